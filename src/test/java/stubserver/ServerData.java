package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/** Lets a test change the running stand-in server's data (it is fresh on every start). */
public final class ServerData {

    private ServerData() {
    }

    /**
     * Returns the server's live JsonObject itself, so a test's edits take effect on the running
     * server; make them while holding lock().
     */
    public static JsonObject data() {
        return StubServer.state.data;
    }

    /** What the server holds while it changes its data from its own threads. */
    public static Object lock() {
        return StubServer.state;
    }

    /** The push tokens the user's devices registered. */
    public static List<String> pushTokens(long userId) {
        return StubServer.state.pushTokens(userId);
    }

    /** The last code the server mailed or texted to the address, as the mail or SMS would show it. */
    public static String sentCode(String address) {
        return StubServer.state.sentCode(address);
    }
}
