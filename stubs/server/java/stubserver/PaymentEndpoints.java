// Stand-in server replacing the app's backend: the caller's payment history (consults and
// subscriptions, in pages), wallet credit and saved card (the card a payment-provider token stands
// for, from the data file's card_tokens), and promo-code validation against the codes in the data file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class PaymentEndpoints {

    private PaymentEndpoints() {
    }

    /**
     * GET /api/v1/payments/history/?page=N[&subscriptions=true] : a page of the caller's consult
     * payments (History: results with their transactions), or with subscriptions=true of the
     * subscription payments (SubscriptionHistory: each with its subscription and package), newest first.
     */
    static Object history(Req req) {
        boolean subscriptions = Boolean.parseBoolean(req.query.get("subscriptions"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : list(req.user, subscriptions ? "subscription_payments" : "payments")) {
            JsonObject payment = e.getAsJsonObject().deepCopy();
            if (subscriptions) {
                payment.add("subscription", subscriptionItem(req.user, payment.get("subscription_id").getAsInt()));
            }
            all.add(payment);
        }
        Function<JsonObject, String> created = subscriptions
                ? p -> p.get("created_at").getAsString()
                : p -> p.getAsJsonArray("transactions").get(0).getAsJsonObject().get("created_at").getAsString();
        all.sort(Comparator.comparing(created).reversed());
        return StubServer.page(req, all, StubServer.state.base + "/api/v1/payments/history/?page=", subscriptions ? "&subscriptions=true" : "");
    }

    /**
     * GET /api/v1/wallet/ : the caller's wallet (Wallet: credits as decimal text, currency); a caller
     * without a wallet record has no credit, in the currency of its domain's prices.
     */
    static Object wallet(Req req) {
        if (req.user.has("wallet")) {
            return req.user.get("wallet").deepCopy();
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("credits", "0.00");
        wallet.add("currency", StubServer.state.byDomain("pricing", req.user.get("domain").getAsString()).get("currency"));
        return wallet;
    }

    /** GET /api/v1/payments/card/ : the caller's saved card (PaymentDetails); without one every field is "", as the app reads no card. */
    static synchronized Object card(Req req) {
        if (req.user.has("card")) {
            return req.user.get("card").deepCopy();
        }
        JsonObject none = new JsonObject();
        for (String key : new String[] {"name", "last4", "expiry_month", "expiry_year", "payment_method"}) {
            none.addProperty(key, "");
        }
        return none;
    }

    /** DELETE /api/v1/payments/card/ : removes the caller's saved card, if there is one. */
    static synchronized Object deleteCard(Req req) {
        req.user.remove("card");
        return new JsonObject();
    }

    /**
     * POST /api/v1/payments/card/add/ body {card_token} : saves the card that the payment provider
     * tokenised under this token (card_tokens) as the caller's card, else 400 [message].
     */
    static synchronized Object addCard(Req req) {
        String token = req.required("card_token");
        for (JsonElement e : StubServer.state.array("card_tokens")) {
            if (e.getAsJsonObject().get("token").getAsString().equals(token)) {
                req.user.add("card", e.getAsJsonObject().get("card").deepCopy());
                return req.user.get("card").deepCopy();
            }
        }
        JsonArray messages = new JsonArray();
        messages.add(StubServer.state.message(req.lang(), "card_token_invalid"));
        throw new Fail(new Reply(400, messages));
    }

    /**
     * POST /api/v1/promotion/promo/verification/ body {promo} : PromoValidationResponse for a code of
     * the caller's domain (the consult price with the code's discount), else 400 {promo: [message]}.
     */
    static Object verifyPromo(Req req) {
        State s = StubServer.state;
        String code = req.required("promo");
        for (JsonElement e : s.array("promo_codes")) {
            JsonObject promo = e.getAsJsonObject();
            if (promo.get("code").getAsString().equalsIgnoreCase(code.trim())
                    && promo.get("domain").getAsString().equals(req.domain())) {
                double price = s.byDomain("pricing", req.domain()).get("call_prepaid_price").getAsDouble();
                JsonObject out = new JsonObject();
                out.addProperty("call_prepaid_discounted_price", price * (100 - promo.get("discount_percent").getAsInt()) / 100);
                out.add("show_policy_number", promo.get("show_policy_number"));
                return out;
            }
        }
        JsonObject err = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(s.message(req.lang(), "promo_invalid"));
        err.add("promo", messages);
        throw new Fail(new Reply(400, err));
    }

    /** The subscription (OOPSubscriptionItem, with its package) of the caller's plan with this id, or null. */
    private static JsonElement subscriptionItem(JsonObject user, int id) {
        for (JsonElement e : list(user.getAsJsonObject("profile"), "oop_subscription")) {
            JsonObject item = e.getAsJsonObject().getAsJsonObject("subscription");
            if (item.get("id").getAsInt() == id) {
                return item.deepCopy();
            }
        }
        return null;
    }

    private static JsonArray list(JsonObject owner, String key) {
        return owner.has(key) ? owner.getAsJsonArray(key) : new JsonArray();
    }
}
