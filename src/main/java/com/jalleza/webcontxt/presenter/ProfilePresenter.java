/*
 * Uploads a profile image and logs the user out through JLFApp's API service, reporting to the
 * IProfileView from getView(). Both methods pass false to enableLoadingBar before enqueueing and
 * pass false again in the callback. They deliver response.body(), null on a non-2xx status, or
 * call onError(null) on failure.
 */
package com.jalleza.webcontxt.presenter;

import android.app.Activity;

import com.jalleza.webcontxt.JLFApp;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.model.LogoutModel;
import com.jalleza.webcontxt.model.ProfileModel;
import com.jalleza.webcontxt.view.IProfileView;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter extends BasePresenter<IProfileView> {

    /**
     * The id is sent as its own RequestBody and the image as a MultipartBody.Part, so the caller
     * builds both parts. The returned ProfileModel reaches onProfile.
     */
    public void imageUpdateProfileCall(final Activity activity, RequestBody id, MultipartBody.Part imageName  ) {
        getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.UPDATING));
        JLFApp.getInstance().getApiService().imageUpdateProfileApi(id,imageName).enqueue(new Callback<ProfileModel>() {
            @Override
            public void onResponse(Call<ProfileModel> call, Response<ProfileModel> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().onProfile(response.body());
            }


            @Override
            public void onFailure(Call<ProfileModel> call, Throwable t) {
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
     * Sends the logout fields. Onlogout runs on any HTTP answer, receiving the LogoutModel or null
     * for a non-2xx reply, while network failures go to onError instead.
     */
    public void Logout(final Activity activity, HashMap<String, RequestBody> stringRequestBodyHashMap) {
        getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService().userlogout(stringRequestBodyHashMap).enqueue(new Callback<LogoutModel>() {
            @Override
            public void onResponse(Call<LogoutModel> call, Response<LogoutModel> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().Onlogout(response.body());
            }


            @Override
            public void onFailure(Call<LogoutModel> call, Throwable t) {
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
