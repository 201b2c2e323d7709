/*
 * Fetches the award list of one member from JLFApp's API service for the IStartPerformView from
 * getView(). It uses the same sequence as the other presenters: set the bar, enqueue, then clear
 * the bar before delivering the result.
 */
package com.jalleza.webcontxt.presenter;

import android.app.Activity;

import com.jalleza.webcontxt.JLFApp;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.model.StarPerformerModelList;
import com.jalleza.webcontxt.view.IStartPerformView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarListPresentor extends BasePresenter<IStartPerformView> {


    /**
     * isLoading only decides whether the bar is shown. Either way the award list for memberId
     * is fetched and passed to onStarList, which gets null on a non-2xx status.
     */
    public void userListAward(Activity activity, String memberId,final  boolean isLoading) {
        if(isLoading ) {
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        }else{
            getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));

        }
        // memberId is passed as a plain String, not wrapped in a map of RequestBody values.
        JLFApp.getInstance().getApiService().UserGetAwardApi(memberId).enqueue(new Callback<StarPerformerModelList>() {
            @Override
            public void onResponse(Call<StarPerformerModelList> call, Response<StarPerformerModelList> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().onStarList(response.body());
            }

            @Override
            public void onFailure(Call<StarPerformerModelList> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On a transport or conversion failure the view gets onError(null), and onStarList
                // is not called at all.
                getView().onError(null);
            }
        });
    }
}
