/*
 * Sends login and OTP verification requests to JLFApp's API service and reports results to the
 * ILoginView from getView(). Both methods show the loading bar, enqueue the call asynchronously
 * and return. The callback clears the bar, then passes response.body() (null on a non-2xx status)
 * to the view, or calls onError(null) when the request fails outright.
 */
package com.jalleza.webcontxt.presenter;

import android.app.Activity;

import com.jalleza.webcontxt.JLFApp;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.model.LoginModel;
import com.jalleza.webcontxt.model.VerfifyModel;
import com.jalleza.webcontxt.view.ILoginView;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * The caller supplies the login fields as a multipart map, and onLogin receives the parsed
     * LoginModel.
     */
    public void loginCall(final Activity activity, HashMap<String, RequestBody> stringRequestBodyHashMap) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService().logincallApi(stringRequestBodyHashMap).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().onLogin(response.body());
            }


            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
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
     * Unlike loginCall, this passes five separate arguments to verifycallApo rather than a map,
     * and the bar shows the Verify text. activity is not declared final, but it is effectively
     * final, which lets the callback capture it.
     */
    public void refreshlogin(Activity activity, String id, String otp, String deviceId, String fcmId, String device) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.Verify));
        JLFApp.getInstance().getApiService().verifycallApo(id, otp,deviceId,fcmId,device).enqueue(new Callback<VerfifyModel>() {
            @Override
            public void onResponse(Call<VerfifyModel> call, Response<VerfifyModel> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().OnVerify(response.body());
            }


            @Override
            public void onFailure(Call<VerfifyModel> call, Throwable t) {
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
