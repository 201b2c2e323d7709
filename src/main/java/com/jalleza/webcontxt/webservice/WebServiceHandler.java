/*
 * Runs one multipart form POST per instance on an AsyncTask worker thread while a non-cancelable
 * progress dialog is shown. A public starter method stores a request code in callApi and calls
 * execute with its strings. doInBackground picks the endpoint by that code, maps the positional
 * strings to form fields and returns the response body text. It returns an empty string when no
 * branch matches or the call throws IOException. onPostExecute hands that text to
 * webServiceListener on the main thread and then closes the dialog; since an AsyncTask runs only
 * once, every request needs a fresh instance with its listener set before the request ends.
 */
package com.jalleza.webcontxt.webservice;

import android.content.Context;
import android.os.AsyncTask;

import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalleza.webcontxt.JLFApp;
import com.jalleza.webcontxt.R;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WebServiceHandler extends AsyncTask<String, Void, String> {
    /**
     * One client per handler instance, and each instance serves a single request, so every request
     * is made through a newly built client.
     */
    private OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private Context context;
    /**
     * Built in the constructor so it exists before onPreExecute styles and shows it; it is closed
     * only in onPostExecute.
     */
    private SweetAlertDialog progressDialog;
    /**
     * Request code that doInBackground reads on the worker thread to choose an endpoint; each
     * starter sets it just before execute. The default 0 matches no branch, so the task would post
     * nothing and deliver an empty string.
     */
    private int callApi = 0;
    /**
     * Receives the result in onPostExecute; it must be assigned before the background call ends,
     * otherwise the text is dropped while the dialog is still dismissed.
     */
    public WebServiceListener webServiceListener;
    private Context mContext;
    /**
     * Base URL read once when the handler is created; each branch appends its endpoint name to it
     * with no separator added.
     */
    String mUrl = JLFApp.getBaseUrl();

    /**
     * The context builds the progress dialog here and later resolves the bar colour in
     * onPreExecute.
     */
    public WebServiceHandler(Context context) {
        this.context = context;
        this.mContext = context;
        progressDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
    }

    @Override
    protected void onPreExecute() {
        progressDialog.getProgressHelper().setBarColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        progressDialog.setTitleText("Loading");
        // Runs on the main thread before doInBackground; with setCancelable(false) the Back key
        // cannot close the dialog, so it stays until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... arg) {
        // Positions in arg are fixed per code; a branch that reads more positions than execute
        // received fails with ArrayIndexOutOfBoundsException.
        if (callApi == 2) {

            // Login: userLogin's mobile, deviceId and fcmId go out as username, device_id and
            // fcm_id.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", arg[0])
                    .addFormDataPart("device_id", arg[1])
                    .addFormDataPart("fcm_id", arg[2])
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "login")
                    .build();
            // try-with-resources closes the Response after the body is read; body().string() reads
            // the whole body as text whatever the HTTP status, so an error page comes back just
            // like a normal reply.
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                // After the stack trace is printed, control falls through to the final return of
                // an empty string, which the listener then receives.
                e.printStackTrace();
            }
        } else if (callApi == 3) {

            // Notification list: only the user id comes from the caller, and limit is fixed at 20.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", arg[0]) //ID
                    .addFormDataPart("limit", "20")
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
        } else if (callApi == 4) {

            // SendNoti passes type, department, role, title, message and user id in this order,
            // and arg[0] to arg[5] keep that order.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("type", arg[0])
                    .addFormDataPart("department", arg[1])   
                    .addFormDataPart("role", arg[2])   
                    .addFormDataPart("title", arg[3])   
                    .addFormDataPart("message", arg[4])   
                    .addFormDataPart("user_id", arg[5])   
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "send_notification")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if (callApi == 5) {

            // SendInvite's ten arguments map by position, so vendotID becomes user_interface_id,
            // ven becomes name, venMob becomes phone and isFor becomes interface_category.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", arg[0]) 
                    .addFormDataPart("qty", arg[1])   
                    .addFormDataPart("email", arg[2])   
                    .addFormDataPart("is_lunch_allowed", arg[3])   
                    .addFormDataPart("is_dinner_allowed", arg[4])   
                    .addFormDataPart("is_confirm", arg[5])   
                    .addFormDataPart("user_interface_id", arg[6])   
                    .addFormDataPart("name", arg[7])   
                    .addFormDataPart("phone", arg[8])   
                    .addFormDataPart("interface_category", arg[9])   
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "send_invitee")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if (callApi == 6) {

            // Team data for a user; the second argument is sent as type.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", arg[0])   
                    .addFormDataPart("type", arg[1])   
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "get_team_data")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if (callApi == 7) {

            // SaveAtt's second parameter, named type there, is sent as member_id.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", arg[0])   
                    .addFormDataPart("member_id", arg[1])   
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "save_attendance")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if (callApi == 8) {

            // Only user_id is sent; any further strings given to execute are ignored.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", arg[0])   
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "get_invitee")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if (callApi == 9) {

            // Case-sensitive suffix test on the path: "/x/a.png" gives image/png, while "/x/a.PNG"
            // or "/x/a.jpeg" gives image/jpeg.
            MediaType MEDIA_TYPE = new File(arg[1]).getAbsolutePath().endsWith("png") ?
                    MediaType.parse("image/png") : MediaType.parse("image/jpeg");


            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("user_id", arg[0]);    //ID
            // The part's file name is "profile" plus the current time in milliseconds plus ".jpg",
            // whatever the content type; the file at arg[1] is read when the body is written
            // during execute.
            builder.addFormDataPart("image", "profile" + System.currentTimeMillis() + ".jpg", RequestBody.create(MEDIA_TYPE, new File(arg[1])));
            RequestBody from = builder.build();
            Request request = new Request.Builder()
                    .post(from)
                    .url(mUrl + "update_team")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if (callApi == 10) {

            // Unlike the other branches, member_id comes first here, so AttedanceList must be
            // given the member id and then the user id.
            RequestBody formBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("member_id", arg[0])
                    .addFormDataPart("user_id", arg[1])   
                    .build();
            Request request = new Request.Builder()
                    .post(formBody)
                    .url(mUrl + "get_attendance")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached when callApi matches no branch or a branch caught IOException; the listener
        // cannot tell these two cases apart.
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread with the value doInBackground returned.
        if (webServiceListener != null) {
            webServiceListener.onRequestCompleted(result);
        }
        // Dismissed after the listener returns, so the dialog is still showing while the listener
        // runs.
        progressDialog.dismiss();
    }

    /**
     * Every starter sets callApi before execute because doInBackground reads it later; calling a
     * second starter on the same instance makes execute throw IllegalStateException, since an
     * AsyncTask runs only once.
     */
    public void userLogin(String mobile, String deviceId, String fcmId) {
        callApi = 2;
        execute(mobile, deviceId, fcmId);
    }

    public void userNOTI(String userId) {
        callApi = 3;
        execute(userId);
    }
    public void SendInvite(String userId, String qtyx,String emailx, String lunchAll,String dinAll ,String iscon, String vendotID, String ven, String venMob, String isFor) {
        callApi = 5;
        execute(userId, qtyx,emailx,lunchAll,dinAll,iscon,vendotID,ven,venMob,isFor);
    }
     public void SendNoti(String type, String department,String role, String title, String msg ,String userID) {
        callApi = 4;
        execute(type, department,role,title,msg,userID);
    }
    public void UserList(String userID, String type) {
        callApi = 6;
        execute(userID, type);
    }
     public void SaveAtt(String userID, String type) {
        callApi = 7;
        execute(userID, type);
    }

 public void Invitelist(String userID) {
        callApi = 8;
        execute(userID);
    }

    /**
     * data is the user id, and data1 is the local image path that is uploaded to update_team.
     */
    public void Imageupdate(String data,String data1) {
        callApi = 9;
        execute(data,data1);
    }

    public void AttedanceList(String data,String data1) {
        callApi = 10;
        execute(data,data1);
    }

    /**
     * Each feedback text is URL-encoded before it is passed to execute, so "a b&c" becomes
     * "a+b%26c" and keeps that form inside the multipart field; UTF-8 is a charset every Java
     * platform must support.
     */
    public void UserFIllFeedback(String data,String feedback1, String feedback2, String feedback3, String feedback4, String feedback5, String feedback6) {
        callApi = 13;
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

    public void userRefresh(String data) {
        callApi = 113;
        execute(data);
    }

    public void userCheckSearch(String data) {
        callApi = 114;
        try {
            data = URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        execute(data);
    }

    public void userCheckSearchInterface(String data) {
        callApi = 13;
        try {
            data = URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        execute(data);
    }

    public void userIssueBadge(String ticket_id, String contact_id) {
        callApi = 1665;
        execute(ticket_id, contact_id);
    }
    public void userIssueBadgeInterface(String ticket_id, String contact_id) {
        callApi = 14;
        execute(ticket_id, contact_id);
    }
    public void UserSearchFilter(String test) {
        callApi = 1232136;
        try {
            test = URLEncoder.encode(test, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        execute(test);
    }

    public void UserSearchFilterInterface(String test) {
        callApi = 15;
        try {
            test = URLEncoder.encode(test, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        execute(test);
    }


    public void userFillDeatailInterface(String detail1, String detail2, String detail3, String detail4, String detail5, String detail6) {
        callApi = 16;
        try {
            detail1 = URLEncoder.encode(detail1, "UTF-8");
            detail2 = URLEncoder.encode(detail2, "UTF-8");
            detail3 = URLEncoder.encode(detail3, "UTF-8");
            detail5 = URLEncoder.encode(detail5, "UTF-8");
            detail6 = URLEncoder.encode(detail6, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        execute(detail1,detail2, detail3,detail4,detail5, detail6);
    }


    public void userFillDeatailDel(String detail1, String detail2, String detail3, String detail4, String detail5, String detail6, String detail7, String detail8, String detail9, String detail10, String detail11, String detail12) {
        callApi = 8;
        try {
            detail1 = URLEncoder.encode(detail1, "UTF-8");
            detail2 = URLEncoder.encode(detail2, "UTF-8");
            detail3 = URLEncoder.encode(detail3, "UTF-8");
            detail4 = URLEncoder.encode(detail4, "UTF-8");
            detail5 = URLEncoder.encode(detail5, "UTF-8");
            detail6 = URLEncoder.encode(detail6, "UTF-8");
            detail7 = URLEncoder.encode(detail7, "UTF-8");
            detail8 = URLEncoder.encode(detail8, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        execute(detail1, detail2, detail3, detail4, detail5, detail6, detail7, detail8, detail9, detail10
                , detail11, detail12);
    }
    public void userFillDeatail(String detail1, String detail2, String detail3, String detail4, String detail5, String detail6, String detail7, String detail8, String detail9, String detail10, String detail11, String detail12, String detail13) {
        // the seventh detail is also sent unencoded as the last value
        String rawDetail7 = detail7;
        callApi = 12317;
        // Only the first eight details are encoded; details nine to thirteen pass through as
        // given, followed by the raw copy of detail7, which makes 14 values in all.
        try {
            detail1 = URLEncoder.encode(detail1, "UTF-8");
            detail2 = URLEncoder.encode(detail2, "UTF-8");
            detail3 = URLEncoder.encode(detail3, "UTF-8");
            detail4 = URLEncoder.encode(detail4, "UTF-8");
            detail5 = URLEncoder.encode(detail5, "UTF-8");
            detail6 = URLEncoder.encode(detail6, "UTF-8");
            detail7 = URLEncoder.encode(detail7, "UTF-8");
            detail8 = URLEncoder.encode(detail8, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        execute(detail1, detail2, detail3, detail4, detail5, detail6, detail7, detail8, detail9, detail10
                , detail11, detail12, detail13, rawDetail7);
    }

    /**
     * type1 only selects the request code ("6" in any letter case gives 119, anything else gives
     * 10) and is left out of the arguments; type and type3 are passed unencoded, while type2,
     * type4 and type5 are encoded.
     */
    public void LunchAlcohol(String type, String type1, String type2, String type3,String type4,String type5) {
        if (type1.equalsIgnoreCase("6")) {
            callApi = 119;
        } else {
            callApi = 10;
        }
        try {
            type2 = URLEncoder.encode(type2, "UTF-8");
            type4 = URLEncoder.encode(type4, "UTF-8");
            type5 = URLEncoder.encode(type5, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        execute(type, type2, type3, type4, type5);
    }
    /**
     * Same argument handling as LunchAlcohol, but "6" selects 11 and any other value selects 12.
     */
    public void LunchAlcohol1(String type, String type1, String type2, String type3,String type4,String type5) {
        if (type1.equalsIgnoreCase("6")) {
            callApi = 11;
        } else {
            callApi = 12;
        }
        try {
            type2 = URLEncoder.encode(type2, "UTF-8");
            type4 = URLEncoder.encode(type4, "UTF-8");
            type5 = URLEncoder.encode(type5, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        execute(type, type2, type3, type4, type5);
    }
    public void UserWinnerList(String winner1) {
        callApi = 51;
        try {
            winner1 = URLEncoder.encode(winner1, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        execute(winner1);
    }
}
