/*
 * Holds one dial-in phone number entry as a set of plain fields, and maps its numeric type code to
 * the public number-type enum.
 */
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKDialInNumberType;

public class SessionDialInNumberInfo {
    String countryId;
    String countryCode;
    String countryName;
    String number;
    String displayNumber;
    int type;

    public SessionDialInNumberInfo(String countryId, String countryCode, String countryName, String number, String displayNumber, int type) {
        this.countryId = countryId;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.number = number;
        this.displayNumber = displayNumber;
        this.type = type;
    }

    public ZoomVideoSDKDialInNumberType getNumberType() {
        ZoomVideoSDKDialInNumberType numberType = ZoomVideoSDKDialInNumberType.ZoomVideoSDKDialInNumType_None;
        // Maps 1 to Toll and 2 to TollFree. Any other code, including 0, maps to None.
        switch (type) {
            case 1:
                numberType = ZoomVideoSDKDialInNumberType.ZoomVideoSDKDialInNumType_Toll;
                break;
            case 2:
                numberType = ZoomVideoSDKDialInNumberType.ZoomVideoSDKDialInNumType_TollFree;
                break;
            default:
                break;
        }
        return numberType;
    }
}
