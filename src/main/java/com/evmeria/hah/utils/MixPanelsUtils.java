/*
 * Sends analytics to Mixpanel through the shared client in HahApplication.mixpanelAPI, which must
 * be set before any non-empty method here runs. Most methods build a JSON object with a single
 * property (Route, Status or Patient Type) and pass it to track under a name from
 * MixpanelEventName. If building that object throws JSONException, the stack trace is printed and
 * nothing is tracked. Other methods increment people counters, register super properties, or copy
 * a User's profile onto the Mixpanel people record and flush it.
 */
package com.evmeria.hah.utils;

import androidx.fragment.app.FragmentActivity;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.evmeria.hah.application.HahApplication;
import com.evmeria.hah.objects.Spouse;
import com.evmeria.hah.objects.User;

import org.json.JSONException;
import org.json.JSONObject;

public class MixPanelsUtils {

    public static MixpanelAPI mixpanelAPI;

    private String patient_id;

    public MixPanelsUtils() {
    }

    /**
     * Increments the counter only when HomePageCall is false; a true value records nothing.
     */
    public static void AppOpenBeforeSignUp(Boolean HomePageCall){

        if (!HomePageCall) {
            HahApplication.mixpanelAPI.getPeople().increment("App Open before Sign Up",1);
        }
    }
    /**
     * Adds one to the user's app-open counter on every call.
     */
    public static void AppOpen(){
        HahApplication.mixpanelAPI.getPeople().increment("# of App Open",1);
    }

