// Stand-in server replacing the app's backend: its in-memory state (users, issued tokens, NextCare
// sessions, one-time exchange tokens, registered devices, the codes it mails or texts, smart-login
// tokens), seeded from the data file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class State {

    /** http://127.0.0.1:port, written into the data text wherever it says {base}. */
    final String base;
    final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> sessionOfToken = new HashMap<>();
    private final Map<String, Integer> exchangeTokens = new HashMap<>();
    private final Map<Long, List<JsonObject>> devices = new HashMap<>();
    private int nextDeviceId = 1;
    /** The last code sent to each address (an email, or a dial code and number), as its mail or SMS would carry it. */
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, JsonObject> smartLoginTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(String dataText, String base) {
        this.base = base;
        this.data = JsonParser.parseString(dataText.replace("{base}", base)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject user = userById(s.get("user_id").getAsLong());
            tokens.put(s.get("token").getAsString(), user);
            if (s.has("session")) {
                sessions.put(s.get("session").getAsString(), user);
                sessionOfToken.put(s.get("token").getAsString(), s.get("session").getAsString());
            }
        }
        for (JsonElement e : data.getAsJsonArray("exchange_tokens")) {
            JsonObject x = e.getAsJsonObject();
            exchangeTokens.put(x.get("token").getAsString(), x.get("user_id").getAsInt());
        }
    }

    synchronized JsonObject userById(long id) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The users with this email (case-insensitive), in any domain when domain is null. */
    synchronized List<JsonObject> usersByEmail(String email, String domain) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("email").getAsString().equalsIgnoreCase(email)
                    && (domain == null || u.get("domain").getAsString().equalsIgnoreCase(domain))) {
                found.add(u);
            }
        }
        return found;
    }

    synchronized String issueToken(JsonObject user) {
        String token = randomString();
        tokens.put(token, user);
        return token;
    }

    synchronized JsonObject userForToken(String token) {
        return tokens.get(token);
    }

    /** Opens a NextCare session for the user and ties it to the token, so logout ends both. */
    synchronized String issueSession(JsonObject user, String token) {
        String session = randomString();
        sessions.put(session, user);
        sessionOfToken.put(token, session);
        return session;
    }

    synchronized JsonObject userForSession(String session) {
        return session == null ? null : sessions.get(session);
    }

    synchronized void revoke(String token) {
        tokens.remove(token);
        String session = sessionOfToken.remove(token);
        if (session != null) {
            sessions.remove(session);
        }
    }

    /** Uses up a one-time exchange token; null when unknown or already used. */
    synchronized JsonObject consumeExchangeToken(String token) {
        Integer userId = token == null ? null : exchangeTokens.remove(token);
        return userId == null ? null : userById(userId);
    }

    /** Registers or updates (same registration_id) a push device of the user; returns the stored record. */
    synchronized JsonObject registerDevice(JsonObject user, JsonObject device) {
        List<JsonObject> list = devices.computeIfAbsent(user.get("id").getAsLong(), k -> new ArrayList<>());
        for (JsonObject d : list) {
            if (d.get("registration_id").getAsString().equals(device.get("registration_id").getAsString())) {
                for (String key : device.keySet()) {
                    d.add(key, device.get(key));
                }
                return d;
            }
        }
        device.addProperty("id", String.valueOf(nextDeviceId++));
        device.addProperty("date_created", Instant.now().toString());
        list.add(device);
        return device;
    }

    /** The registration ids of the user's push devices. */
    synchronized List<String> pushTokens(long userId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject d : devices.getOrDefault(userId, List.of())) {
            ids.add(d.get("registration_id").getAsString());
        }
        return ids;
    }

    /**
     * "Sends" a new code of the given number of digits to an address: it is kept (the last one
     * counts) and logged, as a mail or SMS gateway would deliver it.
     */
    synchronized String sendCode(String address, int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        sentCodes.put(address.toLowerCase(), code.toString());
        System.out.println("code " + code + " sent to " + address);
        return code.toString();
    }

    /** The last code sent to the address, or null. */
    synchronized String sentCode(String address) {
        return address == null ? null : sentCodes.get(address.toLowerCase());
    }

    /** Uses up the code sent to the address when it is the one given; true then. */
    synchronized boolean useCode(String address, String code) {
        if (address == null || code == null || !code.equals(sentCodes.get(address.toLowerCase()))) {
            return false;
        }
        sentCodes.remove(address.toLowerCase());
        return true;
    }

    /** A long-lived smart-login token of the user (one per user; a new one replaces the old). */
    synchronized String issueSmartLoginToken(JsonObject user) {
        smartLoginTokens.values().removeIf(u -> u == user);
        String token = randomString();
        smartLoginTokens.put(token, user);
        return token;
    }

    synchronized JsonObject userForSmartLoginToken(String token) {
        return token == null ? null : smartLoginTokens.get(token);
    }

    /** Removes the user with all its tokens and sessions. */
    synchronized void deleteUser(JsonObject user) {
        data.getAsJsonArray("users").remove(user);
        List<String> gone = new ArrayList<>();
        for (Map.Entry<String, JsonObject> t : tokens.entrySet()) {
            if (t.getValue() == user) {
                gone.add(t.getKey());
            }
        }
        gone.forEach(this::revoke);
        sessions.values().removeIf(u -> u == user);
        smartLoginTokens.values().removeIf(u -> u == user);
    }

    /** A server message in the caller's language, English when that language has none. */
    String message(String lang, String key) {
        JsonObject messages = data.getAsJsonObject("messages");
        JsonObject table = messages.has(lang) ? messages.getAsJsonObject(lang) : messages.getAsJsonObject("en");
        JsonElement m = table.has(key) ? table.get(key) : messages.getAsJsonObject("en").get(key);
        return m == null ? key : m.getAsString();
    }

    /** An entry of a table keyed by domain (configurations, pricing), or null. */
    JsonObject byDomain(String table, String domain) {
        JsonObject t = data.getAsJsonObject(table);
        return t.has(domain) ? t.getAsJsonObject(domain) : null;
    }

    JsonArray array(String key) {
        return data.getAsJsonArray(key);
    }

    private String randomString() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
