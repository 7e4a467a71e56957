/*
 * Holds one session dial-in number: country ID, code and name, the raw and display forms of the
 * number, and its number type. All are set in the constructor and read back unchanged.
 */
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKDialInNumberType;
import us.zoom.sdk.ZoomVideoSDKSessionDialInNumberInfo;

public class ZoomVideoSDKSessionDialInNumberInfoImpl implements ZoomVideoSDKSessionDialInNumberInfo {

    private String countryId;
    private String countryCode;
    private String countryName;
    private String number;
    private String displayNumber;
    /**
     * Comes from the internal entry's getNumberType() when built by the phone helper.
     */
    private ZoomVideoSDKDialInNumberType type;

    /**
     * Package-private, so only code in us.zoom.internal can create one. In the code shown,
     * ZoomVideoSDKPhoneHelperImpl builds one for each dial-in entry.
     */
    ZoomVideoSDKSessionDialInNumberInfoImpl(String countryId, String countryCode, String countryName, String number, String displayNumber, ZoomVideoSDKDialInNumberType type) {
        this.countryId = countryId;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.number = number;
        this.displayNumber = displayNumber;
        this.type = type;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }

    @Override
    public String getDisplayNumber() {
        return displayNumber;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public ZoomVideoSDKDialInNumberType getType() {
        return type;
    }
}
