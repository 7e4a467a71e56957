// Stand-in for the not-served native Zoom Video SDK (a native engine, not rebuilt): only the members
// the copied SDK files under src/main/java/us/zoom and the app call.
package us.zoom.sdk;

import java.util.List;

public interface ZoomVideoSDKPhoneHelper {
    int cancelInviteByPhone();

    ZoomVideoSDKPhoneStatus getInviteByPhoneStatus();

    List<ZoomVideoSDKSessionDialInNumberInfo> getSessionDialInNumbers();

    List<ZoomVideoSDKPhoneSupportCountryInfo> getSupportCountryInfo();

    int inviteByPhone(String countryCode, String phoneNumber, String name);

    boolean isSupportPhoneFeature();
}
