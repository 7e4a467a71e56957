/*
 * Robolectric tests that open the main screen as the promo-code user with id 201 and drive the
 * payment history, wallet, refer-a-friend and voucher screens against the stub server's data. Each
 * test goes through openAsLeo, which writes the stored session before openMain, and most reach the
 * payment list through openPaymentHistory. Tests that need more payments edit the server record
 * from leo() before opening the screen, because the app reads that data only when it fetches.
 * Screens load asynchronously, so every check on loaded rows or dialogs polls with runUntil.
 * Receipts are read from whichever page the detail pager currently shows.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.checkout.frames.api.PaymentFormMediator;
import com.checkout.tokenization.model.TokenDetails;
import com.evmeria.hah.R;
import com.evmeria.hah.dialog.ErrorDialog;
import com.evmeria.hah.promo_code.PromoCodeFragment_Promo;
import com.evmeria.hah.promo_code.WhoIsPatientFragment_Promo;
import com.evmeria.patient.sdk.fragments.checkout.CheckOutFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerData;

/**
 * Payment history (consults and subscriptions), the wallet and its card, refer a friend,
 * the voucher code asked of a promo-code (ldww) user before a consult. Leo is that user: no
 * insurer, so the drawer shows the payments section.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends MainScreenTest {

    @Test
    public void paymentHistoryGroupsPaymentsByYearAndOpensTheTappedReceipt() throws Exception {
        // The list is read once openPaymentHistory has seen its adapter set, and that first load
        // already holds all five rows.
        ListView list = openPaymentHistory().findViewById(R.id.paymentlist);
        assertEquals(5, list.getAdapter().getCount());
        // 2025 header, C-7003, 2024 header, C-7002 (a consult and its extension), C-7001 (wallet)
        assertEquals("2024", text(list, 2, R.id.dateYear));
        assertEquals("132", text(list, 3, R.id.price));
        assertEquals("Paid with wallet credit", text(list, 4, R.id.cardno));

        // Row 3 is C-7002; the detail screen is a pager, so openReceipt returns the view of its
        // current page rather than the fragment.
        View receipt = openReceipt(list, 3, PaymentPaginationFragment.class);
        assertEquals("C-7002", text(receipt, R.id.reference));
        // The count of 2 comes from the consult and its extension being separate transactions of
        // one payment.
        assertEquals("2", text(receipt, R.id.transactions));
        assertEquals("on mastercard 5454", text(receipt, R.id.cardDetails));

        // Back in the list, C-7003's receipt, half paid with a voucher, keeps the cents.
        main.onBackPressed();
        // The list is looked up again on the screen shown after back, and its count is polled
        // because the rows arrive from a new asynchronous load.
        ListView reloaded = waitFor(PaymentHistoryFragment.class).findViewById(R.id.paymentlist);
        assertTrue(runUntil(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getCount() == 5));
        // Row 1 is C-7003, just under the 2025 header at row 0.
        View halfPaid = openReceipt(reloaded, 1, PaymentPaginationFragment.class);
        // The figures trace as 99.00 total, less the 49.50 voucher shown in parentheses as a
        // deduction, leaving 49.50 charged.
        assertEquals("99.00", text(halfPaid, R.id.totalFee));
        assertEquals("(49.50)", text(halfPaid, R.id.promo));
        assertEquals("49.50", text(halfPaid, R.id.amountCharged));
    }

    @Test
    public void theSubscriptionTabListsPlanPaymentsWithTheirProratedCredit() throws Exception {
        View screen = openPaymentHistory();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.header).getVisibility());

        // The subscription tab has its own list, filled by a separate load, so its row count is
        // polled.
        screen.findViewById(R.id.tabOOP).performClick();
        ListView list = screen.findViewById(R.id.paymentlistSub);
        // The seeded record has two subscription payments (the paging test adds ten and counts
        // twelve), so the three rows are a year header and those two.
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        assertEquals("Individual 1 month Renewal", text(list, 1, R.id.drname));

        View receipt = openReceipt(list, 2, SubscriptionPaymentPaginationFragment.class);
        assertEquals("Individual 1 month", text(receipt, R.id.doctorName));
        // The prorated credit shows in parentheses, the same way the voucher deduction does on
        // consult receipts.
        assertEquals("(20.00)", text(receipt, R.id.prorated));
        assertEquals("Prorated credit", text(receipt, R.id.proratedTxt));
        assertEquals("59.00", text(receipt, R.id.amountCharged));

        // Turning the phone recreates the activity, so the receipt is looked up again instead of
        // reusing the destroyed view.
        turnThePhone();
        assertEquals("Individual 1 month", text(receipt(SubscriptionPaymentPaginationFragment.class), R.id.doctorName));
    }

    @Test
    public void aReceiptIsShownAgainWhenTheScreenTurns() throws Exception {
        // Row 3 is C-7002, the same receipt the first test checks.
        openReceipt(openPaymentHistory().findViewById(R.id.paymentlist), 3, PaymentPaginationFragment.class);
        turnThePhone();
        assertEquals("C-7002", text(receipt(PaymentPaginationFragment.class), R.id.reference));
    }

    @Test
    public void scrollingDownLoadsEveryPageOfTwentyFivePaymentsOnce() throws Exception {
        // Leo's 3 payments and 22 more from 2023: three pages of ten
        JsonArray payments = leo().getAsJsonArray("payments");
        // Each copy gets a unique reference and a June 2023 date, with %02d padding the day, so 5
        // becomes 2023-06-05; with Leo's 3 payments that makes 25.
        for (int i = 1; i <= 22; i++) {
            // deepCopy is needed because the copy's nested transactions object is edited, and a
            // shared one would change every payment at once.
            JsonObject payment = payments.get(0).getAsJsonObject().deepCopy();
            payment.addProperty("reference", "C-6" + i);
            payment.getAsJsonArray("transactions").get(0).getAsJsonObject()
                    .addProperty("created_at", String.format("2023-06-%02dT09:00:00Z", i));
            payments.add(payment);
        }
        View screen = openPaymentHistory();
        ListView list = screen.findViewById(R.id.paymentlist);
        // Only payment rows are counted, so 25 means each payment appears exactly once across the
        // pages, with none dropped or repeated.
        assertEquals(25, paymentRowsOfAllPages(list));
    }

    @Test
    public void theSubscriptionTabLoadsItsNextPage() throws Exception {
        // Ten copies of the second subscription payment, with ids 61 to 70 and a first-of-month
        // date from January to October 2024, give 2 + 10 = 12 payments.
        JsonArray payments = leo().getAsJsonArray("subscription_payments");
        for (int i = 1; i <= 10; i++) {
            JsonObject payment = payments.get(1).getAsJsonObject().deepCopy();
            payment.addProperty("id", 60 + i);
            payment.addProperty("created_at", String.format("2024-%02d-01T10:00:00Z", i));
            payments.add(payment);
        }
        View screen = openPaymentHistory();
        screen.findViewById(R.id.tabOOP).performClick();
        ListView list = screen.findViewById(R.id.paymentlistSub);
        // The first page must be in the adapter before paging starts, because
        // paymentRowsOfAllPages reads its count at once.
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        assertEquals(12, paymentRowsOfAllPages(list));
    }

    @Test
    public void theWalletShowsTheCreditAndCardRemovesItAndSavesTheCardTheCheckoutFormTokenises() throws Exception {
        openAsLeo();
        tapMenu("wallet");
        View wallet = waitFor(MyWalletFragment.class);
        // The third layout, which holds the credit and card, becomes visible only after the wallet
        // data loads.
        assertTrue(runUntil(() -> wallet.findViewById(R.id.thirdLayout).getVisibility() == View.VISIBLE));
        assertEquals("40", text(wallet, R.id.walletCredit));
        assertEquals("AED", text(wallet, R.id.walletCurrency));
        assertEquals("Card ending in 4242", text(wallet, R.id.cardDetails));
        assertEquals("08/2027", text(wallet, R.id.expiry_date));

        wallet.findViewById(R.id.deleteCard).performClick();
        // Deleting asks for confirmation first, and the tap on Yes goes to the newest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // Once the card is gone, the second layout (add a payment method) replaces the card
        // layout, and the server record loses its card field.
        assertTrue(runUntil(() -> wallet.findViewById(R.id.secondLayout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, wallet.findViewById(R.id.thirdLayout).getVisibility());
        assertFalse(leo().has("card"));

        wallet.findViewById(R.id.btnAddPaymentMethod).performClick();
        waitFor(CheckOutFragment.class);
        // A token the provider did not issue is refused with the server's message.
        PaymentFormMediator.getShown().submit(new TokenDetails("tok_unknown"));
        // The refusal arrives asynchronously as an ErrorDialog carrying the server's message text.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog));
        assertEquals("This card could not be added. Please check its details and try again.",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.error_dialog_heading));
        // The dialog is dismissed so that the next submission starts with no error dialog open.
        ShadowDialog.getLatestDialog().dismiss();
        PaymentFormMediator.getShown().submit(new TokenDetails("tok_test_mastercard_5454"));
        // A token the server accepts takes the flow back to the wallet, which reloads to show the
        // new card's last digits and expiry.
        View shown = waitFor(MyWalletFragment.class);
        assertTrue(runUntil(() -> shown.findViewById(R.id.thirdLayout).getVisibility() == View.VISIBLE));
        assertEquals("Card ending in 5454", text(shown, R.id.cardDetails));
        assertEquals("11/2029", text(shown, R.id.expiry_date));
    }

    @Test
    public void referAFriendSharesTheCodesLinkOnTheAppsServer() throws Exception {
        openAsLeo();
        tapMenu("get_free_credits");
        View screen = waitFor(ReferFriendFragment.class);
        assertEquals("LEO24", text(screen, R.id.code));

        screen.findViewById(R.id.shareCodeBtn).performClick();
        // Sharing starts a chooser whose wrapped send intent carries the message text.
        Intent chooser = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The link joins the server address the tests run against with the user's code.
        assertEquals("Join me on the doctor app with my code:\nhttp://127.0.0.1:8000/r/LEO24", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aKnownVoucherCodeLetsThePromoUserChooseThePatient() throws Exception {
        enterVoucher("WELCOME50");
        RadioGroup patients = waitFor(WhoIsPatientFragment_Promo.class).findViewById(R.id.patientGroup);
        // The code is stored only after the server accepts it; the refusal test checks that
        // nothing is stored.
        assertEquals("WELCOME50", tinydb.getString("promo_code"));
        // The choices are the Env's: me and my child; choosing the child opens the "add a child" row.
        assertEquals("Me", ((RadioButton) patients.getChildAt(0)).getText().toString());
        RadioButton child = (RadioButton) patients.getChildAt(1);
        assertEquals("My child", child.getText().toString());
        // Choosing the child reveals a third child of the group, whose first child is the "add a
        // child" row.
        child.performClick();
        assertTrue(patients.getChildAt(2).isShown());
        ViewGroup addChild = (ViewGroup) ((ViewGroup) patients.getChildAt(2)).getChildAt(0);
        // In that row, the view at index 1 holds the title, which comes from the environment's
        // strings.
        assertEquals(main.env.appChildProfileTitle, ((TextView) addChild.getChildAt(1)).getText().toString());
    }

    @Test
    public void anUnknownVoucherCodeIsRefusedWithTheServersMessage() throws Exception {
        enterVoucher("FREE100");
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog));
        assertEquals("This promo code is not valid.",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.error_dialog_heading));
        // On refusal the voucher screen stays shown and no code is stored.
        assertTrue(shown() instanceof PromoCodeFragment_Promo);
        assertEquals("", tinydb.getString("promo_code"));
    }

    /** Leo's stored session, as his log-in leaves it: the ldww domain and the promo-code user type. */
    private void openAsLeo() throws Exception {
        // The session is written before openMain so that the activity starts with this domain, app
        // id and user type, and the drawer it builds reflects them.
        tinydb.putString("domain", "ldww");
        tinydb.putInt("app_id", 4);
        tinydb.putString("user_type", "promo_code_user");
        openMain("seed-token-leo");
    }

    /** Opens the payment history from the drawer and waits for its first page of consult payments. */
    private View openPaymentHistory() throws Exception {
        openAsLeo();
        tapMenu("payment_details");
        View screen = waitFor(PaymentHistoryFragment.class);
        ListView consults = screen.findViewById(R.id.paymentlist);
        // The first page loads asynchronously, so the method returns only after the adapter is
        // set.
        assertTrue(runUntil(() -> consults.getAdapter() != null));
        return screen;
    }

    /** Leo's record on the stand-in server. */
    private static JsonObject leo() {
        // The object returned is the server's live record, so edits made through it change what
        // the app is served, and server-side changes can be read back from it.
        for (JsonElement user : ServerData.data().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsInt() == 201) {
                return user.getAsJsonObject();
            }
        }
        // A missing user fails the test here instead of causing a null pointer error later.
        throw new AssertionError("no user 201");
    }

    /**
     * Scrolls to the list's last row, as the user does, until the screen reports every page loaded;
     * returns the payment rows then shown (year headers left out).
     */
    private int paymentRowsOfAllPages(ListView list) throws InterruptedException {
        PaymentHistoryFragment screen = (PaymentHistoryFragment) shown();
        // Each pass selects the last row, which makes the screen fetch its next page, then waits
        // for more rows; more than five passes fails, so a screen that never reports completion
        // cannot loop forever.
        for (int scrolls = 0; !screen.hasLoadedAllItems(); scrolls++) {
            assertTrue("pages keep coming", scrolls < 5);
            // The count is captured before scrolling so the poll can tell when new rows arrive.
            int rows = list.getAdapter().getCount();
            list.setSelection(rows - 1);
            assertTrue(runUntil(() -> list.getAdapter().getCount() > rows));
        }
        int payments = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // View type 0 marks a payment row, and any other type is a year header.
            if (list.getAdapter().getItemViewType(i) == 0) {
                payments++;
            }
        }
        return payments;
    }

    /** "See a doctor" from home asks a promo-code user for the voucher first; types the code and sends it. */
    private void enterVoucher(String code) throws Exception {
        openAsLeo();
        // The home fragment's view must exist before its See a doctor button can be found.
        assertTrue(runUntil(() -> shown() instanceof MainHomeFragment && shown().getView() != null));
        waitForSeeADoctorNow();
        shown().getView().findViewById(R.id.seeDrButton).performClick();
        View screen = waitFor(PromoCodeFragment_Promo.class);
        ((TextInputLayout) screen.findViewById(R.id.til_signup_email)).getEditText().setText(code);
        screen.findViewById(R.id.btn_login).performClick();
    }

    /** Taps the payment row and returns the receipt the detail screen (a pager of receipts) shows. */
    private View openReceipt(ListView list, int row, Class<? extends Fragment> detail) throws InterruptedException {
        // The shadow runs the list's item-click listener for that position, as a tap would.
        shadowOf(list).performItemClick(row);
        return receipt(detail);
    }

    /** The receipt the detail screen (a pager of receipts) shows. */
    private View receipt(Class<? extends Fragment> detail) throws InterruptedException {
        waitFor(detail);
        Fragment screen = shown();
        ViewPager pager = screen.getView().findViewById(R.id.pager);
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<item id>",
        // and the item id is the position by default, so this finds the current page's fragment.
        String tag = "android:switcher:" + R.id.pager + ":" + pager.getCurrentItem();
        // The pager attaches its page after layout, so both the fragment and its view are polled
        // for.
        assertTrue(runUntil(() -> screen.getChildFragmentManager().findFragmentByTag(tag) != null
                && screen.getChildFragmentManager().findFragmentByTag(tag).getView() != null));
        return screen.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    private static String text(ListView list, int row, int id) {
        // A fresh row view is built from the adapter, without a recycled view, so rows that are
        // off screen can be read too.
        return text(list.getAdapter().getView(row, null, list), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
