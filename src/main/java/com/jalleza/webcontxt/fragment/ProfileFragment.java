/*
 * Shows the signed-in user's profile and lets the user change the photo or log out;
 * ProfilePresenter makes the network calls. onCreateView inflates the binding, makes this fragment
 * the view of a new presenter and fills the screen from stored preferences. The picked photo
 * arrives through onActivityResult and is held as mImageFile until btnSave uploads it. The
 * presenter then answers through onProfile, Onlogout or onError.
 */
package com.jalleza.webcontxt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.activity.SplashScreenActivity;
import com.jalleza.webcontxt.databinding.ScreenProfileBinding;
import com.jalleza.webcontxt.extra.CheckInternetConection;
import com.jalleza.webcontxt.model.LogoutModel;
import com.jalleza.webcontxt.model.ProfileModel;
import com.jalleza.webcontxt.presenter.ProfilePresenter;
import com.jalleza.webcontxt.view.IProfileView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile tab: the signed-in user's details from the "JLF2019" preferences, a new photo picked
 * from the gallery and uploaded with btnSave, and logout.
 */
public class ProfileFragment extends BaseFragment implements IProfileView {

    /**
     * Request code matched in onActivityResult; a result with any other code is ignored.
     */
    private static final int PICK_IMAGE = 101;
    ScreenProfileBinding binding;
    ProfilePresenter presenter;
    SharedPreferences preferences;
    String userID = "";
    /**
     * Non-null only between a successful pick and a successful upload, and btnSave does nothing
     * while it is null.
     */
    File mImageFile;

