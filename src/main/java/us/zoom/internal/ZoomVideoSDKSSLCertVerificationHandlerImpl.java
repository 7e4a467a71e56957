/*
 * Exposes the certificate details of a VerifyCertEvent through the ZoomVideoSDKSSLCertificateInfo
 * getters. Each getter returns an empty string when either the event or its cert_item_ is null.
 */
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKSSLCertificateInfo;

public class ZoomVideoSDKSSLCertVerificationHandlerImpl implements ZoomVideoSDKSSLCertificateInfo {

    /**
     * May be null. Every getter checks it before reading cert_item_.
     */
    private VerifyCertEvent verifyCertEvent;

    public ZoomVideoSDKSSLCertVerificationHandlerImpl(VerifyCertEvent event) {
        verifyCertEvent = event;
    }

    @Override
    public String getCertFingerprint() {
        if (verifyCertEvent != null) {
            ZoomCertItem zoomCertItem = verifyCertEvent.cert_item_;
            if (zoomCertItem != null) {
                return zoomCertItem.finger_print_;
            }
        }
        return "";
    }

    @Override
    public String getCertIssuedBy() {
        if (verifyCertEvent != null) {
            ZoomCertItem zoomCertItem = verifyCertEvent.cert_item_;
            if (zoomCertItem != null) {
                return zoomCertItem.issuer_;
            }
        }
        return "";
    }

    @Override
    public String getCertIssuedTo() {
        if (verifyCertEvent != null) {
            ZoomCertItem zoomCertItem = verifyCertEvent.cert_item_;
            if (zoomCertItem != null) {
                // The "issued to" value is read from the certificate's dns_name_ field.
                return zoomCertItem.dns_name_;
            }
        }
        return "";
    }

    @Override
    public String getCertSerialNum() {
        if (verifyCertEvent != null) {
            ZoomCertItem zoomCertItem = verifyCertEvent.cert_item_;
            if (zoomCertItem != null) {
                return zoomCertItem.serial_number_;
            }
        }
        return "";
    }
}
