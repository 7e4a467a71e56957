/*
 * Every subclass test gets the stub server started before it and stopped after it, with TinyDB
 * rebound to Robolectric's application. runUntil is the shared waiting loop: it pumps the main
 * looper in 250 ms steps of looper time until a condition holds or ten wall-clock seconds pass.
 * nextStartedActivity builds on it to take the next launched activity while discarding
 * permission-request intents. FormInput, Touch and the test classes call these statically.
 */
package com.evmeria.hah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.evmeria.hah.utils.TinyDB;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the tests that run the app's own code against the stand-in server: the server starts
 * fresh from its data file, and the app's custom-server setting points it at this machine.
 */
public abstract class ServerTest {

    static {
        // Retrofit hands its callbacks to the main looper only on Dalvik; Robolectric's JVM is
        // the device here, so it is named so, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected Application app;
    protected TinyDB tinydb;

    @Before
    public void startServer() throws IOException {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Assigned before TinyDB.getInstance() is called, so the instance is taken on this test's
        // application.
        TinyDB.dbContext = app;
        tinydb = TinyDB.getInstance();
        tinydb.putBoolean("use_custom_ip_for_wss", true);
        tinydb.putString("custom_ip_for_wss", "127.0.0.1");
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Runs the main looper, delayed posts included, until the condition holds (10 s at most). */
    protected static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, while each round moves the looper's own clock 250 ms
        // ahead. A post delayed by 5 s therefore fires after about 20 rounds, without a 5 s wait.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // Checked only after idling, so even a condition that already holds costs one round;
            // runUntil(() -> true) runs exactly one.
            if (condition.getAsBoolean()) {
                return true;
            }
            // A short real pause lets the server and the app's background threads make progress
            // between rounds.
            Thread.sleep(20);
        }
        // False on timeout; callers assert on the result.
        return false;
    }

    /**
     * The next activity the app starts, waiting for the server's answers on the way, past the
     * platform's permission requests (home asks for POST_NOTIFICATIONS each time it is built).
     */
    public static Intent nextStartedActivity() throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent from the shadow's queue, so permission
        // requests are consumed and skipped and the loop waits for the next intent.
        runUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !isPermissionRequest(started[0]));
        // On timeout the last intent drawn may be absent or a permission request; both give null.
        return started[0] == null || isPermissionRequest(started[0]) ? null : started[0];
    }

    /** Whether the platform started this to ask for a permission (the permission controller's screen). */
    protected static boolean isPermissionRequest(Intent intent) {
        // Compared from the constant's side, so an intent with no action gives false.
        return PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction());
    }
}
