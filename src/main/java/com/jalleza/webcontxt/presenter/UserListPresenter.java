/*
 * Connects screens that show user, leader, invite and RSVP lists to the backend. Each public
 * method first calls the view's enableLoadingBar, then builds a Retrofit call from a service
 * returned by JLFApp and enqueues it asynchronously. Results come back through IUserListView:
 * onResponse switches the bar off and passes response.body() to one view callback chosen per
 * request, while onFailure switches the bar off, prints the throwable and calls onError(null). The
 * presenter keeps no request state; getView() is its only shared link, and every callback calls
 * it, so the view it returns is needed both when a method starts and when its callback fires. Each
 * method sends its request either to getApiService() or to getApiServiceRsvp().
 */
package com.jalleza.webcontxt.presenter;

import android.app.Activity;

import com.jalleza.webcontxt.JLFApp;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.model.DeleteListModel;
import com.jalleza.webcontxt.model.DeleteResendModel;
import com.jalleza.webcontxt.model.FeebbackVolModel;
import com.jalleza.webcontxt.model.InviteDetailProfileListModel;
import com.jalleza.webcontxt.model.InviteListModel;
import com.jalleza.webcontxt.model.LeaderListModel;
import com.jalleza.webcontxt.model.RsvpListModel;
import com.jalleza.webcontxt.model.SendInviteModel;
import com.jalleza.webcontxt.model.StarPerformerModel;
import com.jalleza.webcontxt.model.UserListModel;
import com.jalleza.webcontxt.model.UserRefreshModel;
import com.jalleza.webcontxt.view.IUserListView;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every method follows the same order: a loading-bar call, then enqueue, then two callbacks that
 * both make the bar-off call before they notify the view. A new request method should keep that
 * order, so that the view always gets the bar-off call before the result or error.
 */
public class UserListPresenter extends BasePresenter<IUserListView> {

