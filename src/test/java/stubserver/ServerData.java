package stubserver;

import com.google.gson.JsonObject;

/** Lets a test change the running stand-in server's data (it is fresh on every start). */
public final class ServerData {

    private ServerData() {
    }

    public static JsonObject data() {
        return StubServer.state.data;
    }
}
