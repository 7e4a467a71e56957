// Stand-in for Chucker (debug HTTP inspector; not served by Maven Central): only the members
// ServerRequests calls. Written by us.
package com.chuckerteam.chucker.api;

public class RetentionManager {

    public enum Period {
        /**
         * Only FOREVER; Chucker also has shorter periods.
         */
        FOREVER
    }
}
