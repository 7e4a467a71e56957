package stubserver;

import com.google.gson.JsonObject;

/** Lets a test change the running stand-in server's data (it is fresh on every start). */
public final class ServerData {

    private ServerData() {
    }

    public static JsonObject data() {
        return StubServer.state.data;
    }

    /** The last code the server mailed or texted to the address, as the mail or SMS would show it. */
    public static String sentCode(String address) {
        return StubServer.state.sentCode(address);
    }
}