    /**
     * The activity argument is not read, so this behaves the same as
     * mixPanelTrackingWithoutFragment.
     */
    public static void mixPanelTracking(FragmentActivity fragmentActivity, String event, JSONObject properties) {
        HahApplication.mixpanelAPI.track(event,properties);
    }
    /**
     * Tracks Call Setup Start with the caller's Route string as its only property.
     */
    public static void mixPanelCallSetUpStart(String Route) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Route",Route);
            HahApplication.mixpanelAPI.track(MixpanelEventName.CallSetUpStart,properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * termsOfuse and dataPrivacy repeat the Route pattern under their own event names.
     */
    public static void termsOfuse(String Route) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Route",Route);
            HahApplication.mixpanelAPI.track(MixpanelEventName.TermsOfUse,properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void dataPrivacy(String Route) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Route",Route);
            HahApplication.mixpanelAPI.track(MixpanelEventName.DataPrivacy,properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Status is sent as given; the Insurance and Emirates methods below repeat this pattern with
     * only the event name changed.
     */
    public static void mixPanelPassport(String status) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Status",status);
            HahApplication.mixpanelAPI.track(MixpanelEventName.Passport,properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void mixPanelInsurance(String status) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Status",status);
            HahApplication.mixpanelAPI.track(MixpanelEventName.Insurance,properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void mixPanelEmirates(String status) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Status",status);
            HahApplication.mixpanelAPI.track(MixpanelEventName.Emirates,properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void mixPanelClinicCloseMode(User user) {
    }
    public static void mixPanelMaintenanceMode(User user) {
    }


    /**
     * Uses the same single-property pattern, but keyed Patient Type and tracked as Selected
     * Patient.
     */
    public static void mixPanelCallUpStepSelectPatient(String patientType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Patient Type", patientType);
            HahApplication.mixpanelAPI.track(MixpanelEventName.StepSelectPatient,properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks Emirates ID Uploaded; emiratesIdCompleted tracks the separate Completed name with the
     * same Route key.
     */
    public static void emiratesIdStarted(String Route) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Route",Route);
            HahApplication.mixpanelAPI.track(MixpanelEventName.EmiratesIdStarted,properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public static void emiratesIdCompleted(String Route) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Route",Route);
            HahApplication.mixpanelAPI.track(MixpanelEventName.EmiratesIdCompleted,properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void mixPanelTrackingWithoutFragment(String event, JSONObject prop) {
        HahApplication.mixpanelAPI.track(event,prop);
    }

    /**
     * These strings are the event names Mixpanel records. Changing one changes the name used for
     * later events only, while events already sent keep the old name.
     */
    public static class MixpanelEventName {
        public static String AppOpenGeneral = "App Open General";
        public static String AppOpenPush = "$app_open";
        public static String RegistrationStart = "Registration Start";
        public static String RegistrationEmailEntered = "Email Entered";
        public static String RegistrationMobileEntered = "Mobile Entered";
        public static String RegistrationFirstScreen= "First Time Login";
        public static String RegistrationEmailVerified = "Email Verified";
        public static String RegistrationMobileVerified = "Mobile Verified";
        public static String RegistrationComplete = "Registration Complete";
        public static String ProfileCompleted = "Profile Complete";
        public static String UserLogin = "Login Complete";
        public static String EditProfile = "Edit Profile Started";
        public static String StepSelectPatient = "Selected Patient";
        public static String Support = "Support Viewed";
        public static String RequestWaiting = "Request Call Back";
        public static String WaitingRoomEntered = "Waiting room entered";
        public static String MyFamily = "My Family";
        public static String OpeningHours = "Opening Hours";
        public static String HowItWorks = "How It Works";
        public static String CallComplete = "Call complete";
        public static String LeftWaiting = "Left Waiting Room";
        public static String ExploreApp = "Explore App";
        public static String StepSelectStepPhotos = "Photo Upload Screen";
        public static String StepSelectStepCheckingConnection = "Connection Test";
        public static String StepInCall = "Call Started";
        public static String EmailLogin = "Email Login";
        public static String MyAccount = "My Account";
        public static String Emirates = "Emirates Id";
        public static String Insurance = "Insurance Id";
        public static String Passport = "Passport";
        public static String PatientCharter = "Patient Charter";
        public static String ConsentComplete = "Consent Complete";
        public static String MyHealth = "My Health";
        public static String MyHealthUpdated = "My Health Udated";
        public static String CallSetUpStart = "Call Setup Start";
        public static String CallSetUpHome = "Home Page";
        public static String CallSetUpHistory = "History";
        public static String ForgotPass = "Forgot Password";
        public static String ForgotPassLogin = "Forgot Login";
        public static String ForgotPassMyAcc = "Forgot My Account";
        public static String DoctorsReport = "Report Downloaded";
        public static String DoctorsNote = "Doctors Report";
        public static String UploadDocuments = "Upload Documents";
        public static String VideoPlayed = "Video Played";
        public static String EmiratesIdStarted = "Emirates ID Uploaded";
        public static String EmiratesIdCompleted = "Emirates ID Uploaded Completed";
        public static String DoctorsNotesList = "My History";
        public static String SmartLogin = "Smart Login";
        public static String TermsOfUse = "Terms Of Use";
        public static String DataPrivacy = "Data Privacy";
        public static String SupportRequested = "Support Requested";
    }

    /**
     * Mixpanel attaches these properties to every event this client tracks afterwards, including
     * those sent by the other methods here.
     */
    public static void eventSuperProp(JSONObject properties) {
        HahApplication.mixpanelAPI.registerSuperProperties(properties);

    }


    /**
     * Copies the user's profile onto the Mixpanel people record, putting placeholder text in place
     * of missing fields. It then flushes so the queued updates are sent without waiting for the
     * next automatic upload.
     */
    public static void mixPanelSetUser(User user) {

        HahApplication.mixpanelAPI.getPeople().set("language", user.getLanguage());
        HahApplication.mixpanelAPI.getPeople().set("$email", user.getEmail());
        // Expects getFirstName to return a non-null string; an empty one is stored as the
        // placeholder.
        if(user.getFirstName().isEmpty()){
            HahApplication.mixpanelAPI.getPeople().set("$first_name", "First Name Not Set");
        }
        else{
            HahApplication.mixpanelAPI.getPeople().set("$first_name", user.getFirstName());
        }
        if(user.getLastName() == null || user.getLastName().isEmpty()){
            HahApplication.mixpanelAPI.getPeople().set("$last_name", "Last Name Not Set");
        }
        else{
            HahApplication.mixpanelAPI.getPeople().set("$last_name", user.getLastName());
        }
        // The stored phone number is the code followed by the number with no separator, so code 44
        // and number 7000 give 447000. A missing phone object, code or number stores the
        // placeholder instead.
        if(user.getProfile().getPhoneNumber()==null){
            HahApplication.mixpanelAPI.getPeople().set("phone number", "phone number Not Set");
        }
        else if(user.getProfile().getPhoneNumber()!=null){
            if(user.getProfile().getPhoneNumber().getCode()==null || user.getProfile().getPhoneNumber().getNumber()==null) {
                HahApplication.mixpanelAPI.getPeople().set("phone number", "phone number Not Set");
            }
            else {
                HahApplication.mixpanelAPI.getPeople().set("phone number", user.getProfile().getPhoneNumber().getCode()+user.getProfile().getPhoneNumber().getNumber());
            }
        }

        // Gender code 1 maps to Male, any other non-null code to Female, and null to Not Set.
        if(user.getProfile().getGender()!=null) {
            if (user.getProfile().getGender() == 1){

                HahApplication.mixpanelAPI.getPeople().set("$gender", "Male");
            }
            else
                HahApplication.mixpanelAPI.getPeople().set("$gender", "Female");

        }
        else
            HahApplication.mixpanelAPI.getPeople().set("$gender", "Not Set");
        // Only the first spouse is recorded, and nothing is written when the list is empty. Spouse
        // Name becomes Not Set when that spouse's email is empty; otherwise first and last names
        // are joined with no space, so Jo and Doe give JoDoe.
        if(user.getSpouses().size()>0) {

            HahApplication.mixpanelAPI.getPeople().set("Spouse Email", user.getSpouses().get(0).getEmail());

            if(user.getSpouses().get(0).getEmail().isEmpty()){
                HahApplication.mixpanelAPI.getPeople().set("Spouse Name", "Not Set");
            }
            else{
                String concate = user.getSpouses().get(0).getFirstName() + user.getSpouses().get(0).getLastName();
                HahApplication.mixpanelAPI.getPeople().set("Spouse Name", concate);
            }
        }
        HahApplication.mixpanelAPI.getPeople().set("Date of Birth", user.getProfile().getDateOfBirth());
        // Profile set reflects only whether a gender is present, not whether other fields are
        // filled.
        if(user.getProfile().getGender()!=null) {
            HahApplication.mixpanelAPI.getPeople().set("Profile set", true);
        }
        else
            HahApplication.mixpanelAPI.getPeople().set("Profile set", false);

        // Every user passed here is tagged as a registered user.
        HahApplication.mixpanelAPI.getPeople().set("userType", "Registered User");

        HahApplication.mixpanelAPI.flush();
    }

    /**
     * Works like the other Route trackers, except that the caller also supplies the event name.
     */
    public static void openingHour(String event, String Route) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Route",Route);
            HahApplication.mixpanelAPI.track(event,properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
