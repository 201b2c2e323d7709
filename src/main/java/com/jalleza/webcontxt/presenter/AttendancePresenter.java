/*
 * Sends attendance, user-list, department-change, feedback and review requests to the API service
 * held by JLFApp, and reports each result to the IAttendanceView returned by getView(). Every
 * method follows the same steps. It sets the view's loading bar, enqueues a Retrofit call
 * asynchronously and returns at once. Later the callback passes false to clear the bar, then hands
 * response.body() to a view method; on failure it prints the stack trace and calls onError(null).
 * The presenter keeps no state of its own; the only shared pieces are the view and the app-wide
 * API service.
 */
package com.jalleza.webcontxt.presenter;

import android.app.Activity;

import com.jalleza.webcontxt.JLFApp;
import com.jalleza.webcontxt.R;
import com.jalleza.webcontxt.model.AttendanceModel;
import com.jalleza.webcontxt.model.DepartmentChangeModel;
import com.jalleza.webcontxt.model.FeebackAlllistmodel;
import com.jalleza.webcontxt.model.UserListModel;
import com.jalleza.webcontxt.view.IAttendanceView;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendancePresenter extends BasePresenter<IAttendanceView> {


    /**
     * Saves attendance from the caller's multipart field map. onAttendance gets the parsed
     * AttendanceModel, or null when the server answers with a non-2xx status, because Retrofit
     * leaves body() null then.
     */
    public void attendanceCall(final Activity activity, HashMap<String, RequestBody> stringRequestBodyHashMap) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService().saveAttendanceApi(stringRequestBodyHashMap).enqueue(new Callback<AttendanceModel>() {
            @Override
            public void onResponse(Call<AttendanceModel> call, Response<AttendanceModel> response) {
                // The bar is cleared before the view sees the result, so it is already off even if
                // onAttendance throws.
                getView().enableLoadingBar(activity, false, "");
                getView().onAttendance(response.body());
            }


            @Override
            public void onFailure(Call<AttendanceModel> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The Throwable is only printed. The view receives null and no detail of which
                // failure occurred.
                getView().onError(null);
            }
        });
    }


    /**
     * isLoading decides only the flag given to enableLoadingBar before the request. The request
     * and the onList/onError handling are the same either way.
     */
    public void userList(final Activity activity, HashMap<String, RequestBody> stringRequestBodyHashMap, boolean isLoading) {
        if (isLoading) {
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        }
        else{
            getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));

        }


        JLFApp.getInstance().getApiService().userAttendanceListApi(stringRequestBodyHashMap).enqueue(new Callback<UserListModel>() {
            @Override
            public void onResponse(Call<UserListModel> call, Response<UserListModel> response) {
                getView().enableLoadingBar(activity, false, "");
                // onList receives null for a non-2xx reply, so the view has to null-check before
                // reading the list.
                getView().onList(response.body());
            }


            @Override
            public void onFailure(Call<UserListModel> call, Throwable t) {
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
     * Uses the UPDATING text rather than LOADING. The DepartmentChangeModel goes to the view's
     * ChangeDepartment method, which shares this method's name but is declared on IAttendanceView.
     */
    public void ChangeDepartment(final Activity activity, HashMap<String, RequestBody> stringRequestBodyHashMap) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.UPDATING));
        JLFApp.getInstance().getApiService().ChangeDepartmentApi(stringRequestBodyHashMap).enqueue(new Callback<DepartmentChangeModel>() {
            @Override
            public void onResponse(Call<DepartmentChangeModel> call, Response<DepartmentChangeModel> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().ChangeDepartment(response.body());
            }

            @Override
            public void onFailure(Call<DepartmentChangeModel> call, Throwable t) {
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
     * Fetches feedback with the bar shown. getfeedbackBar below hits the same GetFeedbackApiCall
     * endpoint and the same getFeedbacl callback; the only difference is the flag passed here.
     */
    public void getfeedback(final Activity activity, HashMap<String, RequestBody> stringRequestBodyHashMap) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService().GetFeedbackApiCall(stringRequestBodyHashMap).enqueue(new Callback<FeebackAlllistmodel>() {
            @Override
            public void onResponse(Call<FeebackAlllistmodel> call, Response<FeebackAlllistmodel> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().getFeedbacl(response.body());

            }

            @Override
            public void onFailure(Call<FeebackAlllistmodel> call, Throwable t) {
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
     * Passes false before the request, the same value the callbacks pass when it ends. Results
     * still arrive through getFeedbacl or onError(null), exactly as in getfeedback.
     */
    public void getfeedbackBar(final Activity activity, HashMap<String, RequestBody> stringRequestBodyHashMap) {
        getView().enableLoadingBar(activity, false, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService().GetFeedbackApiCall(stringRequestBodyHashMap).enqueue(new Callback<FeebackAlllistmodel>() {
            @Override
            public void onResponse(Call<FeebackAlllistmodel> call, Response<FeebackAlllistmodel> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().getFeedbacl(response.body());
            }

            @Override
            public void onFailure(Call<FeebackAlllistmodel> call, Throwable t) {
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
     * Submits a review. The reply is parsed as AttendanceModel, the type saveAttendanceApi also
     * returns, and goes to the view's SubmitReview rather than onAttendance.
     */
    public void submitreview(final Activity activity, HashMap<String, RequestBody> stringRequestBodyHashMap) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.LOADING));
        JLFApp.getInstance().getApiService().submitreview(stringRequestBodyHashMap).enqueue(new Callback<AttendanceModel>() {
            @Override
            public void onResponse(Call<AttendanceModel> call, Response<AttendanceModel> response) {
                getView().enableLoadingBar(activity, false, "");
                getView().SubmitReview(response.body());

            }

            @Override
            public void onFailure(Call<AttendanceModel> call, Throwable t) {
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
