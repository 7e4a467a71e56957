/*
 * Forwards the public phone-invite and dial-in API to the current conference's phone helper. Each
 * method first checks RTCConference.getInstance() for null, then logs and returns a fallback (3,
 * PhoneStatus_None, null or false). The conference is fetched again for the actual call instead of
 * being reused from the check. List results are copied, or rebuilt element by element, into the
 * public SDK types.
 */
package us.zoom.internal;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.l;
import us.zoom.sdk.ZoomVideoSDKPhoneHelper;
import us.zoom.sdk.ZoomVideoSDKPhoneStatus;
import us.zoom.sdk.ZoomVideoSDKPhoneSupportCountryInfo;
import us.zoom.sdk.ZoomVideoSDKSessionDialInNumberInfo;

public class ZoomVideoSDKPhoneHelperImpl implements ZoomVideoSDKPhoneHelper {
    private static final String TAG = "ZoomVideoSDKPhoneHelperImpl";

    @Override
    public int cancelInviteByPhone() {
        if (RTCConference.getInstance() == null) {
            l.b(TAG, "cancelInviteByPhone fail for null conference");
            return 3;
        }
        // The helper's int result code is returned unchanged.
        return RTCConference.getInstance().getPhoneHelper().cancelInviteByPhone();
    }

    @Override
    public ZoomVideoSDKPhoneStatus getInviteByPhoneStatus() {
        if (RTCConference.getInstance() == null) {
            l.b(TAG, "getInviteByPhoneStatus fail for null conference");
            return ZoomVideoSDKPhoneStatus.PhoneStatus_None;
        }

        int realStatus = RTCConference.getInstance().getPhoneHelper().getInviteByPhoneStatus();

        l.b(TAG, "getInviteByPhoneStatus real status before out is: " + realStatus);

        // The raw status is mapped by the helper's mapPhoneStatus, whose result has a field named
        // first. That field is cast to ZoomVideoSDKPhoneStatus.
        return (ZoomVideoSDKPhoneStatus) RTCConference.getInstance().getPhoneHelper().mapPhoneStatus(realStatus).first;
    }

    @Override
    public List<ZoomVideoSDKSessionDialInNumberInfo> getSessionDialInNumbers() {
        RTCConference instance = RTCConference.getInstance();
        if (instance == null) {
            l.b(TAG, "getInviteByPhoneStatus fail for null conference");
            return null;
        }

        // Empty list passed to the helper, which fills it as an out-parameter. Its int return
        // value is only logged and is not used to decide the result.
        ArrayList<SessionDialInNumberInfo> result = new ArrayList<>();

        int realStatus = RTCConference.getInstance().getPhoneHelper().getSessionDialInNumbers(result);

        l.b(TAG, "getInviteByPhoneStatus real status before out is: " + realStatus);

        List<ZoomVideoSDKSessionDialInNumberInfo> outList = null;
        // When the helper adds nothing, the method returns null rather than an empty list.
        if (!result.isEmpty()) {
            outList = new ArrayList<>(result.size());

            for (SessionDialInNumberInfo element : result) {
                // Each internal entry is rebuilt as a ZoomVideoSDKSessionDialInNumberInfoImpl. The
                // number type comes from getNumberType() while the other fields are read directly.
                ZoomVideoSDKSessionDialInNumberInfo outElement = new ZoomVideoSDKSessionDialInNumberInfoImpl(element.countryId, element.countryCode, element.countryName, element.number, element.displayNumber, element.getNumberType());
                outList.add(outElement);
            }
        }

        return outList;
    }

    @Override
    public List<ZoomVideoSDKPhoneSupportCountryInfo> getSupportCountryInfo() {
        if (RTCConference.getInstance() == null) {
            l.b(TAG, "getSupportCountryInfo fail for null conference");
            return null;
        }
        List<? extends ZoomVideoSDKPhoneSupportCountryInfo> result = RTCConference.getInstance().getPhoneHelper().getSupportCountryInfo();
        if (result != null) {
            // Copied into a new ArrayList so the wildcard-typed result matches the declared
            // List<ZoomVideoSDKPhoneSupportCountryInfo> return type.
            return new ArrayList<>(result);
        } else {
            l.b(TAG, "getSupportCountryInfo fail for get real null result");
        }
        return null;
    }

    @Override
    public int inviteByPhone(String countryCode, String phoneNumber, String name) {
        if (RTCConference.getInstance() == null) {
            l.b(TAG, "inviteByPhone fail for null conference");
            return 3;
        }
        return RTCConference.getInstance().getPhoneHelper().inviteByPhone(countryCode, phoneNumber, name);
    }

    @Override
    public boolean isSupportPhoneFeature() {
        if (RTCConference.getInstance() == null) {
            l.b(TAG, "isSupportPhoneFeature fail for null conference");
            return false;
        }

        return RTCConference.getInstance().getPhoneHelper().isSupportPhoneFeature();
    }
}
