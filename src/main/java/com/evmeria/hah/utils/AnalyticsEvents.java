/*
 * Two static senders wrap the shared analytics instance: one takes a property map, the other only
 * an event name. Callers take event and property names from AnalyticsEventsName and, for video
 * sessions, from ZOOM_EVENT_ENUMS. The null check on HahApplication.analyticsAPI makes every call
 * a no-op until the application sets it, and both senders check it on each call rather than
 * caching it.
 */
package com.evmeria.hah.utils;

import com.evmeria.hah.application.HahApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events sent through CleverTap (HahApplication.analyticsAPI). Nothing is sent while the
 * CleverTap instance is not set up.
 */
public class AnalyticsEvents {

    /**
     * Properties are copied into a new HashMap<String, Object> because a Map<String, ?> cannot be
     * passed where a Map<String, Object> is expected. The caller's map is never changed. A null
     * map throws from the HashMap constructor, but only once analytics is set up.
     */
    public static void postToAnalyticsWithProperty(String event, Map<String, ?> properties) {
        if (HahApplication.analyticsAPI != null) {
            HahApplication.analyticsAPI.pushEvent(event, new HashMap<String, Object>(properties));
        }
    }

    /**
     * For events that carry only a name and no properties.
     */
    public static void postToAnalyticsWithoutProperty(String event) {
        if (HahApplication.analyticsAPI != null) {
            HahApplication.analyticsAPI.pushEvent(event);
        }
    }

    /**
     * Event names and property keys.
     */
    public static class AnalyticsEventsName {
        /**
         * Analytics receives the string value, not the field name. Renaming a field changes
         * nothing downstream, while editing a string starts a new event or key in the recorded
         * data. The fields are static but not final, so each use reads whatever value the field
         * holds at that moment.
         */
        public static String AppointmentAddedToCalendar = "Appointment Added To Calendar";
        public static String AppointmentBookingStarted = "Appointment Booking Started";
        public static String AppointmentByDoctor = "Appointment By Doctor";
        public static String AppointmentByTime = "Appointment By Time";
        /**
         * These two fields hold different strings, so events recorded under one are counted apart
         * from the other.
         */
        public static String AppointmentCancelReasoon = "Appointment Cancel Reason";
        public static String AppointmentCancellationReason = "Appointment Cancellation Reason";
        public static String AppointmentCancelled = "Appointment Cancelled";
        public static String AppointmentConfirmed = "Appointment Confirmed";
        public static String AppointmentDateSelected = "Appointment Date Selected";
        public static String AppointmentDateTime = "Appointment Date Time";
        public static String AppointmentDrName = "Appointment Dr Name";
        public static String AppointmentDrSelected = "Appointment Dr Selected";
        public static String AppointmentEdited = "Appointment Edited";
        public static String AppointmentRoute = "Appointment Route";
        /**
         * Likewise, Speciality and Specialty are two separate keys with separate strings.
         */
        public static String AppointmentSpeciality = "Appointment Speciality";
        public static String AppointmentSpecialtyName = "Appointment Specialty Name";
        public static String ButtonClicked = "Button Clicked";
        public static String CallFinished = "Call Finished";
        public static String CallFlowRoute = "Call Flow Route";
        public static String CallNowStarted = "Call Now Started";
        public static String CallRating = "Call Rating";
        public static String CallSetUpStart = "Call Set Up Start";
        public static String CallStarted = "Call Started";
        public static String CancelAppointmentInitiated = "Cancel Appointment Initiated";
        public static String ConsentComplete = "Consent Complete";
        public static String ConsultID = "Consult ID";
        public static String DoctorName = "Doctor Name";
        public static String DoctorPaired = "Doctor Paired";
        public static String DoctorRating = "Doctor Rating";
        public static String Documents = "Documents";
        public static String DrProfileViewed = "Dr Profile Viewed";
        public static String EmiratesId = "Emirates ID";
        public static String Entered = "Entered";
        public static String EventCompleted = "Event Completed";
        public static String EventEntered = "Event Entered";
        public static String FailedMessage = "Failed Message";
        public static String HowItWorks = "How It Works";
        public static String IncomingCall = "Incoming Call";
        public static String Insurance = "Insurance";
        public static String LeftWaiting = "Left Waiting";
        public static String ManageAppointmentStarted = "Manage Appointment Started";
        public static String Message = "Message";
        public static String MyAccountRoute = "My Account Route";
        public static String MyAppointments = "My Appointments";
        public static String MyFamily = "My Family";
        public static String Nationality = "Nationality";
        public static String Next = "Next";
        public static String NotRated = "Not Rated";
        public static String OpeningHours = "Opening Hours";
        public static String Pass = "Pass";
        public static String PassedMessage = "Passed Message";
        public static String Passport = "Passport";
        public static String PatientCharter = "Patient Charter";
        public static String PatientChild = "Patient Child";
        public static String PatientID = "Patient ID";
        public static String PatientMe = "Patient Me";
        public static String PatientType = "Patient Type";
        public static String PhotoAdded = "Photo Added";
        public static String Rated = "Rated";
        public static String Rating = "Rating";
        public static String Reason = "Reason";
        public static String Reference = "Reference";
        public static String RegisterRoute = "Register Route";
        public static String RegistrationComplete = "Registration Complete";
        public static String ReportViewed = "Report Viewed";
        public static String RequestCallback = "Request Callback";
        public static String RescheduleAppointment = "Reschedule Appointment";
        public static String Retry = "Retry";
        public static String Route = "Route";
        public static String SelectPhotos = "Select Photos";
        public static String Status = "Status";
        public static String StatusFailed = "Status Failed";
        public static String StatusPassed = "Status Passed";
        public static String StepSelectPatient = "Step Select Patient";
        /**
         * The field name and its string differ here; only "Step Checking Connection" is sent.
         */
        public static String StepSelectStepCheckingConnection = "Step Checking Connection";
        public static String Support = "Support";
        public static String SymptomsAdded = "Symptoms Added";
        public static String SymptomsAndPhoto = "Symptoms And Photo";
        public static String TermsOfUse = "Terms Of Use";
        public static String Type = "Type";
        public static String UploadDocsRoute = "Upload Docs Route";
        public static String UserAccepted = "User Accepted";
        public static String UserEntered = "User Entered";
        public static String UserMissed = "User Missed";
        public static String UserRejected = "User Rejected";
        public static String WaitingRoom = "Waiting Room";
        /**
         * The lower-case fields follow the same rule, and their strings still start with a capital
         * letter: fail sends "Fail".
         */
        public static String buttonStatus = "Button Status";
        public static String fail = "Fail";
        public static String left = "Left";
        public static String testStatus = "Test Status";
    }

    /**
     * Zoom session events; the name is sent as the event.
     */
    public enum ZOOM_EVENT_ENUMS {
        /**
         * Joined and left events come both plain and as _CALLBACK, and EVENT_PATIENT_LEFT_UI is
         * the only one with a _UI form.
         */
        EVENT_DOCTOR_JOINED,
        EVENT_DOCTOR_JOINED_CALLBACK,
        EVENT_DOCTOR_LEFT,
        EVENT_DOCTOR_LEFT_CALLBACK,
        EVENT_PATIENT_JOINED,
        EVENT_PATIENT_JOINED_CALLBACK,
        EVENT_PATIENT_LEFT,
        EVENT_PATIENT_LEFT_CALLBACK,
        EVENT_PATIENT_LEFT_UI
    }
}
