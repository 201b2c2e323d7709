/*
 * Builds a form for sending a notification, with a choice between two sending types, a department
 * and role for the second type, a title and a message. The view is inflated and bound in
 * onCreateView, which also reads the department and user id from shared preferences and attaches
 * all listeners. The radio group listeners keep mSendingto, mRoleLead and the department field's
 * visibility in step. The picker fills mDEPARTMENTID. Tapping submit runs SubmitForm, which
 * validates the fields, checks connectivity and calls SendNotification, whose web service callback
 * shows the server's message and, on success, restarts the app at SplashScreenActivity.
 */
package com.jalleza.webcontxt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.SplashScreenActivity;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.picker.CountryPickerListener;
import com.jalleza.webcontxt.picker.JobPicker;
import com.jalleza.webcontxt.webservice.WebServiceHandler;
import com.jalleza.webcontxt.webservice.WebServiceListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SendNotificationFragment extends Fragment implements View.OnClickListener {

    int pos;
    int pos1;
    @BindView(R.id.Type_rdbtn1)
    RadioButton Type_rdbtn1;
    /**
     * Holds "1" or "2" and is sent as the sending type. It starts at "1" to match Type_rdbtn1,
     * because onCreateView checks that button before the group listener is attached, so the
     * listener never fires for the initial state.
     */
    String mSendingto = "1";
    SharedPreferences preferences;
    /**
     * Sent as the role only when the sending type is "2". Like mSendingto, this initial value is
     * never set by the listener for the preselected role_rdbtn1, because that button is checked
     * before the listener exists.
     */
    String mRoleLead = "Leader";
    @BindView(R.id.row_title)
    TextView row_title;
    @BindView(R.id.input_layoutDepartMent)
    TextInputLayout input_layoutDepartMent;
    @BindView(R.id.edDepartMent)
    EditText edDepartMent;
    @BindView(R.id.input_layout_Title)
    TextInputLayout input_layout_Title;
    @BindView(R.id.edTitle)
    EditText edTitle;
    @BindView(R.id.edMessage)
    EditText edMessage;
    @BindView(R.id.input_layout_Message)
    TextInputLayout input_layout_Message;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;


    //ROLE
    @BindView(R.id.Type_rdbtn2)
    RadioButton Type_rdbtn2;
    @BindView(R.id.radiogroupType)
    RadioGroup radiogroupType;
    @BindView(R.id.role_rdbtn1)
    RadioButton role_rdbtn1;
    @BindView(R.id.role_rdbtn2)
    RadioButton role_rdbtn2;
    @BindView(R.id.radiogrouprole)
    RadioGroup radiogrouprole;
    @BindView(R.id.ll_mainrole)
    LinearLayout ll_mainrole;
    @BindView(R.id.txtErrorDepartment)
    TextView txtErrorDepartment;


    @BindView(R.id.txttiteerror)
    TextView txttiteerror;
    @BindView(R.id.txtmsgerror)
    TextView txtmsgerror;

    /**
     * Static, so every instance shares the pager from the most recent newInstance call.
     */
    static ViewPager mViewpager;
    static boolean mPager1 = false;

    /**
     * mDEPARTMENTID stays empty until the picker reports a selection. An empty department id is
     * what gets sent when the type is "1".
     */
    String mDEPARTMENT = "", mDEPARTMENTID = "", mUserID = "";
    @BindView(R.id.llBack)
    LinearLayout llBack;

    /**
     * Puts someInt and someTitle into the fragment's arguments. The pager goes into the static
     * field rather than the bundle.
     */
    public static SendNotificationFragment newInstance(int someInt, String someTitle, ViewPager viewpager) {
        SendNotificationFragment sendNotificationFragment = new SendNotificationFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        sendNotificationFragment.setArguments(args);
        mViewpager = viewpager;
        return sendNotificationFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.screen_new_notification, container, false);
        ButterKnife.bind(this, view);


        // Set up touch listener for non-text box views to hide keyboard.

        setupUI(view.findViewById(R.id.rlmain));


        // Missing keys read as empty strings, so mDEPARTMENT or mUserID can be "" if nothing was
        // stored earlier.
        preferences = getActivity().getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        mDEPARTMENT = preferences.getString("DEPARTMENT", "");
        mUserID = preferences.getString("USERID", "");

        // These checks run before the change listeners are registered below, so they change no
        // state. The field defaults above have to agree with them.
        Type_rdbtn1.setChecked(true);
        role_rdbtn1.setChecked(true);

        row_title.setText("SEND NOTIFICATION");

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitForm();
            }
        });

        llBack.setVisibility(View.VISIBLE);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity with the left-in/right-out animation pair. There is no
                // fragment back stack step.
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.right_out);
                getActivity().finish();
            }
        });


        // Returning false from onCreateActionMode cancels the selection action mode. No copy or
        // paste toolbar opens on this field, so its text comes from the picker.
        edDepartMent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });


        // Stays hidden until the type group selects the child at index 2.
        edDepartMent.setVisibility(View.GONE);
        edDepartMent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard(getActivity(), edDepartMent.getWindowToken());
                // mDEPARTMENT is handed to the picker as-is. The chosen name is shown in the
                // field, and the code is kept in mDEPARTMENTID, which is what SubmitForm sends.
                final JobPicker picker = JobPicker.newInstance("Select Department", mDEPARTMENT);
                picker.setListener(new CountryPickerListener() {

                    @Override
                    public void onSelectCountry(String name, String code) {
                        edDepartMent.setText(name);
                        mDEPARTMENTID = code;
                        picker.dismiss();
                        closeKeyboard(getActivity(), edDepartMent.getWindowToken());

                    }
                });
                picker.show(getActivity().getSupportFragmentManager(), "COUNTRY_PICKER");

            }
        });


        radiogroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Maps the checked child's position in the group to a type. For example, index 0
                // gives "1" and hides the role and department views, and index 2 gives "2" and
                // shows them. An id that findViewById can't resolve yields -1 and falls to the
                // default, which is the same as index 0.
                pos = radioGroup.indexOfChild(getActivity().findViewById(i));
                pos1 = radioGroup.indexOfChild(getActivity().findViewById(radioGroup.getCheckedRadioButtonId()));

                switch (pos) {
                    case 0:
                        mSendingto = "1";
                        ll_mainrole.setVisibility(View.GONE);
                        edDepartMent.setVisibility(View.GONE);
                        break;
                    case 2:
                        mSendingto = "2";
                        ll_mainrole.setVisibility(View.VISIBLE);
                        edDepartMent.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mSendingto = "1";
                        ll_mainrole.setVisibility(View.GONE);
                        edDepartMent.setVisibility(View.GONE);
                        break;

                }
            }
        });


        radiogrouprole.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Positions 0, 2 and 4 map to "", "Leader" and "Volunteer". Any other index,
                // including -1 for an unresolved id, clears the role to "".
                pos = radiogrouprole.indexOfChild(getActivity().findViewById(i));
                pos1 = radiogrouprole.indexOfChild(getActivity().findViewById(radiogrouprole.getCheckedRadioButtonId()));

                switch (pos) {
                    case 0:
                        mRoleLead = "";
                        break;
                    case 2:
                        mRoleLead = "Leader";
                        break;
                    case 4:
                        mRoleLead = "Volunteer";
                        break;
                    default:
                        mRoleLead = "";
                        break;
                }
            }
        });
        return view;
    }

    public void closeKeyboard(Context c, IBinder windowToken) {
        InputMethodManager mgr = (InputMethodManager) c
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(windowToken, 0);

    }

    private void SubmitForm() {

        // Short-circuit order means the department is checked only for type "2". Validation stops
        // at the first failing field, so the error labels of later fields keep whatever state they
        // had from an earlier tap.
        if (mSendingto.equalsIgnoreCase("2") && !ValidatDEPARTMENT()) {
            return;
        }

        if (!ValidatTITLE()) {
            return;
        }

        if (!ValidatMESSAGE()) {
            return;
        }

        // If there is no connection, nothing is sent and only an alert is shown. The form keeps
        // its contents.
        boolean isconnection = CheckInternetConection.isInternetConnection(getActivity());
        if (isconnection) {
            // Type "1" always sends an empty department id and role, even if a department was
            // picked earlier.
            if (mSendingto.equalsIgnoreCase("1")) {
                SendNotification(mSendingto, "", "", edTitle.getText().toString().trim(), edMessage.getText().toString().trim(), mUserID);
            } else {
                SendNotification(mSendingto, mDEPARTMENTID, mRoleLead, edTitle.getText().toString().trim(), edMessage.getText().toString().trim(), mUserID);
            }
        } else {

            SweetAlertDialog pDialog = new SweetAlertDialog(getActivity());
            pDialog.setTitleText(getString(R.string.hint_alert))
                    .setContentText(getResources().getString(R.string.app_connection)).show();
        }
    }

    private boolean ValidatDEPARTMENT() {
        // This check uses the raw text without trimming, since the field is filled only by the
        // picker.
        if (edDepartMent.getText().toString().isEmpty()) {
            txtErrorDepartment.setVisibility(View.VISIBLE);
            txtErrorDepartment.setText("PLEASE SELECT THE DEPARTMENT");
            return false;
        } else {
            txtErrorDepartment.setVisibility(View.GONE);
            input_layoutDepartMent.setErrorEnabled(false);
        }
        return true;
    }

    private boolean ValidatTITLE() {
        // The emptiness check uses the trimmed text that SubmitForm sends.
        if (edTitle.getText().toString().trim().isEmpty()) {
            txttiteerror.setVisibility(View.VISIBLE);
            txttiteerror.setText("PLEASE FILL THE TITLE");
            requestFocus(edTitle);
            return false;
        } else {
            txttiteerror.setVisibility(View.GONE);
            input_layout_Title.setErrorEnabled(false);
        }
        return true;
    }

    private boolean ValidatMESSAGE() {
        if (edMessage.getText().toString().trim().isEmpty()) {
            txtmsgerror.setVisibility(View.VISIBLE);
            txtmsgerror.setText("PLEASE FILL THE MESSAGE");
            requestFocus(edMessage);
            return false;
        } else {
            txtmsgerror.setVisibility(View.GONE);
            input_layout_Message.setErrorEnabled(false);
        }
        return true;
    }

    private void requestFocus(View view) {
        // The soft keyboard is forced visible only when focus actually moves to the field.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    public void SendNotification(String SendinType, String DepartmentID, String RoleofType,
                                 String Title, String Message, String UserID) {


        WebServiceHandler webServiceHandler = new WebServiceHandler(getActivity());

        // The listener is attached before SendNoti is called, so the response callback is in place
        // when the request starts.
        webServiceHandler.webServiceListener = new WebServiceListener() {
            @Override
            public void onRequestCompleted(String serviceResponse) {
                try {
                    JSONObject jsonObject = new JSONObject(serviceResponse);
                    // The success value is read as a string and compared case-insensitively. A
                    // JSON boolean true or the string "true" both pass.
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {

                        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity());
                        pDialog.setTitleText(getString(R.string.hint_alert))
                                .setContentText(jsonObject.getString("message")).show();
                        // The success dialog can't be dismissed by back or by an outside tap, so
                        // the user leaves only through the confirm button, which restarts the app.
                        pDialog.setCancelable(false);
                        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.cancel();

                                Intent admindash = new Intent(getActivity(), SplashScreenActivity.class);
                                // CLEAR_TASK with NEW_TASK removes the current activity stack, so
                                // SplashScreenActivity becomes its only entry. The finish call
                                // also ends the current activity.
                                admindash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(admindash);
                                getActivity().finish();
                            }
                        });

                    } else {
                        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity());
                        pDialog.setTitleText(getString(R.string.hint_alert))
                                .setContentText(jsonObject.getString("message")).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        webServiceHandler.SendNoti(SendinType, DepartmentID, RoleofType, Title, Message, UserID);

    }


    @Override
    public void onClick(View v) {

    }


    /**
     * Method for handling soft keyboard listener
     */
    private void setupUI(View view) {
        // Recurses through the whole view tree and gives every view that is not an EditText a
        // touch listener. Any touch listener already set on those views is replaced.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    // Returning false leaves the touch unconsumed, so clicks and the views' normal
                    // touch handling still work after the keyboard is hidden.
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    private void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the hide call is skipped.
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