    public static ProfileFragment newInstance(int page, String title, ViewPager pager) {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.screen_profile, container, false);
        binding.setFragment(this);
        presenter = new ProfilePresenter();
        presenter.setView(this);
        init();
        return binding.getRoot();
    }

    private void init() {
        preferences = getActivity().getSharedPreferences("JLF2019", Context.MODE_PRIVATE);
        // If no id is stored, the empty value is still sent by the upload and logout calls below.
        userID = preferences.getString("USERID", "");
        binding.topbar.rowTitle.setText("Profile");
        binding.txtName.setText(preferences.getString("NAME", ""));
        binding.txtEMAIL.setText(preferences.getString("EMAIL", ""));
        binding.txtphone.setText(preferences.getString("PHONE", ""));
        binding.txtROlE.setText(preferences.getString("ROLE", ""));
        // Hidden until a new photo has been picked.
        binding.btnSave.setVisibility(View.GONE);

        ArrayList<String> names = new ArrayList<>();
        try {
            // OWN_DEPATMENT holds a JSON array of objects with a name key. A missing value parses
            // as an empty string and throws, so the list stays empty and the department row is
            // hidden.
            JSONArray jsonArray = new JSONArray(preferences.getString("OWN_DEPATMENT", ""));
            for (int i = 0; i < jsonArray.length(); i++) {
                names.add(jsonArray.getJSONObject(i).getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: the names Food and Stage print as "[Food, Stage]" and become "Food, Stage".
        binding.txtDepartment.setText(names.toString().replace("[", "").replace("]", ""));
        binding.llDeparment.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);

        // AVG_RATING is {"star": ...}; "4.50" shows as "4.5".
        try {
            JSONObject rating = new JSONObject(preferences.getString("AVG_RATING", ""));
            // Trailing zeros go first and then a bare trailing point, so "4.00" shows as "4".
            binding.txtRating.setText(rating.getString("star").replaceAll("\\.?0*$", ""));
            // getDouble also accepts a numeric string, so both "4.50" and 4.5 set the rating bar.
            binding.userRatingShow.setRating((float) rating.getDouble("star"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty IMAGE value shows the placeholder set for empty URIs.
        showImage(preferences.getString("IMAGE", ""));
    }

    private void showImage(String image) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.image_profile)
                .showImageForEmptyUri(R.drawable.image_profile)
                .showImageOnFail(R.drawable.image_profile)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Spaces are escaped so stored URLs that contain them still load; other characters pass
        // unchanged.
        imageLoader.displayImage(image.replace(" ", "%20"), binding.ivprofile, options);
    }

    /**
     * Dispatches clicks by view id, and ids not listed here do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivprofile:
            case R.id.rlProfile:
                // Started from the activity: the home activity forwards the result here.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                getActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
                break;
            case R.id.btnSave:
                // Nothing is sent until a photo has been picked. When offline, isOnline shows an
                // alert instead.
                if (mImageFile != null && isOnline()) {
                    // The user id goes as a plain-text part and the file as the image form field,
                    // named after the cache file.
                    RequestBody id = RequestBody.create(MediaType.parse("text/plain"), userID);
                    MultipartBody.Part image = MultipartBody.Part.createFormData("image", mImageFile.getName(),
                            RequestBody.create(MediaType.parse("image/*"), mImageFile));
                    presenter.imageUpdateProfileCall(getActivity(), id, image);
                }
                break;
            case R.id.btnLogout:
                // Logout needs the network, and the server gets user_id and device_id as
                // plain-text parts.
                if (isOnline()) {
                    HashMap<String, RequestBody> map = new HashMap<>();
                    map.put("user_id", RequestBody.create(MediaType.parse("text/plain"), userID));
                    map.put("device_id", RequestBody.create(MediaType.parse("text/plain"),
                            preferences.getString("DEVICEID", "")));
                    presenter.Logout(getActivity(), map);
                }
                break;
        }
    }

    private boolean isOnline() {
        if (CheckInternetConection.isInternetConnection(getActivity())) {
            return true;
        }
        // Shows the connection message before returning false, so callers only need to skip their
        // request.
        alert(getResources().getString(R.string.app_connection));
        return false;
    }

    private void alert(String message) {
        new SweetAlertDialog(getActivity())
                .setTitleText(getString(R.string.hint_alert))
                .setContentText(message).show();
    }

    /**
     * Copies the picked image into the cache, so it can be sent as a file, and shows it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI leave the current state
        // alone.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Each pick overwrites the same cache file, so only the latest photo is kept.
        File file = new File(getActivity().getCacheDir(), "profile.jpg");
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 or 0.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Set only after the whole copy has succeeded; a failure leaves mImageFile and btnSave
            // as they were.
            mImageFile = file;
            // Decodes the copied file at full size for the preview.
            binding.ivprofile.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            binding.btnSave.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so presenter requests show no progress dialog on this screen.
     */
    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
    }

    @Override
    public void onProfile(ProfileModel body) {
        // A null body goes to onError, which shows the connection message.
        if (body == null) {
            onError(null);
        } else if (body.getSuccess()) {
            // The new image URL is stored so init shows it next time. The pending file is dropped
            // so btnSave cannot send it again.
            preferences.edit().putString("IMAGE", body.getData().getImage()).commit();
            mImageFile = null;
            binding.btnSave.setVisibility(View.GONE);
            showImage(body.getData().getImage());
        } else {
            alert(body.getMessage());
        }
    }

    /**
     * On success the session keys are removed as the home activities' logout does, and the
     * splash screen starts in a fresh task.
     */
    @Override
    public void Onlogout(LogoutModel body) {
        if (body == null) {
            onError(null);
        } else if (body.getSuccess()) {
            SharedPreferences.Editor editor = preferences.edit();
            // Only these keys are removed; any other preference stays for the next sign-in.
            for (String key : new String[]{"USERID", "NAME", "EMAIL", "ROLEID", "PHONE", "DEVICEID",
                    "IMAGE", "mNotiTITLE", "COUNTNOTIFICATION", "OWN_DEPATMENT", "RSVP_TEMPLATE",
                    "REF_LIST", "VERSION", "IS_MANDATE", "ROLE", "DEPARTMENT", "COUNT_NOTI",
                    "ROLE_PERMISSION", "INTERFACE", "UNIQUE_CODE", "CATID", "CATNAME", "TEAMLEADER",
                    "RSVPLIST", "DELETELISTRSVP", "INVITELIST", "NOTILIST", "DELETELIST", "FOFINVITELIST",
                    "FOFDELETELIST", "USERLIST",
                    "LEADERLIST", "Attendacnelist", "STARLIST", "AVG_RATING"}) {
                editor.remove(key);
            }
            editor.commit();
            Intent i = new Intent(getActivity(), SplashScreenActivity.class);
            // CLEAR_TASK together with NEW_TASK removes the whole back stack, so Back cannot
            // return to screens of the old session.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            getActivity().finish();
        } else {
            alert(body.getMessage());
        }
    }

    @Override
    public void onError(String strError) {
        // A null message, as from a null body, falls back to the connection text.
        alert(strError != null ? strError : getResources().getString(R.string.app_connection));
    }
}
