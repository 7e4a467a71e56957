// Stand-in for Firebase Crashlytics (not served by Maven Central; crash-reporting host service):
// only the member this app calls (HahApplication: getInstance()). Written by us; reports nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}
