/*
 * Holds the app's JSON-supplied texts and settings as one object that Gson fills from a JSON
 * document, with each @SerializedName giving the exact top-level key a field reads. Most fields
 * are display strings; the rest are numeric limits, string or model lists, typed model sections,
 * raw JsonObject sections left unparsed, and groups of endpoint and STUN/TURN values in live,
 * staging and dev variants. Gson builds the object through the implicit no-argument constructor,
 * so field initializers run first and act as fallbacks: a key missing from the JSON keeps the
 * initial value, and fields without one stay null or 0. The two static getAsString helpers read
 * single values out of the raw JsonObject sections, returning a fallback string when a member is
 * absent.
 */
package com.evmeria.hah.objects.env;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evmeria.hah.objects.AppLoginOpus;
import com.evmeria.hah.objects.CallbackNotification;
import com.evmeria.hah.objects.ConfirmPayment;
import com.evmeria.hah.objects.DeleteAccountModel;
import com.evmeria.hah.objects.EidValidation;
import com.evmeria.hah.objects.ICEServer;
import com.evmeria.hah.objects.MiuiSettings;
import com.evmeria.hah.objects.PolicyDetailLDWW;
import com.evmeria.hah.objects.RegistrationNotice;
import com.evmeria.hah.objects.RegistrationType;
import com.evmeria.hah.objects.SickLeaveReq;
import com.evmeria.hah.objects.env.AppointmentDoctorFilter.FilterAppointment;
import com.evmeria.hah.objects.env.appointment_feature.AppointmentBooked;
import com.evmeria.hah.objects.env.appointment_feature.BookManageAppointment;
import com.evmeria.hah.objects.env.appointment_feature.BookTypeAppointment;
import com.evmeria.hah.objects.env.appointment_feature.CallOptionModel;
import com.evmeria.hah.objects.env.appointment_feature.DialogManageBooking;
import com.evmeria.hah.objects.env.appointment_feature.DoctorAlert;
import com.evmeria.hah.objects.env.appointment_feature.DrFilter;
import com.evmeria.hah.objects.env.appointment_feature.MyAppointment;
import com.evmeria.hah.objects.env.appointment_feature.SearchDoctor;
import com.evmeria.hah.objects.env.lab_request.LabConsultList;
import com.evmeria.hah.objects.env.lab_request.LabReportUserSelection;
import com.evmeria.hah.objects.env.lab_request.LabRequestJSON;
import com.evmeria.hah.objects.env.new_connection.ConnectionChecking;
import com.evmeria.hah.objects.env.new_connection.ConnectionFail;
import com.evmeria.hah.objects.env.new_connection.ConnectionFailHelp;
import com.evmeria.hah.objects.env.new_connection.ConnectionSuccess;
import com.evmeria.hah.promo_code.models.AddChildView;
import com.evmeria.hah.promo_code.models.NewPromoLauncherScreen;
import com.evmeria.hah.promo_code.models.PromoEditProfile;
import com.evmeria.hah.promo_code.models.PromoEmail;
import com.evmeria.hah.promo_code.models.PromoPassword;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Env implements Serializable {

    /**
     * Raw sections like this one stay a Gson JsonObject tree instead of being bound to a model
     * class. Readers look up members with get(key) and can pass the result to getAsString below.
     * With no initializer, the field is null when waiting_view is absent from the JSON.
     */
    @SerializedName("waiting_view")
    @Expose
    public JsonObject appWaitingView;
    /**
     * A value under this key that is not a JSON object, such as a string or an array, makes Gson
     * throw JsonSyntaxException for the whole document. One malformed section therefore stops
     * every other field from loading too.
     */
    @SerializedName("app_view_signup")
    @Expose
    public JsonObject appViewSignup;
    /**
     * The Java name and the key need not agree; this field is filled from forgot_view_controller.
     * To trace where a JSON section lands, search for its key string, not the field name.
     */
    @SerializedName("forgot_view_controller")
    @Expose
    public JsonObject appViewForgotPassword;
    @SerializedName("app_view_verify_email")
    @Expose
    public JsonObject appViewVerifyEmail;
    /**
     * This field is read from forgot_pass_verify_email, a different key from app_view_verify_email
     * above, so the two screens receive separate sections.
     */
    @SerializedName("forgot_pass_verify_email")
    @Expose
    public JsonObject appViewVerifyPassword;
    /**
     * This field is filled from the short key new_password, which has no app_view prefix, unlike
     * several of its neighbours.
     */
    @SerializedName("new_password")
    @Expose
    public JsonObject appViewNewPassword;
    @SerializedName("app_view_link_email")
    @Expose
    public JsonObject appViewLinkEmail;
    @SerializedName("app_view_link_mobile")
    @Expose
    public JsonObject appViewLinkMobile;
    /**
     * Key matching is case-sensitive, so the JSON must spell view_thankyou_callBack with the
     * capital B for this field to be set.
     */
    @SerializedName("view_thankyou_callBack")
    @Expose
    public JsonObject appViewThankYouCallback;
    @SerializedName("app_view_verify_mobile")
    @Expose
    public JsonObject appViewVerifyMobile;

    /**
     * Typed sections are bound recursively into the named model class, using that class's own
     * annotations. An absent key leaves the reference null, while an empty object {} yields an
     * instance whose fields nothing in the JSON has set. Callers therefore test for null before
     * reading any member.
     */
    @SerializedName("new_promo_launcher_screen")
    @Expose
    public NewPromoLauncherScreen newPromoLauncherScreen;

    @SerializedName("promo_email")
    @Expose
    public PromoEmail promoEmailScreen;

    @SerializedName("promo_password")
    @Expose
    public PromoPassword promoPasswordScreen;

    @SerializedName("promo_edit_profile")
    @Expose
    public PromoEditProfile promoEditProfile;

    /**
     * Types written without an import, such as CallbackPopupView, Consent, Checkout and Paging,
     * resolve to classes in this same package. Moving Env to another package would require
     * importing each of them.
     */
    @SerializedName("callback_view")
    @Expose
    public CallbackPopupView callbackPopupView;

    /**
     * CallOptionModel comes from the appointment_feature package, as do the appointment sections
     * further down.
     */
    @SerializedName("call_option_view")
    @Expose
    public CallOptionModel callOptionModel;


    @SerializedName("add_child_view")
    @Expose
    public AddChildView addChildView;

    /**
     * Kept as text with no initializer, so it is null when absent. A JSON number still lands here
     * because Gson's string adapter turns a number token into its text: 15 becomes "15", and true
     * becomes "true".
     */
    @SerializedName("wait_time")
    @Expose
    public String waitTime;

    /**
     * Three separate keys carry consent material: this consent object, consent_title into
     * consentTitle, and app.consent.title into appConsentTitle. The JSON can set each one without
     * affecting the others.
     */
    @SerializedName("consent")
    @Expose
    public Consent consent;

    /**
     * Checkout is bound like the other typed sections, so a JSON array under checkout instead of
     * an object fails the whole parse.
     */
    @SerializedName("checkout")
    @Expose
    public Checkout checkout;
    /**
     * The field is consultDetails but its type is ConsultDetailsModel, another same-package class,
     * bound from the consult_details object.
     */
    @SerializedName("consult_details")
    @Expose
    public ConsultDetailsModel consultDetails;

    /**
     * A dotted key can hold an object too. The JSON needs one member literally named
     * alert.call.disconnected whose value is that object.
     */
    @SerializedName("alert.call.disconnected")
    @Expose
    public AlertCallDisconnected alertCallDisconnected;
    /**
     * The logout texts have no initializer, unlike most strings further down. Each is null rather
     * than "" when its key is missing, and concatenating it in Java would insert the text null.
     */
    @SerializedName("app.account.logout")
    @Expose
    public String appAccountLogout;
    @SerializedName("app.account.logout.message")
    @Expose
    public String appAccountLogoutMessage;
    @SerializedName("app.account.logoutPopup.buttonAgree")
    @Expose
    public String appAccountLogoutPopupButtonAgree;
    @SerializedName("app.account.logoutPopup.buttonDisagree")
    @Expose
    public String appAccountLogoutPopupButtonDisagree;
    /**
     * The Java name adds an app prefix that the key lacks. The
     * alert_corporate_subscription_expired object binds to AlertCorporateSubscriptionExpired from
     * this package.
     */
    @SerializedName("alert_corporate_subscription_expired")
    @Expose
    public AlertCorporateSubscriptionExpired appAlertCorporateSubscriptionExpired;
    @SerializedName("app.close.message")
    @Expose
    public String appCloseMessage;
    /**
     * The popup button, description and title keys arrive as independent strings. Gson sets
     * whichever of them the JSON contains and leaves the rest null.
     */
    @SerializedName("app.deletePhotoPopUp.buttonNegative")
    @Expose
    public String appDeletePhotoPopUpButtonNegative;
    @SerializedName("app.deletePhotoPopUp.buttonPositive")
    @Expose
    public String appDeletePhotoPopUpButtonPositive;
    @SerializedName("app.deletePhotoPopUp.description")
    @Expose
    public String appDeletePhotoPopUpDescription;
    @SerializedName("app.deletePhotoPopUp.title")
    @Expose
    public String appDeletePhotoPopUpTitle;
    @SerializedName("app.initial.someoneElseSorry")
    @Expose
    public String appInitialSomeoneElseSorry;
    @SerializedName("app.initial.someoneGetFreeCredit")
    @Expose
    public String appInitialSomeoneGetFreeCredit;
    /**
     * AppLoginOpus is imported from the parent objects package, not this env package, and is bound
     * with that class's own annotations.
     */
    @SerializedName("app_login_opus")
    @Expose
    public AppLoginOpus appLoginOpus;
    /**
     * app.maintenance.clinic.close is a different key from app.maintenance.clinic.closed further
     * down. This one starts null; the later ones start as "".
     */
    @SerializedName("app.maintenance.clinic.close")
    @Expose
    public String appMaintenanceClinicClose;
    @SerializedName("app.micTest.negativebtn")
    @Expose
    public String appMicTestNegativeButton;
    @SerializedName("app.micTest.negativeDescription")
    @Expose
    public String appMicTestNegativeDescription;
    @SerializedName("app.micTest.positivebtn")
    @Expose
    public String appMicTestPositiveButton;
    @SerializedName("app.micTest.positiveDescription")
    @Expose
    public String appMicTestPositiveDescription;
    @SerializedName("app.micTest.title")
    @Expose
    public String appMicTestTitle;
    @SerializedName("app.myhealth.selectChild.popup.cancel")
    @Expose
    public String appMyhealthSelectChildPopupCancel;
    @SerializedName("app.myhealth.selectChild.popup.heading")
    @Expose
    public String appMyhealthSelectChildPopupHeading;
    @SerializedName("app.myhealth.selectChild.popup.select")
    @Expose
    public String appMyhealthSelectChildPopupSelect;
    /**
     * viewChild and viewParent are sibling keys with no initializer, so either can be null
     * independently of the other.
     */
    @SerializedName("app.myhealth.viewChild")
    @Expose
    public String appMyhealthViewChild;
    @SerializedName("app.myhealth.viewParent")
    @Expose
    public String appMyhealthViewParent;
    /**
     * Each permission gets its own key, and all are null until supplied. The title key is separate
     * from the three permission texts.
     */
    @SerializedName("app.permissionSettingsPopup.cameraPermission")
    @Expose
    public String appPermissionSettingsPopupCameraPermission;
    @SerializedName("app.permissionSettingsPopup.notificationPermission")
    @Expose
    public String appPermissionSettingsPopupNotificationPermission;
    @SerializedName("app.permissionSettingsPopup.storagePermission")
    @Expose
    public String appPermissionSettingsPopupStoragePermission;
    @SerializedName("app.permissionSettingsPopup.title")
    @Expose
    public String appPermissionSettingsPopupTitle;
    /**
     * A primitive int without an initializer. A missing key leaves 0, and a JSON null also leaves
     * it untouched, because Gson writes nulls only into non-primitive fields. A quoted number such
     * as "40" is parsed to 40; a value that is not an integer fails the whole parse.
     */
    @SerializedName("app.preCallTestThreshold")
    @Expose
    public int appPreCallTestThreshold;
    /**
     * Follows the same parsing rules as the threshold above, so a document without
     * app.preCallTestTimeSecs leaves 0 here.
     */
    @SerializedName("app.preCallTestTimeSecs")
    @Expose
    public int appPreCallTestTimeSecs;
    /**
     * This list has no initializer, so unlike the lists further down it is null when absent. The
     * key app.healthcheck.stayconnected.array shares nothing with the Java name. Gson fills the
     * List as an ArrayList in JSON order and turns a numeric element such as 3 into "3".
     */
    @SerializedName("app.healthcheck.stayconnected.array")
    @Expose
    public List<String> appQueueMessages;
    /**
     * The first-name and last-name placeholders use separate keys from app.registerFinal.fname and
     * lname further down, which start as "" rather than null.
     */
    @SerializedName("app.registerFinal.fname.placeholder")
    @Expose
    public String appRegisterFinalFnamePlaceholder;
    @SerializedName("app.registerFinal.lname.placeholder")
    @Expose
    public String appRegisterFinalLnamePlaceholder;
    /**
     * The capital D in Description is part of the key; app.resendEmail.title further down is lower
     * case and fills another field.
     */
    @SerializedName("app.resendEmail.Description")
    @Expose
    public String appResendEmailDescription;
    /**
     * Each step description has a female key and a male key, read into separate fields. This class
     * does not choose which of the pair is shown.
     */
    @SerializedName("app.step.five.desc.female")
    @Expose
    public String appStepFiveDescFemale;
    @SerializedName("app.step.five.desc.male")
    @Expose
    public String appStepFiveDescMale;
    @SerializedName("app.step.four.desc.female")
    @Expose
    public String appStepFourDescFemale;
    @SerializedName("app.step.four.desc.male")
    @Expose
    public String appStepFourDescMale;
    /**
     * The photo texts for max, take, limit and upload are independent strings with no initializer.
     */
    @SerializedName("app.step.photo.attach.photo.max")
    @Expose
    public String appStepPhotoAttachPhotoMax;
    @SerializedName("app.step.photo.take.photo")
    @Expose
    public String appStepPhotoTakePhoto;
    /**
     * This is only a text value. The numeric limit comes from photo_upload_limit into the int
     * photoUploadLimit, a different key, so changing one in the JSON leaves the other as it was.
     */
    @SerializedName("app.step.photo.upload.limit")
    @Expose
    public String appStepPhotoUploadLimit;
    @SerializedName("app.step.photo.upload.photo")
    @Expose
    public String appStepPhotoUploadPhoto;
    @SerializedName("app.step.three.desc.female")
    @Expose
    public String appStepThreeDescFemale;
    @SerializedName("app.step.three.desc.male")
    @Expose
    public String appStepThreeDescMale;
    @SerializedName("app.step.two.desc.female")
    @Expose
    public String appStepTwoDescFemale;
    @SerializedName("app.step.two.desc.male")
    @Expose
    public String appStepTwoDescMale;
    @SerializedName("app.verificationResendEmail.successMessage")
    @Expose
    public String appVerificationResendEmailSuccessMessage;
    /**
     * The underscore in these Java names separates the shared codeNotReceived part from the
     * element name. The keys themselves use dots throughout under app.verifyMobile.
     */
    @SerializedName("app.verifyMobile.codeNotReceived.button")
    @Expose
    public String appVerifyCodeNotReceived_Button;
    @SerializedName("app.verifyMobile.codeNotReceived.popup.desc.one")
    @Expose
    public String appVerifyCodeNotReceived_PopupDescOne;
    @SerializedName("app.verifyMobile.codeNotReceived.popup.desc.two")
    @Expose
    public String appVerifyCodeNotReceived_PopupDescTwo;
    @SerializedName("app.verifyMobile.codeNotReceived.popup.title")
    @Expose
    public String appVerifyCodeNotReceived_PopupTitle;
    /**
     * Five wallet keys under app.wallet, all null when absent. app.wallet.credit and
     * app.wallet.aed further down are separate keys that start as "".
     */
    @SerializedName("app.wallet.msg")
    @Expose
    public String appWalletMessage;
    @SerializedName("app.wallet.popup.title")
    @Expose
    public String appWalletPopUpTitle;
    @SerializedName("app.wallet.remove.card.message")
    @Expose
    public String appWalletRemoveCardMessage;
    @SerializedName("app.wallet.remove.card.title")
    @Expose
    public String appWalletRemoveCardTitle;
    @SerializedName("app.wallet.title")
    @Expose
    public String appWalletTitle;
    /**
     * The lower-case m after app in the Java name has no counterpart in the key; Gson goes only by
     * app.myHistory.details.symptoms.
     */
    @SerializedName("app.myHistory.details.symptoms")
    @Expose
    public String appmyHistoryDetailsSymptoms;
    /**
     * From here the typed sections use classes imported from appointment_feature, lab_request and
     * new_connection, plus a few from the parent objects package and from this one.
     */
    @SerializedName("booked_appointment")
    @Expose
    public AppointmentBooked appointmentBooked;
    /**
     * The field name speaks of an error, but the key is dialog_manage_booking; the whole
     * DialogManageBooking object comes from that key.
     */
    @SerializedName("dialog_manage_booking")
    @Expose
    public DialogManageBooking appointmentManageBookingError;
    @SerializedName("book_manage_appointment")
    @Expose
    public BookManageAppointment bookManageAppointment;
    @SerializedName("book_type_appointment")
    @Expose
    public BookTypeAppointment bookTypeAppointment;
    /**
     * The key is spelled callback.notificaiton and must appear exactly that way in the JSON. The
     * object binds to CallbackNotification from the parent objects package.
     */
    @SerializedName("callback.notificaiton")
    @Expose
    public CallbackNotification callbackNotification;
    /**
     * Written with its full package name, so Gson binds the appointment_feature class. An
     * unqualified name would resolve first to any class named ConfirmAppointment in this package.
     */
    @SerializedName("confirm_appointment")
    @Expose
    public com.evmeria.hah.objects.env.appointment_feature.ConfirmAppointment confirmAppointment;
    /**
     * ConfirmPayment here is the object section. The app.confirmPayment strings further down are
     * separate flat keys that Gson never reads through this object.
     */
    @SerializedName("confirm_payment")
    @Expose
    public ConfirmPayment confirmPayment;
    /**
     * The four connection keys map to four classes from new_connection: check_connection, its fail
     * and pass variants, and view_help_support, which does not share the check_connection prefix.
     */
    @SerializedName("check_connection")
    @Expose
    public ConnectionChecking connectionChecking;
    @SerializedName("check_connection_fail")
    @Expose
    public ConnectionFail connectionFail;
    @SerializedName("view_help_support")
    @Expose
    public ConnectionFailHelp connectionFailHelp;
    @SerializedName("check_connection_pass")
    @Expose
    public ConnectionSuccess connectionSuccess;
    @SerializedName("delete_account")
    @Expose
    public DeleteAccountModel deleteAccount;
    /**
     * The key dialog_no_dr binds DoctorAlert, another case where the field and key names share
     * nothing.
     */
    @SerializedName("dialog_no_dr")
    @Expose
    public DoctorAlert doctorAlert;
    @SerializedName("doctor_filter")
    @Expose
    public DrFilter drFilter;
    @SerializedName("dr_profile")
    @Expose
    public DrProfile drProfile;
    /**
     * Unlike most dotted keys, which hold strings, app.emiratesid.not.valid holds an object bound
     * to EidNotValidMessage. Sending a plain string under it fails the parse.
     */
    @SerializedName("app.emiratesid.not.valid")
    @Expose
    public EidNotValidMessage eidNotValidMessage;
    @SerializedName("eid_validation")
    @Expose
    public EidValidation eidValidation;
    /**
     * FilterAppointment is a nested type of AppointmentDoctorFilter, imported by its member name,
     * so the import line is what ties this field to that class.
     */
    @SerializedName("filter_appointment")
    @Expose
    public FilterAppointment filterAppointment;
    /**
     * The key FollowUpLab starts with a capital letter while the field uses snake case; neither
     * affects the other.
     */
    @SerializedName("FollowUpLab")
    @Expose
    public FollowUpLab followup_lab;
    @SerializedName("lab_consult_list")
    @Expose
    public LabConsultList labConsultList;
    @SerializedName("lab_reports_screen")
    @Expose
    public LabReportScreen labReportScreen;
    /**
     * This field is filled from lab_report_list, not from a key that mentions user selection.
     */
    @SerializedName("lab_report_list")
    @Expose
    public LabReportUserSelection labReportUserSelection;
    @SerializedName("lab_request")
    @Expose
    public LabRequestJSON labRequest;
    @SerializedName("miui_settings")
    @Expose
    public MiuiSettings miuiCallbackSetting;
    @SerializedName("my_appointment")
    @Expose
    public MyAppointment myAppointment;
    @SerializedName("paging")
    @Expose
    public Paging paging;
    @SerializedName("payment_method")
    @Expose
    public PaymentMethod paymentMethod;
    /**
     * No initializer, so this is 0 when photo_upload_limit is absent; the text field
     * appStepPhotoUploadLimit would be null in the same case.
     */
    @SerializedName("photo_upload_limit")
    @Expose
    public int photoUploadLimit;
    /**
     * during_call_poor_connection_alert binds PoorConnAlert. It is unrelated to
     * appPacketlossPercentThreshold, which comes from its own key.
     */
    @SerializedName("during_call_poor_connection_alert")
    @Expose
    public PoorConnAlert poorConnAlert;
    /**
     * RegistrationType and RegistrationNotice are imported from the parent objects package; the
     * notice comes from opus_register_notice.
     */
    @SerializedName("register_type")
    @Expose
    public RegistrationType registerType;
    @SerializedName("opus_register_notice")
    @Expose
    public RegistrationNotice registrationNotice;
    @SerializedName("search_dr")
    @Expose
    public SearchDoctor searchDoctor;
    @SerializedName("select_patient")
    @Expose
    public SelectPatient selectPatient;
    @SerializedName("sick_leave")
    @Expose
    public SickLeaveReq sickLeaveReq;
    @SerializedName("signup_promocode")
    @Expose
    public SignUpPromoCode signUpPromoCode;
    /**
     * SignupViewAlertRootObject is bound from signup_view, a key separate from the raw
     * app_view_signup JsonObject near the top.
     */
    @SerializedName("signup_view")
    @Expose
    public SignupViewAlertRootObject signupView;
    @SerializedName("upload_document")
    @Expose
    public UploadDocument uploadDocument;
    /**
     * The key has three r's in errror; the JSON must use that spelling for uploadPhotoPopUp to be
     * set.
     */
    @SerializedName("upload_photo_errror")
    @Expose
    public UploadPhotoPopUp uploadPhotoPopUp;
    @SerializedName("verify_number")
    @Expose
    public VerifyNumber verifyNumber;

    /**
     * From here most strings start as "", so a missing key leaves a non-null empty text. A key
     * present with JSON null still overwrites that with null, because Gson writes nulls into
     * non-primitive fields.
     */
    @SerializedName("view_our_doctor_title_list")
    @Expose
    public String doctorListTitle = "";
    @SerializedName("view_our_doctor_title_detail")
    @Expose
    public String doctorDetailTitle = "";
    @SerializedName("view_our_doctor_button_title")
    @Expose
    public String doctorButtonTitle = "";
    @SerializedName("view_our_doctor_Speak")
    @Expose
    public String doctorSpeakTitle = "";
    /**
     * The lower-case title here and the capital Description at app.resendEmail.Description are two
     * keys, matched separately.
     */
    @SerializedName("app.resendEmail.title")
    @Expose
    public String appresendEmailTitle = "";
    /**
     * These keys use resent, not resend; appresendButtonTitle below reads app.resent.button.tile.
     */
    @SerializedName("app.resent.button.ok")
    @Expose
    public String appresentButtonOk = "";
    @SerializedName("app.resent.button.tile")
    @Expose
    public String appresendButtonTitle = "";
    @SerializedName("app.initial.login.doctor.error")
    @Expose
    public String appinitialLoginDoctorError = "";
    @SerializedName("app.generic.error")
    @Expose
    public String appGenericError = "";
    @SerializedName("app.generic.success")
    @Expose
    public String appGenericSuccess = "";
    @SerializedName("app.zendesk.createTicket")
    @Expose
    public String appZendeskCreateTicketSuccess = "";
    @SerializedName("app.zendesk.subject.android")
    @Expose
    public String appZendeskSubjectAndroid = "";

    /**
     * A numeric rule held as text. The JSON may send "8" or 8 and either lands as a String, so
     * readers must parse it. A value that is not a number is stored without complaint and fails
     * only where it is parsed.
     */
    @SerializedName("app.register.password.validation.count")
    @Expose
    public String appRegisterPasswordValidationCount = "6";
    /**
     * Same text-held number pattern; the initial "18" stays until the JSON supplies
     * app.register.age.validation.count.
     */
    @SerializedName("app.register.age.validation.count")
    @Expose
    public String appRegisterAgeValidationCount = "18";

    /**
     * Endpoint settings come in three sets told apart by suffix (none, Staging and Dev), each a
     * URI plus a username and password. Their URI initializers are non-empty, so a document
     * lacking these keys still leaves a URI in place. A JSON entry replaces them one field at a
     * time.
     */
    @SerializedName("app.googleStun")
    @Expose
    public String appGoogleStun = "stun:stun.l.google.com:19302";
    /**
     * The credential pair starts empty. Gson replaces each half independently, so a JSON that sets
     * only the username leaves the password "".
     */
    @SerializedName("app.googleStunUsername")
    @Expose
    public String appGoogleStunUsername = "";
    @SerializedName("app.googleStunPassword")
    @Expose
    public String appGoogleStunPassword = "";

    /**
     * The turn: URI carries a transport query parameter selecting UDP. The TCP field below uses
     * transport=tcp, and each has its own credential pair.
     */
    @SerializedName("app.turnUDP")
    @Expose
    public String appTurnUDP = "turn:203.0.113.10?transport=udp";
    @SerializedName("app.turnUDPUsername")
    @Expose
    public String appTurnUDPUsername = "TURN_USERNAME";
    @SerializedName("app.turnUDPPassword")
    @Expose
    public String appTurnUDPPassword = "TURN_PASSWORD";

    @SerializedName("app.turnTCP")
    @Expose
    public String appTurnTCP = "turn:203.0.113.10?transport=tcp";
    @SerializedName("app.turnTCPUsername")
    @Expose
    public String appTurnTCPUsername = "TURN_USERNAME";
    @SerializedName("app.turnTCPPassword")
    @Expose
    public String appTurnTCPPassword = "TURN_PASSWORD";

    /**
     * A second STUN URI besides appGoogleStun. This one shares its default host with the staging
     * and dev STUN fields.
     */
    @SerializedName("app.stun")
    @Expose
    public String appStun = "stun:turn.vidclinic.example";
    @SerializedName("app.stunUsername")
    @Expose
    public String appStunUsername = "";
    @SerializedName("app.stunPassword")
    @Expose
    public String appStunPassword = "";

    /**
     * Both staging base strings end in a slash, so an appended relative path forms a full address
     * without doubling or dropping a separator. The live and dev pairs follow the same pattern.
     */
    @SerializedName("app.initial.baseUrlStaging")
    @Expose
    public String appInitialBaseUrlStaging = "https://staging.vidclinic.example/api/v1/";
    @SerializedName("app.initial.baseUrlReferalStaging")
    @Expose
    public String appInitialBaseUrlReferalStaging = "https://staging.vidclinic.example/";
    /**
     * The staging STUN defaults equal the live ones; they differ only when the JSON sets the
     * Staging keys.
     */
    @SerializedName("app.googleStunStaging")
    @Expose
    public String appGoogleStunStaging = "stun:stun.l.google.com:19302";
    @SerializedName("app.googleStunUsernameStaging")
    @Expose
    public String appGoogleStunUsernameStaging = "";
    @SerializedName("app.googleStunPasswordStaging")
    @Expose
    public String appGoogleStunPasswordStaging = "";

    /**
     * Unlike the live TURN defaults, the staging UDP and TCP URIs have no transport parameter and
     * share one default. Without JSON values, the two fields hold the same string.
     */
    @SerializedName("app.turnUDPStaging")
    @Expose
    public String appTurnUDPStaging = "turn:turn.vidclinic.example";
    @SerializedName("app.turnUDPUsernameStaging")
    @Expose
    public String appTurnUDPUsernameStaging = "TURN_USERNAME";
    @SerializedName("app.turnUDPPasswordStaging")
    @Expose
    public String appTurnUDPPasswordStaging = "TURN_PASSWORD";

    @SerializedName("app.turnTCPStaging")
    @Expose
    public String appTurnTCPStaging = "turn:turn.vidclinic.example";
    @SerializedName("app.turnTCPUsernameStaging")
    @Expose
    public String appTurnTCPUsernameStaging = "TURN_USERNAME";
    @SerializedName("app.turnTCPPasswordStaging")
    @Expose
    public String appTurnTCPPasswordStaging = "TURN_PASSWORD";

    @SerializedName("app.stunStaging")
    @Expose
    public String appStunStaging = "stun:turn.vidclinic.example";
    @SerializedName("app.stunUsernameStaging")
    @Expose
    public String appStunUsernameStaging = "";
    @SerializedName("app.stunPasswordStaging")
    @Expose
    public String appStunPasswordStaging = "";

    /**
     * The dev set mirrors staging, using the same key pattern with a Dev suffix.
     */
    @SerializedName("app.googleStunDev")
    @Expose
    public String appGoogleStunDev = "stun:stun.l.google.com:19302";
    @SerializedName("app.googleStunUsernameDev")
    @Expose
    public String appGoogleStunUsernameDev = "";
    @SerializedName("app.googleStunPasswordDev")
    @Expose
    public String appGoogleStunPasswordDev = "";
    @SerializedName("app.initial.baseUrlDev")
    @Expose
    public String appInitialBaseUrlDev = "https://dev.vidclinic.example/api/v1/";
    @SerializedName("app.initial.baseUrlReferalDev")
    @Expose
    public String appInitialBaseUrlReferalDev = "https://dev.vidclinic.example/";
    /**
     * The live base pair uses no suffix, the same convention as the live STUN and TURN fields
     * above.
     */
    @SerializedName("app.initial.baseUrl")
    @Expose
    public String appInitialBaseUrl = "https://app-api.vidclinic.example/api/v1/";
    @SerializedName("app.initial.baseUrlReferal")
    @Expose
    public String appInitialBaseUrlReferal = "https://app-api.vidclinic.example/";

    /**
     * The dev TURN URIs likewise share one default and have no transport parameter.
     */
    @SerializedName("app.turnUDPDev")
    @Expose
    public String appTurnUDPDev = "turn:turn.vidclinic.example";
    @SerializedName("app.turnUDPUsernameDev")
    @Expose
    public String appTurnUDPUsernameDev = "TURN_USERNAME";
    @SerializedName("app.turnUDPPasswordDev")
    @Expose
    public String appTurnUDPPasswordDev = "TURN_PASSWORD";

    @SerializedName("app.turnTCPDev")
    @Expose
    public String appTurnTCPDev = "turn:turn.vidclinic.example";
    @SerializedName("app.turnTCPUsernameDev")
    @Expose
    public String appTurnTCPUsernameDev = "TURN_USERNAME";
    @SerializedName("app.turnTCPPasswordDev")
    @Expose
    public String appTurnTCPPasswordDev = "TURN_PASSWORD";

    @SerializedName("app.stunDev")
    @Expose
    public String appStunDev = "stun:turn.vidclinic.example";
    @SerializedName("app.stunUsernameDev")
    @Expose
    public String appStunUsernameDev = "";
    @SerializedName("app.stunPasswordDev")
    @Expose
    public String appStunPasswordDev = "";

    /**
     * App-wide texts from here on are flat dotted keys grouped by their second segment, such as
     * login, register and myhealth. The grouping exists only in the key text; Gson sees each key
     * as one name.
     */
    @SerializedName("app.name")
    @Expose
    public String appName = "";
    @SerializedName("app.login.text")
    @Expose
    public String appLoginText = "";
    @SerializedName("app.login.message.success")
    @Expose
    public String appLoginMessageSuccess = "";
    @SerializedName("app.login.message.error")
    @Expose
    public String appLoginMessageError = "";
    @SerializedName("app.login.password.forget")
    @Expose
    public String appLoginPasswordForget = "";
    @SerializedName("app.login.password.reset")
    @Expose
    public String appLoginPasswordReset = "";
    @SerializedName("app.register.text")
    @Expose
    public String appRegisterText = "";
    @SerializedName("app.register.message.success")
    @Expose
    public String appRegisterMessageSuccess = "";
    @SerializedName("app.register.message.error")
    @Expose
    public String appRegisterMessageError = "";
    @SerializedName("app.menu.terms")
    @Expose
    public String appMenuTerms = "";
    @SerializedName("app.login.username")
    @Expose
    public String appLoginUsername = "";
    @SerializedName("app.users.active")
    @Expose
    public String appUsersActive = "";
    @SerializedName("app.login.pass")
    @Expose
    public String appLoginPass = "";
    @SerializedName("app.myhealth.age")
    @Expose
    public String appMyhealthAge = "";
    @SerializedName("app.myhealth.sex")
    @Expose
    public String appMyhealthSex = "";
    @SerializedName("app.myhealth.height")
    @Expose
    public String appMyhealthHeight = "";
    @SerializedName("app.myhealth.weight")
    @Expose
    public String appMyhealthWeight = "";
    @SerializedName("app.myhealth.bloodGroup")
    @Expose
    public String appMyhealthBloodGroup = "";
    /**
     * The positive and negative suffixes are separate keys from the bloodGroupArray list below,
     * which carries the choices as a list.
     */
    @SerializedName("app.myhealth.bloodGroup.positive")
    @Expose
    public String appMyhealthBloodGroupPositive = "";
    @SerializedName("app.myhealth.bloodGroup.negative")
    @Expose
    public String appMyhealthBloodGroupNegative = "";
    @SerializedName("app.myhealth.genderMale")
    @Expose
    public String appMyhealthGenderMale = "";
    @SerializedName("app.myhealth.genderFemale")
    @Expose
    public String appMyhealthGenderFemale = "";
    /**
     * The child gender keys put child before genderMale, so they fill separate fields from the
     * adult genderMale and genderFemale above.
     */
    @SerializedName("app.myhealth.child.genderMale")
    @Expose
    public String appMyhealthChildGenderMale = "";
    @SerializedName("app.myhealth.child.genderFemale")
    @Expose
    public String appMyhealthChildGenderFemale = "";
    @SerializedName("app.myhealth.currentMedication")
    @Expose
    public String appMyhealthCurrentMedication = "";
    @SerializedName("app.myhealth.pastMedicalHistory")
    @Expose
    public String appMyhealthPastMedicalHistory = "";
    @SerializedName("app.myhealth.familyHistory")
    @Expose
    public String appMyhealthFamilyHistory = "";
    @SerializedName("app.myhealth.longTermCondition")
    @Expose
    public String appMyhealthLongTermCondition = "";
    @SerializedName("app.myhealth.edit")
    @Expose
    public String appMyhealthEdit = "";
    @SerializedName("app.myhealth.addAnotherCondition")
    @Expose
    public String appMyhealthAddAnotherCondition = "";
    @SerializedName("app.myhealth.addNewCondition")
    @Expose
    public String appMyhealthAddNewCondition = "";
    @SerializedName("app.myhealth.addNewAllergy")
    @Expose
    public String appMyhealthAddNewAllergy = "";
    @SerializedName("app.myhealth.addNewMedicine")
    @Expose
    public String appMyhealthAddNewMedicine = "";
    /**
     * This field is filled from app.myhealth.addOtherMedicalHistory, and the next one from
     * addOtherFamilylHistory with that exact spelling. The Java names say AddNew instead.
     */
    @SerializedName("app.myhealth.addOtherMedicalHistory")
    @Expose
    public String appMyhealthAddNewMedicalHistory = "";
    @SerializedName("app.myhealth.addOtherFamilylHistory")
    @Expose
    public String appMyhealthAddNewFamilyHistory = "";
    /**
     * Defaults to its own key text rather than "", so without JSON the title reads consent_title.
     * It is the one field in this class with a getter and setter, both at the end of the file.
     */
    @SerializedName("consent_title")
    @Expose
    public String consentTitle = "consent_title";
    @SerializedName("app.myhealth.longTermCondition.addpopup.description")
    @Expose
    public String appMyhealthLongTermConditionAddPopUpDescription = "";
    @SerializedName("app.myhealth.allergy.addpopup.description")
    @Expose
    public String appMyhealthAllergyAddPopUpDescription = "";
    @SerializedName("app.myhealth.currentMedication.addpopup.description")
    @Expose
    public String appMyhealthCurrentMedicationAddPopUpDescription = "";
    @SerializedName("app.myhealth.medicalHistory.addpopup.description")
    @Expose
    public String appMyhealthMedicalHistoryAddPopUpDescription = "";
    @SerializedName("app.myhealth.familyHistory.addpopup.description")
    @Expose
    public String appMyhealthFamilyHistoryAddPopUpDescription = "";
    /**
     * A list of Item models that starts as an empty ArrayList. A missing key gives an empty list
     * whose size() is 0, while a JSON null replaces it with null. Gson builds one Item per JSON
     * object, in array order.
     */
    @SerializedName("app.myhealth.familyHistoryArray")
    @Expose
    public List<Item> appMyhealthFamilyHistoryArray = new ArrayList<>();
    @SerializedName("app.myhealth.pastMedicalHistoryArray")
    @Expose
    public List<Item> appMyhealthPastMedicalHistoryArray = new ArrayList<>();
    /**
     * A plain string list. An element that is a JSON object rather than a string fails the whole
     * parse with JsonSyntaxException.
     */
    @SerializedName("app.myhealth.bloodGroupArray")
    @Expose
    public List<String> appMyhealthBloodGroupArray = new ArrayList<>();
    @SerializedName("app.myhealth.typeYourCondition")
    @Expose
    public String appMyhealthTypeYourCondition = "";
    @SerializedName("app.myhealth.profileComplete")
    @Expose
    public String appMyhealthProfileComplete = "";
    @SerializedName("app.myhealth.healthTitle")
    @Expose
    public String appMyhealthHealthTitle = "";
    @SerializedName("app.myhealth.allergies")
    @Expose
    public String appMyhealthAllergies = "";
    @SerializedName("app.myhealth.editAllergies")
    @Expose
    public String appMyhealthEditAllergies = "";
    @SerializedName("app.myhealth.lifestyle")
    @Expose
    public String appMyhealthLifestyle = "";
    @SerializedName("app.myhealth.smoking")
    @Expose
    public String appMyhealthSmoking = "";

    @SerializedName("app.myhealth.error.message")
    @Expose
    public String appMyhealthErrorMessage = "";
    @SerializedName("app.myhealth.payment")
    @Expose
    public String appMyhealthPayment = "";
    @SerializedName("app.health.Description")
    @Expose
    public String appHealthDescription = "";
    /**
     * Allergies and long-term conditions arrive as two independent string lists. Nothing here
     * removes duplicates or changes the JSON's order.
     */
    @SerializedName("app.myhealth.allergiesArray")
    @Expose
    public List<String> appMyhealthAllergiesArray = new ArrayList<>();
    @SerializedName("app.myhealth.longTermConditionArray")
    @Expose
    public List<String> appMyhealthLongTermConditionArray = new ArrayList<>();
    /**
     * Insruction is spelled this way in both the key and the field.
     */
    @SerializedName("app.health.DoctorInsruction")
    @Expose
    public String appHealthDoctorInsruction = "";
    @SerializedName("app.health.Medicine")
    @Expose
    public String appHealthMedicine = "";
    @SerializedName("app.myhealth.alcohol")
    @Expose
    public String appMyhealthAlcohol = "";
    @SerializedName("app.myhealth.viewDoctorReport")
    @Expose
    public String appMyhealthViewDoctorReport = "";
    /**
     * Read from app.myHistory.ePrescription.inprocess, even though the Java name says Health and
     * Android. The ready text next to it comes from a key ending in android.
     */
    @SerializedName("app.myHistory.ePrescription.inprocess")
    @Expose
    public String appHealthEPrescriptionProcessingAndroid = "";
    @SerializedName("app.myHistory.ePrescription.ready.android")
    @Expose
    public String appHealthEPrescriptionReadyAndroid = "";
    /**
     * The key hahProjectArrayPeople has no app prefix and no dots; it is matched exactly like the
     * others.
     */
    @SerializedName("hahProjectArrayPeople")
    @Expose
    public List<String> hahProjectArrayPeople = new ArrayList<>();
    /**
     * These confirmPayment strings are flat keys, independent of the confirm_payment object bound
     * into confirmPayment.
     */
    @SerializedName("app.confirmPayment.cardNum")
    @Expose
    public String appConfirmPaymentCardNum = "";
    @SerializedName("app.confirmPayment.cardHolderTitle")
    @Expose
    public String appConfirmPaymentCardHolderTitle = "";
    @SerializedName("app.confirmPayment.cardHolderName")
    @Expose
    public String appConfirmPaymentCardHolderName = "";
    @SerializedName("app.confirmPayment.expiryTitle")
    @Expose
    public String appConfirmPaymentExpiryTitle = "";
    @SerializedName("app.confirmPayment.expiryDate")
    @Expose
    public String appConfirmPaymentExpiryDate = "";
    @SerializedName("app.confirmPayment.titleDesc")
    @Expose
    public String appConfirmPaymentTitleDesc = "";
    /**
     * Session time, unit, amount and currency are all text, so "100" and "100.00" stay distinct
     * strings; nothing here parses or formats them.
     */
    @SerializedName("app.confirmPayment.sessionTime")
    @Expose
    public String appConfirmPaymentSessionTime = "";
    @SerializedName("app.confirmPayment.sessionTimeUnit")
    @Expose
    public String appConfirmPaymentSessionTimeUnit = "";
    @SerializedName("app.confirmPayment.sessionChargeAmount")
    @Expose
    public String appConfirmPaymentSessionChargeAmount = "";
    @SerializedName("app.confirmPayment.sessionChargeCurrency")
    @Expose
    public String appConfirmPaymentSessionChargeCurrency = "";
    @SerializedName("app.confirmPayment.timeDesc")
    @Expose
    public String appConfirmPaymentTimeDesc = "";
    @SerializedName("app.confirmPayment.promiseText")
    @Expose
    public String appConfirmPaymentPromiseText = "";
    @SerializedName("app.confirmPayment.confirm")
    @Expose
    public String appConfirmPaymentConfirm = "";
    @SerializedName("app.register.signup")
    @Expose
    public String appRegisterSignup = "";
    @SerializedName("app.register.signupDesc")
    @Expose
    public String appRegisterSignupDesc = "";
    @SerializedName("app.register.email")
    @Expose
    public String appRegisterEmail = "";
    /**
     * The login email placeholder sits among the register keys but reads an app.login key, so
     * changing the register texts leaves it unchanged.
     */
    @SerializedName("app.login.email.placeholder")
    @Expose
    public String appLoginEmailPlaceholder = "";
    @SerializedName("app.register.agreeTerm")
    @Expose
    public String appRegisterAgreeTerm = "";
    @SerializedName("app.registerFinal.agreeTerm")
    @Expose
    public String appRegisterFinalAgreeTerm = "";
    @SerializedName("app.register.emailerror")
    @Expose
    public String appRegisterEmailerror = "";
    @SerializedName("app.register.password")
    @Expose
    public String appRegisterPassword = "";
    @SerializedName("app.login.password.placeholder")
    @Expose
    public String appLoginPasswordPlaceholder = "";
    @SerializedName("app.register.passworderror")
    @Expose
    public String appRegisterPassworderror = "";
    @SerializedName("app.register.ageLimit")
    @Expose
    public String appRegisterAgeLimit = "";
    @SerializedName("app.register.show")
    @Expose
    public String appRegisterShow = "";
    @SerializedName("app.register.hide")
    @Expose
    public String appRegisterHide = "";
    @SerializedName("app.register.next")
    @Expose
    public String appRegisterNext = "";
    @SerializedName("app.registerFinal.fname")
    @Expose
    public String appRegisterFinalFname = "";
    @SerializedName("app.registerFinal.fname.error")
    @Expose
    public String appRegisterFinalFnameError = "";
    @SerializedName("app.registerFinal.lname")
    @Expose
    public String appRegisterFinalLname = "";
    @SerializedName("app.registerFinal.lname.error")
    @Expose
    public String appRegisterFinalLnameError = "";
    @SerializedName("app.registerFinal.dob")
    @Expose
    public String appRegisterFinalDob = "";
    @SerializedName("app.registerFinal.dob.error")
    @Expose
    public String appRegisterFinalDobError = "";
    @SerializedName("app.registerFinal.genderTitle")
    @Expose
    public String appRegisterFinalGenderTitle = "";
    @SerializedName("app.registerFinal.gender")
    @Expose
    public String appRegisterFinalGender = "";
    /**
     * This field is filled from app.child.gender.error, a child key, despite its registerFinal
     * name.
     */
    @SerializedName("app.child.gender.error")
    @Expose
    public String appRegisterFinalGenderError = "";
    /**
     * The gender choices come as a list in JSON order. Nothing here maps an index to a meaning,
     * and an absent key leaves the list empty.
     */
    @SerializedName("app.registerFinal.genderArray")
    @Expose
    public List<String> appRegisterFinalGenderArray = new ArrayList<>();
    @SerializedName("app.registerFinal.agreeTerm.error")
    @Expose
    public String appRegisterFinalAgreeTermError = "";
    @SerializedName("app.registerFinal.finish")
    @Expose
    public String appRegisterFinalFinish = "";
    @SerializedName("app.login.login")
    @Expose
    public String appLoginLogin = "";
    @SerializedName("app.login.loginDesc")
    @Expose
    public String appLoginLoginDesc = "";
    @SerializedName("app.login.email")
    @Expose
    public String appLoginEmail = "";
    @SerializedName("app.login.emailerror")
    @Expose
    public String appLoginEmailerror = "";
    /**
     * The required-field errors for email and password are separate from the format errors at
     * app.login.emailerror and passworderror.
     */
    @SerializedName("app.login.email.error.required")
    @Expose
    public String appLoginEmailErrorRequired = "";
    @SerializedName("app.login.password.error.required")
    @Expose
    public String appLoginPasswordErrorRequired = "";
    @SerializedName("app.login.password")
    @Expose
    public String appLoginPassword = "";
    @SerializedName("app.login.passworderror")
    @Expose
    public String appLoginPassworderror = "";
    @SerializedName("app.login.show")
    @Expose
    public String appLoginShow = "";
    @SerializedName("app.login.hide")
    @Expose
    public String appLoginHide = "";
    @SerializedName("app.login.forgotpass")
    @Expose
    public String appLoginForgotpass = "";
    @SerializedName("app.login.dontHaveAccount")
    @Expose
    public String appLoginDontHaveAccount = "";
    @SerializedName("app.login.button.login")
    @Expose
    public String appLoginButtonLogin = "";
    /**
     * Onboarding texts come in title and desc pairs for three screens, one key each.
     */
    @SerializedName("app.onboarding.one.title")
    @Expose
    public String appOnboardingOneTitle = "";
    @SerializedName("app.onboarding.one.desc")
    @Expose
    public String appOnboardingOneDesc = "";
    @SerializedName("app.onboarding.two.title")
    @Expose
    public String appOnboardingTwoTitle = "";
    @SerializedName("app.onboarding.two.desc")
    @Expose
    public String appOnboardingTwoDesc = "";
    @SerializedName("app.onboarding.three.title")
    @Expose
    public String appOnboardingThreeTitle = "";
    @SerializedName("app.onboarding.three.desc")
    @Expose
    public String appOnboardingThreeDesc = "";
    @SerializedName("app.home.hello")
    @Expose
    public String appHomeHello = "";
    @SerializedName("app.home.desc")
    @Expose
    public String appHomeDesc = "";
    @SerializedName("app.home.seeDoctor")
    @Expose
    public String appHomeSeeDoctor = "";
    @SerializedName("app.home.bookAnAppointment")
    @Expose
    public String appHomeBookAnAppointment = "";
    @SerializedName("app.home.updateHealth")
    @Expose
    public String appHomeUpdateHealth = "";
    @SerializedName("app.home.howItWorks")
    @Expose
    public String appHomeHowItWorks = "";
    @SerializedName("app.home.title")
    @Expose
    public String appHomeTitle = "";
    @SerializedName("app.home.tab.title")
    @Expose
    public String appHomeTabTitle = "";
    @SerializedName("app.step.one.whoisPatient")
    @Expose
    public String appStepOneWhoisPatient = "";
    /**
     * A list of Item models for step one, empty until the JSON supplies app.step.one.patients.
     */
    @SerializedName("app.step.one.patients")
    @Expose
    public List<Item> appStepOnePatients = new ArrayList<>();
    @SerializedName("app.step.one.noSelection")
    @Expose
    public String appStepOneNoSelection = "";
    @SerializedName("app.step.one.next")
    @Expose
    public String appStepOneNext = "";
    /**
     * Percentages are held as text like every other step string, so "40%" or "40" is stored
     * exactly as sent.
     */
    @SerializedName("app.step.two.step")
    @Expose
    public String appStepTwoStep = "";
    @SerializedName("app.step.two.percentage")
    @Expose
    public String appStepTwoPercentage = "";
    @SerializedName("app.step.two.desc")
    @Expose
    public String appStepTwoDesc = "";
    @SerializedName("app.step.two.skip")
    @Expose
    public String appStepTwoSkip = "";
    @SerializedName("app.step.two.next")
    @Expose
    public String appStepTwoNext = "";
    @SerializedName("app.step.three.step")
    @Expose
    public String appStepThreeStep = "";
    @SerializedName("app.step.three.percentage")
    @Expose
    public String appStepThreePercentage = "";
    @SerializedName("app.step.three.desc")
    @Expose
    public String appStepThreeDesc = "";
    @SerializedName("app.step.three.skip")
    @Expose
    public String appStepThreeSkip = "";
    @SerializedName("app.step.three.next")
    @Expose
    public String appStepThreeNext = "";
    @SerializedName("app.step.four.step")
    @Expose
    public String appStepFourStep = "";
    @SerializedName("app.step.four.percentage")
    @Expose
    public String appStepFourPercentage = "";
    @SerializedName("app.step.four.desc")
    @Expose
    public String appStepFourDesc = "";
    @SerializedName("app.step.four.skip")
    @Expose
    public String appStepFourSkip = "";
    @SerializedName("app.step.four.next")
    @Expose
    public String appStepFourNext = "";
    @SerializedName("app.step.five.step")
    @Expose
    public String appStepFiveStep = "";
    @SerializedName("app.step.five.percentage")
    @Expose
    public String appStepFivePercentage = "";
    @SerializedName("app.step.five.desc")
    @Expose
    public String appStepFiveDesc = "";
    @SerializedName("app.step.five.addAllergy")
    @Expose
    public String appStepFiveAddAllergy = "";
    @SerializedName("app.step.five.skip")
    @Expose
    public String appStepFiveSkip = "";
    @SerializedName("app.step.five.next")
    @Expose
    public String appStepFiveNext = "";
    @SerializedName("app.rating.rate.call")
    @Expose
    public String appRatingRateCall = "";
    /**
     * The explicit 0 equals Java's int default, so the initializer changes nothing. A JSON value
     * of 4 or "4" sets 4.
     */
    @SerializedName("app.rating.default.call")
    @Expose
    public int appRatingDefaultCall = 0;
    @SerializedName("app.rating.rate.doctor")
    @Expose
    public String appRatingRateDoctor = "";
    /**
     * The doctor rating default follows the same rule; a JSON null leaves 0 because the field is
     * primitive.
     */
    @SerializedName("app.rating.default.doctor")
    @Expose
    public int appRatingDefaultDoctor = 0;
    @SerializedName("app.rating.next")
    @Expose
    public String appRatingNext = "";
    @SerializedName("app.thankyou.title")
    @Expose
    public String appThankyouTitle = "";
    @SerializedName("app.thankyou.choosing")
    @Expose
    public String appThankyouChoosing = "";
    @SerializedName("app.thankyou.doctor.report")
    @Expose
    public String appThankyouDoctorReport = "";
    @SerializedName("app.thankyou.finish")
    @Expose
    public String appThankyouFinish = "";

    /**
     * Filled from the step-two key app.step.two.doctor.about, although the field name says
     * stepone.
     */
    @SerializedName("app.step.two.doctor.about")
    @Expose
    public List<Item> appSteponeDoctorabout = new ArrayList<>();

    /**
     * Likewise read from the step-three diseases key, not a step-one key.
     */
    @SerializedName("app.step.three.diseases")
    @Expose
    public List<Item> appSteponeDiseases = new ArrayList<>();

    @SerializedName("app.step.four.begin.symptoms")
    @Expose
    public List<Item> appStepFourBeginSymptoms = new ArrayList<>();
    @SerializedName("app.myhealth.payment.title")
    @Expose
    public String appMyHealthPaymentTitle = "";
    /**
     * app.myPaymentHistory.payment.title here is a different key from app.payment.history.title
     * next to it; each fills its own field.
     */
    @SerializedName("app.myPaymentHistory.payment.title")
    @Expose
    public String appmyPaymentHistoryTitle = "";

    @SerializedName("app.payment.history.title")
    @Expose
    public String appPaymentHistoryTitle = "";
    @SerializedName("app.payment.history.desc")
    @Expose
    public String appPaymentHistoryDesc = "";
    @SerializedName("app.history.doctor")
    @Expose
    public String appHistoryDoctor = "";
    @SerializedName("app.history.patient")
    @Expose
    public String appHistoryPatient = "";
    @SerializedName("app.payment.history.seeDoctor")
    @Expose
    public String appPaymentHistorySeeDoctor = "";
    @SerializedName("app.payment.history.bookAnAppointment")
    @Expose
    public String appPaymentHistoryBookAnAppointment = "";
    @SerializedName("app.myhealth.myHistory")
    @Expose
    public String appMyhealthMyHistory = "";
    @SerializedName("app.myhealth.childHealthTitle")
    @Expose
    public String appMyhealthChildHealthTitle = "";
    @SerializedName("app.history.title")
    @Expose
    public String appHistoryTitle = "";
    @SerializedName("app.history.desc")
    @Expose
    public String appHistoryDesc = "";
    @SerializedName("app.history.seeDoctor")
    @Expose
    public String appHistorySeeDoctor = "";
    @SerializedName("app.history.bookAnAppointment")
    @Expose
    public String appHistoryBookAnAppointment = "";
    /**
     * Two no-report errors exist, the plain key and one ending in .unsuccessful, and they are read
     * separately.
     */
    @SerializedName("app.history.noReport.error")
    @Expose
    public String appHistoryNoReportError = "";
    @SerializedName("app.history.noReport.error.unsuccessful")
    @Expose
    public String appHistoryNoReportErrorUnsuccessful = "";
    @SerializedName("app.history.dr")
    @Expose
    public String appHistoryDr = "";

    @SerializedName("app.account.title")
    @Expose
    public String appAccountTitle = "";
    @SerializedName("app.editProfile.title")
    @Expose
    public String appEditProfileTitle = "";
    @SerializedName("app.editProfile.child.title")
    @Expose
    public String appEditProfileChildTitle = "";
    /**
     * Key casing varies in this group: app.resetPassword.Title has a capital T, and
     * app.resetPassword itself has no suffix.
     */
    @SerializedName("app.resetPassword.Title")
    @Expose
    public String appResetPasswordTitle = "";
    @SerializedName("app.resetPassword")
    @Expose
    public String appResetPassword = "";
    @SerializedName("app.resetText")
    @Expose
    public String appResetText = "";
    @SerializedName("app.mailText")
    @Expose
    public String appMailText = "";
    @SerializedName("app.emailSendText")
    @Expose
    public String appEmailSendText = "";
    @SerializedName("app.cancelText")
    @Expose
    public String appCancelText = "";
    @SerializedName("app.registerDoneText")
    @Expose
    public String appRegisterDoneText = "";
    @SerializedName("app.registerSelectGender")
    @Expose
    public String appRegisterSelectGender = "";
    @SerializedName("app.registerSelectDate")
    @Expose
    public String appRegisterSelectDate = "";
    @SerializedName("app.femaleText")
    @Expose
    public String appFemaleText = "";
    @SerializedName("app.mailActivationText")
    @Expose
    public String appMailActivationText = "";
    @SerializedName("app.payment.starText")
    @Expose
    public String appPaymentStarText = "";
    /**
     * Accout is spelled without the n in both the key and the field; matching still needs that
     * exact spelling in the JSON.
     */
    @SerializedName("app.emailAccoutActivation")
    @Expose
    public String appEmailAccoutActivation = "";
    @SerializedName("app.welcome.create")
    @Expose
    public String appWelcomeCreate = "";
    @SerializedName("app.welcome.login")
    @Expose
    public String appWelcomeLogin = "";
    @SerializedName("app.welcome.see.doctor")
    @Expose
    public String appWelcomeSeeDoctor = "";
    @SerializedName("app.welcome.continue")
    @Expose
    public String appWelcomeContinue = "";
    @SerializedName("app.welcome.howItWorks")
    @Expose
    public String appWelcomeHowItWorks = "";
    /**
     * URL strings here start as "" and come only from the JSON, unlike the endpoint fields above,
     * which carry non-empty defaults.
     */
    @SerializedName("app.faq.url")
    @Expose
    public String appFaqUrl = "";
    @SerializedName("app.faq.title")
    @Expose
    public String appFaqTitle = "";
    @SerializedName("app.privacy.url")
    @Expose
    public String appPrivacyUrl = "";
    @SerializedName("app.faq")
    @Expose
    public String appFaq = "";
    @SerializedName("app.faq.general")
    @Expose
    public String appFaqGeneral = "";
    /**
     * The key spells myAcount with one c.
     */
    @SerializedName("app.faq.myAcount")
    @Expose
    public String appFaqMyAcount = "";
    @SerializedName("app.faq.doctorConsultation")
    @Expose
    public String appFaqDoctorConsultation = "";
    @SerializedName("app.faq.whatIsTreated")
    @Expose
    public String appFaqWhatIsTreated = "";
    @SerializedName("app.privacy.title")
    @Expose
    public String appPrivacyTitle = "";
    @SerializedName("app.term.url")
    @Expose
    public String appTermUrl = "";
    @SerializedName("app.term.title")
    @Expose
    public String appTermTitle = "";
    @SerializedName("app.initial.desc")
    @Expose
    public String appInitialDesc = "";
    /**
     * Waiting texts come in base and ready variants of desc, read and wait, plus end, finding and
     * found forms, each its own key.
     */
    @SerializedName("app.waiting.desc")
    @Expose
    public String appWaitingDesc = "";
    @SerializedName("app.waiting.desc.ready")
    @Expose
    public String appWaitingDescReady = "";
    @SerializedName("app.waiting.dr")
    @Expose
    public String appWaitingDr = "";
    @SerializedName("app.waiting.read")
    @Expose
    public String appWaitingRead = "";
    @SerializedName("app.waiting.read.ready")
    @Expose
    public String appWaitingReadReady = "";
    @SerializedName("app.waiting.read.ready.end")
    @Expose
    public String appWaitingReadReadyEnd = "";
    @SerializedName("app.waiting.wait")
    @Expose
    public String appWaitingWait = "";
    @SerializedName("app.waiting.wait.ready")
    @Expose
    public String appWaitingWaitReady = "";
    @SerializedName("app.waiting.wait.finding")
    @Expose
    public String appWaitingWaitFinding = "";
    @SerializedName("app.waiting.wait.found")
    @Expose
    public String appWaitingWaitFound = "";
    @SerializedName("app.myhealth.howItWork")
    @Expose
    public String appMyhealthHowItWork = "";
    @SerializedName("app.account.inviteTitle")
    @Expose
    public String appAccountInviteTitle = "";
    @SerializedName("app.account.inviteFriend")
    @Expose
    public String appAccountInviteFriend = "";
    @SerializedName("app.account.inviteDesc")
    @Expose
    public String appAccountInviteDesc = "";

    /**
     * A string list for the account profile, empty by default.
     */
    @SerializedName("app.account.profileArray")
    @Expose
    public List<String> appAccountProfileArray = new ArrayList<>();
    @SerializedName("app.step.one.title")
    @Expose
    public String appStepOneTitle = "";
    @SerializedName("app.step.two.title")
    @Expose
    public String appStepTwoTitle = "";
    @SerializedName("app.step.three.title")
    @Expose
    public String appStepThreeTitle = "";
    @SerializedName("app.step.four.title")
    @Expose
    public String appStepFourTitle = "";
    @SerializedName("app.step.five.title")
    @Expose
    public String appStepFiveTitle = "";
    @SerializedName("app.step.photo.title")
    @Expose
    public String appStepPhotoTitle = "";
    @SerializedName("app.myHistory.title")
    @Expose
    public String appMyHistoryTitle = "";
    @SerializedName("app.inAHurry.title")
    @Expose
    public String appInAHurryTitle = "";
    @SerializedName("app.inAHurry.desc")
    @Expose
    public String appInAHurryDesc = "";
    @SerializedName("app.inAHurry.signIn")
    @Expose
    public String appInAHurrySignIn = "";
    @SerializedName("app.inAHurry.signUp")
    @Expose
    public String appInAHurrySignUp = "";
    @SerializedName("app.forgotPassword.title")
    @Expose
    public String appForgotPasswordTitle = "";
    @SerializedName("app.forgotPassword.desc")
    @Expose
    public String appForgotPasswordDesc = "";
    @SerializedName("app.forgotPassword.button.send")
    @Expose
    public String appForgotPasswordButtonSend = "";
    @SerializedName("app.forgotPassword.input.hint")
    @Expose
    public String appForgotPasswordInputHint = "";
    @SerializedName("app.mailActivation.title")
    @Expose
    public String appMailActivationTitle = "";
    /**
     * The mail activation description key is spelled decs.
     */
    @SerializedName("app.mailActivation.decs")
    @Expose
    public String appMailActivationDecs = "";
    @SerializedName("app.mailActivation.button.ok")
    @Expose
    public String appMailActivationButtonOk = "";
    @SerializedName("app.myhealth.customer.care.title")
    @Expose
    public String appMyhealthCustomerCareTitle = "";
    @SerializedName("app.myhealth.customer.care")
    @Expose
    public String appMyhealthCustomerCare = "";
    @SerializedName("app.myhealth.customer.haveProblem")
    @Expose
    public String appMyhealthCustomerHaveProblem = "";
    @SerializedName("app.myhealth.customer.submitMessage")
    @Expose
    public String appMyhealthCustomerSubmitMessage = "";
    @SerializedName("app.myhealth.customer.message.placeholder")
    @Expose
    public String appMyhealthCustomerMessagePlaceholder = "";
    /**
     * No initializer, so this is null when absent, unlike its "" neighbours.
     */
    @SerializedName("app.myhealth.customer.message")
    @Expose
    public String appMyhealthCustomerMessage;
    /**
     * A boxed Integer without an initializer: it is null when absent, and unboxing it into an int
     * then throws NullPointerException. Readers need a null check or a fallback value.
     */
    @SerializedName("app.myhealth.customer.count")
    @Expose
    public Integer appMyhealthCustomerCount;
    @SerializedName("app.editProfile.fName")
    @Expose
    public String appEditProfileFName = "";
    @SerializedName("app.editProfile.fName.required")
    @Expose
    public String appEditProfileFNameRequired = "";
    @SerializedName("app.editProfile.lName")
    @Expose
    public String appEditProfileLName = "";
    @SerializedName("app.editProfile.lName.required")
    @Expose
    public String appEditProfileLNameRequired = "";
    @SerializedName("app.editProfile.dob")
    @Expose
    public String appEditProfileDob = "";
    @SerializedName("app.editProfile.gender")
    @Expose
    public String appEditProfileGender = "";
    @SerializedName("app.editProfile.profilePicture")
    @Expose
    public String appEditProfilePicture = "";
    @SerializedName("app.editProfile.changePic")
    @Expose
    public String appEditProfileChangePicture = "";
    @SerializedName("app.editProfile.addPic")
    @Expose
    public String appEditProfileAddPicture = "";
    @SerializedName("app.editProfile.removePic")
    @Expose
    public String appEditProfileRemovePicture = "";
    /**
     * The removePic alert has title, message, cancel and ok keys. app.editProfile.removePic.alert
     * further down is yet another key, with no suffix.
     */
    @SerializedName("app.editProfile.removePic.alert.title")
    @Expose
    public String appEditProfileRemovePictureAlertTitle = "";
    @SerializedName("app.editProfile.removePic.alert.message")
    @Expose
    public String appEditProfileRemovePictureAlertMessage = "";
    @SerializedName("app.editProfile.removePic.alert.cancel")
    @Expose
    public String appEditProfileRemovePictureAlertCancel = "";
    @SerializedName("app.editProfile.removePic.alert.ok")
    @Expose
    public String appEditProfileRemovePictureAlertOk = "";
    @SerializedName("app.editProfile.email")
    @Expose
    public String appEditProfileEmail = "";
    /**
     * The value comes from app.addchild.button.add, the add-child button key, not from an
     * edit-profile key.
     */
    @SerializedName("app.addchild.button.add")
    @Expose
    public String appEditProfileSave = "";
    @SerializedName("app.myhealth.payment.edit")
    @Expose
    public String appMyHealthPaymentEdit = "";
    @SerializedName("app.myaccount.payment.title")
    @Expose
    public String appMyAccountPaymentTitle = "";
    @SerializedName("app.myaccount.payment.desc")
    @Expose
    public String appMyAccountPaymentDesc = "";
    @SerializedName("app.myaccount.payment.cardHolderTitle")
    @Expose
    public String appMyAccountPaymentCardHolderTitle = "";
    @SerializedName("app.myaccount.payment.cardNumberTitle")
    @Expose
    public String appMyAccountPaymentCardNumberTitle = "";
    @SerializedName("app.myaccount.payment.expiryTitle")
    @Expose
    public String appMyAccountPaymentExpiryTitle = "";
    @SerializedName("app.myaccount.payment.scanCard")
    @Expose
    public String appMyAccountPaymentScanCard = "";
    @SerializedName("app.myaccount.payment.field.validation.message")
    @Expose
    public String appMyAccountPaymentFieldValidationMessage = "";
    @SerializedName("app.myaccount.payment.input.error.message")
    @Expose
    public String appMyAccountPaymentInputErrorMessage = "";
    @SerializedName("app.myaccount.payment.cvc")
    @Expose
    public String appMyAccountPaymentCvc = "";
    /**
     * Filled from app.myaccount.payment.save.paymentDetails; the .error form of that key goes to
     * getAppMyaccountSavePaymentError.
     */
    @SerializedName("app.myaccount.payment.save.paymentDetails")
    @Expose
    public String appMyAccountPaymentSave = "";
    /**
     * app.home.howItWork here is a different key from app.home.howItWorks earlier; both exist as
     * separate fields.
     */
    @SerializedName("app.home.howItWork")
    @Expose
    public String appHomeHowItWork = "";
    @SerializedName("app.home.howItWork.whoWeAre")
    @Expose
    public String appHomeHowItWorkWhoWeAre = "";
    @SerializedName("app.home.howItWork.whatWeTreat")
    @Expose
    public String appHomeHowItWorkWhatWeTreat = "";
    @SerializedName("app.home.howItWork.ourDoctors")
    @Expose
    public String appHomeHowItWorkOurDoctors = "";
    @SerializedName("app.home.howItWork.pricing")
    @Expose
    public String appHomeHowItWorkPricing = "";
    @SerializedName("app.home.howItWork.faq")
    @Expose
    public String appHomeHowItWorkFaq = "";

    /**
     * The key is spelled networkConnetion.
     */
    @SerializedName("app.networkConnetionError")
    @Expose
    public String appNetworkConnetionError = "";

    /**
     * Testimonial texts and their authors come as two separate lists. Nothing here keeps their
     * lengths equal, so code pairing them by index must bound the loop by the shorter list.
     */
    @SerializedName("app.waiting.testinomialArray")
    @Expose
    public List<String> testinomialArray = new ArrayList<>();
    @SerializedName("app.waiting.testinomialByArray")
    @Expose
    public List<String> testinomialByArray = new ArrayList<>();
    /**
     * The timer is held as text, not as a number.
     */
    @SerializedName("app.waiting.testinomial.timer")
    @Expose
    public String testinomialTimer = "";

    @SerializedName("app.myhealth.longTermCondition.errorMessage")
    @Expose
    public String appMyhealthLongTermConditionErrorMessage = "";
    @SerializedName("app.myhealth.allergies.errorMessage")
    @Expose
    public String appMyhealthAllergiesErrorMessage = "";
    /**
     * Each removal popup has title, desc, positive and negative keys, repeated for long-term
     * conditions, current medication and allergies.
     */
    @SerializedName("app.myhealth.removeLongTermConditions.popup.title")
    @Expose
    public String appMyhealthRemoveLongTermConditionsPopupTitle = "";
    @SerializedName("app.myhealth.removeLongTermConditions.popup.desc")
    @Expose
    public String appMyhealthRemoveLongTermConditionsPopupDesc = "";
    @SerializedName("app.myhealth.removeLongTermConditions.popup.positive")
    @Expose
    public String appMyhealthRemoveLongTermConditionsPopupPositive = "";
    @SerializedName("app.myhealth.removeLongTermConditions.popup.negative")
    @Expose
    public String appMyhealthRemoveLongTermConditionsPopupNegative = "";

    @SerializedName("app.myhealth.removeCurrentMedication.popup.title")
    @Expose
    public String appMyhealthRemoveCurrentMedicationPopupTitle = "";
    @SerializedName("app.myhealth.removeCurrentMedication.popup.desc")
    @Expose
    public String appMyhealthRemoveCurrentMedicationPopupDesc = "";
    @SerializedName("app.myhealth.removeCurrentMedication.popup.positive")
    @Expose
    public String appMyhealthRemoveCurrentMedicationPopupPositive = "";
    @SerializedName("app.myhealth.removeCurrentMedication.popup.negative")
    @Expose
    public String appMyhealthRemoveCurrentMedicationPopupNegative = "";

    @SerializedName("app.myhealth.removeAllergies.popup.title")
    @Expose
    public String appMyhealthRemoveAllergiesPopupTitle = "";
    @SerializedName("app.myhealth.removeAllergies.popup.desc")
    @Expose
    public String appMyhealthRemoveAllergiesPopupDesc = "";
    @SerializedName("app.myhealth.removeAllergies.popup.positive")
    @Expose
    public String appMyhealthRemoveAllergiesPopupPositive = "";
    @SerializedName("app.myhealth.removeAllergies.popup.negative")
    @Expose
    public String appMyhealthRemoveAllergiesPopupNegative = "";

    /**
     * The add popups have only title, desc and button keys, with no negative key.
     */
    @SerializedName("app.myhealth.addAllergies.popup.title")
    @Expose
    public String appMyhealthAddAllergiesPopupTitle = "";
    @SerializedName("app.myhealth.addAllergies.popup.desc")
    @Expose
    public String appMyhealthAddAllergiesPopupDesc = "";
    @SerializedName("app.myhealth.addAllergies.popup.button")
    @Expose
    public String appMyhealthAddAllergiesPopupButton = "";

    @SerializedName("app.myhealth.addLongTermConditions.popup.title")
    @Expose
    public String appMyhealthAddLongTermConditionsPopupTitle = "";
    @SerializedName("app.myhealth.addLongTermConditions.popup.desc")
    @Expose
    public String appMyhealthAddLongTermConditionsPopupDesc = "";
    @SerializedName("app.myhealth.addLongTermConditions.popup.button")
    @Expose
    public String appMyhealthAddLongTermConditionsPopupButton = "";

    @SerializedName("app.myhealth.longTermCondition.alreadyAddedError")
    @Expose
    public String appMyhealthLongTermConditionAlreadyAddedError = "";
    @SerializedName("app.myhealth.allergies.alreadyAddedError")
    @Expose
    public String appMyhealthAllergiesAlreadyAddedError = "";

    @SerializedName("app.myhealth.weight.popup.title")
    @Expose
    public String appMyhealthWeightPopupTitle = "";
    @SerializedName("app.myhealth.weight.popup.desc")
    @Expose
    public String appMyhealthWeightPopupDesc = "";
    /**
     * This key has a slash after app where its title and desc siblings use a dot. The height and
     * weightHeight button keys below have the same form, and the JSON must match it exactly.
     */
    @SerializedName("app/myhealth.weight.popup.button")
    @Expose
    public String appMyhealthWeightPopupButton = "";

    @SerializedName("app.myhealth.height.popup.title")
    @Expose
    public String appMyhealthHeightPopupTitle = "";
    @SerializedName("app.myhealth.height.popup.desc")
    @Expose
    public String appMyhealthHeightPopupDesc = "";
    @SerializedName("app/myhealth.height.popup.button")
    @Expose
    public String appMyhealthHeightPopupButton = "";

    @SerializedName("app.myhealth.report.title")
    @Expose
    public String appMyhealthReportTitle = "";
    @SerializedName("app.myhealth.weightHeight.popup.title")
    @Expose
    public String appMyhealthWeightHeightPopupTitle = "";
    @SerializedName("app.myhealth.weightHeight.popup.desc")
    @Expose
    public String appMyhealthWeightHeightPopupDesc = "";
    @SerializedName("app/myhealth.weightHeight.popup.button")
    @Expose
    public String appMyhealthWeightHeightPopupButton = "";

    @SerializedName("app.waiting.title")
    @Expose
    public String appWaitingTitle = "";
    @SerializedName("app.healthcheck.timer")
    @Expose
    public String appHealthcheckTimer = "";
    @SerializedName("app.healthcheck.stayconnected")
    @Expose
    public String appHealthcheckStayconnected = "";
    @SerializedName("app.finalalert.timer")
    @Expose
    public String appFinalalertTimer = "";
    /**
     * A text-held number with a non-empty default, unlike the timer strings around it, which start
     * as "".
     */
    @SerializedName("app.averagetimemsg.timer")
    @Expose
    public String appAverageTimeMessage = "30";
    /**
     * Same pattern; "420" stays until the JSON supplies app.leave.enable.timer.
     */
    @SerializedName("app.leave.enable.timer")
    @Expose
    public String appLeaveEnableTimer = "420";
    @SerializedName("app.healthcheck.unattended")
    @Expose
    public String appHealthcheckUnattended = "";
    @SerializedName("app.doctor.left")
    @Expose
    public String appDoctorLeft = "";
    @SerializedName("app.nodoctor.issue")
    @Expose
    public String appNodoctorIssue = "";
    @SerializedName("app.videocall.extend.title")
    @Expose
    public String appVideocallExtendTitle = "";
    /**
     * The key ends in body.dynamic, while the field name drops that suffix.
     */
    @SerializedName("app.videocall.extend.body.dynamic")
    @Expose
    public String appVideocallExtendBody = "";
    @SerializedName("app.videocall.extend.button.cancel")
    @Expose
    public String appVideocallExtendButtonCancel = "";
    @SerializedName("app.videocall.extend.button.extend")
    @Expose
    public String appVideocallExtendButtonExtend = "";

    @SerializedName("app.myaccount.payment.expiryDateError")
    @Expose
    public String appMyaccountPaymentExpiryDateError = "";
    @SerializedName("app.myaccount.payment.cardNumberError")
    @Expose
    public String appMyaccountPaymentCardNumberError = "";
    @SerializedName("app.myaccount.payment.cvcError")
    @Expose
    public String appMyaccountPaymentCvcError = "";

    @SerializedName("app.referral.title")
    @Expose
    public String appReferralTitle = "";
    @SerializedName("app.referral.sharing")
    @Expose
    public String appReferralSharing = "";
    @SerializedName("app.referral.description")
    @Expose
    public String appReferralDescription = "";
    @SerializedName("app.referral.shareWithFriends")
    @Expose
    public String appReferralShareWithFriends = "";

    /**
     * Follow-up mood texts come in pairs, such as terrible and terrible.label, with each pair as
     * two keys.
     */
    @SerializedName("app.followup.title")
    @Expose
    public String appFollowUpTitle = "";
    @SerializedName("app.followup.howyoufeel")
    @Expose
    public String appFollowUpHowYouFeel = "";
    @SerializedName("app.followup.selemo")
    @Expose
    public String appFollowUpSelemo = "";
    @SerializedName("app.followup.terrible")
    @Expose
    public String appFollowUpTerrible = "";
    @SerializedName("app.followup.terrible.label")
    @Expose
    public String appFollowUpTerribleLabel = "";
    @SerializedName("app.followup.bad")
    @Expose
    public String appFollowUpBad = "";
    @SerializedName("app.followup.bad.label")
    @Expose
    public String appFollowUpBadLabel = "";
    /**
     * The key uses okay where the field names say Ok.
     */
    @SerializedName("app.followup.okay")
    @Expose
    public String appFollowUpOk = "";
    @SerializedName("app.followup.okay.label")
    @Expose
    public String appFollowUpOkLabel = "";
    @SerializedName("app.followup.good")
    @Expose
    public String appFollowUpGood = "";
    @SerializedName("app.followup.good.label")
    @Expose
    public String appFollowUpGoodLabel = "";
    @SerializedName("app.followup.addcomment")
    @Expose
    public String appFollowUpAddComment = "";
    @SerializedName("app.followup.makesel")
    @Expose
    public String appFollowUpMakeSel = "";
    @SerializedName("app.followup.glad")
    @Expose
    public String appFollowUpGlad = "";
    @SerializedName("app.followup.sorry")
    @Expose
    public String appFollowUpSorry = "";
    @SerializedName("app.followup.whatwould")
    @Expose
    public String appFollowUpWhatWould = "";
    @SerializedName("app.followup.contactus")
    @Expose
    public String appFollowUpContactUs = "";
    @SerializedName("app.followup.nothanks")
    @Expose
    public String appFollowUpNoThanks = "";
    @SerializedName("app.followup.invite")
    @Expose
    public String appFollowUpInvite = "";
    @SerializedName("app.followup.updatemyhealth")
    @Expose
    public String appFollowUpUpdateMyHealth = "";
    @SerializedName("app.followup.seedr")
    @Expose
    public String appFollowUpSeeDr = "";

    @SerializedName("app.referral.shareMessage")
    @Expose
    public String appReferralShareMessage = "";
    /**
     * Every menu list in this block holds AppAccountMenuV2 elements, including the one read from
     * app.account.menu. Each key fills its own list, which stays empty until supplied.
     */
    @SerializedName("app.account.menu")
    @Expose
    public List<AppAccountMenuV2> appAccountMenu = new ArrayList<>();
    @SerializedName("app.account.menuv2")
    @Expose
    public List<AppAccountMenuV2> appAccountMenuV2 = new ArrayList<>();
    /**
     * menu_livedoc_v1 has no app prefix, and its field is simply named menu.
     */
    @SerializedName("menu_livedoc_v1")
    @Expose
    public List<AppAccountMenuV2> menu = new ArrayList<>();
    @SerializedName("app.account.menuv3")
    @Expose
    public List<AppAccountMenuV2> appAccountMenuV3 = new ArrayList<>();
    @SerializedName("app.account.livedocmenu1")
    @Expose
    public List<AppAccountMenuV2> appAccountLiveDocMenuV1 = new ArrayList<>();
    @SerializedName("app.account.livedocmenu2")
    @Expose
    public List<AppAccountMenuV2> appAccountLiveDocMenuV2 = new ArrayList<>();
    @SerializedName("app.account.livedocmenu_v3")
    @Expose
    public List<AppAccountMenuV2> appAccountLiveDocMenuV3 = new ArrayList<>();
    @SerializedName("app.account.livedocmenu_v4")
    @Expose
    public List<AppAccountMenuV2> appAccountLiveDocMenuV4 = new ArrayList<>();
    @SerializedName("app.account.livedocmenu_promocode_user_v1")
    @Expose
    public List<AppAccountMenuV2> appAccountLiveDocMenuPromoCodeUser = new ArrayList<>();

    @SerializedName("app.myhealth.mypayment.details.patient")
    @Expose
    public String appMyHealthMyPaymentDetailsPatient = "";
    @SerializedName("app.myhealth.mypayment.details.doctor")
    @Expose
    public String appMyHealthMyPaymentDetailsDoctor = "";
    @SerializedName("app.myhealth.mypayment.details.duration")
    @Expose
    public String appMyHealthMyPaymentDetailsDuration = "";
    @SerializedName("app.myhealth.mypayment.details.reference")
    @Expose
    public String appMyHealthMyPaymentDetailsReference = "";
    @SerializedName("app.myhealth.mypayment.details.payment")
    @Expose
    public String appMyHealthMyPaymentDetailsPayment = "";
    @SerializedName("app.myhealth.mypayment.details.initialFee")
    @Expose
    public String appMyHealthMyPaymentDetailsInitialFee = "";
    /**
     * Filled from the key spelled transations.
     */
    @SerializedName("app.myhealth.mypayment.details.transations")
    @Expose
    public String appMyHealthMyPaymentDetailsTransactions = "";
    @SerializedName("app.myhealth.mypayment.details.totalFee")
    @Expose
    public String appMyHealthMyPaymentDetailsTotalFee = "";
    @SerializedName("app.myhealth.mypayment.details.promoCredits")
    @Expose
    public String appMyHealthMyPaymentDetailsPromoCredits = "";
    @SerializedName("app.myhealth.mypayment.details.walletCredits")
    @Expose
    public String appMyHealthMyPaymentDetailsWalletCredits = "";
    @SerializedName("app.myhealth.mypayment.details.amountCharged")
    @Expose
    public String appMyHealthMyPaymentDetailsAmountCharged = "";
    @SerializedName("app.maintenance.msg")
    @Expose
    public String appMaintenanceMsg = "";
    @SerializedName("app.myaccount.payment.message")
    @Expose
    public String appMyAccountPaymentMessage = "";
    /**
     * The saved and update alerts have no initializer, so both are null when absent.
     */
    @SerializedName("app.myaccount.payment.saved.alert")
    @Expose
    public String appMyaccountPaymentSavedAlert;
    @SerializedName("app.myaccount.payment.update.alert")
    @Expose
    public String appMyaccountPaymentUpdateAlert;
    @SerializedName("app.editProfile.update.alert")
    @Expose
    public String appEditProfileUpdateAlert = "";
    @SerializedName("app.editProfile.update.child.alert")
    @Expose
    public String appEditProfileUpdateChildAlert = "";
    @SerializedName("app.childProfile.title")
    @Expose
    public String appChildProfileTitle = "";
    /**
     * Per-environment ICEServer lists that start empty. A missing key yields no servers from that
     * list, while the single-URI STUN and TURN fields above keep their defaults independently.
     */
    @SerializedName("app.iceServersStaging")
    @Expose
    public List<ICEServer> iceServersStaging = new ArrayList<>();
    @SerializedName("app.iceServersDev")
    @Expose
    public List<ICEServer> iceServersDev = new ArrayList<>();
    @SerializedName("app.iceServersLive")
    @Expose
    public List<ICEServer> iceServersLive = new ArrayList<>();

    @SerializedName("app.health.historyofpresentillness")
    @Expose
    public String appHealthHistoryofIllness = "";
    @SerializedName("app.health.assessment")
    @Expose
    public String appHealthAssessment = "";
    @SerializedName("app.health.plan")
    @Expose
    public String appHealthPlan = "";
    @SerializedName("app.networkStatus.waitingRoom")
    @Expose
    public String appNetworkStatusWaitingRoom = "";
    @SerializedName("app.networkStatus.call")
    @Expose
    public String appNetworkStatusCall = "";
    @SerializedName("app.networkStatus.connected")
    @Expose
    public String appNetworkStatusConnected = "";
    @SerializedName("app.payment.history.walletCredit.message")
    @Expose
    public String appPaymentHistoryWalletCreditMessage = "";
    @SerializedName("app.msg.invalidtoken")
    @Expose
    public String appMsgInvalidToken = "";
    @SerializedName("app.generic.networkError")
    @Expose
    public String appGenericNetworkError = "";

    /**
     * A public field despite its get prefix. It is not an accessor method, and Gson binds it like
     * any other field.
     */
    @SerializedName("app.myaccount.payment.save.paymentDetails.error")
    @Expose
    public String getAppMyaccountSavePaymentError = "";
    /**
     * The age labels for register, edit profile and child edit profile are three separate keys.
     */
    @SerializedName("app.register.age.label")
    @Expose
    public String appRegisterAgeLabel = "";
    @SerializedName("app.editProfile.age.label")
    @Expose
    public String appEditProfileAgeLabel = "";
    @SerializedName("app.editProfile.age.child.label")
    @Expose
    public String appEditProfileChildAgeLabel = "";
    @SerializedName("app.updated.title")
    @Expose
    public String appUpdatedTitle = "";
    @SerializedName("app.updated.nexttime")
    @Expose
    public String appUpdatedNexttime = "";
    @SerializedName("app.updated.update")
    @Expose
    public String appUpdatedUpdate = "";
    @SerializedName("app.updated.msg")
    @Expose
    public String appUpdatedMsg = "";
    @SerializedName("app.myHistory.dr")
    @Expose
    public String appMyHistoryDr = "";
    @SerializedName("app.payment.history.dr")
    @Expose
    public String appPaymentHistoryDr = "";

    @SerializedName("app.empty.space.error")
    @Expose
    public String appEmptySpaceError = "";
    /**
     * The two closed-clinic keys here start as "", while app.maintenance.clinic.close near the top
     * starts null.
     */
    @SerializedName("app.maintenance.clinic.closed")
    @Expose
    public String appMaintenanceClinicClosed = "";
    @SerializedName("app.maintenance.clinic.closed.new")
    @Expose
    public String appMaintenanceClinicClosedNew = "";
    @SerializedName("app.payment.history.dr.unknown")
    @Expose
    public String appPaymentHistoryDrUnknown = "";

    /**
     * One font value per environment, following the dev, staging and live naming of the endpoints.
     */
    @SerializedName("app.cms.font.dev")
    @Expose
    public String appCmsFontDev = "";
    @SerializedName("app.cms.font.staging")
    @Expose
    public String appCmsFontStaging = "";
    @SerializedName("app.cms.font.live")
    @Expose
    public String appCmsFontLive = "";

    @SerializedName("app.myHistory.details.consultedAt")
    @Expose
    public String appMyHistoryDetailsConsultedAt = "";
    @SerializedName("app.myHistory.details.paymentAt")
    @Expose
    public String appMyHistoryDetailsPaymentAt = "";
    /**
     * Read from paymentAtWhenNil; the field name shortens it to Nil.
     */
    @SerializedName("app.myHistory.details.paymentAtWhenNil")
    @Expose
    public String appMyHistoryDetailsPaymentAtNil = "";
    /**
     * No initializer, so this is null when absent.
     */
    @SerializedName("app.myHistory.details.reference")
    @Expose
    public String appHistoryDetailsReference;
    @SerializedName("app.wallet.credit")
    @Expose
    public String appWalletCredit = "";
    @SerializedName("app.waitingRoomCannotLeaveDC")
    @Expose
    public String appWaitingRoomCannotLeaveDC = "";
    @SerializedName("app.callCannotExtendDC")
    @Expose
    public String appCallCannotExtendDC = "";
    @SerializedName("app.wampCannotConnect")
    @Expose
    public String appWampCannotConnect = "";
    @SerializedName("app.waitingRoomDoctorNotAvailabe")
    @Expose
    public String appWaitingRoomDoctorNotAvailabe = "";
    @SerializedName("app.waitingRoomDoctorNotAvailabeButton")
    @Expose
    public String appWaitingRoomDoctorNotAvailabeButton = "";

    @SerializedName("app.callNotInQueueAnymore")
    @Expose
    public String appCallNotInQueueAnymore = "";
    @SerializedName("app.callLocalDisconnectionMessage")
    @Expose
    public String appCallLocalDisconnectionMessage = "";
    /**
     * The heads-up and in-call notification texts each have a title key and a text key.
     */
    @SerializedName("app.callAndroidCallHeadsUpNotifText")
    @Expose
    public String appCallAndroidCallHeadsUpNotifText = "";
    @SerializedName("app.callAndroidCallHeadsUpNotifTitle")
    @Expose
    public String appCallAndroidCallHeadsUpNotifTitle = "";
    @SerializedName("app.callAndroidCallInCallNotifText")
    @Expose
    public String appCallAndroidCallInCallNotifText = "";
    @SerializedName("app.callAndroidCallInCallNotifTitle")
    @Expose
    public String appCallAndroidCallInCallNotifTitle = "";
    /**
     * Three failure texts (generic, server and network), one key each.
     */
    @SerializedName("app.consultCallFailure")
    @Expose
    public String appConsultCallFailure = "";
    @SerializedName("app.consultCallServerFailure")
    @Expose
    public String appConsultCallServerFailure = "";
    @SerializedName("app.consultCallNetworkFailure")
    @Expose
    public String appConsultCallNetworkFailure = "";
    @SerializedName("app.waitingRoomLeavePopupText")
    @Expose
    public String appWaitingRoomLeavePopupText = "";
    @SerializedName("app.waitingRoomLeavePopupTitle")
    @Expose
    public String appWaitingRoomLeavePopupTitle = "";
    /**
     * Capture failure texts exist for the first payment and for the extension, each as a title and
     * text pair.
     */
    @SerializedName("app.paymentCaptureFailureTitle")
    @Expose
    public String appPaymentCaptureFailureTitle = "";
    @SerializedName("app.paymentCaptureFailureText")
    @Expose
    public String appPaymentCaptureFailureText = "";
    @SerializedName("app.extendPaymentCaptureFailureTitle")
    @Expose
    public String appExtendPaymentCaptureFailureTitle = "";
    @SerializedName("app.extendPaymentCaptureFailureText")
    @Expose
    public String appExtendPaymentCaptureFailureText = "";

    @SerializedName("app.step.instruction.desc")
    @Expose
    public String appStepInstructionDesc = "";
    /**
     * Instruction steps as a string list, empty by default.
     */
    @SerializedName("app.step.instruction.array")
    @Expose
    public List<String> appStepInstructionArray = new ArrayList<>();
    @SerializedName("app.step.instruction.next")
    @Expose
    public String appStepInstructionNext = "";

    @SerializedName("app.register.createAccount")
    @Expose
    public String appRegisterCreateAccount = "";
    @SerializedName("app.register.howItWorks")
    @Expose
    public String appRegisterHowItWorks = "";

    @SerializedName("app.quickSignUp.popup.heading")
    @Expose
    public String appQuickSignupPopupHeading = "";
    @SerializedName("app.quickSignUp.popup.description")
    @Expose
    public String appQuickSignupPopupDescription = "";
    @SerializedName("app.quickSignUp.popup.button.yes")
    @Expose
    public String appQuickSignupPopupButtonYes = "";
    @SerializedName("app.quickSignUp.popup.button.no")
    @Expose
    public String appQuickSignupPopupButtonNo = "";

    @SerializedName("app.changePassword.title")
    @Expose
    public String appChangePasswordTitle = "";
    @SerializedName("app.changePassword.current")
    @Expose
    public String appChangePasswordCurrent = "";
    @SerializedName("app.changePassword.new")
    @Expose
    public String appChangePasswordNew = "";
    @SerializedName("app.changePassword.retype")
    @Expose
    public String appChangePasswordRetype = "";
    @SerializedName("app.changePassword.save")
    @Expose
    public String appChangePasswordSave = "";
    @SerializedName("app.changePassword.cancel")
    @Expose
    public String appChangePasswordCancel = "";
    @SerializedName("app.changePassword.samePass")
    @Expose
    public String appChangePasswordSamePass = "";
    @SerializedName("app.changePassword.incorrect.error")
    @Expose
    public String appChangePasswordIncorrectError = "";
    @SerializedName("app.changePassword.forgetPass")
    @Expose
    public String appChangePasswordForgotPassword = "";
    /**
     * A limit supplied as text; nothing here parses it.
     */
    @SerializedName("app.zendeskticket.maximum.limit")
    @Expose
    public String appZendeskticketMaxLimit = "";
    @SerializedName("app.addchild.membership.error.msg")
    @Expose
    public String appAddChildMembershipErrorMsg = "";
    /**
     * Another AppAccountMenuV2 list, empty until app.account.temp.menu is supplied.
     */
    @SerializedName("app.account.temp.menu")
    @Expose
    public List<AppAccountMenuV2> appAccountTempMenu = new ArrayList<>();
    @SerializedName("app.completeProfile.title")
    @Expose
    public String appCompleteProfileTitle = "";
    @SerializedName("app.childProfile.chooseGender")
    @Expose
    public String appChildProfileChooseGender = "";
    /**
     * The key ends in chooseImag, and the field uses Edir in place of Edit; Gson needs only the
     * key.
     */
    @SerializedName("app.editProfile.chooseImag")
    @Expose
    public String appEdirProfileChooseImage = "";
    @SerializedName("app.editProfile.cancel")
    @Expose
    public String appEditProfileCancel = "";
    @SerializedName("app.editProfile.uploadPic.alert")
    @Expose
    public String appEditProfileUploadPicAlertMsg = "";
    @SerializedName("app.editProfile.removePic.alert")
    @Expose
    public String appEditProfileRemovePicAlertMsg = "";
    @SerializedName("app.child.add.age.error")
    @Expose
    public String appChildAddAgeError = "";
    @SerializedName("app.editProfile.description")
    @Expose
    public String appEditProfileDescription = "";
    @SerializedName("app.changePassword.successMessage")
    @Expose
    public String appChangePasswordSuccessMessage = "";
    @SerializedName("app.editProfile.number.error")
    @Expose
    public String appEditProfileNumberError = "";
    @SerializedName("app.editProfile.number.error.format")
    @Expose
    public String appEditProfileNumberErrorFormate = "";
    @SerializedName("app.editProfile.number.error.format.otherCountry")
    @Expose
    public String appEditProfileNumberErrorOtherCountry = "";
    @SerializedName("app.editProfile.email.error")
    @Expose
    public String appEditProfileEmailError = "";
    /**
     * FNmae and LNmae are the field spellings; the keys use fName and lName.
     */
    @SerializedName("app.editProfile.fName.placeholder")
    @Expose
    public String appEditProfileFNmaePlaceHolder = "";
    @SerializedName("app.editProfile.lName.placeholder")
    @Expose
    public String appEditProfileLNmaePlaceHolder = "";
    @SerializedName("app.editProfile.email.placeholder")
    @Expose
    public String appEditProfileEmailPlaceHolder = "";
    @SerializedName("app.editProfile.number.placeholder")
    @Expose
    public String appEditProfileNumberPlaceHolder = "";
    @SerializedName("app.editProfile.gender.placeholder")
    @Expose
    public String appEditProfileGenderPlaceHolder = "";
    @SerializedName("app.editProfile.countryCode.placeholder")
    @Expose
    public String appEditProfileCountryCodePlaceHolder = "";
    @SerializedName("app.editProfile.finish")
    @Expose
    public String appEditProfileFinish = "";
    @SerializedName("app.editProfile.gender.error")
    @Expose
    public String appEditProfileGenderError = "";
    /**
     * The four welcome popup fields have no initializer, while the subscription welcome keys below
     * start as "".
     */
    @SerializedName("app.home.welcomePopup.title")
    @Expose
    public String appHomeWelcomePopupTitle;
    @SerializedName("app.home.welcomePopup.description")
    @Expose
    public String appHomeWelcomePopupDescription;
    @SerializedName("app.home.welcomePopup.buttonAgree")
    @Expose
    public String appHomeWelcomePopupButtonAgree;
    @SerializedName("app.home.welcomePopup.buttonDisagree")
    @Expose
    public String appHomeWelcomePopupButtonDisagree;
    @SerializedName("app.home.welcomePopup.subscription.title")
    @Expose
    public String appHomeWelcomePopUpSubscriptionTitle = "";
    @SerializedName("app.home.welcomePopup.subscription.description")
    @Expose
    public String appHomeWelcomePopUpSubscriptionDescription = "";
    @SerializedName("app.home.welcomePopup.subscription.buttonAgree")
    @Expose
    public String appHomeWelcomePopUpSubscriptionButtonAgree = "";
    @SerializedName("app.home.welcomePopup.subscription.buttonDisagree")
    @Expose
    public String appHomeWelcomePopUpSubscriptionButtonDisagree = "";

    @SerializedName("app.subscription.confirmPayment.title")
    @Expose
    public String appSubscriptionConfirmPaymentTitle = "";
    @SerializedName("app.subscription.confirmPayment.desc")
    @Expose
    public String appSubscriptionConfirmPaymentDesc = "";
    @SerializedName("app.subscription.confirmPayment.membership")
    @Expose
    public String appSubscriptionConfirmPaymentMembership = "";
    @SerializedName("app.subscription.confirmPayment.validFrom")
    @Expose
    public String appSubscriptionConfirmPaymentValidFrom = "";
    @SerializedName("app.subscription.confirmPayment.validUntil")
    @Expose
    public String appSubscriptionConfirmPaymentValidUntil = "";
    @SerializedName("app.subscription.confirmPayment.amount")
    @Expose
    public String appSubscriptionConfirmPaymentAmount = "";
    @SerializedName("app.subscription.confirmPayment.familyBenefits")
    @Expose
    public String appSubscriptionConfirmPaymentFamilyBenefits = "";
    @SerializedName("app.subscription.confirmPayment.termsConditions")
    @Expose
    public String appSubscriptionConfirmPaymentTerms = "";
    @SerializedName("app.subscription.confirmPayment.buttonTitle")
    @Expose
    public String appSubscriptionConfirmPaymentButtonTitle = "";

    @SerializedName("app.subscription.thankyou.title")
    @Expose
    public String appSubscriptionThankYouTitle = "";
    @SerializedName("app.subscription.thankyou.family")
    @Expose
    public String appSubscriptionThankYouFamily = "";
    @SerializedName("app.subscription.thankyou.individual")
    @Expose
    public String appSubscriptionThankYouIndividual = "";
    @SerializedName("app.subscription.thankyou.desc")
    @Expose
    public String appSubscriptionThankYouDesc = "";
    @SerializedName("app.subscription.thankyou.addMember")
    @Expose
    public String appSubscriptionThankYouAddMember = "";
    @SerializedName("app.subscription.thankyou.yes")
    @Expose
    public String appSubscriptionThankYouYes = "";
    @SerializedName("app.subscription.thankyou.no")
    @Expose
    public String appSubscriptionThankYouNo = "";

    /**
     * The field for the children key is spelled Childern.
     */
    @SerializedName("app.subscription.family.title")
    @Expose
    public String appSubscriptionFamilyTitle = "";
    @SerializedName("app.subscription.family.heading")
    @Expose
    public String appSubscriptionFamilyHeading = "";
    @SerializedName("app.subscription.family.desc")
    @Expose
    public String appSubscriptionFamilyDesc = "";
    @SerializedName("app.subscription.family.spouse")
    @Expose
    public String appSubscriptionFamilySpouse = "";
    @SerializedName("app.subscription.family.addSpouse")
    @Expose
    public String appSubscriptionAddSpouse = "";
    @SerializedName("app.subscription.family.children")
    @Expose
    public String appSubscriptionFamilyChildern = "";
    @SerializedName("app.subscription.family.addChild")
    @Expose
    public String appSubscriptionFamilyAddChild = "";

    @SerializedName("app.subscription.type.Individual.title")
    @Expose
    public String appSubscriptionTypeIndividualTitle = "";
    @SerializedName("app.subscription.type.family.title")
    @Expose
    public String appSubscriptionTypeFamilyTitle = "";

    @SerializedName("app.editProfile.date.placeholder")
    @Expose
    public String appEditProfileDatePlaceHolder = "";
    @SerializedName("app.editProfile.month.placeholder")
    @Expose
    public String appEditProfileMonthPlaceHolder = "";
    @SerializedName("app.editProfile.year.placeholder")
    @Expose
    public String appEditProfileYearPlaceHolder = "";
    @SerializedName("app.editProfile.fname.error")
    @Expose
    public String appEditProfileFNameError = "";
    @SerializedName("app.editProfile.lname.error")
    @Expose
    public String appEditProfileLNameError = "";
    @SerializedName("app.editProfile.dob.error")
    @Expose
    public String appEditProfileDOBError = "";

    /**
     * Starts at 10. Because it is primitive, a JSON null keeps 10 instead of clearing it, while 15
     * or "15" both set 15.
     */
    @SerializedName("app.packetloss.percent.threshold")
    @Expose
    public int appPacketlossPercentThreshold = 10;

    @SerializedName("app.videocall.audioOnly.title")
    @Expose
    public String appVideocallAudioOnlyTitle = "";
    @SerializedName("app.videocall.audioOnly.message")
    @Expose
    public String appVideocallAudioOnlyMessage = "";
    @SerializedName("app.videocall.toggleVideo.title")
    @Expose
    public String appVideocallToggleVideoTitle = "";
    @SerializedName("app.videocall.toggleVideo.message")
    @Expose
    public String appVideocallToggleVideoMessage = "";
    @SerializedName("app.videocall.connectionIssue.title")
    @Expose
    public String appVideocallConnectionIssueTitle = "";
    @SerializedName("app.videocall.connectionIssue.message")
    @Expose
    public String appVideocallConnectionIssueMessage = "";
    @SerializedName("app.videocall.connectionLost.title")
    @Expose
    public String appVideocallConnectionLostTitle = "";
    @SerializedName("app.videocall.connectionLost.message")
    @Expose
    public String appVideocallConnectionLostMessage = "";
    @SerializedName("app.videocall.connectionLost.wait")
    @Expose
    public String appVideocallConnectionLostWait = "";
    @SerializedName("app.videocall.connectionLost.buttonCancel")
    @Expose
    public String appVideocallConnectionLostButtonCancel = "";

    @SerializedName("app.spouse.unnamed")
    @Expose
    public String appSpouseUnnamed = "";

    @SerializedName("app.welcome.login.forgotpass")
    @Expose
    public String appWelcomeLoginForgotPass = "";

    @SerializedName("app.addspouse.button.add")
    @Expose
    public String appAddSpouseButtonAdd = "";

    @SerializedName("app.step.connection.title")
    @Expose
    public String appStepConnectionTitle = "";
    @SerializedName("app.connection.good.title")
    @Expose
    public String appConnectionGoodTitle = "";
    @SerializedName("app.connection.good.title.approved")
    @Expose
    public String appConnectionGoodTitleApproved = "";
    @SerializedName("app.connection.good.desc")
    @Expose
    public String appConnectionGoodDesc = "";
    @SerializedName("app.connection.good.message")
    @Expose
    public String appConnectionGoodMessage = "";
    @SerializedName("app.connection.bad.title")
    @Expose
    public String appConnectionBadTitle = "";
    @SerializedName("app.connection.bad.desc")
    @Expose
    public String appConnectionBadDesc = "";
    @SerializedName("app.connection.bad.message")
    @Expose
    public String appConnectionBadMessage = "";
    @SerializedName("app.connection.bad.goBack")
    @Expose
    public String appConnectionBadGoBack = "";
    @SerializedName("app.step.photo.desc")
    @Expose
    public String appStepPhotoDesc = "";
    @SerializedName("app.subscription.corporate.button.upgrade")
    @Expose
    public String appSubscriptionCorporateButtonUpgrade = "";
    @SerializedName("app.subscription.individual.button.upgrade")
    @Expose
    public String appSubscriptionIndividualButtonUpgrade = "";
    @SerializedName("app.subscription.selectPlan.option.family")
    @Expose
    public String appSubscriptionSelectPlanOptionFamily = "";
    @SerializedName("app.subscription.selectPlan.option.Individual")
    @Expose
    public String appSubscriptionSelectPlanOptionIndividual = "";
    @SerializedName("app.subscription.individual.button.cancel")
    @Expose
    public String appSubscriptionIndividualButtonCancel = "";
    /**
     * A string list for subscriptions, empty by default.
     */
    @SerializedName("app.subscription.array")
    @Expose
    public List<String> appSubscriptionArray = new ArrayList<>();
    /**
     * The anonymous-user menu is one more AppAccountMenuV2 list, filled only from its own key.
     */
    @SerializedName("app.account.menu.anonymoususer")
    @Expose
    public List<AppAccountMenuV2> appAccountMenuAnonymous = new ArrayList<>();

    @SerializedName("app.subscription.addmember")
    @Expose
    public String appSubscriptionAddmember = "";
    @SerializedName("app.subscription.renewal")
    @Expose
    public String appSubscriptionRenewal = "";
    @SerializedName("app.subscription.selected.importantInfo.desc")
    @Expose
    public String appSubscriptionSelectedImportantInfoDesc = "";
    /**
     * Read from app.subscription.selectPlan.prorataDesc; the field name says ChangeProrata.
     */
    @SerializedName("app.subscription.selectPlan.prorataDesc")
    @Expose
    public String appSubscriptionChangeProrata = "";
    /**
     * Filled from app.spouse.verificationEmail, a key whose wording differs from the field name.
     */
    @SerializedName("app.spouse.verificationEmail")
    @Expose
    public String appSpouseVerifyEmailMsg = "";
    @SerializedName("app.step.one.whoisPatient.child.consult.individual")
    @Expose
    public String appStepOneWhoisPatientChildConsultIndividualMessage = "";
    @SerializedName("app.step.one.whoisPatient.child.consult.individual.title")
    @Expose
    public String appStepOneWhoisPatientChildConsultIndividualTitle = "";

    @SerializedName("app.subscription.approvalPending.title")
    @Expose
    public String appSubscriptionApprovalPendingTitle = "";
    @SerializedName("app.subscription.approvalPending.desc")
    @Expose
    public String appSubscriptionApprovalPendingDesc = "";
    @SerializedName("app.subscription.approvalPending.approve.button")
    @Expose
    public String appSubscriptionApprovalPendingApproveButton = "";
    @SerializedName("app.subscription.approvalPending.reject.button")
    @Expose
    public String appSubscriptionApprovalPendingRejectButton = "";
    @SerializedName("app.subscription.selected.title")
    @Expose
    public String appSubscriptionSelectedTitle = "";
    @SerializedName("app.subscription.selected.desc")
    @Expose
    public String appSubscriptionSelectedDesc = "";
    @SerializedName("app.subscription.select.current")
    @Expose
    public String appSubscriptionSelectCurrent = "";
    @SerializedName("app.subscription.select.current.desc")
    @Expose
    public String appSubscriptionSelectCurrentDesc = "";

    @SerializedName("app.subscription.selectPlan.button.title")
    @Expose
    public String appSubscriptionSelectPlanButtonTitle = "";
    /**
     * A child gender list separate from app.registerFinal.genderArray; the two can hold different
     * entries.
     */
    @SerializedName("app.edit.profile.child.genderArray")
    @Expose
    public List<String> appEditProfileChildGenderArray = new ArrayList<>();
    @SerializedName("app.subscription.family.age.dialog.title")
    @Expose
    public String appSubscriptionFamilyAgeDialogTitle = "";
    @SerializedName("app.subscription.family.age.dialog.desc")
    @Expose
    public String appSubscriptionFamilyAgeDialogDesc = "";
    /**
     * The two button fields spell Subscrition without the p; their keys use subscription.
     */
    @SerializedName("app.subscription.family.age.dialog.positive.button")
    @Expose
    public String appSubscritionFamilyAgeDialogPositiveBtn = "";
    @SerializedName("app.subscription.family.age.dialog.negative.button")
    @Expose
    public String appSubscritionFamilyAgeDialogNegativeBtn = "";
    @SerializedName("app.subscription.family.under.age.dialog.error")
    @Expose
    public String appSubscriptionFamilyUnderAgeDialogError = "";
    @SerializedName("app.subscription.title")
    @Expose
    public String appSubscriptionTitle = "";

    @SerializedName("app.login.invalid.creds.popup.title")
    @Expose
    public String appLoginInvalidCredsTitle = "";
    @SerializedName("app.login.invalid.creds.popup.desc")
    @Expose
    public String appLoginInvalidCredsDesc = "";
    @SerializedName("app.login.invalid.creds.popup.btn.ok")
    @Expose
    public String appLoginInvalidCredsBtnOk = "";
    @SerializedName("app.editProfile.doItLater")
    @Expose
    public String appEditProfileDoItLater = "";
    @SerializedName("app.child.fname.error")
    @Expose
    public String appChildFNameError = "";
    @SerializedName("app.child.lname.error")
    @Expose
    public String appChildLNameError = "";
    @SerializedName("app.child.dob.error")
    @Expose
    public String appChildDobError = "";
    @SerializedName("app.myaccount.payment.lock.message")
    @Expose
    public String appMyAccountPaymentLockMessage = "";
    @SerializedName("app.pricing.subscription.button.title")
    @Expose
    public String appPricingSubscriptionButtonTitle = "";
    /**
     * Filled from app.subscription.thankyou.back.
     */
    @SerializedName("app.subscription.thankyou.back")
    @Expose
    public String appSubscriptionButtonThankYou = "";
    @SerializedName("app.underage.error.title")
    @Expose
    public String appUnderageErrorTitle = "";
    @SerializedName("app.underage.error.body")
    @Expose
    public String appUnderageErrorBody = "";
    @SerializedName("app.underage.error.ok")
    @Expose
    public String appUnderageErrorOk = "";

    @SerializedName("app.step.one.serviceProvide.text")
    @Expose
    public String appStepOneServiceProvideText = "";

    @SerializedName("app.step.photo.upload.limit.popup.header")
    @Expose
    public String appStepPhotoUploadLimitPopupHeader = "";
    @SerializedName("app.step.photo.upload.limit.popup.ok")
    @Expose
    public String appStepPhotoUploadLimitPopupOk = "";

    @SerializedName("app.subscription.confirmPayment.title.seeDoctor")
    @Expose
    public String appSubscriptionConfirmPaymentTitleSeeDoctor = "";

    /**
     * opp in this key and OOP in app.waitingRoomLeavePopupTextOOP below are different strings;
     * both case and spelling count.
     */
    @SerializedName("app.videocall.extend.opp.text")
    @Expose
    public String appVideocallExtendOppText = "";
    @SerializedName("app.videocall.extend.corporate.text")
    @Expose
    public String appVideocallExtendCorporateText = "";

    @SerializedName("app.waitingRoomLeavePopupTextOOP")
    @Expose
    public String appWaitingRoomLeavePopupTextOOP = "";

    @SerializedName("app.waitingRoomLeavePopupTextCorporate")
    @Expose
    public String appWaitingRoomLeavePopupTextCorporate = "";
    @SerializedName("app.videocall.switchVideo.title")
    @Expose
    public String appVideocallSwitchVideoTitle = "";
    @SerializedName("app.videocall.switchVideo.message")
    @Expose
    public String appVideocallSwitchVideoMessage = "";
    @SerializedName("app.spouseProfile.email.error")
    @Expose
    public String appSpouseEmailError = "";
    @SerializedName("app.spouseProfile.email.incorrectFormat.error")
    @Expose
    public String appSpouseEmailInCorrectFormatError = "";

    @SerializedName("app.spouseProfile.number.error")
    @Expose
    public String appSpouseNumberError = "";
    @SerializedName("app.spouseProfile.number.format.error")
    @Expose
    public String appSpouseNumberFormatError = "";

    @SerializedName("app.popup.subscription.removed.heading")
    @Expose
    public String popupSubscriptionRemovedHeading = "";
    @SerializedName("app.popup.subscription.removed.description")
    @Expose
    public String popupSubscriptionRemovedDes = "";
    @SerializedName("app.popup.subscription.removed.button.ok")
    @Expose
    public String popupSubscriptionRemoveButtonOk = "";

    /**
     * The key is spelled concsent.
     */
    @SerializedName("app.myHistory.concsent")
    @Expose
    public String appMyHistoryConsent = "";

    @SerializedName("app.signup.password.error.required")
    @Expose
    public String appSignupPasswordEmptyError = "";

    @SerializedName("app.signup.email.error.required")
    @Expose
    public String appSignupEmailErrorEmptyError = "";

    /**
     * The key spells lenght; the field says Length.
     */
    @SerializedName("app.signup.password.lenght.error")
    @Expose
    public String appSignupPasswordLengthError = "";

    @SerializedName("app.signup.email.error")
    @Expose
    public String appSignupEmailFormateError = "";

    /**
     * CSS held as a plain string; nothing here checks its syntax.
     */
    @SerializedName("app.consent.css")
    @Expose
    public String appConsentCss = "";

    @SerializedName("app.step.emergency.text")
    @Expose
    public String appStepEmergencyText = "";

    @SerializedName("app.consent.title")
    @Expose
    public String appConsentTitle = "";

    @SerializedName("app.step.consent.text.android")
    @Expose
    public String appStepConsentTextAndroid = "";

    @SerializedName("app.myHistory.details.nopdf")
    @Expose
    public String appMyHistoryDetailsNoPdf = "";

    @SerializedName("app.popup.approved.heading")
    @Expose
    public String appPopupApprovedHeading = "";
    @SerializedName("app.popup.approved.description")
    @Expose
    public String appPopupApprovedDescription = "";
    @SerializedName("app.popup.approved.okay")
    @Expose
    public String appPopupApprovedOkay = "";

    @SerializedName("app.popup.rejected.heading")
    @Expose
    public String appPopupRejectedHeading = "";
    @SerializedName("app.popup.rejected.description")
    @Expose
    public String appPopupRejectedDescription = "";
    @SerializedName("app.popup.rejected.okay")
    @Expose
    public String appPopupRejectedOkay = "";

    @SerializedName("app.alreadyRegister.Error")
    @Expose
    public String appAlreadyRegisterError = "";

    /**
     * The two have-account keys differ only in word order, login.android versus android.login, so
     * they fill different fields.
     */
    @SerializedName("app.register.haveAccount.login.android")
    @Expose
    public String appRegisterHaveAccount = "";
    @SerializedName("app.register.haveAccount.android.login")
    @Expose
    public String appRegisterHaveAccountLogin = "";

    /**
     * Read from app.editProfile.email.point.stillEdit and named BulletOne in Java.
     */
    @SerializedName("app.editProfile.email.point.stillEdit")
    @Expose
    public String appEditProfileEmailVerificationBulletOne = "";

    @SerializedName("app.editProfile.email.point.resend")
    @Expose
    public String appEditProfileEmailVerificationBulletResend = "";

    @SerializedName("app.step.photo.character.limit")
    @Expose
    public String appStepPhotoCharacterLimit = "";

    @SerializedName("app.step.photo.message.title")
    @Expose
    public String appStepPhotoMessageTitle = "";
    @SerializedName("app.step.photo.consultation.detail.placeholder")
    @Expose
    public String appStepPhotoConsultationDetailPlaceholder = "";
    @SerializedName("app.phone.call.message")
    @Expose
    public String appPhoneCallMessage = "";

    @SerializedName("app.phone.call.button.title")
    @Expose
    public String appPhoneCallButtonTitle = "";

    @SerializedName("app.corporate.more.children.not.allowed")
    @Expose
    public String appCorporateMoreChildrenNotAllowed = "";

    @SerializedName("app.camera.check.info")
    @Expose
    public String appCameraCheckInfo = "";

    @SerializedName("app.camera.check.toast.no")
    @Expose
    public String appCameraCheckToastNo = "";

    @SerializedName("app.camera.check.button.yes")
    @Expose
    public String appCameraCheckButtonYes = "";

    @SerializedName("app.camera.check.button.no")
    @Expose
    public String appCameraCheckButtonNo = "";
    @SerializedName("app.step.photo.skip")
    @Expose
    public String appStepPhotoSkip = "";

    @SerializedName("app.step.photo.complete")
    @Expose
    public String appStepPhotoComplete = "";

    @SerializedName("app.step.photo.optional.char.limit")
    @Expose
    public String appStepPhotoOptionalCharLimit = "";

    @SerializedName("app.step.photo.optional.desc")
    @Expose
    public String appStepPhotoOptionalDesc = "";
    @SerializedName("app.waiting.leave.alert.buttonLeave")
    @Expose
    public String appWaitingLeave = "";
    @SerializedName("app.waiting.leave.alert.buttonCancel")
    @Expose
    public String appWaitingLeaveCancel = "";
    @SerializedName("app.payment.failure.ok")
    @Expose
    public String appPaymentFailureOk = "";

    @SerializedName("app.current.symptoms")
    @Expose
    public String appCurrentSymptoms = "";

    @SerializedName("app.step.checkconnection.next")
    @Expose
    public String appStepCheckConnectionNext = "";

    @SerializedName("app.step.checkconnection.try.again")
    @Expose
    public String appStepCheckConnectionTryAgain = "";

    /**
     * The corporate fields are read from keys spelled cooperate, both here and in the card holder,
     * expiry and type keys below.
     */
    @SerializedName("app.cooperate.confirm")
    @Expose
    public String appCorporateConfirm = "";
    @SerializedName("app.subscription.family.benefits")
    @Expose
    public String appSubscriptionFamilyBenefits = "";
    @SerializedName("app.subscription.individual.benefits")
    @Expose
    public String appSubscriptionIndividualBenefits = "";
    @SerializedName("app.subscription.corporate.benefits")
    @Expose
    public String appSubscriptionCorporateBenefits = "";
    @SerializedName("app.subscription.corporate.header")
    @Expose
    public String appSubscriptionCorporateHeader = "";
    @SerializedName("app.subscription.individual.header")
    @Expose
    public String appSubscriptionIndividualHeader = "";
    @SerializedName("app.subscription.family.header")
    @Expose
    public String appSubscriptionFamilyHeader = "";
    @SerializedName("app.cooperate.cartholdertitle")
    @Expose
    public String appCorporateCardholderTitle = "";
    @SerializedName("app.cooperate.expirytitle")
    @Expose
    public String appCorporateCardholderExpiry = "";
    @SerializedName("app.subscription.cartholdertitle")
    @Expose
    public String appSubscriptionCardholderTitle = "";
    @SerializedName("app.subscription.expirytitle")
    @Expose
    public String appSubscriptionCardExpiryTitle = "";
    @SerializedName("app.cooperate.carttype")
    @Expose
    public String appCorporateCardType = "";
    @SerializedName("app.home.loading")
    @Expose
    public String appHomeLoading = "";
    @SerializedName("app.myhealth.years")
    @Expose
    public String appMyHealthYears = "";

    @SerializedName("app.addProfilespouse.descriptionTitle")
    @Expose
    public String appAddProfileSpouseDescriptionTitle = "";

    @SerializedName("app.subscription.family.addspouse.title")
    @Expose
    public String appSubscriptionFamilyAddSpouseTitle = "";

    @SerializedName("app.editProfilespouse.descriptionTitle")
    @Expose
    public String appEditProfileSpouseDescriptionTitle = "";

    @SerializedName("app.add.spouse.country.select")
    @Expose
    public String appAddSpouseCountrySelect = "";

    @SerializedName("app.childProfile.editChild")
    @Expose
    public String appChildProfileEditChild = "";

    @SerializedName("app.childProfile.addChild")
    @Expose
    public String appChildProfileAddChild = "";

    @SerializedName("app.subscription.child.title")
    @Expose
    public String appSubscriptionChildTitle = "";

    @SerializedName("app.change.password.error.required")
    @Expose
    public String appChangePasswordErrorRequired = "";

    @SerializedName("app.change.password.error.mismatch")
    @Expose
    public String appChangePasswordErrorMismatch = "";

    @SerializedName("app.getfreecredits.title")
    @Expose
    public String appGetFreeCreditsTitle = "";

    @SerializedName("app.wallet.aed")
    @Expose
    public String appWalletAED = "";

    @SerializedName("app.add.card.error.required")
    @Expose
    public String appAddCardErrorRequired = "";

    @SerializedName("app.payment.history.payg")
    @Expose
    public String appPaymentHistoryPayg = "";
    @SerializedName("app.payment.history.sub")
    @Expose
    public String appPaymentHistorySub = "";

    @SerializedName("app.email.verification.title")
    @Expose
    public String appEmailVerificationTitle = "";

    @SerializedName("app.popup.cancel.subscription.heading")
    @Expose
    public String appPopupCancelSubscriptionHeading = "";

    @SerializedName("app.popup.cancel.subscription.description")
    @Expose
    public String appPopupCancelSubscriptionDescription = "";

    @SerializedName("app.popup.cancel.subscription.button.no")
    @Expose
    public String appPopupCancelSubscriptionButtonNo = "";

    @SerializedName("app.popup.cancel.subscription.button.yes")
    @Expose
    public String appPopupCancelSubscriptionButtonYes = "";

    @SerializedName("app.confirmPayment.addpromo")
    @Expose
    public String appConfirmPaymentAddPromo = "";

    @SerializedName("app.confirmPayment.addedpromo")
    @Expose
    public String appConfirmPaymentPromoAdded = "";

    @SerializedName("app.confirm.payment.promo.empty.error")
    @Expose
    public String appConfirmPaymentAddPromoEmpty = "";

    @SerializedName("app.policy.number.empty.error")
    @Expose
    public String appPolicyNumberEmpty = "";

    /**
     * The hint and title keys end in numbr, while the empty-error key above uses number.
     */
    @SerializedName("app.hint.policy.numbr")
    @Expose
    public String appHintPolicyNumber = "";

    @SerializedName("app.title.policy.numbr")
    @Expose
    public String appTitlePolicyNumber = "";

    @SerializedName("app.unknown.issue")
    @Expose
    public String appUnknownIssue = "";
    @SerializedName("app.customer.care.empty.message")
    @Expose
    public String appCustomerCareEmptyMessage = "";
    @SerializedName("app.signup.using")
    @Expose
    public String appSignupUsing = "";

    @SerializedName("app.editProfile.ok")
    @Expose
    public String appEditProfileOk = "";

    @SerializedName("app.subscription.select.current.short.description")
    @Expose
    public String appSubscriptionSelectCurrentShortDescription = "";

    @SerializedName("app.subscription.payg.desc")
    @Expose
    public String appSubscriptionPaygDesc = "";

    @SerializedName("app.step.photo.attach.photo")
    @Expose
    public String appStepPhotoAttachPhoto = "";

    @SerializedName("app.subscription.selectPlan.option.title")
    @Expose
    public String appSubscriptionSelectPlanOptionTitle = "";

    @SerializedName("app.subscription.selectPlan.description")
    @Expose
    public String appSubscriptionSelectPlanDesc = "";

    @SerializedName("app.promo.button.apply")
    @Expose
    public String appPromoButtonApply = "";

    @SerializedName("app.wallet.credit.popup.button.yes")
    @Expose
    public String appWalletCreditPopupButtonYes = "";

    @SerializedName("app.wallet.credit.popup.button.no")
    @Expose
    public String appWalletCreditPopupButtonNo = "";

    @SerializedName("app.call.tap.to.extend")
    @Expose
    public String appCallTapToExtend = "";

    @SerializedName("app.subscription.confirmed.and.active")
    @Expose
    public String appSubscriptionConfirmedAndActive = "";

    @SerializedName("app.subscription.membership.corporate.company")
    @Expose
    public String appSubscriptionCorporateCompany = "";

    @SerializedName("app.followup.submit")
    @Expose
    public String appFollowUpSubmit = "";

    @SerializedName("app.rating.title")
    @Expose
    public String appRatingTitle = "";

    /**
     * Child age units come as three keys: days, months and years.
     */
    @SerializedName("app.myhealth.child.age.days")
    @Expose
    public String appMyhealthChildAgeDays = "";

    @SerializedName("app.myhealth.child.age.months")
    @Expose
    public String appMyhealthChildAgeMonths = "";

    @SerializedName("app.myhealth.child.age.years")
    @Expose
    public String appMyhealthChildAgeYears = "";

    @SerializedName("app.selectSubscription.popup.heading")
    @Expose
    public String appSelectSubscriptionPopupHeading = "";

    @SerializedName("app.selectSubscription.popup.description")
    @Expose
    public String appSelectSubscriptionPopupDescription = "";

    @SerializedName("app.selectSubscription.popup.done")
    @Expose
    public String appSelectSubscriptionPopupDone = "";

    @SerializedName("app.change.password.invalid")
    @Expose
    public String appChangePasswordInvalid = "";

    @SerializedName("app.subscription.family.adult.me")
    @Expose
    public String appSubscriptionFamilyAdultMe = "";

    @SerializedName("app.subscription.family.child.payg")
    @Expose
    public String appSubscriptionFamilyChildPayg = "";

    @SerializedName("app.confirm.payment.confirm.subscription.title")
    @Expose
    public String appConfirmPaymentConfirmSubscriptionTitle = "";

    @SerializedName("app.whatwetreat.symptoms")
    @Expose
    public String appWhatWeTreatSymptoms = "";

    @SerializedName("app.editProfile.cancel.desc")
    @Expose
    public String appEditProfileCancelDesc = "";

    @SerializedName("app.whoIsPatient.select.child")
    @Expose
    public String appWhoIsPatientSelectChild = "";

    @SerializedName("app.account.joinedon")
    @Expose
    public String appAccountJoinedOn = "";

    @SerializedName("app.myHistory.details.doctor.license")
    @Expose
    public String appMyHistoryDetailsDoctorLicense = "";

    /**
     * The ID front and back each have take, retake and show buttons, all as separate keys.
     */
    @SerializedName("app.eReferral.emiratesId.front")
    @Expose
    public String appEReferralEmiratesIdFront = "";

    @SerializedName("app.eReferral.emiratesId.back")
    @Expose
    public String appEReferralEmiratesIdBack = "";

    @SerializedName("app.eReferral.emiratesId.button.takeFront")
    @Expose
    public String appEReferralEmiratesIdButtonTakeFront = "";

    @SerializedName("app.eReferral.emiratesId.button.retakeFront")
    @Expose
    public String appEReferralEmiratesIdButtonRetakeFront = "";

    @SerializedName("app.eReferral.emiratesId.button.showBack")
    @Expose
    public String appEReferralEmiratesIdButtonShowBack = "";

    @SerializedName("app.eReferral.emiratesId.button.showFront")
    @Expose
    public String appEReferralEmiratesIdButtonShowFront = "";

    @SerializedName("app.eReferral.emiratesId.button.takeBack")
    @Expose
    public String appEReferralEmiratesIdButtonTakeBack = "";

    @SerializedName("app.eReferral.emiratesId.button.retakeBack")
    @Expose
    public String appEReferralEmiratesIdButtonRetakeBack = "";

    @SerializedName("app.eReferral.upload.title")
    @Expose
    public String appEReferralUploadTitle = "";

    @SerializedName("app.eReferral.upload.desc")
    @Expose
    public String appEReferralUploadDesc = "";

    @SerializedName("app.eReferral.passport.title")
    @Expose
    public String appEReferralPassportTitle = "";

    @SerializedName("app.eReferral.passport.surname.placeholder")
    @Expose
    public String appEReferralPassportSurnamePlaceholder = "";

    @SerializedName("app.eReferral.passport.givenName.placeholder")
    @Expose
    public String appEReferralPassportGivenNamePlaceholder = "";

    @SerializedName("app.eReferral.passport.number.placeholder")
    @Expose
    public String appEReferralPassportNumberPlaceholder = "";

    @SerializedName("app.eReferral.passport.nationality.placeholder")
    @Expose
    public String appEReferralPassportNationalityPlaceholder = "";

    @SerializedName("app.eReferral.emiratesId.title")
    @Expose
    public String appEReferralEmiratesIdTitle = "";

    @SerializedName("app.eReferral.emiratesId.name.placeholder")
    @Expose
    public String appEReferralEmiratesIdNamePlaceholder = "";

    @SerializedName("app.eReferral.emiratesId.number.placeholder")
    @Expose
    public String appEReferralEmiratesIdNumberPlaceholder = "";

    @SerializedName("app.eReferral.emiratesId.nationality.placeholder")
    @Expose
    public String appEReferralEmiratesIdNationalityPlaceholder = "";
    /**
     * The four insurance placeholder keys run from first to forth, spelled that way.
     */
    @SerializedName("app.eReferral.insurance.title")
    @Expose
    public String appEReferralInsuranceTitle = "";

    @SerializedName("app.eReferral.insurance.first.placeholder")
    @Expose
    public String appEReferralInsuranceFirstPlaceholder = "";

    @SerializedName("app.eReferral.insurance.second.placeholder")
    @Expose
    public String appEReferralInsuranceSecondPlaceholder = "";

    @SerializedName("app.eReferral.insurance.third.placeholder")
    @Expose
    public String appEReferralInsuranceThirdPlaceholder = "";

    @SerializedName("app.eReferral.insurance.forth.placeholder")
    @Expose
    public String appEReferralInsuranceForthPlaceholder = "";

    @SerializedName("app.eReferral.passport")
    @Expose
    public String appEReferralPassport = "";

    @SerializedName("app.eReferral.emiratesId")
    @Expose
    public String appEReferralEmiratesId = "";

    @SerializedName("app.eReferral.insuranceCard")
    @Expose
    public String appEReferralInsuranceCard = "";

    @SerializedName("app.health.eReferral")
    @Expose
    public String appHealthEReferral = "";

    @SerializedName("app.health.eReferral.upload")
    @Expose
    public String appHealthEReferralUpload = "";

    @SerializedName("app.health.eReferral.button")
    @Expose
    public String appHealthEReferralButton = "";

    /**
     * The processing and ready keys both end in android.
     */
    @SerializedName("app.health.eReferral.processing.android")
    @Expose
    public String appHealthEReferralProcessingAndroid = "";

    @SerializedName("app.health.eReferral.ready.android")
    @Expose
    public String appHealthEReferralReadyAndroid = "";

    @SerializedName("app.myHistory.msg.referedto")
    @Expose
    public String appMyHistoryReferredTo = "";

    @SerializedName("app.myHistory.ereferal.inprocess")
    @Expose
    public String appMyHistoryEreferralInProcess = "";

    @SerializedName("app.eReferral.upload.take.photo")
    @Expose
    public String appEreferralUploadTakePhoto = "";

    @SerializedName("app.eReferral.upload.retake.photo")
    @Expose
    public String appEreferralUploadRetakePhoto = "";

    @SerializedName("app.eReferral.upload.add.backside")
    @Expose
    public String appEreferralUploadAddBackside = "";

    @SerializedName("app.eReferral.upload.add.frontside")
    @Expose
    public String appEreferralUploadAddFrontside = "";

    @SerializedName("app.myHistory.ereferal.required")
    @Expose
    public String appMyHistoryEreferralRequired = "";

    @SerializedName("app.ereferral.fullname")
    @Expose
    public String appEreferralFullname = "";

    @SerializedName("app.ereferral.nationality")
    @Expose
    public String appEreferralNationality = "";

    @SerializedName("app.ereferral.insurance")
    @Expose
    public String appEreferralInsurance = "";

    /**
     * Keys in this block mix the ereferal and ereferral spellings; each field follows its own key.
     */
    @SerializedName("app.ereferal.fullname.error.required")
    @Expose
    public String appEreferalFullnameErrorRequired = "";

    @SerializedName("app.passport.error.required")
    @Expose
    public String appPassportErrorRequired = "";

    @SerializedName("app.ereferal.nationality.error.required")
    @Expose
    public String appEreferalNationalityErrorRequired = "";

    @SerializedName("app.ereferral.thankyou.title")
    @Expose
    public String appEreferalThankYouTitle = "";

    @SerializedName("app.ereferral.thankyou.ok")
    @Expose
    public String appEreferalThankYouOk = "";
    @SerializedName("app.ereferral.label.done")
    @Expose
    public String appEreferalLabelDone = "";

    @SerializedName("app.ereferral.label.edit")
    @Expose
    public String appEreferalLabelEdit = "";

    @SerializedName("app.oop.package.prepaid")
    @Expose
    public String appOopPackagePrepaid = "";

    @SerializedName("app.edit.profile.country.code.popup.title")
    @Expose
    public String appEditProfileCountryCodePopupTitle = "";

    @SerializedName("app.oop.auto.renewal.cancelled")
    @Expose
    public String appOopAutoRenewalCancelled = "";

    /**
     * Error keys under app.slcProfile cover Id, nationality, establishment, staffID, neuronID and
     * escort.
     */
    @SerializedName("app.slcProfile.Id.error")
    @Expose
    public String appSlcProfileIdError = "";

    @SerializedName("app.slcProfile.nationality.error")
    @Expose
    public String appSlcProfileNationalityError = "";

    @SerializedName("app.slcProfile.establishment.error")
    @Expose
    public String appSlcProfileEstablishmentError = "";

    @SerializedName("app.slcProfile.staffID.error")
    @Expose
    public String appSlcProfileStaffIDError = "";

    @SerializedName("app.slcProfile.neuronID.error")
    @Expose
    public String appSlcProfileNeuronIDError = "";

    @SerializedName("app.slcProfile.escort.error")
    @Expose
    public String appSlcProfileEscortError = "";

    @SerializedName("app.slcProfile.emiratesId")
    @Expose
    public String appSlcProfileEmiratesId = "";

    @SerializedName("app.slcProfile.passport")
    @Expose
    public String appSlcProfilePassport = "";

    @SerializedName("app.slcProfile.Id.placeholder")
    @Expose
    public String appSlcProfileIdPlaceholder = "";

    @SerializedName("app.slcProfile.nationality.placeholder")
    @Expose
    public String appSlcProfileNationalityPlaceholder = "";

    @SerializedName("app.slcProfile.uploadId.button")
    @Expose
    public String appSlcProfileUploadIdButton = "";

    @SerializedName("app.slcProfile.establishmentTitle")
    @Expose
    public String appSlcProfileEstablishmentTitle = "";

    @SerializedName("app.slcProfile.establishmentDesc")
    @Expose
    public String appSlcProfileEstablishmentDesc = "";

    @SerializedName("app.slcProfile.government")
    @Expose
    public String appSlcProfileGovernment = "";

    @SerializedName("app.slcProfile.establishmentName.placeholder")
    @Expose
    public String appSlcProfileEstablishmentNamePlaceholder = "";

    /**
     * The staff and neuron ID fields read the placeholder keys, although their names omit that
     * word.
     */
    @SerializedName("app.slcProfile.staffID.placeholder")
    @Expose
    public String appSlcProfileStaffID = "";

    @SerializedName("app.slcProfile.neuronID.placeholder")
    @Expose
    public String appSlcProfileNeuronID = "";

    @SerializedName("app.slcProfile.escortRequired")
    @Expose
    public String appSlcProfileEscortRequired = "";

    @SerializedName("app.slcProfile.escortNamePlaceholder")
    @Expose
    public String appSlcProfileEscortNamePlaceholder = "";

    @SerializedName("app.slcProfile.amountTitle")
    @Expose
    public String appSlcProfileAmountTitle = "";

    @SerializedName("app.slcProfile.amountDesc")
    @Expose
    public String appSlcProfileAmountDesc = "";

    @SerializedName("app.slcProfile.agreeAmountDesc")
    @Expose
    public String appSlcProfileAgreeAmountDesc = "";

    @SerializedName("app.slcProfile.agreeAmountButton")
    @Expose
    public String appSlcProfileAgreeAmountButton = "";

    @SerializedName("app.slcProfile.verifyInformation")
    @Expose
    public String appSlcProfileVerifyInformation = "";

    @SerializedName("app.slcProfile.verifyInformationDesc")
    @Expose
    public String appSlcProfileVerifyInformationDesc = "";

    @SerializedName("app.slcProfile.personalInformation")
    @Expose
    public String appSlcProfilePersonalInformation = "";

    @SerializedName("app.slcProfile.private")
    @Expose
    public String appSlcProfilePrivate = "";

    @SerializedName("app.myHistory.process.slc")
    @Expose
    public String appMyHistoryProcessSlc = "";

    @SerializedName("app.myHistory.download.slc")
    @Expose
    public String appMyHistoryDownloadSlc = "";

    @SerializedName("app.myHistory.confirm.slc")
    @Expose
    public String appMyHistoryConfirmSlc = "";

    /**
     * app.msg.tooltip has no slc segment, though the field name adds one.
     */
    @SerializedName("app.msg.tooltip")
    @Expose
    public String appSlcMsgTooltip = "";

    /**
     * The success and failure payment popups each have title, body and ok keys.
     */
    @SerializedName("app.slc.payment.successful.title")
    @Expose
    public String appSlcPaymentSuccessfulTitle = "";

    @SerializedName("app.slc.payment.successful.body")
    @Expose
    public String appSlcPaymentSuccessfulBody = "";

    @SerializedName("app.slc.payment.successful.ok")
    @Expose
    public String appSlcPaymentSuccessfulOk = "";

    @SerializedName("app.slc.payment.failure.title")
    @Expose
    public String appSlcPaymentFailureTitle = "";

    @SerializedName("app.slc.payment.failure.body")
    @Expose
    public String appSlcPaymentFailureBody = "";

    @SerializedName("app.slc.payment.failure.ok")
    @Expose
    public String appSlcPaymentFailureOk = "";

    @SerializedName("app.register.agreement")
    @Expose
    public String appRegisterAgreement = "";

    @SerializedName("app.mixpanel.doctorsNotesList")
    @Expose
    public String appMixpanelDoctorsNotesList = "";

    @SerializedName("app.maxchild.popup.title")
    @Expose
    public String appMaxChildPopupTitle = "";

    @SerializedName("app.maxchild.popup.description")
    @Expose
    public String appMaxChildPopupDesc = "";

    @SerializedName("app.slcPayment.cardHolderTitle")
    @Expose
    public String appSlcPaymentCardHolderTitle = "";

    @SerializedName("app.slcPayment.ExpiryTitle")
    @Expose
    public String appSlcPaymentExpiryTitle = "";

    @SerializedName("app.slcPayment.titleDesc")
    @Expose
    public String appSlcPaymentTitleDesc = "";

    @SerializedName("app.slcPayment.slc.title")
    @Expose
    public String appSlcPaymentSLCTitle = "";

    @SerializedName("app.slcPayment.amountCharged")
    @Expose
    public String appSlcPaymentAmountCharged = "";

    @SerializedName("app.slcPayment.confirm")
    @Expose
    public String appSlcPaymentConfirm = "";

    @SerializedName("app.diagnosephoto.goto.mysubscription")
    @Expose
    public String appDiagnosephotoGotoMysubscription = "";

    @SerializedName("app.subscription.required.title")
    @Expose
    public String appSubscriptionRequiredTitle = "";

    @SerializedName("app.subscription.required.desc")
    @Expose
    public String appSubscriptionRequiredDesc = "";

    @SerializedName("app.subscription.required.ok")
    @Expose
    public String appSubscriptionRequiredOk = "";

    @SerializedName("app.subscription.required.cancel")
    @Expose
    public String appSubscriptionRequiredCancel = "";

    /**
     * The remove-document popup keys have a single dot after app, with the rest in camel case.
     */
    @SerializedName("app.removeDocumentPopupTitle")
    @Expose
    public String appRemoveDocumentPopupTitle = "";

    @SerializedName("app.removeDocumentPopupDesc")
    @Expose
    public String appRemoveDocumentPopupDesc = "";

    @SerializedName("app.removeDocumentPopupNo")
    @Expose
    public String appRemoveDocumentPopupNo = "";

    @SerializedName("app.removeDocumentPopupYes")
    @Expose
    public String appRemoveDocumentPopupYes = "";

    @SerializedName("app.documents.front.required.error")
    @Expose
    public String appDocumentsFrontRequiredError = "";

    @SerializedName("app.documents.back.required.error")
    @Expose
    public String appDocumentsBackRequiredError = "";

    @SerializedName("app.documents.upload.success")
    @Expose
    public String appDocumentsUploadSuccess = "";

    @SerializedName("app.whoIsPatient.childSubscriptionError")
    @Expose
    public String appWhoIsPatientChildSubscriptionError = "";
    /**
     * Starts at 3. As a primitive it keeps 3 on a JSON null, and a missing key leaves it at 3 too.
     */
    @SerializedName("app.nps.popup.show.count")
    @Expose
    public int appNpsPopupShowCount = 3;

    /**
     * Starts at 100, with the same primitive rules; a quoted "120" is parsed to 120.
     */
    @SerializedName("app.nps.comment.character.limit")
    @Expose
    public int appNpsCommentCharLimit = 100;

    @SerializedName("app.nps.desc")
    @Expose
    public String appNpsDesc = "";

    @SerializedName("app.nps.notLikely")
    @Expose
    public String appNpsNotLikely = "";

    @SerializedName("app.nps.likely")
    @Expose
    public String appNpsLikely = "";

    @SerializedName("app.nps.whyScore")
    @Expose
    public String appNpsWhyScore = "";

    @SerializedName("app.nps.readComment")
    @Expose
    public String appNpsReadComment = "";

    @SerializedName("app.nps.comment.placeHolder")
    @Expose
    public String appNpsCommentPlaceHolder = "";

    @SerializedName("app.nps.submit")
    @Expose
    public String appNpsSubmit = "";
    @SerializedName("app.nps.popup.pleaseRate")
    @Expose
    public String appNpsPopupPleaseRate = "";
    @SerializedName("app.nps.popup.ok")
    @Expose
    public String appNpsPopupOk = "";

    @SerializedName("app.call.rating.popup.title")
    @Expose
    public String appCallRatingPopupTitle = "";

    @SerializedName("app.call.rating.popup.rate.call")
    @Expose
    public String appCallRatingPopupRateCall = "";

    @SerializedName("app.call.rating.popup.rate.doctor")
    @Expose
    public String appCallRatingPopupRateDoctor = "";

    @SerializedName("app.call.rating.popup.submit")
    @Expose
    public String appCallRatingPopupSubmit = "";

    @SerializedName("app.home.opening.hours")
    @Expose
    public String appHomeOpeningHours = "";

    /**
     * This block switches to underscore keys with an app_ prefix; Gson treats both forms as plain
     * names.
     */
    @SerializedName("app_subscription_expired_title")
    @Expose
    public String appSubscriptionExpiredTitle = "";

    @SerializedName("app_subscription_expired_description")
    @Expose
    public String appSubscriptionExpiredDesc = "";

    @SerializedName("app_subscription_expired_cancel")
    @Expose
    public String appSubscriptionExpiredCancel = "";

    @SerializedName("app_subscription_expired_okay")
    @Expose
    public String appSubscriptionExpiredOk = "";

    /**
     * Filled from app_unavailable_id_reasons into a list that starts empty.
     */
    @SerializedName("app_unavailable_id_reasons")
    @Expose
    public List<String> appEmiratesIdMissingReasons = new ArrayList<>();

    @SerializedName("app_editprofile_basic_profile_title")
    @Expose
    public String appEditprofileBasicProfileTitle = "";

    @SerializedName("app_editprofile_other_details_title")
    @Expose
    public String appEditprofileOtherDetailsTitle = "";

    @SerializedName("app_editprofile_country_placeholder")
    @Expose
    public String appEditprofileCountryPlaceholder = "";

    @SerializedName("app_editprofile_country_title")
    @Expose
    public String appEditprofileCountryTitle = "";

    @SerializedName("app_editprofile_emiratesId_label")
    @Expose
    public String appEditprofileEmiratesIdLabel = "";

    @SerializedName("app_editprofile_emiratesId_error")
    @Expose
    public String appEditprofileEmiratesIdError = "";

    @SerializedName("app_spouse_request_approval_title")
    @Expose
    public String appSpouseRequestApprovalTitle = "";

    @SerializedName("app_spouse_request_approval_sub_title")
    @Expose
    public String appSpouseRequestApprovalSubTitle = "";

    @SerializedName("app_spouse_request_approval_approve")
    @Expose
    public String appSpouseRequestApprovalApprove = "";

    @SerializedName("app_spouse_request_approval_reject")
    @Expose
    public String appSpouseRequestApprovalReject = "";

    @SerializedName("app_spouse_request_approval_desc")
    @Expose
    public String appSpouseRequestApprovalDesc = "";

    /**
     * app_confirm_payment_title is a different key from the dotted app.confirmPayment texts and
     * from the confirm_payment object.
     */
    @SerializedName("app_confirm_payment_title")
    @Expose
    public String appConfirmPaymentTitle = "";

    @SerializedName("app_confirm_payment_current_plan_label")
    @Expose
    public String appConfirmPaymentCurrentPlanLabel = "";

    @SerializedName("app_confirm_payment_current_plan_PAYG")
    @Expose
    public String appConfirmPaymentCurrentPlanPAYG = "";

    @SerializedName("app_confirm_payment_oop_plans_link")
    @Expose
    public String appConfirmPaymentOopPlansLink = "";

    /**
     * The field name reads Subitle.
     */
    @SerializedName("app_smart_login_sheet_subtitle")
    @Expose
    public String appSmartLoginSheetSubitle = "";
    @SerializedName("app_confirm_payment_method_label")
    @Expose
    public String appConfirmPaymentMethodLabel = "";
    @SerializedName("app_confirm_payment_use_credits_label")
    @Expose
    public String appConfirmPaymentUseCreditsLabel = "";
    @SerializedName("app_confirm_payment_promo_credits_label")
    @Expose
    public String appConfirmPaymentPromoCreditsLabel = "";
    @SerializedName("app_confirm_payment_promo_add_placeholder")
    @Expose
    public String appConfirmPaymentPromoAddPlaceholder = "";
    @SerializedName("app_confirm_payment_view_consent_form")
    @Expose
    public String appConfirmPaymentViewConsentForm = "";
    @SerializedName("app_confirm_payment_error_select_plan")
    @Expose
    public String appConfirmPaymentErrorSelectPlan = "";
    @SerializedName("app_confirm_payment_multiple_subs_title")
    @Expose
    public String appConfirmPaymentMultipleSubsTitle = "";
    @SerializedName("app_confirm_payment_corporate_sub_label")
    @Expose
    public String appConfirmPaymentCorporateSubLabel = "";
    @SerializedName("app_confirm_payment_oop_desc")
    @Expose
    public String appConfirmPaymentOopDesc = "";
    @SerializedName("app_confirm_payment_card_expiry")
    @Expose
    public String appConfirmPaymentCardExpiry = "";
    @SerializedName("app_confirm_payment_card_add_label")
    @Expose
    public String appConfirmPaymentCardAddLabel = "";
    @SerializedName("app_confirm_payment_total_amount_label")
    @Expose
    public String appConfirmPaymentTotalAmountLabel = "";

    @SerializedName("app_confirm_payment_consent_check_text")
    @Expose
    public String appConfirmPaymentConsentCheckText = "";

    @SerializedName("app_confirm_payment_eid_tooltip")
    @Expose
    public String appConfirmPaymentEidTooltip = "";

    @SerializedName("app_smart_login_sheet_cancel")
    @Expose
    public String appSmartLoginSheetCancel = "";
    @SerializedName("app_upload_eid_missing_check")
    @Expose
    public String appUploadEidMissingCheck = "";
    @SerializedName("app_upload_eid_missing_unavailability_label")
    @Expose
    public String appUploadEidUnavailabilityLabel = "";
    @SerializedName("app_add_card_info")
    @Expose
    public String appAddCardInfo = "";
    @SerializedName("app_upload_add_front_passport")
    @Expose
    public String appUploadAddFrontPassport = "";
    @SerializedName("app_add_card_title")
    @Expose
    public String appAddCardTitle = "";
    /**
     * The insurance key is spelled isuranceId.
     */
    @SerializedName("app_add_document_custom_title")
    @Expose
    public String appAddDocumentCustomTitle = "";
    @SerializedName("app_upload_document_eid_custom_title")
    @Expose
    public String appUploadDocumentEidCustomTitle = "";
    @SerializedName("app_upload_document_isuranceId_custom_title")
    @Expose
    public String appUploadDocumentIsuranceIdCustomTitle = "";
    @SerializedName("app_upload_document_passport_custom_title")
    @Expose
    public String appUploadDocumentPassportCustomTitle = "";

    @SerializedName("app_smart_login_sheet_title")
    @Expose
    public String appSmartLoginSheetTitle = "";
    /**
     * Starts as an empty JsonObject rather than null, so connectionTest.get("x") returns null for
     * a missing member and getAsString(connectionTest.get("x")) yields "" without a null check on
     * the object. A JSON null under connection_test still sets the field to null.
     */
    @SerializedName("connection_test")
    @Expose
    public JsonObject connectionTest = new JsonObject();
    @SerializedName("app_select_country_title")
    @Expose
    public String appSelectCountryTitle = "";
    @SerializedName("app_edit_member_id_error")
    @Expose
    public String appEditMemberIdError = "";
    /**
     * Filled from app_member_id_tooltip, though the field name places it under confirm payment.
     */
    @SerializedName("app_member_id_tooltip")
    @Expose
    public String appConfirmPaymentMemberIdTooltip = "";
    @SerializedName("app_member_id_title")
    @Expose
    public String appMemberIdTitle = "";
    /**
     * member_id_length_error has no app prefix.
     */
    @SerializedName("member_id_length_error")
    @Expose
    public String appEditMemberIdLengthError = "";

    @SerializedName("app_smart_login_sheet_desc")
    @Expose
    public String appSmartLoginSheetDesc = "";
    @SerializedName("app_smart_login_no_fingerprint_enrolled")
    @Expose
    public String appSmartLoginNoFingerprintEnrolled = "";

    /**
     * A second set of base addresses, separate from appInitialBaseUrl and its variants. Each
     * environment pairs an api, a wss and a cloud base, all with non-empty defaults.
     */
    @SerializedName("app_api_base_url_staging")
    @Expose
    public String appApiBaseUrlStaging = "https://staging.vidclinic.example/";
    @SerializedName("app_api_base_url_dev")
    @Expose
    public String appApiBaseUrlDev = "https://dev.vidclinic.example/";
    @SerializedName("app_api_base_url")
    @Expose
    public String appApiBaseUrl = "https://app-api.vidclinic.example/";
    /**
     * The wss scheme marks these as WebSocket over TLS addresses. They end in /ws with no trailing
     * slash, unlike the api bases.
     */
    @SerializedName("app_wss_base_url_staging")
    @Expose
    public String appWssBaseUrlStaging = "wss://staging.vidclinic.example/ws";
    @SerializedName("app_wss_base_url_dev")
    @Expose
    public String appWssBaseUrlDev = "wss://dev.vidclinic.example:/ws";
    @SerializedName("app_wss_base_url")
    @Expose
    public String appWssBaseUrl = "wss://app-api.vidclinic.example/ws";
    /**
     * The cloud bases end in api/ with a trailing slash.
     */
    @SerializedName("app_cloud_base_url_staging")
    @Expose
    public String appCloudBaseUrlStaging = "https://staging-cloud.vidclinic.example/api/";
    @SerializedName("app_cloud_base_url_dev")
    @Expose
    public String appCloudBaseUrlDev = "https://dev-cloud.vidclinic.example/api/";
    @SerializedName("app_cloud_base_url")
    @Expose
    public String appCloudBaseUrl = "https://app-cloud.vidclinic.example/api/";
    @SerializedName("app_questionnaire_popup_next")
    @Expose
    public String appQuestionnairePopupNext = "";

    @SerializedName("app_questionnaire_popup_skip")
    @Expose
    public String appQuestionnairePopupSkip = "";

    @SerializedName("app_questionnaire_popup_desc")
    @Expose
    public String appQuestionnairePopupDesc = "";

    @SerializedName("app_questionnaire_popup_sub_desc")
    @Expose
    public String appQuestionnairePopupSubDesc = "";

    @SerializedName("app_questionnaire_popup_title")
    @Expose
    public String appQuestionnairePopupTitle = "";

    /**
     * select_patient_error_overage has no app prefix.
     */
    @SerializedName("select_patient_error_overage")
    @Expose
    public String appSelectPatientErrorOverage = "";

    /**
     * The three alert_success keys (body, button_title and title) fill the password-changed dialog
     * fields.
     */
    @SerializedName("alert_success_body")
    @Expose
    public String appPasswordChangedDialogDesc = "";
    @SerializedName("alert_success_button_title")
    @Expose
    public String appPasswordChangedDialogButton = "";
    @SerializedName("alert_success_title")
    @Expose
    public String appPasswordChangedDialogTitle = "";
    /**
     * The password policy entries are strings only; the one numeric rule in this class is the
     * text-held app.register.password.validation.count.
     */
    @SerializedName("app_password_policy_1_special_char")
    @Expose
    public String appPasswordPolicy1SpecialChar = "";
    @SerializedName("app_password_policy_1_number")
    @Expose
    public String appPasswordPolicy1Number = "";
    @SerializedName("app_password_policy_1_upper")
    @Expose
    public String appPasswordPolicy1Upper = "";
    @SerializedName("app_password_policy_1_lower")
    @Expose
    public String appPasswordPolicy1Lower = "";
    @SerializedName("app_password_policy_min_8")
    @Expose
    public String appPasswordPolicyMin8 = "";
    @SerializedName("app_password_policy_title")
    @Expose
    public String appPasswordPolicyTitle = "";
    @SerializedName("alert_nofamily_button_title")
    @Expose
    public String appAlertNoFamilyButton = "";
    @SerializedName("alert_nofamily_description")
    @Expose
    public String appAlertNoFamilyDescription = "";
    @SerializedName("alert_nofamily_title")
    @Expose
    public String appAlertNoFamilyTitle = "";
    @SerializedName("app_token_expired_logout_button_ok")
    @Expose
    public String appTokenExpiredLogoutButtonOk = "";
    @SerializedName("app_token_expired_logout_title")
    @Expose
    public String appTokenExpiredLogoutTitle = "";
    @SerializedName("app_token_expired_logout_message")
    @Expose
    public String appTokenExpiredLogoutMessage = "";
    /**
     * Filled from app_family_description and app_family_title, though the Java names say
     * SelectPerson.
     */
    @SerializedName("app_family_description")
    @Expose
    public String appSelectPersonDesc = "";
    @SerializedName("app_family_title")
    @Expose
    public String appSelectPersonTitle = "";
    /**
     * The parent and child document lists are single strings, not lists.
     */
    @SerializedName("app_parent_document_list")
    @Expose
    public String appParentDocumentList = "";
    @SerializedName("app_child_document_list")
    @Expose
    public String appChildDocumentList = "";
    @SerializedName("app_add_child_save_and_next")
    @Expose
    public String appAddChildSaveAndNext = "";
    @SerializedName("app_editprofile_child_description")
    @Expose
    public String appEditProfileChildDescription = "";

    /**
     * The upper-case names suggest constants, but these are ordinary mutable instance fields with
     * non-empty defaults, and the JSON overwrites them like any other field.
     */
    @SerializedName("opus_forgot_password_web_url")
    @Expose
    public String LINK_FORGOT_PASSWORD = "https://api-test.insurer.example/portal/1/forgot/password";
    @SerializedName("opus_registration_web_url")
    @Expose
    public String LINK_REGISTER = "https://api-test.insurer.example/portal/1/register";
    /**
     * Filled from app.error.not_eligible; the 401 and default variants follow under the
     * app.error.eligible_ keys.
     */
    @SerializedName("app.error.not_eligible")
    @Expose
    public String appLoginNotEligible = "";
    @SerializedName("app.error.eligible_401")
    @Expose
    public String appErrorNotEligible_401 = "";
    @SerializedName("app.error.eligible_default")
    @Expose
    public String appErrorNotEligible_Default = "";
    @SerializedName("app.login.service.by")
    @Expose
    public String appLoginServiceBy = "";
    /**
     * A boxed Boolean. A missing key keeps false, but a JSON null sets null, and using that in a
     * condition throws NullPointerException. Gson also accepts the string "true" as true, while
     * any other string, such as "yes", becomes false.
     */
    @SerializedName("show_promo")
    @Expose
    public Boolean showPromo = false;
    /**
     * Starts at 8. Because it is primitive, a JSON null keeps 8.
     */
    @SerializedName("appointment_change_time_limit")
    @Expose
    public int appointmentChangeTime = 8;
    /**
     * Like consentTitle, the default is its own key text, so a missing key shows
     * bookAppointmentTitle.
     */
    @SerializedName("bookAppointmentTitle")
    @Expose
    public String bookAppointmentTitle = "bookAppointmentTitle";

    /**
     * MultiDomain is a class in this package; the field is null when multi_domain is absent.
     */
    @SerializedName("multi_domain")
    @Expose
    public MultiDomain multiDomain;


    /**
     * PolicyDetailLDWW comes from the parent objects package; the field is null when its key is
     * absent.
     */
    @SerializedName("policy_details_ldww")
    @Expose
    public PolicyDetailLDWW policyDetailsLdww;


    /**
     * Uses "" as the fallback, so getAsString(section.get("title")) returns "" when that member is
     * absent.
     */
    public static String getAsString(JsonElement element) {
        return getAsString(element, "");
    }

    /**
     * Only a Java null takes defaultVal, which is what JsonObject.get returns for a missing
     * member. A string primitive comes back as is, a number as its text (2.5 gives "2.5"), and a
     * boolean as "true" or "false". A JSON null member is a JsonNull object, not Java null, so it
     * reaches getAsString and throws UnsupportedOperationException, as a JsonObject does. A
     * JsonArray returns its element's string only when it holds exactly one element, and throws
     * otherwise.
     */
    public static String getAsString(JsonElement element, String defaultVal) {
        if (element != null)
            return element.getAsString();

        return defaultVal;
    }


    /**
     * Returns the public field directly, so reads through the field and through this method see
     * the same value.
     */
    public String getConsentTitle() {
        return consentTitle;
    }

    /**
     * Stores the argument without checks, so null is accepted and replaces the default.
     */
    public void setConsentTitle(String consentTitle) {
        this.consentTitle = consentTitle;
    }
}
