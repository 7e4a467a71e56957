/*
 * Bridges native user-status callbacks to Java listeners through a lazily created singleton that
 * owns a native handle. getInstance creates the object and retries native initialisation whenever
 * the stored handle is still 0, so a failed nativeInit can succeed on a later call. Each callback
 * goes first to SDKVideoUnitMgr and then to every registered listener, with any throwable routed
 * to the default uncaught-exception handler. The handle is what RTCConfSessionHelper.setEvent
 * passes to native code.
 */
package us.zoom.internal;

import us.zoom.androidlib.util.Listener;
import us.zoom.androidlib.util.ListenerRegistry;
import us.zoom.androidlib.util.ZoomLog;
import us.zoom.internal.video.SDKVideoUnitMgr;

public class RTCConfSessionEventUI {

    private static final String TAG = RTCConfSessionEventUI.class.getSimpleName();
    private static RTCConfSessionEventUI instance = null;
    private ListenerRegistry mListenerList;
    private long mNativeHandle;

    /**
     * No-op base whose method returns false, so a subclass overrides only the callbacks it needs.
     */
    public static class SimpleRTCConferenceSessionUIListener implements IRTCConferenceSessionUIListener {
        @Override
        public boolean onUserStatusChanged(int cmd, int userId) {
            return false;
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long handle);

    private RTCConfSessionEventUI() {
        this.mListenerList = new ListenerRegistry();
        init();
    }

    private void init() {
        try {
            // Any Throwable is caught, so a failing nativeInit leaves the handle at 0 instead of
            // aborting construction, and initialized() reports false until a retry succeeds.
            this.mNativeHandle = nativeInit();
        } catch (Throwable e) {
            ZoomLog.warn(TAG, e, "init RTCConferenceEventUI failed");
        }
    }

    private boolean onUserStatusChangedImpl(int cmd, int userId) {
        ZoomLog.info(TAG, "onUserStatusChangedImpl begin");
        SDKVideoUnitMgr.getInstance().onUserStatusChanged(cmd, userId);
        Listener[] listeners = this.mListenerList.getListeners();
        if (listeners != null) {
            for (Listener listener : listeners) {
                ((IRTCConferenceSessionUIListener) listener).onUserStatusChanged(cmd, userId);
            }
        }
        ZoomLog.info(TAG, "onUserStatusChangedImpl end");
        return true;
    }

    public void addListener(IRTCConferenceSessionUIListener listener) {
        if (listener == null) {
            return;
        }
        // Drop an earlier registration of the same listener before adding it again
        Listener[] listeners = this.mListenerList.getListeners();
        // Matching is by identity, not equals, so a distinct but equal listener object is still
        // added alongside the first.
        for (int i = 0; i < listeners.length; i++) {
            Listener l = listeners[i];
            if (l == listener) {
                removeListener((IRTCConferenceSessionUIListener) l);
            }
        }
        this.mListenerList.addListener(listener);
    }

    protected boolean onUserStatusChanged(int cmd, int userId) {
        try {
            return onUserStatusChangedImpl(cmd, userId);
        } catch (Throwable e) {
            ZoomLog.info(TAG, "onUserStatusChanged exception \uff1a " + e.getMessage());
            // The throwable is handed to the default handler but not rethrown, and false is
            // returned to the caller of onUserStatusChanged.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            return false;
        }
    }

    public void removeListener(IRTCConferenceSessionUIListener listener) {
        this.mListenerList.removeListener(listener);
    }

    public static synchronized RTCConfSessionEventUI getInstance() {
        if (instance == null) {
            instance = new RTCConfSessionEventUI();
        }
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    private boolean initialized() {
        return this.mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return this.mNativeHandle;
    }

    public interface IRTCConferenceSessionUIListener extends us.zoom.androidlib.util.IListener {
        boolean onUserStatusChanged(int cmd, int userId);
    }
}
