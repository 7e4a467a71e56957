// Stand-in for the CleverTap SDK (not served by Maven Central): only the members this app calls.
// Written by us from the app's callers. The app's HahApplication extends this class.
package com.clevertap.android.sdk;

/**
 * Application base class of the analytics SDK; here it adds nothing to android.app.Application.
 */
public class Application extends android.app.Application {
}
