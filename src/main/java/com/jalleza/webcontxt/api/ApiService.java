/*
 * Declares the app's Retrofit HTTP API as one interface: each method names a relative POST
 * endpoint, resolved against the base URL of the Retrofit instance that creates the
 * implementation, and returns a Call that does nothing until the caller executes or enqueues it.
 * Requests use one of three encodings: form-url-encoded fields, multipart bodies built from a map
 * of part names to RequestBody values, or multipart with a separate file part. Each response body
 * is converted into the model type named in the Call.
 */
package com.jalleza.webcontxt.api;

import com.jalleza.webcontxt.model.AttendanceModel;
import com.jalleza.webcontxt.model.DeleteListModel;
import com.jalleza.webcontxt.model.DeleteResendModel;
import com.jalleza.webcontxt.model.DepartmentChangeModel;
import com.jalleza.webcontxt.model.FeebackAlllistmodel;
import com.jalleza.webcontxt.model.FeebbackVolModel;
import com.jalleza.webcontxt.model.InviteDetailProfileListModel;
import com.jalleza.webcontxt.model.InviteListModel;
import com.jalleza.webcontxt.model.LeaderListModel;
import com.jalleza.webcontxt.model.LoginModel;
import com.jalleza.webcontxt.model.LogoutModel;
import com.jalleza.webcontxt.model.NotificationModel;
import com.jalleza.webcontxt.model.ProfileModel;
import com.jalleza.webcontxt.model.RsvpListModel;
import com.jalleza.webcontxt.model.SendInviteModel;
import com.jalleza.webcontxt.model.StarPerformerModel;
import com.jalleza.webcontxt.model.StarPerformerModelList;
import com.jalleza.webcontxt.model.UserListModel;
import com.jalleza.webcontxt.model.UserRefreshModel;
import com.jalleza.webcontxt.model.VerfifyModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiService {

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("otp_verify")
    Call<VerfifyModel> verifycallApo(@Field("id") String id,
                                     @Field("otp") String otp,
                                     @Field("device_id") String device_id,
                                     @Field("fcm_id") String fcm_id,
                                     @Field("device") String device

    );

    /**
     * The parameter type is HashMap rather than Map, so callers must build a HashMap.
     */
    @Multipart
    @POST("login")
    Call<LoginModel> logincallApi(@PartMap HashMap<String, RequestBody> param_body);


    /**
     * Each map key becomes a multipart part name and its RequestBody the part content; Retrofit
     * rejects a null map, key or value at call time.
     */
    @Multipart
    @POST("userlist")
    Call<InviteDetailProfileListModel> usergetInviteListCall(@PartMap Map<String, RequestBody> param_body);



    @Multipart
    @POST("get_notification")
    Call<NotificationModel> getNotificationApi(@PartMap Map<String, RequestBody> param_body);

    @Multipart
    @POST("send_notification")
    Call<NotificationModel> sendNotificationApi(@PartMap Map<String, RequestBody> param_body);

    /**
     * As with login, the parameter is declared as HashMap, so a plain Map cannot be passed.
     */
    @Multipart
    @POST("logout")
    Call<LogoutModel> userlogout(@PartMap HashMap<String, RequestBody> param_body);

    @Multipart
    @POST("update_team")
    Call<ProfileModel> imageUpdateProfileApi(@Part("user_id") RequestBody user_id,
                                             @Part MultipartBody.Part image_file);


    @Multipart
    @POST("change_department")
    Call<DepartmentChangeModel> ChangeDepartmentApi(@PartMap Map<String, RequestBody> param_body);

    /**
     * Uses the same part-map form as the other multipart calls; the server reply is read as a
     * UserRefreshModel.
     */
    @Multipart
    @POST("ios_refresh")
    Call<UserRefreshModel>  UserRefresh(@PartMap Map<String, RequestBody> param_body);





    @Multipart
    @POST("save_attendance")
    Call<AttendanceModel> saveAttendanceApi
            (@PartMap Map<String, RequestBody> param_body);

    @Multipart
    @POST("volunteer_feedback")
    Call<FeebbackVolModel> userSendFeedback(
            @PartMap Map<String, RequestBody> param_body
    );

    /**
     * Posts to the same get_team_data endpoint as userAttendanceListApi but parses the reply as
     * LeaderListModel, so both model classes must match that one response shape.
     */
    @Multipart
    @POST("get_team_data")
    Call<LeaderListModel> LEADER_LIST_MODEL_CALL(
            @PartMap Map<String, RequestBody> param_body
    );

    /**
     * Both ids go as form fields; the reply is parsed as a single StarPerformerModel, while
     * get_award returns a StarPerformerModelList.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("save_award")
    Call<StarPerformerModel>  SaveAward(@Field("user_id") String user_id,
                                        @Field("member_id") String member_id);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("get_award")
    Call<StarPerformerModelList> UserGetAwardApi(@Field("member_id") String member_id
    );
    /**
     * Second client of get_team_data; here the same response is read as UserListModel.
     */
    @Multipart
    @POST("get_team_data")
    Call<UserListModel> userAttendanceListApi(@PartMap Map<String, RequestBody> param_body);








    @Multipart
    @POST("get_feedbacks")
    Call<FeebackAlllistmodel> GetFeedbackApiCall(@PartMap Map<String, RequestBody> param_body);

    @Multipart
    @POST("get_invitee")
    Call<InviteListModel> usergetInviteApi(@PartMap Map<String, RequestBody> param_body);

    /**
     * Deletion through delete_listing replies with an RsvpListModel, the same type the
     * invitee_listing call returns.
     */
    @Multipart
    @POST("delete_listing")
    Call<RsvpListModel> userdeleteInviteApiRsvp(@PartMap Map<String, RequestBody> param_body);

    /**
     * send_invitee, edit_invitee_user and save_rsvp all parse into SendInviteModel.
     */
    @Multipart
    @POST("send_invitee")
    Call<SendInviteModel> usersendInviteApi(@PartMap Map<String, RequestBody> param_body);


    @Multipart
    @POST("deactivate_invitee_user_list")
    Call<DeleteListModel> userdeleteInviteApi(@PartMap Map<String, RequestBody> param_body);


    @Multipart
    @POST("edit_invitee_user")
    Call<SendInviteModel> userEditInviteApi(@PartMap Map<String, RequestBody> param_body);


    @Multipart
    @POST("resend_invitee_mail")
    Call<DeleteResendModel> userresndapi(@PartMap Map<String, RequestBody> param_body);

    /**
     * Form-encoded single-field delete; deactivate_invitee_links below instead takes a multipart
     * HashMap, yet both replies parse as DeleteResendModel.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("delete_invitee")
    Call<DeleteResendModel> userDeleteapiRSVP(@Field("invitee_id") String item_id
    );

    @Multipart
    @POST("deactivate_invitee_links")
    Call<DeleteResendModel> userDeleteapi(@PartMap HashMap<String, RequestBody> param_body);
    @Multipart
    @POST("save_rsvp")
    Call<SendInviteModel> userSendRsvpInvite(@PartMap Map<String, RequestBody> param_body);

    /**
     * Fetches the invitee list for one user id sent as a form field.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("invitee_listing")
    Call<RsvpListModel> userGetRsvpList(@Field("user_id") String user_id);
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("resend_email")
    Call<DeleteResendModel> userresndapiRSVP(@Field("id") String item_id);
    /**
     * Feedback submission reuses AttendanceModel for its reply, the same type as save_attendance.
     */
    @Multipart
    @POST("save_feedback")
    Call<AttendanceModel> submitreview(@PartMap Map<String, RequestBody> param_body);
}
