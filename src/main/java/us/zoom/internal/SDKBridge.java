/*
 * Holds a lazily created singleton whose class loads the zSdkCore library on first use, and whose
 * init() calls native initialization.
 */
package us.zoom.internal;

public class SDKBridge {

    private static volatile SDKBridge sInstance = null;

    static {
        System.loadLibrary("zSdkCore");
    }

    public void init() {
        nativeInit();
    }

    public static SDKBridge getInstance(){
        // Double-checked locking on a volatile field, so only one instance is ever published.
        if( sInstance == null ){
            synchronized ( SDKBridge.class ){
                if( sInstance == null ){
                    sInstance = new SDKBridge();
                }
            }
        }
        return sInstance;
    }

    private native void nativeInit();
}
