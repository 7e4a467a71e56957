/*
 * Declares the app's HTTP endpoints for Retrofit, which builds a working implementation from these
 * annotations. Each method only returns a Call, and no request goes out until the caller executes
 * or enqueues it. A path with a leading slash resolves from the host root, and one without
 * resolves from the base URL's own path. Several methods share one verb and path and differ only
 * in body class, query keys or the type the reply is converted into. The string constants are
 * compile-time pieces joined into header lines for @Headers.
 */
package com.evmeria.hah.interfaces;

import com.google.gson.JsonElement;
import com.evmeria.hah.objects.AppointmentModels.AppointmentTimeSlots;
import com.evmeria.hah.objects.AppointmentRequest.AddCalendarIdRequest;
import com.evmeria.hah.objects.AppointmentRequest.CancelAppointment;
import com.evmeria.hah.objects.AppointmentRequest.ConfirmAppointmentRequest;
import com.evmeria.hah.objects.AppointmentRequest.ConfirmAppointmentRequestModify;
import com.evmeria.hah.objects.BannerResponseModel;
import com.evmeria.hah.objects.ConsultResponse;
import com.evmeria.hah.objects.Consults;
import com.evmeria.hah.objects.Country;
import com.evmeria.hah.objects.CreateConsultResponse;
import com.evmeria.hah.objects.DoctorDetail;
import com.evmeria.hah.objects.DoctorProfileDetail;
import com.evmeria.hah.objects.DocumentRequest;
import com.evmeria.hah.objects.DocumentType;
import com.evmeria.hah.objects.DocumentsResponse;
import com.evmeria.hah.objects.GetSubscriptionResponse;
import com.evmeria.hah.objects.LinkEmailRequest2;
import com.evmeria.hah.objects.LoginResponse;
import com.evmeria.hah.objects.NotificationObject;
import com.evmeria.hah.objects.NpsConfigResponse;
import com.evmeria.hah.objects.NpsCountResponse;
import com.evmeria.hah.objects.NpsRequest;
import com.evmeria.hah.objects.OOPResponse;
import com.evmeria.hah.objects.PaymentDetails;
import com.evmeria.hah.objects.PreCallValues;
import com.evmeria.hah.objects.Pricing;
import com.evmeria.hah.objects.PromoValidationResponse;
import com.evmeria.hah.objects.RegisterResponse;
import com.evmeria.hah.objects.RegisteredEmail;
import com.evmeria.hah.objects.RegisteredEmailResponse;
import com.evmeria.hah.objects.RejectIncomingCall;
import com.evmeria.hah.objects.SickLeave;
import com.evmeria.hah.objects.SmartLoginResponse;
import com.evmeria.hah.objects.Speciality;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.Token;
import com.evmeria.hah.objects.UploadDocumentResponse;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.ValidatePromoRequest;
import com.evmeria.hah.objects.VerifyNumber;
import com.evmeria.hah.objects.VerifyOTP;
import com.evmeria.hah.objects.VersionRequest;
import com.evmeria.hah.objects.VersionResponse;
import com.evmeria.hah.objects.Wallet;
import com.evmeria.hah.objects.ZoomEvents;
import com.evmeria.hah.objects.appointments_data.AppointmentsData;
import com.evmeria.hah.objects.doctor_response.SearchDoctor;
import com.evmeria.hah.objects.env.ConfigurationModel;
import com.evmeria.hah.objects.external_appointment.ExternalAppointment;
import com.evmeria.hah.objects.lab_request_consult_list.LabRequestList;
import com.evmeria.hah.objects.livedoc.Beneficiary;
import com.evmeria.hah.objects.livedoc.BenefitPolicyResponse;
import com.evmeria.hah.objects.livedoc.ChangeEmailRequest;
import com.evmeria.hah.objects.livedoc.ChangePasswordRequest;
import com.evmeria.hah.objects.livedoc.ChangeUsernameRequest;
import com.evmeria.hah.objects.livedoc.EligibilityCheckRequest;
import com.evmeria.hah.objects.livedoc.EligibilityCheckResponse;
import com.evmeria.hah.objects.livedoc.EmailPinVerificationRequest;
import com.evmeria.hah.objects.livedoc.FamilyResponse;
import com.evmeria.hah.objects.livedoc.FindBeneficiaryRequest;
import com.evmeria.hah.objects.livedoc.FindBeneficiaryResponse;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.livedoc.GetFamilyRequest;
import com.evmeria.hah.objects.livedoc.LinkEmailRequest;
import com.evmeria.hah.objects.livedoc.LinkMobileRequest;
import com.evmeria.hah.objects.livedoc.LoginRequest;
import com.evmeria.hah.objects.livedoc.MobilePinVerificationRequest;
import com.evmeria.hah.objects.livedoc.PoliciesRequest;
import com.evmeria.hah.objects.livedoc.PoliciesResponse;
import com.evmeria.hah.objects.livedoc.RegisterUserRequest;
import com.evmeria.hah.objects.livedoc.UpdatePasswordRequest;
import com.evmeria.hah.objects.opus.promo_signup.LinkEmailRequestLDWW;
import com.evmeria.hah.objects.opus.promo_signup.SignupPromo;
import com.evmeria.hah.objects.zoom.ZoomTokenBody;
import com.evmeria.hah.objects.zoom.ZoomTokenResponse;
import com.evmeria.hah.promo_code.UpdatePasswordRequest_Promo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RestAPI {

    /**
     * Serves as a header name; joined with HEADER_TAG_PUBLIC it forms "@: public", which Retrofit
     * splits at the colon into header "@" with value "public".
     */
    String HEADER_TAG = "@";
    String HEADER_POSTFIX = ": ";
    String HEADER_DOMAIN = "X-Domain-Info";
    /**
     * Holds only the ": public" tail, so it makes a valid header line only after a name such as
     * HEADER_TAG is put in front of it.
     */
    String HEADER_TAG_PUBLIC = HEADER_POSTFIX + "public";
    String HEADER_DOMAIN_LDWW = HEADER_DOMAIN + HEADER_POSTFIX + "ldww";


    /**
     * Returns the body unconverted, so the caller must read and close the ResponseBody; locale
     * fills the path segment and app goes out as a query parameter.
     */
    @GET("/api/get-encrypted-json/{locale}/")
    Call<ResponseBody> getEnv(@Path("locale") String locale, @Query("app") String app);

    //Profile
    @GET("/api/v1/profile/")
    Call<Object> getProfile();

    /**
     * Despite the get prefix this is a POST with a prebuilt RequestBody, whose media type the
     * caller sets.
     */
    @POST("/api/informed-consents/{LOCALE}/")
    Call<Object> getConsent(@Path("LOCALE") String locale, @Body RequestBody body);

    @POST("/api/get-content/{LOCALE}/")
    Call<StaticPagesObject> getContent(@Path("LOCALE") String locale, @Body RequestBody body);

    @GET("/api/v1/document_types/")
    Call<List<DocumentType>> getDocumentTypes();

    @POST("/api/v1/documents/")
    Call<UploadDocumentResponse> createDocument(@Body DocumentRequest request);

    @DELETE("/api/v1/documents/{id}/")
    Call<ResponseBody> deleteDocument(@Path("id") int id);

    @GET("/api/v1/documents/")
    Call<DocumentsResponse> getDocuments();

    @PATCH("/api/v1/profile/")
    Call<Object> patchProfile(@Body RequestBody user);

    @Multipart
    @POST("api/v1/upload/")
    Call<Object> upload(@Part MultipartBody.Part file);

    @POST("/api/v1/auth/token/obtain/")
    Call<LoginResponse> login(@Body User user);

    /**
     * Adds the header "@" with value "public" to this request only; methods without this
     * annotation do not send it.
     */
    @Headers(HEADER_TAG + HEADER_TAG_PUBLIC)
    @POST("/api/v1/auth/dual_login/token/")
    Call<JsonElement> loginDualUser(@Body LoginRequest loginRequest);

    @Headers(HEADER_TAG + HEADER_TAG_PUBLIC)
    @POST("/api/v1/auth/exchange/token/")
    Call<Token> exchangeToken(@Body Token user);


    /**
     * Shares its path with getSmartLoginToken. POST sends a Token and parses a SmartLoginResponse,
     * while GET sends no body and parses a Token.
     */
    @POST("/api/v1/auth/smart_login/token")
    Call<SmartLoginResponse> smartLoginToken(@Body Token userToken);

    @GET("/api/v1/auth/smart_login/token")
    Call<Token> getSmartLoginToken();

    /**
     * Same endpoint as login, but it posts a LoginRequest instead of a User; the reply is still
     * parsed into the imported LoginResponse.
     */
    @POST("/api/v1/auth/token/obtain/")
    Call<LoginResponse> loginLDWWuser(@Body LoginRequest loginRequest);

    /**
     * Body and reply both use the livedoc LoginResponse, written out in full because the imported
     * LoginResponse is a different class.
     */
    @POST("/api/v1/auth/token/refresh/")
    Call<com.evmeria.hah.objects.livedoc.LoginResponse> refreshToken(@Body com.evmeria.hah.objects.livedoc.LoginResponse loginResponse);

    @POST("/api/v1/auth/logout/")
    Call<Object> logout();

    @Headers(HEADER_TAG + HEADER_TAG_PUBLIC)
    @POST("/api/v1/auth/patient/register/")
    Call<Object> registerPatient(@Body RequestBody body);

    /**
     * Same path and public header as registerPatient; only the reply type differs, so the caller
     * chooses which model the reply is parsed into.
     */
    @Headers(HEADER_TAG + HEADER_TAG_PUBLIC)
    @POST("/api/v1/auth/patient/register/")
    Call<RegisterResponse> registerPatientLDWW(@Body RequestBody body);

    @POST("/api/v1/auth/request/activate/")
    Call<Object> resendEmail(@Body RequestBody token);

    /**
     * Shares its path with verifyOtp. Only the verb (PATCH or POST) and the body class tell the
     * two requests apart.
     */
    @PATCH("/api/v1/patient/verify_phone_number/")
    Call<User> getOtp(@Body VerifyNumber user);

    @POST("/api/v1/patient/verify_phone_number/")
    Call<User> verifyOtp(@Body VerifyOTP user);

    @PATCH("/api/v1/requests/{id}/")
    Call<Object> acceptRequest(@Path("id") String id, @Body RequestBody members);

    @POST("/api/v1/push/gcm/")
    Call<NotificationObject> registerDevice(@Body RequestBody token);

    @POST("/api/v2/consults/")
    Call<CreateConsultResponse> postConsultant(@Body RequestBody info);

    @POST("/api/v1/payments/card/add/")
    Call<Object> addCard(@Body RequestBody body);

    @DELETE("/api/v1/payments/card/")
    Call<Object> deleteCard();

    @GET("/api/v1/payments/card/")
    Call<PaymentDetails> getPaymentDetails();

    /**
     * Both parameters are primitives, so they are always sent; page 2 without subscriptions gives
     * "?page=2&subscriptions=false". getHistory calls the same path without the subscriptions key.
     */
    @GET("/api/v1/payments/history/")
    Call<Object> getSubscriptionHistory(@Query("page") int page, @Query("subscriptions") boolean subscriptions);

    @GET("/api/v1/payments/history/")
    Call<Object> getHistory(@Query("page") int page);

    @GET("/api/v1/oop/packages/")
    Call<ArrayList<OOPResponse>> getPackage();

    @POST("/api/banner")
    Call<BannerResponseModel> getBanner(@Body RequestBody body);

    /**
     * The caller supplies the whole URL. An absolute URL overrides the base URL, and a relative
     * one resolves against it.
     */
    @GET
    Call<ExternalAppointment> getMoreAppointments(@Url String url);

    /**
     * A primitive boolean is always sent, so passing false still adds "previous=false" rather than
     * leaving the key out; getAppointmentsUpcoming works the same way with "upcoming".
     */
    @GET("/api/v1/appointments/data/")
    Call<ExternalAppointment> getAppointmentsPast(@Query("previous") boolean previous);

    @GET("/api/v1/appointments/data/")
    Call<ExternalAppointment> getAppointmentsUpcoming(@Query("upcoming") boolean upcoming);

    /**
     * Boxed Long: Retrofit skips null query values, so null sends no child_id key. The reply is
     * read as a map from names to flags.
     */
    @GET("/api/v1/appointments/eligible")
    Call<HashMap<String, Boolean>> checkAppointmentEligibility(@Query("child_id") Long child_id);

    /**
     * This overload adds doctor_id. The boxed Boolean and the String date are dropped from the
     * query when null.
     */
    @GET("/api/v1/appointments/timeslots/")
    Call<List<AppointmentTimeSlots>> getAvailableSlots(@Query("doctor_id") String doctor_id, @Query("show_busy_slots") Boolean show_busy_slots, @Query("date") String date);

    @GET("/api/v1/appointments/timeslots/")
    Call<List<AppointmentTimeSlots>> getAvailableSlots(@Query("show_busy_slots") Boolean show_busy_slots, @Query("date") String date);

    /**
     * No leading slash, so the path resolves from the base URL. This overload posts a raw
     * RequestBody, and the overload that takes ConfirmAppointmentRequest posts to the same path.
     */
    @POST("api/v1/appointments/data/")
    Call<AppointmentsData> postAppointmentRequest(@Body RequestBody request);

    /**
     * This method, cancelAppointment and the PATCH overload of postAppointmentRequest all patch
     * the same resource; only the body class that gets serialised differs.
     */
    @PATCH("api/v1/appointments/data/{appointment_id}/")
    Call<AppointmentsData> addAppointmentCalendarId(
            @Path(value = "appointment_id") String appointment_id,
            @Body AddCalendarIdRequest request);

    @PATCH("api/v1/appointments/data/{appointment_id}/")
    Call<AppointmentsData> cancelAppointment(@Path(value = "appointment_id") String appointment_id,
                                             @Body CancelAppointment cancelAppointment);

    @DELETE("/api/v1/patient/delete_patient/{id}/")
    Call<ResponseBody> deleteUser(@Path("id") long id);

    @GET("/api/doctor-list/")
    Call<List<DoctorDetail>> getDoctorList();

    @GET("/api/doctor/{id}/")
    Call<DoctorProfileDetail> getDoctorDetail(@Path("id") String id);

    @POST("/api/v1/nextcare/eligibility/")
    Call<EligibilityCheckResponse> eligibilityCheck(@Body EligibilityCheckRequest eligibilityCheckRequest);

    @POST("/api/v1/nextcare/link/email/")
    Call<GenericResponse> linkEmail(@Body LinkEmailRequest linkEmailRequest);

    @POST("/api/v1/nextcare/link/mobile/")
    Call<GenericResponse> linkMobile(@Body LinkMobileRequest linkMobileRequest);

    @POST("/api/v1/auth/nextcare/login/")
    Call<com.evmeria.hah.objects.livedoc.LoginResponse> loginUser(@Body LoginRequest loginRequest);

    @POST("/api/v1/nextcare/mobile/verification/")
    Call<GenericResponse> numberVerification(@Body MobilePinVerificationRequest mobilePinVerificationRequest);

    @POST("/api/v1/nextcare/email/verification/")
    Call<GenericResponse> emailVerification(@Body EmailPinVerificationRequest emailPinVerificationRequest);

    @POST("/api/v1/nextcare/changepassword/")
    Call<GenericResponse> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    @POST("/api/v1/nextcare/updatepassword/")
    Call<GenericResponse> updatePassword(@Body UpdatePasswordRequest updatePasswordRequest);

    @POST("/api/v1/nextcare/forgetpassword/")
    Call<GenericResponse> forgotPassword(@Body LinkEmailRequest linkEmailRequest);

    /**
     * The JsonElement reply leaves parsing to the caller, whereas forgotPassword maps its reply
     * into GenericResponse.
     */
    @POST("/api/v1/auth/dual_forgot_password/")
    Call<JsonElement> forgotPassword_Dual(@Body LinkEmailRequest2 linkEmailRequest2);

    @POST("/api/v1/nextcare/changeusername/")
    Call<GenericResponse> changeUsername(@Body ChangeUsernameRequest changeUsernameRequest);

    /**
     * Posts to the same path as changeUsername; only the body class differs.
     */
    @POST("/api/v1/nextcare/changeusername/")
    Call<GenericResponse> changeEmail(@Body ChangeEmailRequest changeEmailRequest);

    @POST("/api/v1/nextcare/register/user/")
    Call<com.evmeria.hah.objects.livedoc.LoginResponse> registerUser(@Body RegisterUserRequest registerUserRequest);

    @POST("/api/v1/nextcare/findbeneficiary/")
    Call<FindBeneficiaryResponse> findBeneficiary(@Body FindBeneficiaryRequest findBeneficiaryRequest);

    /**
     * Reuses the FindBeneficiaryRequest body from findBeneficiary but sends it to a different path
     * and expects a GenericResponse.
     */
    @POST("/api/v1/nextcare/checkcardnbr/")
    Call<GenericResponse> checkCardNumber(@Body FindBeneficiaryRequest findBeneficiaryRequest);

    @POST("/api/v1/nextcare/policies/family/")
    Call<FamilyResponse> getFamily(@Body GetFamilyRequest getFamilyRequest);

    @POST("/api/v1/nextcare/policies/")
    Call<List<PoliciesResponse>> policies(@Body PoliciesRequest policiesRequest);

    /**
     * The list is serialised as a JSON array, which forms the whole request body.
     */
    @POST("/api/v1/nextcare/benefit/policy/")
    Call<BenefitPolicyResponse> benefitPolicy(@Body List<Beneficiary> policiesRequest);

    @PATCH("/api/v1/followup/{id}/")
    Call<Object> patchFollowUp(@Path("id") long id, @Body RequestBody request);

    /**
     * Same PATCH path as setReportStatus. Here the reply is an untyped Object, while
     * setReportStatus parses a Consults.
     */
    @PATCH("/api/v2/consults/{id}/")
    Call<Object> patchConsults(@Path("id") String id, @Body RequestBody request);

    @GET("/api/v2/consults/")
    Call<Consults> getConsults(@Query("page") int page);

    /**
     * Overloads getConsults: the int version sends a page query for the list, and this String
     * version puts the id in the path to fetch one consult.
     */
    @GET("/api/v2/consults/{id}/")
    Call<ConsultResponse> getConsults(@Path("id") String id);

    @POST("/api/v1/push/call_back_declined/")
    Call<ResponseBody> rejectIncomingCall(@Body RejectIncomingCall request);

    @PATCH("/api/v2/consults/{id}/")
    Call<Consults> setReportStatus(@Path("id") String id, @Body RequestBody request);

    @POST("/api/v1/connection_log/")
    Call<ResponseBody> uploadLogs(@Body RequestBody log);

    /**
     * web goes out as a query parameter, while the token details travel in the JSON body.
     */
    @POST("/api/v1/zoom/obtain-token/")
    Call<ZoomTokenResponse> getZoomToken(@Query("web") int web, @Body ZoomTokenBody request);


    @GET("/api/v1/precall/")
    Call<PreCallValues> getPreCallValues();

    @POST("/api/v1/event_log/")
    Call<ResponseBody> callZoomEvents(@Body ZoomEvents request);

    @GET("/api/v1/pricing/")
    Call<Pricing> getPricing();

    @POST("/api/v1/promotion/promo/verification/")
    Call<PromoValidationResponse> validatePromo(@Body ValidatePromoRequest validatePromoRequest);

    @GET("api/v1/specialization/")
    Call<Speciality> getSepecializations();

    /**
     * Four variants call one path, and each sends date plus a different subset of languages and
     * gender. Because null Strings are dropped, this method with a null gender sends the same
     * query as the ByLanguages variant.
     */
    @GET("api/v1/specialization/{id}/")
    Call<SearchDoctor> getSepecializationByDoctorByBoth(@Path("id") String doctor_id, @Query("date") String date, @Query("languages") String languages, @Query("gender") String gender);

    @GET("api/v1/specialization/{id}/")
    Call<SearchDoctor> getSepecializationByDoctorByGender(@Path("id") String doctor_id, @Query("date") String date, @Query("gender") String gender);

    @GET("api/v1/specialization/{id}/")
    Call<SearchDoctor> getSepecializationByDoctorByLanguages(@Path("id") String doctor_id, @Query("date") String date, @Query("languages") String languages);

    @GET("api/v1/specialization/{id}/")
    Call<SearchDoctor> getSepecializationByDoctorByNothing(@Path("id") String doctor_id, @Query("date") String date);

    @GET("/api/v1/configurations/screen")
    Call<ConfigurationModel> getConfiguration();

    @GET("/api/v1/nps/config")
    Call<NpsConfigResponse> npsConfig();

    @GET("/api/v1/nps/logincount/")
    Call<NpsCountResponse> getNpsLoginCount();

    @GET("/api/v1/nps/incrementcount/")
    Call<NpsCountResponse> incrementNpsCount();

    @POST("/api/v1/nps/")
    Call<ResponseBody> nps(@Body NpsRequest npsRequest);

    @GET("api/v2/list_lab_request")
    Call<LabRequestList> getLabRequests(@Query("patient_id") long patient_id);

    /**
     * Adds is_child as an int query parameter; the overload above omits the key entirely.
     */
    @GET("api/v2/list_lab_request")
    Call<LabRequestList> getLabRequests(@Query("patient_id") long patient_id, @Query("is_child") int is_child);


    /**
     * Shares the name of the POST overloads, but it PATCHes an existing appointment identified by
     * its id.
     */
    @PATCH("api/v1/appointments/data/{appointment_id}/")
    Call<AppointmentsData> postAppointmentRequest(@Path(value = "appointment_id") String appointment_id, @Body ConfirmAppointmentRequestModify request);

    /**
     * Java picks between this overload and the RequestBody one by the argument's static type, so
     * only a ConfirmAppointmentRequest goes through the converter.
     */
    @POST("api/v1/appointments/data/")
    Call<AppointmentsData> postAppointmentRequest(@Body ConfirmAppointmentRequest request);

    @GET("/api/v1/oop/subscriptions/")
    Call<GetSubscriptionResponse> getSubscription();

    @POST("/api/v1/sick_leaves/")
    Call<Object> createSickLeave(@Body SickLeave request);


    @POST("/api/v1/auth/patient/check_registration/")
    Call<RegisteredEmailResponse> checkRegistration(@Body RegisteredEmail body);

    /**
     * Sends the "@: public" header, like the other public login and registration calls.
     */
    @Headers(HEADER_TAG + HEADER_TAG_PUBLIC)
    @POST("/api/v1/app_versions/")
    Call<VersionResponse> appVersion(@Body VersionRequest versionRequest);

    /**
     * Same path as registerPatient, but it sends no public header and parses the reply as
     * SignupPromo.
     */
    @POST("/api/v1/auth/patient/register/")
    Call<SignupPromo> checkEmailPassword_Promo(@Body RequestBody body);

    /**
     * Same request as checkEmailPassword_Promo, but the reply stays a raw ResponseBody that the
     * caller must read and close.
     */
    @POST("/api/v1/auth/patient/register/")
    Call<ResponseBody> checkEmail_Promo(@Body RequestBody body);

    @POST("/api/v1/auth/password/")
    Call<GenericResponse> updatePassword_Promo(@Body UpdatePasswordRequest_Promo updatePasswordRequest);

    @POST("/api/v1/auth/password/reset/")
    Call<GenericResponse> forgotPassword_Promo(@Body LinkEmailRequestLDWW linkEmailRequest);


    @GET("/api/v1/wallet/")
    Call<Wallet> getWalletCredits();

    /**
     * The reply is a JSON array, mapped into a List of Country.
     */
    @GET("/api/v1/nextcare/countries/")
    Call<List<Country>> getCountries();

}
