/*
 * Runs one background POST per instance with no progress UI: onPreExecute does nothing, and
 * onPostExecute only forwards the response text to webServiceListener. A starter method stores a
 * code in callApi and calls execute. doInBackground sends multipart form fields for codes 2 to 5,
 * and for codes 6 and 7 a caller-built JSON string as the whole request body. An IOException or an
 * unmatched code yields an empty string, and each instance, being an AsyncTask, can run only once.
 */
package com.jalleza.webcontxt.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.jalleza.webcontxt.JLFApp;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WebServiceHandlerWithoutpb extends AsyncTask<String, Void, String> {
    private OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private ProgressDialog progressDialog;
    /**
     * Selects the doInBackground branch; codes outside 2 to 7 reach the final empty-string return.
     */
    private int callApi = 0;
    public WebServiceListener webServiceListener;
    private Context mContext;
    /**
     * Endpoint names are appended to this base string directly, with no separator added.
     */
    String mUrl = JLFApp.getBaseUrl();

    public WebServiceHandlerWithoutpb(Context context) {
        this.mContext = context;
        progressDialog = new ProgressDialog(mContext);
    }

    /**
     * Nothing is shown on the main thread before the request starts.
     */
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... arg) {
        // userRefresh's argument, named mobile there, is sent as user_id to refresh_login.
        if (callApi == 2) {

            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", arg[0]) //ID
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "refresh_login")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                String abc = response.body().string();
                return abc;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (callApi == 3) {

            // Unlike the notification list in WebServiceHandler, this request adds type=count,
            // still with limit 20.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", arg[0]) //ID
                    .addFormDataPart("limit", "20")
                    .addFormDataPart("type", "count")
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "get_notification")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if (callApi == 4) {

            // userNOTIUpdate's user id, type and count fill user_id, type and n_count in that
            // order.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", arg[0]) //ID
                    .addFormDataPart("type", arg[1])
                    .addFormDataPart("n_count", arg[2])
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "update_notification")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (callApi == 5) {

            // userGetVersion's first argument goes out as user_id and its second as app_version.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", arg[0]) //ID
                    .addFormDataPart("app_version", arg[1])
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "get_set_version")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                String abc = response.body().string();
                return abc;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (callApi == 6) {

            new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("members", arg[0]);
            // arg[0] must already be JSON text; it becomes the whole request body with content
            // type application/json, so no form fields are sent.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),arg[0]);
            Request request = new Request.Builder()
                    .post(body)
                    .url(mUrl + "save_attendance_new")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (callApi == 7) {

            new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            // Same raw-JSON posting as code 6, but to save_feedback_genric; the caller builds the
            // JSON.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),arg[0]);
            Request request = new Request.Builder()
                    .post(body)
                    .url(mUrl + "save_feedback_genric")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Also returned after a branch caught IOException, so an empty string means either no
        // branch or a failed call.
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread; if no listener is set, the result is discarded.
        if (webServiceListener != null) {
            webServiceListener.onRequestCompleted(result);
        }
    }

    public void UserFIllFeedback(String data,String feedback1, String feedback2, String feedback3, String feedback4, String feedback5, String feedback6) {
        callApi = 2133123123;
        try {
            feedback1 = URLEncoder.encode(feedback1, "UTF-8");
            feedback2 = URLEncoder.encode(feedback2, "UTF-8");
            feedback3 = URLEncoder.encode(feedback3, "UTF-8");
            feedback4 = URLEncoder.encode(feedback4, "UTF-8");
            feedback5 = URLEncoder.encode(feedback5, "UTF-8");
            feedback6 = URLEncoder.encode(feedback6, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        execute(data,feedback1,feedback2,feedback3,feedback4,feedback5,feedback6);
    }


    public void userRefresh(String mobile) {
        callApi = 2;
        execute(mobile);
    }

    public void userNOTI(String userId) {
        callApi = 3;
        execute(userId);
    }
    public void userNOTIUpdate(String userId,String type,String nCount) {
        callApi = 4;
        execute(userId,type,nCount);
    }
    public void userGetVersion(String passwordx,String def) {
        callApi = 5;
        execute(passwordx,def);
    }

    /**
     * data is the JSON text posted as the body to save_attendance_new.
     */
    public void userAttendace(String data) {
        callApi = 6;
        execute(data);
    }
    public void userFeedback(String data) {
        callApi = 7;
        execute(data);
    }
}
