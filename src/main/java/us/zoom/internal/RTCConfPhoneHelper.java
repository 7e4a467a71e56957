/*
 * Wraps the native phone-invite calls behind Java-side checks and turns raw native status codes
 * into SDK enum pairs. Most public entry points first ask isSupportPhoneFeature, which itself
 * requires an active conference, so those calls never reach native code outside a conference;
 * getSessionDialInNumbers is the exception. inviteByPhone chains three gates (null arguments,
 * feature support, then a country-code lookup through getSupportCountryInfo) before dialing the
 * joined code and number. mapPhoneStatus stands apart from the rest and only translates an int the
 * caller already holds, such as one from getInviteByPhoneStatus.
 */
package us.zoom.internal;

import android.util.Pair;

import java.util.List;

import us.zoom.androidlib.util.ZoomLog;
import us.zoom.sdk.ZoomVideoSDKPhoneFailedReason;
import us.zoom.sdk.ZoomVideoSDKPhoneStatus;

public class RTCConfPhoneHelper {

    private static final String TAG = "RTCConfPhoneHelper";

    private native int cancelInviteByPhoneImpl();

    private native int getInviteByPhoneStatusImpl();

    private native int getSessionDialInNumbersImpl(List<SessionDialInNumberInfo> sessionDialInNumberInfoList);

    private native List<ZoomVideoSDKPhoneSupportCountryInfoImpl> getSupportCountryInfoImpl();

    private native int inviteByPhoneImpl(String phoneNumber, String name);

    private native boolean isSupportPhoneFeatureImpl();

    /**
     * Accepts the code only if it String.equals the country code of some entry in the supported
     * list; the caller guarantees countryCode is non-null. Because getSupportCountryInfo repeats
     * the feature and conference checks, a null list here covers both an unsupported feature and a
     * conference left between calls. An empty list falls through the loop and is rejected the same
     * way as a non-match.
     */
    private boolean isGoodCountryCodeToCall(String countryCode) {
        List<ZoomVideoSDKPhoneSupportCountryInfoImpl> supportCountryInfo = getSupportCountryInfo();
        if (supportCountryInfo == null) {
            ZoomLog.warn(TAG, "isGoodCountryCodeToCall fail for get null support country info");
            return false;
        }
        for (ZoomVideoSDKPhoneSupportCountryInfoImpl info : supportCountryInfo) {
            if (countryCode.equals(info.getCountryCode())) {
                return true;
            }
        }
        ZoomLog.warn(TAG, "isGoodCountryCodeToCall fail for no match country info");
        return false;
    }

    public int cancelInviteByPhone() {
        if (!isSupportPhoneFeature()) {
            ZoomLog.warn(TAG, "cancelInviteByPhone fail for not support phone feature");
            // Returned when the feature is off or there is no conference; inviteByPhone returns
            // the same value for the same case.
            return 1;
        }
        return cancelInviteByPhoneImpl();
    }

    public int getInviteByPhoneStatus() {
        if (!isSupportPhoneFeature()) {
            ZoomLog.warn(TAG, "getInviteByPhoneStatus fail for not support phone feature");
            // The fallback is 0, which mapPhoneStatus sends to its default branch, giving
            // PhoneStatus_None with no failure reason.
            return 0;
        }
        return getInviteByPhoneStatusImpl();
    }

    /**
     * Only a null list is rejected here, returning 7 as inviteByPhone does for bad input; unlike
     * the other entry points, no feature or conference check runs before the caller's list is
     * handed to native code.
     */
    public int getSessionDialInNumbers(List<SessionDialInNumberInfo> list) {
        if (list == null) {
            return 7;
        }
        return getSessionDialInNumbersImpl(list);
    }

    /**
     * Returns null, not an empty list, when a gate fails, so callers must null-check;
     * isGoodCountryCodeToCall treats that null as a rejection.
     */
    public List<ZoomVideoSDKPhoneSupportCountryInfoImpl> getSupportCountryInfo() {
        if (!isSupportPhoneFeature()) {
            ZoomLog.warn(TAG, "getSupportCountryInfo fail for not support phone feature");
            return null;
        } else if (!RTCConference.getInstance().isInConference()) {
            ZoomLog.warn(TAG, "getSupportCountryInfo fail for not in conference");
            return null;
        } else {
            return getSupportCountryInfoImpl();
        }
    }

    public int inviteByPhone(String countryCode, String phoneNumber, String displayName) {
        // Checks run in this order so the country lookup, which calls equals on countryCode, only
        // ever sees a non-null code in a conference that supports the feature.
        if (countryCode == null || phoneNumber == null || displayName == null) {
            ZoomLog.warn(TAG, "inviteByPhone fail for null input");
            return 7;
        } else if (!isSupportPhoneFeature()) {
            ZoomLog.warn(TAG, "inviteByPhone fail for not support phone feature");
            return 1;
        } else if (!isGoodCountryCodeToCall(countryCode)) {
            ZoomLog.warn(TAG, "inviteByPhone fail for no match country info");
            return 7;
        } else {
            // The native call gets a single string with the country code directly followed by the
            // number and no separator, e.g. "86" and "12345" become "8612345".
            return inviteByPhoneImpl(countryCode + phoneNumber, displayName);
        }
    }

    public boolean isSupportPhoneFeature() {
        if (!RTCConference.getInstance().isInConference()) {
            ZoomLog.warn(TAG, "isSupportPhoneFeature fail for not in conference");
            return false;
        }
        return isSupportPhoneFeatureImpl();
    }

    /**
     * Codes 4 to 7 and 13 to 16 all yield PhoneStatus_Failed and differ only in the reason; every
     * other listed code keeps PhoneFailedReason_None. Examples: 13 gives (Failed, No_Answer), 8
     * gives (Success, None), and an unlisted value such as 0 or 17 gives (None, None). A new Pair
     * is built on each call and neither element is null.
     */
    public Pair<ZoomVideoSDKPhoneStatus, ZoomVideoSDKPhoneFailedReason> mapPhoneStatus(int phoneStatus) {
        ZoomVideoSDKPhoneFailedReason zoomVideoSDKPhoneFailedReason;
        ZoomVideoSDKPhoneStatus zoomVideoSDKPhoneStatus;
        switch (phoneStatus) {
            case 1:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Calling;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_None;
                break;
            case 2:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Ringing;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_None;
                break;
            case 3:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Accepted;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_None;
                break;
            case 4:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Failed;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_Busy;
                break;
            case 5:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Failed;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_Not_Available;
                break;
            case 6:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Failed;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_User_Hangup;
                break;
            case 7:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Failed;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_Other_Fail;
                break;
            case 8:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Success;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_None;
                break;
            case 9:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Timeout;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_None;
                break;
            case 10:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Canceling;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_None;
                break;
            case 11:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Canceled;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_None;
                break;
            case 12:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Cancel_Failed;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_None;
                break;
            case 13:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Failed;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_No_Answer;
                break;
            case 14:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Failed;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_Block_No_Host;
                break;
            case 15:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Failed;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_Block_High_Rate;
                break;
            case 16:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_Failed;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_Block_Too_Frequent;
                break;
            // Catches 0, negative values and anything above 16.
            default:
                zoomVideoSDKPhoneStatus = ZoomVideoSDKPhoneStatus.PhoneStatus_None;
                zoomVideoSDKPhoneFailedReason = ZoomVideoSDKPhoneFailedReason.PhoneFailedReason_None;
                break;
        }
        return new Pair<>(zoomVideoSDKPhoneStatus, zoomVideoSDKPhoneFailedReason);
    }
}
