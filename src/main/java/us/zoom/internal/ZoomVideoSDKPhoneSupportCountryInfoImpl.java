/*
 * Holds one supported country's ID, name and code, set once in the constructor and read back
 * through the interface getters.
 */
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKPhoneSupportCountryInfo;

public class ZoomVideoSDKPhoneSupportCountryInfoImpl implements ZoomVideoSDKPhoneSupportCountryInfo {
    private String mCountryID;
    private String mCountryName;
    private String mCountryCode;

    /**
     * Arguments go in ID, name, code order. All three are Strings, so passing them in the getter
     * order would silently swap fields.
     */
    public ZoomVideoSDKPhoneSupportCountryInfoImpl(String curCountryID, String curCountryName, String curCountryCode) {
        mCountryID = curCountryID;
        mCountryName = curCountryName;
        mCountryCode = curCountryCode;
    }

    @Override
    public String getCountryCode() {
        return mCountryCode;
    }

    @Override
    public String getCountryID() {
        return mCountryID;
    }

    @Override
    public String getCountryName() {
        return mCountryName;
    }
}
