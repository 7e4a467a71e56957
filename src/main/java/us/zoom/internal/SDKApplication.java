/*
 * Sets up the SDK's process-wide context singleton, loads its native libraries, and keeps the
 * native engine alive with a main-thread heartbeat loop. initializeForSDK() builds the single
 * instance. onSDKCreated() then initializes the helper libraries, calls initAppForSDK(), which
 * loads native code and starts the loop, and finally switches logging to SDK mode. The loop
 * reposts itself every 50 ms and calls SDKEngine.heartBeat() at most about every 300 ms until
 * stopMessageLoop() sets its flag. Foreground state comes from a started/stopped activity counter,
 * or from ActivityManager when the counter is zero.
 */
package us.zoom.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import com.zipow.cmmlib.AppContext;
import com.zipow.cmmlib.CmmProxySettings;
import com.zipow.cmmlib.Logger;
import com.zipow.nydus.camera.ZMCameraMgr;
import com.zipow.videobox.stabilility.b;
import com.zipow.videobox.util.PreferenceUtil;
import com.zipow.videobox.util.ZMPolicyDataHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.androidlib.util.HeadsetUtil;
import us.zoom.androidlib.util.d;
import us.zoom.androidlib.util.l;
import us.zoom.androidlib.utils.c;
import us.zoom.cptshare.AndroidContext;

/**
 * Wraps the application context so that SDK code can use it as a Context for system services and
 * package data.
 */
public class SDKApplication extends ContextWrapper {
    private static String TAG = "SDKApplication";
    private Context mContext;
    private Handler mHandler;
    /**
     * Once set, the next run of the loop runnable returns without reposting, so the loop ends.
     */
    private boolean mbMessageLoopStopped;
    /**
     * Guards initAppForSDK() so that native loading and the loop start run only once.
     */
    private boolean mbAppInitialized;
    private Runnable mPTMessageLoopRunnable;
    private static SDKApplication gInstance;
    /**
     * Raised on each activity start and lowered on each stop; volatile so that reads from other
     * threads see the latest count.
     */
    private volatile int mActivityCount;

    private SDKApplication(Context base) {
        super(base);
        this.mHandler = new Handler(Looper.getMainLooper());
        this.mbMessageLoopStopped = false;
        this.mbAppInitialized = false;
        this.mPTMessageLoopRunnable = new Runnable() {
            // Starts at 0, so the first run always calls the heartbeat.
            long lastDispatchIdleMessageTime = 0L;

            public void run() {
                if (SDKApplication.this.mbMessageLoopStopped) {
                    return;
                }

                long timeStart = System.currentTimeMillis();
                long tt = timeStart - this.lastDispatchIdleMessageTime;
                // Example: last=1000 and now=1250 gives tt=250, so the heartbeat is skipped; at
                // 1300 it runs. A clock that moved backwards also forces a heartbeat, so the loop
                // cannot stall.
                if (tt >= 300L || timeStart < this.lastDispatchIdleMessageTime) {
                    this.lastDispatchIdleMessageTime = timeStart;
                    SDKEngine.heartBeat();
                    long timeUsed = System.currentTimeMillis() - timeStart;
                    // Warns only when a single heartbeat blocked the main thread for over 300 ms,
                    // stamping the log with the start time.
                    if (timeUsed > 300L) {
                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
                        Date curDate = new Date(timeStart);
                        String str = formatter.format(curDate);
                        l.f(  SDKApplication.TAG, "SDKMessageLoop, %d ms used to call heart beat. timeStart=%s", new Object[]{Long.valueOf(timeUsed), str});
                    }
                }

                // Reposts after every non-stopped run, whether or not the heartbeat ran, so it
                // polls about every 50 ms.
                SDKApplication.this.startMessageLoop();
            }
        };
        this.mActivityCount = 0;
    }

    public static synchronized SDKApplication getInstance() {
        return gInstance;
    }