    /**
     * Fetches the user attendance list through userAttendanceListApi using the params map.
     * isProgress only decides whether the first enableLoadingBar call passes true or false.
     */
    public void userList(Activity activity, HashMap<String, RequestBody> params, boolean isProgress) {
        // Both branches pass the same LOADING string and only the boolean differs. For example,
        // isProgress false gives enableLoadingBar(activity, false, text), which is the same flag
        // the callbacks pass later.
        if (isProgress)
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        else
            getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));
        // enqueue returns at once and the callbacks below run after userList has already returned,
        // so the caller must not expect the list to be ready when this method returns.
        JLFApp.getInstance().getApiService()
                .userAttendanceListApi(params)
                .enqueue(new Callback<UserListModel>() {
                    @Override
                    public void onResponse(Call<UserListModel> call, Response<UserListModel> response) {
                        // The bar is switched off before onList, so the view handles the result
                        // with the loading state already cleared.
                        getView().enableLoadingBar(activity, false, "");
                        // Retrofit calls onResponse for any HTTP status, and body() is null when
                        // the status is not successful, so onList must accept null.
                        getView().onList(response.body());
                    }

                    @Override
                    public void onFailure(Call<UserListModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        // Only prints the throwable; the view is given no detail about the
                        // failure.
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // onError always receives null here, so the view cannot tell a timeout
                        // from a parse failure through this argument.
                        getView().onError(null);
                    }
                });
    }

    /**
     * Works like userList, but sends params to LEADER_LIST_MODEL_CALL and delivers a
     * LeaderListModel through onLeader.
     */
    public void userListLeader(Activity activity, HashMap<String, RequestBody> params, boolean isProgress) {
        if (isProgress)
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        else
            getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService()
                .LEADER_LIST_MODEL_CALL(params)
                .enqueue(new Callback<LeaderListModel>() {
                    @Override
                    public void onResponse(Call<LeaderListModel> call, Response<LeaderListModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // body() may be null on a non-success status, as in userList.
                        getView().onLeader(response.body());
                    }

                    @Override
                    public void onFailure(Call<LeaderListModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Unlike the map-based methods, this one passes id and star to SaveAward as plain strings. It
     * has no isProgress flag, so the loading bar is always requested with true.
     */
    public void StartPerformerApi(Activity activity, String id, String star) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService()
                .SaveAward(id, star)
                .enqueue(new Callback<StarPerformerModel>() {
                    @Override
                    public void onResponse(Call<StarPerformerModel> call, Response<StarPerformerModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // The view receives the StarPerformerModel through onStartPerformer, or
                        // null when the server answers with an error status.
                        getView().onStartPerformer(response.body());
                    }

                    @Override
                    public void onFailure(Call<StarPerformerModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Loads invites through usergetInviteApi. isProgress works as in userList and only changes the
     * boolean of the first loading-bar call.
     */
    public void userInviteCall(Activity activity, HashMap<String, RequestBody> params, boolean isProgress) {
        if (isProgress)
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        else
            getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService()
                .usergetInviteApi(params)
                .enqueue(new Callback<InviteListModel>() {
                    @Override
                    public void onResponse(Call<InviteListModel> call, Response<InviteListModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // onInvite is the only receiver of this result, and a null body reaches it
                        // unchanged.
                        getView().onInvite(response.body());
                    }

                    @Override
                    public void onFailure(Call<InviteListModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Fetches invite detail profiles with usergetInviteListCall. It has no isProgress flag and
     * always passes false first.
     */
    public void UserInviteCallList(Activity activity, HashMap<String, RequestBody> params) {
        // Passing false here sends the LOADING text with the bar flag off, the same call userList
        // makes when isProgress is false.
        getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService()
                .usergetInviteListCall(params)
                .enqueue(new Callback<InviteDetailProfileListModel>() {
                    @Override
                    public void onResponse(Call<InviteDetailProfileListModel> call, Response<InviteDetailProfileListModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // The result reaches the view through onListInvite, which is separate from
                        // the onInvite used by userInviteCall.
                        getView().onListInvite(response.body());
                    }

                    @Override
                    public void onFailure(Call<InviteDetailProfileListModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Takes a single id string instead of a params map and uses the RSVP service from
     * getApiServiceRsvp().
     */
    public void userRsvpCall(Activity activity, String id, boolean isProgress) {
        if (isProgress)
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        else
            getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiServiceRsvp()
                .userGetRsvpList(id)
                .enqueue(new Callback<RsvpListModel>() {
                    @Override
                    public void onResponse(Call<RsvpListModel> call, Response<RsvpListModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // onRsvp is shared with userDeleteCallRSVP, so the view gets the same
                        // callback whether the list was fetched or returned after a delete.
                        getView().onRsvp(response.body());
                    }

                    @Override
                    public void onFailure(Call<RsvpListModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Sends params to userdeleteInviteApi on the main service and returns a DeleteListModel
     * through onDeleteList.
     */
    public void userDeleteCall(Activity activity, HashMap<String, RequestBody> params, boolean isProgress) {
        if (isProgress)
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        else
            getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService()
                .userdeleteInviteApi(params)
                .enqueue(new Callback<DeleteListModel>() {
                    @Override
                    public void onResponse(Call<DeleteListModel> call, Response<DeleteListModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // A null body is passed through on a non-success status, as in the other
                        // methods.
                        getView().onDeleteList(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteListModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * RSVP version of userDeleteCall, with the same params map and isProgress handling. It runs on
     * the RSVP service, and its result type is RsvpListModel rather than DeleteListModel.
     */
    public void userDeleteCallRSVP(Activity activity, HashMap<String, RequestBody> params, boolean isProgress) {
        if (isProgress)
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        else
            getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiServiceRsvp()
                .userdeleteInviteApiRsvp(params)
                .enqueue(new Callback<RsvpListModel>() {
                    @Override
                    public void onResponse(Call<RsvpListModel> call, Response<RsvpListModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // Reuses onRsvp, so the view handles the response after a delete with the
                        // same method it uses for a fresh fetch from userRsvpCall.
                        getView().onRsvp(response.body());
                    }

                    @Override
                    public void onFailure(Call<RsvpListModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }


    /**
     * Takes one params string instead of a map and always requests the loading bar with true.
     */
    public void userResendRSVP(Activity activity, String params) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiServiceRsvp()
                .userresndapiRSVP(params)
                .enqueue(new Callback<DeleteResendModel>() {
                    @Override
                    public void onResponse(Call<DeleteResendModel> call, Response<DeleteResendModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // userResend also feeds onResend, so both resend paths end in the same
                        // view method.
                        getView().onResend(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteResendModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Delete on the RSVP service with a single string argument. userDelete does the same on the
     * main service with a params map.
     */
    public void userDeleteRSVP(Activity activity, String params) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiServiceRsvp()
                .userDeleteapiRSVP(params)
                .enqueue(new Callback<DeleteResendModel>() {
                    @Override
                    public void onResponse(Call<DeleteResendModel> call, Response<DeleteResendModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // onDelete is shared with userDelete, so the view cannot tell which
                        // service answered.
                        getView().onDelete(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteResendModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }


    /**
     * Resend on the main service, taking a params map. Its result type is DeleteResendModel, the
     * same as userResendRSVP.
     */
    public void userResend(Activity activity, HashMap<String, RequestBody> params) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService()
                .userresndapi(params)
                .enqueue(new Callback<DeleteResendModel>() {
                    @Override
                    public void onResponse(Call<DeleteResendModel> call, Response<DeleteResendModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // Same receiver as userResendRSVP.
                        getView().onResend(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteResendModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Delete on the main service, taking a params map and always requesting the bar with true.
     */
    public void userDelete(Activity activity, HashMap<String, RequestBody> params) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService()
                .userDeleteapi(params)
                .enqueue(new Callback<DeleteResendModel>() {
                    @Override
                    public void onResponse(Call<DeleteResendModel> call, Response<DeleteResendModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // Same receiver as userDeleteRSVP.
                        getView().onDelete(response.body());
                    }

                    @Override
                    public void onFailure(Call<DeleteResendModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }


    /**
     * Sends a new invite through usersendInviteApi and always requests the bar with true.
     */
    public void userSendInviteCall(Activity activity, HashMap<String, RequestBody> params) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService()
                .usersendInviteApi(params)
                .enqueue(new Callback<SendInviteModel>() {
                    @Override
                    public void onResponse(Call<SendInviteModel> call, Response<SendInviteModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // onSendInvite also receives results from UserSendRsvp and
                        // userEditInviteCall, so the view cannot tell from the callback which of
                        // the three requests finished.
                        getView().onSendInvite(response.body());
                    }

                    @Override
                    public void onFailure(Call<SendInviteModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * RSVP-service version of userSendInviteCall, using userSendRsvpInvite with the same kind of
     * params map.
     */
    public void UserSendRsvp(Activity activity, HashMap<String, RequestBody> params) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiServiceRsvp()
                .userSendRsvpInvite(params)
                .enqueue(new Callback<SendInviteModel>() {
                    @Override
                    public void onResponse(Call<SendInviteModel> call, Response<SendInviteModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // Shares onSendInvite with the other send and edit paths.
                        getView().onSendInvite(response.body());
                    }

                    @Override
                    public void onFailure(Call<SendInviteModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Posts feedback through userSendFeedback on the main service; the result type is
     * FeebbackVolModel.
     */
    public void UserSendFeedback(Activity activity, HashMap<String, RequestBody> params) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService()
                .userSendFeedback(params)
                .enqueue(new Callback<FeebbackVolModel>() {
                    @Override
                    public void onResponse(Call<FeebbackVolModel> call, Response<FeebbackVolModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // The result, or null on an error status, goes to the view method
                        // onFeeback.
                        getView().onFeeback(response.body());
                    }

                    @Override
                    public void onFailure(Call<FeebbackVolModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Calls UserRefresh with the params map. The first bar call uses the UPDATING text and always
     * passes false.
     */
    public void userRefresh(Activity activity, HashMap<String, RequestBody> params) {
        // As in UserInviteCallList, the flag is false even though a message is supplied, so
        // whether anything is shown depends on how the view handles a false flag.
        getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.UPDATING));
        JLFApp.getInstance().getApiService()
                .UserRefresh(params)
                .enqueue(new Callback<UserRefreshModel>() {
                    @Override
                    public void onResponse(Call<UserRefreshModel> call, Response<UserRefreshModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // onRefresh receives the UserRefreshModel, or null on a non-success
                        // status.
                        getView().onRefresh(response.body());
                    }

                    @Override
                    public void onFailure(Call<UserRefreshModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getView().onError(null);
                    }
                });
    }

    /**
     * Edits an invite through userEditInviteApi. It always requests the bar with true and uses the
     * UPDATING text rather than LOADING.
     */
    public void userEditInviteCall(Activity activity, HashMap<String, RequestBody> params) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.UPDATING));
        JLFApp.getInstance().getApiService()
                .userEditInviteApi(params)
                .enqueue(new Callback<SendInviteModel>() {
                    @Override
                    public void onResponse(Call<SendInviteModel> call, Response<SendInviteModel> response) {
                        getView().enableLoadingBar(activity, false, "");
                        // The result goes to onSendInvite, the same view method used for sending a
                        // new invite.
                        getView().onSendInvite(response.body());
                    }

                    @Override
                    public void onFailure(Call<SendInviteModel> call, Throwable t) {
                        getView().enableLoadingBar(activity, false, "");
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // As in every failure path in this class, onError receives null after the
                        // bar-off call.
                        getView().onError(null);
                    }
                });
    }

}
