/*
 * Loads and sends notifications and refreshes user data through JLFApp's API service, reporting to
 * the INotificatoinView from getView(). Each method sets the loading bar, enqueues a Retrofit call
 * and returns. The callback clears the bar and hands response.body(), null on a non-2xx status, to
 * the view; if the request fails outright, it calls onError(null).
 */
package com.jalleza.webcontxt.presenter;

import android.app.Activity;

import com.jalleza.webcontxt.JLFApp;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.model.NotificationModel;
import com.jalleza.webcontxt.model.UserRefreshModel;
import com.jalleza.webcontxt.view.INotificatoinView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresenter extends BasePresenter<INotificatoinView> {

    /**
     * Fetched notifications arrive at onNotification.
     */
    public void getNotification(final Activity activity, HashMap<String, RequestBody> stringRequestBodyHashMap) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService().getNotificationApi(stringRequestBodyHashMap).enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().onNotification(response.body());
            }


            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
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
     * Accepts any Map rather than a HashMap. The reply is also a NotificationModel and goes to the
     * same onNotification as getNotification, so the view gets no indication of which of the two
     * requests produced it.
     */
    public void sendNotification(final Activity activity, Map<String,RequestBody> params) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService().sendNotificationApi(params).enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                // The bar is cleared before the view is handed the result, on success and failure
                // alike.
                getView().enableLoadingBar(activity, false, "");
                getView().onNotification(response.body());
            }


            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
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
     * Passes false to enableLoadingBar before the request, though with the UPDATING text. The
     * UserRefreshModel goes to onRefresh, or null on a non-2xx reply.
     */
    public void userRefresh(final Activity activity, HashMap<String, RequestBody> stringRequestBodyHashMap) {
        getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.UPDATING));
        JLFApp.getInstance().getApiService().UserRefresh(stringRequestBodyHashMap).enqueue(new Callback<UserRefreshModel>() {
            @Override
            public void onResponse(Call<UserRefreshModel> call, Response<UserRefreshModel> response) {
                getView().enableLoadingBar(activity, false, "");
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

}