    /**
     * Returns "" when there is no instance, no ActivityManager, or the per-process memory array
     * does not hold exactly one entry for this pid.
     */
    public static String getMemoryCPUStatistics() {
        Context context = getInstance();
        if (context == null) {
            return "";
        } else {
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return "";
            } else {
                int pid = android.os.Process.myPid();
                android.os.Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(new int[]{pid});
                if (memoryInfoArray != null && memoryInfoArray.length == 1) {
                    android.os.Debug.MemoryInfo memoryInfo = memoryInfoArray[0];
                    if (memoryInfo == null) {
                        return "";
                    } else {
                        ActivityManager.MemoryInfo actMemInfo = new ActivityManager.MemoryInfo();
                        activityManager.getMemoryInfo(actMemInfo);
                        long freeMem = Runtime.getRuntime().freeMemory();
                        long totalMem = Runtime.getRuntime().totalMemory();
                        long maxMem = Runtime.getRuntime().maxMemory();
                        long nativeFreeMem = Debug.getNativeHeapFreeSize();
                        long nativeTotalMem = Debug.getNativeHeapSize();
                        long nativeSize = Debug.getNativeHeapAllocatedSize();
                        int cpuFreq = d.a(0, 0);
                        // Heap values are converted from bytes to MB by dividing by 1024 twice,
                        // e.g. 52428800 becomes 50.00M. Allocated is total minus free.
                        return String.format(Locale.US, "Mem: PSS=%d, SharedDirty=%d, PrivateDirty=%d (Dalvik:[%d, %d, %d]; Native:[%d, %d, %d]; Other:[%d, %d, %d])\nHeap: dalvik[Max=%.2fM, Free=%.2fM, Heap=%.2fM, Allocated=%.2fM], native[Free=%.2fM, Heap=%.2fM, Allocated=%.2fM]\nActMem: availMem=%d, lowMemory=%b, threshold=%d\nCPU Freq: %d", memoryInfo.getTotalPss(), memoryInfo.getTotalSharedDirty(), memoryInfo.getTotalPrivateDirty(), memoryInfo.dalvikPss, memoryInfo.dalvikSharedDirty, memoryInfo.dalvikPrivateDirty, memoryInfo.nativePss, memoryInfo.nativeSharedDirty, memoryInfo.nativePrivateDirty, memoryInfo.otherPss, memoryInfo.otherSharedDirty, memoryInfo.otherPrivateDirty, (float)maxMem / 1024.0F / 1024.0F, (float)freeMem / 1024.0F / 1024.0F, (float)totalMem / 1024.0F / 1024.0F, (float)(totalMem - freeMem) / 1024.0F / 1024.0F, (float)nativeFreeMem / 1024.0F / 1024.0F, (float)nativeTotalMem / 1024.0F / 1024.0F, (float)nativeSize / 1024.0F / 1024.0F, actMemInfo.availMem, actMemInfo.lowMemory, actMemInfo.threshold, cpuFreq);
                    }
                } else {
                    return "";
                }
            }
        }
    }

    /**
     * Must run on the main thread. SDKBridge is initialized first, which also loads its own
     * library, before the other native modules.
     */
    private void initAppForSDK() {
        if (!this.isMainThread()) {
            throw new RuntimeException("called from wrong thread");
        } else if (this.mbAppInitialized) {
            return;
        } else {
            SDKBridge.getInstance().init();

            try {
                this.loadNativeModules();
            } catch (Exception ex) {
                l.b(this.TAG, ex, "loadNativeModules failed");
            }

            // Set even when loadNativeModules() threw, so a failed load is not retried.
            this.mbAppInitialized = true;

            // The camera capability preload runs on its own thread to keep it off the main thread,
            // and it is skipped when c.j() is true.
            if (!c.j()) {
                (new Thread("preLoadCameraCapabilities") {
                    public void run() {
                        super.run();
                        ZMCameraMgr.preLoadCameraCapabilities(false);
                    }
                }).start();
            }

            this.startMessageLoop();
            // Posted rather than called directly, so it runs after the current main-thread work
            // completes.
            this.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ZMPolicyDataHelper.a().a(63, true);
                }
            });
        }
    }

    /**
     * The first call wins, and later contexts are ignored. Because onSDKCreated() reaches
     * initAppForSDK(), this must be called on the main thread or it throws.
     */
    public static synchronized void initializeForSDK(Context context) {
        if (gInstance != null) {
            return;
        } else {
            // An Activity is swapped for its application context so the singleton does not keep
            // the Activity alive.
            if (context instanceof Activity) {
                context = context.getApplicationContext();
            }

            gInstance = new SDKApplication(context);
            gInstance.onSDKCreated();
        }
    }

    private void installJavaCrashHandler() {
        Thread.UncaughtExceptionHandler curHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The new handler receives the current default handler, so it can chain to it.
        Thread.setDefaultUncaughtExceptionHandler(new b(curHandler));
    }

    public static boolean isAppInForeground() {
        if (getInstance() == null) {
            return false;
        } else {
            ActivityManager am = (ActivityManager)getInstance().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            } else {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess != null && appProcess.processName.equals(getInstance().getPackageName())) {
                        // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Only
                        // the first process whose name matches the package name is checked.
                        return appProcess.importance == 100;
                    }
                }

                return false;
            }
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }

    public static boolean isMainboardInitialized() {
        SDKApplication app = getInstance();
        if (app == null) {
            return false;
        } else {
            // True after initAppForSDK() completes, or while an RTCConference instance exists.
            return app.mbAppInitialized || RTCConference.getInstance() != null;
        }
    }

    private void loadNativeModules() {
        long timeStart = System.currentTimeMillis();
        l.e(this.TAG, "loadNativeModules begin");

        System.loadLibrary("crypto_sb");
        System.loadLibrary("ssl_sb");
        System.loadLibrary("cmmlib");
        System.loadLibrary("zoom_tp");
        System.loadLibrary("zWebService");
        System.loadLibrary("zlt");
        System.loadLibrary("nydus");
        System.loadLibrary("zData");
        System.loadLibrary("zVideoApp");
        System.loadLibrary("ssb_sdk");
        System.loadLibrary("sodium");

        // Loads the NEON or plain build of the viper and mcm libraries, as reported by
        // SDKEngine.isNeonSupported().
        if (SDKEngine.isNeonSupported()) {
            System.loadLibrary("viper_neon");
            System.loadLibrary("mcm_neon");
        } else {
            System.loadLibrary("viper");
            System.loadLibrary("mcm");
        }

        // Runs after all libraries have loaded, passing the singleton as the context.
        AndroidContext.a(getInstance());
        l.e(this.TAG, "loadNativeModules end. timeUsed=%d", new Object[]{Long.valueOf(System.currentTimeMillis() - timeStart)});
    }

    private void onSDKCreated() {
        if (this.mContext != null && this.mContext instanceof Application) {
            ((Application)this.mContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                public void onActivityDestroyed(Activity activity) {
                }

                public void onActivityPaused(Activity activity) {
                }

                public void onActivityResumed(Activity activity) {
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                public void onActivityStarted(Activity activity) {
                    ++SDKApplication.this.mActivityCount;
                }

                public void onActivityStopped(Activity activity) {
                    --SDKApplication.this.mActivityCount;
                }
            });
        }

        // The context helpers are initialized before initAppForSDK(), which loads native code and
        // starts the loop.
        us.zoom.util.AndroidContext.a(this);
        AppContext.initialize(this);
        CmmProxySettings.initialize(this);
        l.e(this.TAG, "onSDKCreated, begin");
        PreferenceUtil.initialize(this);
        HeadsetUtil.f().a(this, VoiceEngineCompat.isBluetoothScoSupported());
        this.initAppForSDK();
        // Runs last, so earlier log lines still use the plain "SDKApplication" tag.
        this.initLogForSDK();
        l.e(this.TAG, "onSDKCreated, end");
    }

    private void startMessageLoop() {
        // Each call queues one more runnable after 50 ms. The runnable calls this again to keep
        // the loop going.
        this.mHandler.postDelayed(this.mPTMessageLoopRunnable, 50L);
    }

    public String getKernelVersion() {
        return SDKEngine.getVersion();
    }

    public String getVersionName() {
        return SDKEngine.getVersion();
    }

    /**
     * A null runnable is ignored rather than posted.
     */
    public void runOnMainThread(Runnable r) {
        if (r != null) {
            this.mHandler.post(r);
        }
    }

    public void runOnMainThreadDelayed(Runnable r, long delayInMs) {
        if (r != null) {
            this.mHandler.postDelayed(r, delayInMs);
        }
    }

    private void initLogForSDK() {
        // Assigns the static TAG, which changes the tag for all later log lines from this class.
        this.TAG = "SDKApplication[SDK]";
        Logger logger = Logger.getInstance();
        l.a(logger);
        logger.setEnabled(true);
        logger.setLevel(1);
        logger.startNativeLog(true);
    }

    public boolean isAtFront() {
        // A positive started-activity count answers without querying the system; otherwise it
        // falls back to isAppInForeground().
        if (this.mActivityCount > 0) {
            return true;
        } else {
            return isAppInForeground();
        }
    }

    public static boolean isNativeCrashed() {
        return false;
    }

    private void stopMessageLoop() {
        this.mbMessageLoopStopped = true;
    }
}
