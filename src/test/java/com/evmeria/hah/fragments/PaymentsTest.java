package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evmeria.hah.R;
import com.evmeria.hah.promo_code.PromoCodeFragment_Promo;
import com.evmeria.hah.promo_code.WhoIsPatientFragment_Promo;
import com.evmeria.hah.dialog.ErrorDialog;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J39 payment history (consults and subscriptions), J41 refer a friend, J42 the voucher code asked
 * of a promo-code (ldww) user before a consult. Leo is that user: no insurer, so the drawer shows
 * the payments section.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends MainScreenTest {

    @Test
    public void paymentHistoryGroupsPaymentsByYearAndOpensTheTappedReceipt() throws Exception {
        openAsLeo();
        tapMenu("payment_details");
        ListView list = waitFor(PaymentHistoryFragment.class).findViewById(R.id.paymentlist);
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5));
        // 2025 header, C-7003, 2024 header, C-7002 (a consult and its extension), C-7001 (wallet)
        assertEquals("2024", text(list, 2, R.id.dateYear));
        assertEquals("132", text(list, 3, R.id.price));
        assertEquals("Paid with wallet credit", text(list, 4, R.id.cardno));

        shadowOf(list).performItemClick(3);
        waitFor(PaymentPaginationFragment.class);
        View receipt = currentPage();
        assertEquals("C-7002", ((TextView) receipt.findViewById(R.id.reference)).getText().toString());
        assertEquals("2", ((TextView) receipt.findViewById(R.id.transactions)).getText().toString());
        assertEquals("on mastercard 5454", ((TextView) receipt.findViewById(R.id.cardDetails)).getText().toString());
    }

    @Test
    public void theSubscriptionTabListsPlanPaymentsWithTheirProratedCredit() throws Exception {
        openAsLeo();
        tapMenu("payment_details");
        View screen = waitFor(PaymentHistoryFragment.class);
        ListView consults = screen.findViewById(R.id.paymentlist);
        assertTrue(runUntil(() -> consults.getAdapter() != null));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.header).getVisibility());

        screen.findViewById(R.id.tabOOP).performClick();
        ListView list = screen.findViewById(R.id.paymentlistSub);
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        assertEquals("Individual 1 month Renewal", text(list, 1, R.id.drname));

        shadowOf(list).performItemClick(2);
        waitFor(SubscriptionPaymentPaginationFragment.class);
        View receipt = currentPage();
        assertEquals("Individual 1 month", ((TextView) receipt.findViewById(R.id.doctorName)).getText().toString());
        assertEquals("(20)", ((TextView) receipt.findViewById(R.id.prorated)).getText().toString());
        assertEquals("59", ((TextView) receipt.findViewById(R.id.amountCharged)).getText().toString());
    }

    @Test
    public void referAFriendSharesTheCodesLinkOnTheAppsServer() throws Exception {
        openAsLeo();
        tapMenu("get_free_credits");
        View screen = waitFor(ReferFriendFragment.class);
        assertEquals("LEO24", ((TextView) screen.findViewById(R.id.code)).getText().toString());

        screen.findViewById(R.id.shareCodeBtn).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(app).getNextStartedActivity();
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me on the doctor app with my code:\nhttp://127.0.0.1:8000/r/LEO24", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aKnownVoucherCodeLetsThePromoUserChooseThePatient() throws Exception {
        enterVoucher("welcome50");
        waitFor(WhoIsPatientFragment_Promo.class);
        assertEquals("welcome50", tinydb.getString("promo_code"));
    }

    @Test
    public void anUnknownVoucherCodeIsRefusedWithTheServersMessage() throws Exception {
        enterVoucher("FREE100");
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog));
        assertEquals("This promo code is not valid.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_dialog_heading)).getText().toString());
        assertTrue(shown() instanceof PromoCodeFragment_Promo);
        assertEquals("", tinydb.getString("promo_code"));
    }

    /** Leo's stored session, as his log-in leaves it: the ldww domain and the promo-code user type. */
    private void openAsLeo() throws Exception {
        tinydb.putString("domain", "ldww");
        tinydb.putInt("app_id", 4);
        tinydb.putString("user_type", "promo_code_user");
        openMain("seed-token-leo");
    }

    /** "See a doctor" from home asks a promo-code user for the voucher first; types the code and sends it. */
    private void enterVoucher(String code) throws Exception {
        openAsLeo();
        assertTrue(runUntil(() -> shown() instanceof MainHomeFragment && shown().getView() != null));
        shown().getView().findViewById(R.id.seeDrButton).performClick();
        View screen = waitFor(PromoCodeFragment_Promo.class);
        ((TextInputLayout) screen.findViewById(R.id.til_signup_email)).getEditText().setText(code);
        screen.findViewById(R.id.btn_login).performClick();
    }

    /** The view of the current page of the payment detail screen shown (a pager of receipts). */
    private View currentPage() throws InterruptedException {
        Fragment screen = shown();
        ViewPager pager = screen.getView().findViewById(R.id.pager);
        String tag = "android:switcher:" + R.id.pager + ":" + pager.getCurrentItem();
        assertTrue(runUntil(() -> screen.getChildFragmentManager().findFragmentByTag(tag) != null
                && screen.getChildFragmentManager().findFragmentByTag(tag).getView() != null));
        return screen.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
