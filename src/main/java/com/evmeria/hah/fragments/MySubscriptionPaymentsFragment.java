/*
 * Shows the details of one subscription payment: who paid, for which plan, when, the total fee,
 * the credits deducted and the amount charged to the card. The payment is serialised to JSON in
 * the fragment arguments by the one-argument constructor. onCreateView parses it back on every
 * view creation, so a fragment the system rebuilds through the empty constructor shows the same
 * payment. onCreateView inflates and binds the layout, sets the labels and fonts, and builds the
 * date line through getDate. It then sums the fee and credit amounts into the double fields and
 * writes them out, making a credit row visible only when its sum is positive.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.SubscriptionPaymentResult;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MySubscriptionPaymentsFragment extends CoreFragment {

    /**
     * Root of the inflated layout; it is kept here and returned from onCreateView as the
     * fragment's view.
     */
    RelativeLayout rootLayout;
    @BindView(R.id.initialFeeLayout)
    RelativeLayout initialFeeLayout;
    @BindView(R.id.proratedLayout)
    RelativeLayout proratedLayout;
    @BindView(R.id.transactionsLayout)
    RelativeLayout transactionsLayout;
    @BindView(R.id.totalFeeLayout)
    RelativeLayout totalFeeLayout;
    @BindView(R.id.promoLayout)
    RelativeLayout promoLayout;
    @BindView(R.id.walletLayout)
    RelativeLayout walletLayout;

    @BindView(R.id.paymentDateTxt)          TextView paymentDateTxt;

    @BindView(R.id.patientTxt)              TextView patientTxt;
    @BindView(R.id.patientName)             TextView patientName;
    @BindView(R.id.doctorTxt)               TextView doctorTxt;
    @BindView(R.id.doctorName)              TextView doctorName;
    @BindView(R.id.durationTxt)             TextView durationTxt;
    @BindView(R.id.duration)                TextView duration;
    @BindView(R.id.referenceTxt)            TextView referenceTxt;
    @BindView(R.id.reference)               TextView reference;

    @BindView(R.id.paymentDetailsTxt)       TextView paymentDetailsTxt;

    @BindView(R.id.initialFeeTxt)           TextView initialFeeTxt;
    @BindView(R.id.initialFee)              TextView initialFee;
    @BindView(R.id.initialFeeCurrency)      TextView initialFeeCurrency;

    @BindView(R.id.transactionsTxt)         TextView transactionsTxt;
    @BindView(R.id.transactions)            TextView transactions;

    @BindView(R.id.totalFeeTxt)             TextView totalFeeTxt;
    @BindView(R.id.totalFee)                TextView totalFee;
    @BindView(R.id.totalFeeCurrency)        TextView totalFeeCurrency;

    @BindView(R.id.promoTxt)                TextView promoTxt;
    @BindView(R.id.promo)                   TextView promo;
    @BindView(R.id.promoCurrency)           TextView promoCurrency;

    @BindView(R.id.proratedTxt)           TextView proratedTxt;
    @BindView(R.id.prorated)              TextView prorated;
    @BindView(R.id.proratedCurrency)      TextView proratedCurrency;

    @BindView(R.id.walletTxt)               TextView walletTxt;
    @BindView(R.id.wallet)                  TextView wallet;
    @BindView(R.id.walletCurrency)          TextView walletCurrency;

    @BindView(R.id.amountChargedTxt)        TextView amountChargedTxt;
    @BindView(R.id.cardDetails)             TextView cardDetails;
    @BindView(R.id.amountCharged)           TextView amountCharged;
    @BindView(R.id.amountChargedCurrency)   TextView amountChargedCurrency;

    /**
     * The payment on display; onCreateView replaces it with the copy parsed from the arguments, so
     * both construction paths read the same data.
     */
    SubscriptionPaymentResult historyResultSub;

    int numberOfTransactions = 1;

    double initialFeeValue = 0;
    /**
     * These sums are filled with += in onCreateView. They are zeroed there first because the
     * fragment object can outlive its view, and a second onCreateView would otherwise add the
     * amounts twice.
     */
    double totalFeeValue = 0;
    double promoCreditsValue = 0;
    double walletCreditsValue = 0;
    double proratedValue = 0;
    double amountChargedValue = 0;

    /**
     * Formats with at least one integer digit and exactly two decimals, for example 12.5 becomes
     * "12.50". It uses the device locale's symbols, so the decimal separator can be a comma.
     */
    DecimalFormat precision = new DecimalFormat("0.00");

    /**
     * The empty constructor the system uses when it recreates the fragment; that fragment depends
     * on the arguments saved by the other constructor.
     */
    public MySubscriptionPaymentsFragment() {
        super();
    }

    /**
     * Takes the payment to show. It is kept in the arguments as JSON, where the fragment the system
     * recreates through the no-argument constructor finds it again.
     */
    public MySubscriptionPaymentsFragment(SubscriptionPaymentResult _historyResultSub) {
        super();
        historyResultSub = _historyResultSub;
        Bundle args = new Bundle();
        args.putString("subscription_payment", new Gson().toJson(_historyResultSub));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup g, Bundle b) {
        // The layout is inflated with attachToRoot false because the returned view is attached by
        // the fragment machinery. The cast requires the layout's root to be a RelativeLayout.
        rootLayout = (RelativeLayout) i.inflate(R.layout.fragment_my_subscription_payment, g, false);
        // Binding has to happen before any of the view fields below are used; until then they are
        // all null.
        ButterKnife.bind(this, rootLayout);
        // getArguments is null if the fragment was built with the empty constructor and no
        // arguments were ever set, which makes this line throw.
        historyResultSub = gson.fromJson(getArguments().getString("subscription_payment"), SubscriptionPaymentResult.class);

        totalFeeValue = 0;
        promoCreditsValue = 0;
        walletCreditsValue = 0;
        proratedValue = 0;
        amountChargedValue = 0;

        // These two captions are fixed English text, while every other caption comes from env.
        patientTxt.setText("User");
        doctorTxt.setText("Plan");
        durationTxt.setText(env.appMyHealthMyPaymentDetailsDuration);
        referenceTxt.setText(env.appMyHealthMyPaymentDetailsReference);

        paymentDetailsTxt.setText(env.appMyHealthMyPaymentDetailsPayment);

        initialFeeTxt.setText(env.appMyHealthMyPaymentDetailsInitialFee);
        transactionsTxt.setText(env.appMyHealthMyPaymentDetailsTransactions);
        totalFeeTxt.setText(env.appMyHealthMyPaymentDetailsTotalFee);
        promoTxt.setText(env.appMyHealthMyPaymentDetailsPromoCredits);
        walletTxt.setText(env.appMyHealthMyPaymentDetailsWalletCredits);
        amountChargedTxt.setText(env.appMyHealthMyPaymentDetailsAmountCharged);

        referenceTxt.setText(env.appMyHealthMyPaymentDetailsReference);

        changeTitle(env.appMyHealthPaymentTitle);

        // Captions use font and values use helveticaFont throughout, including the prorated row.
        paymentDateTxt.setTypeface(helveticaFont);
        patientTxt.setTypeface(font);
        patientName.setTypeface(helveticaFont);
        doctorTxt.setTypeface(font);
        doctorName.setTypeface(helveticaFont);
        durationTxt.setTypeface(font);
        duration.setTypeface(helveticaFont);
        referenceTxt.setTypeface(font);
        reference.setTypeface(helveticaFont);
        paymentDetailsTxt.setTypeface(font);
        initialFeeTxt.setTypeface(font);
        initialFee.setTypeface(helveticaFont);
        initialFeeCurrency.setTypeface(helveticaFont);
        transactionsTxt.setTypeface(font);
        transactions.setTypeface(helveticaFont);
        totalFeeTxt.setTypeface(font);
        totalFee.setTypeface(helveticaFont);
        totalFeeCurrency.setTypeface(helveticaFont);
        promoTxt.setTypeface(font);
        promo.setTypeface(helveticaFont);
        promoCurrency.setTypeface(helveticaFont);
        walletTxt.setTypeface(font);
        wallet.setTypeface(helveticaFont);
        walletCurrency.setTypeface(helveticaFont);
        proratedTxt.setTypeface(font);
        prorated.setTypeface(helveticaFont);
        proratedCurrency.setTypeface(helveticaFont);
        amountChargedTxt.setTypeface(font);
        cardDetails.setTypeface(helveticaFont);
        amountCharged.setTypeface(helveticaFont);
        amountChargedCurrency.setTypeface(helveticaFont);


        // Any failure in this block leaves paymentDateTxt without text, and the exception is
        // swallowed. Failures include a null or too-short createdAt, or a month out of range for
        // months.
        try {
            String createdAt = historyResultSub.getCreatedAt(); // e.g. "2018-09-14T11:38:58"
            int startMonth = 5;  //  month
            int endMonth = 7;  //  month
            // Characters 5 to 7 hold the month, for example "2018-09-14T11:38:58" gives "09", so
            // index is 9 and months is read at position 8.
            int index = Integer.parseInt(createdAt.substring(startMonth,endMonth));
            String month = months[index-1];  //  month name

            int startDay = 8;  //  day
            int endDay = 10;  //  day
            // The day keeps its leading zero, so the fifth of a month shows as "05". The year is
            // the first four characters.
            String day = createdAt.substring(startDay,endDay);

            startMonth = 0;  //  year
            endMonth = 4;  //  year
            String year = createdAt.substring(startMonth,endMonth);

            // Only the time part is taken from getDate, which converts from UTC to the device
            // zone. The day, month and year come from the raw UTC text, so near midnight the two
            // can disagree. If parsing fails, getDate's fallback yields "00:00" here.
            String date = getDate(createdAt);   // MM-dd-yyyy h:mm a
            String time = date.substring(date.indexOf(" ") + 1);    //  h:mm a

            String dateMonthYear = month + " " + day + ", " + year;
            String dateTime = time;

            // The prefix differs only by whether the payment carries a consult.
            if (historyResultSub.getConsult() != null) {
                paymentDateTxt.setText(env.appMyHistoryDetailsPaymentAt + dateTime + " on " + dateMonthYear);
            } else {
                paymentDateTxt.setText(env.appMyHistoryDetailsPaymentAtNil + dateTime + " on " + dateMonthYear);
            }

        } catch (Exception exc) { exc.getMessage(); }


        // The name comes from the signed-in user, not from the payment record.
        patientName.setText(getUser().getFirstName() + " " + getUser().getLastName());
        String packageType = "";
        // Package type 0 or 1 selects a plan label; any other type leaves it empty, so the text
        // starts with a space before the duration.
        if(historyResultSub.getOopSubscriptionItem().getPackage().getType() == 0){
            packageType = env.appSubscriptionSelectPlanOptionIndividual;
        } else if(historyResultSub.getOopSubscriptionItem().getPackage().getType() == 1) {
            packageType = env.appSubscriptionSelectPlanOptionFamily;
        }
        doctorName.setText(packageType + " " + historyResultSub.getOopSubscriptionItem().getPackage().getDuration());
        // With no reference, the field keeps whatever text the layout gave it.
        if(historyResultSub.getOopSubscriptionItem().getPaymentReference() != null){
            reference.setText(historyResultSub.getOopSubscriptionItem().getPaymentReference());
        }

        // With a minimum commitment above one, the fee is multiplied by it: fee "10.00" and
        // commitment 3 give 30.00, while a commitment of 0 or 1 gives 10.00. A null or non-numeric
        // fee makes parseDouble throw, and nothing here catches it.
        int minimumCommitment = historyResultSub.getOopSubscriptionItem().getPackage().getMinimumCommitment();
        if(minimumCommitment > 1){
            totalFeeValue += Double.parseDouble(historyResultSub.getInitialFee()) * minimumCommitment;
        } else {
            totalFeeValue += Double.parseDouble(historyResultSub.getInitialFee());
        }
        // A missing promo or wallet transaction leaves its sum at 0, and that keeps its row hidden
        // further down.
        if(historyResultSub.getPromoTransaction() != null){
            promoCreditsValue += Double.parseDouble(historyResultSub.getPromoTransaction().getAmount());
        }
        if(historyResultSub.getWalletTransaction() != null){
            walletCreditsValue += Double.parseDouble(historyResultSub.getWalletTransaction().getAmount());
        }

        if(historyResultSub.getProratedAmount() != 0){
            proratedValue += historyResultSub.getProratedAmount();
        }

        // The charged amount is taken as sent, not computed as the total minus the credits.
        if(historyResultSub.getAmount() != null) {
            amountChargedValue += Double.parseDouble(historyResultSub.getAmount());
        }

        totalFee.setText(precision.format(totalFeeValue));
        totalFeeCurrency.setText(historyResultSub.getCurrency());
        totalFeeLayout.setVisibility(View.VISIBLE);
        // Credits are shown in parentheses, for example a promo of 5 shows "(5.00)". A zero or
        // negative sum leaves the row at whatever visibility the layout sets.
        if(promoCreditsValue > 0) {
            promo.setText("(" + precision.format(promoCreditsValue) + ")");
            promoCurrency.setText(historyResultSub.getCurrency());
            promoLayout.setVisibility(View.VISIBLE);
        }
        if(walletCreditsValue > 0) {
            wallet.setText("(" + precision.format(walletCreditsValue) + ")");
            walletCurrency.setText(historyResultSub.getCurrency());
            walletLayout.setVisibility(View.VISIBLE);
        }
        if(proratedValue > 0) {
            prorated.setText("(" + precision.format(proratedValue) + ")");
            proratedCurrency.setText(historyResultSub.getCurrency());
            proratedLayout.setVisibility(View.VISIBLE);
        }
        // String concatenation prints a null method or last4 as the word "null".
        cardDetails.setText("on " + historyResultSub.getPaymentMethod() + " " + historyResultSub.getLast4());
        amountCharged.setText(precision.format(amountChargedValue));
        amountChargedCurrency.setText(historyResultSub.getCurrency());

        return rootLayout;
    }


    @Override
    public void onResume() {
        // This runs on every return to the screen, not only after onCreateView, so the back and
        // bottom bar state is reapplied each time.
        super.onResume();
        setBack(true);
        showBottomBar();
    }




    /**
     * Splits a millisecond count into parts and writes the largest non-zero unit downward. For
     * example 3,725,000 ms gives "1 hr, 2 min, 5 sec". Hours wrap at 24 and whole days only reach
     * the printf line, so 25 hours shows as "1 hr, 0 min, 0 sec".
     */
    public void getDuration(long millis) {
        long second = (millis / 1000) % 60;
        long minute = (millis / (1000 * 60)) % 60;
        long hour = (millis / (1000 * 60 * 60)) % 24;
        long days = (millis / (1000 * 60 * 60 * 24));

        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n", days, hour, minute, second);

        if(hour > 0){
            duration.setText(hour + " hr, " + minute + " min, " + second + " sec");
        } else if(minute > 0){
            duration.setText(minute + " min, " + second + " sec");
        } else {
            duration.setText(second + " sec");
        }



    }

    /**
     * Reads an ISO-style UTC timestamp and returns it in the device's time zone as month-day-year
     * with a 12-hour clock. For example "2018-09-14T11:38:58" on a device at UTC+2 gives
     * "09-14-2018 1:38 PM". Any exception, including a null or malformed input, returns the fixed
     * fallback instead.
     */
    private String getDate(String _date) {
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        src.setTimeZone(TimeZone.getTimeZone("UTC"));// received data is in UTC
        Date date = null;
        String formatedDate = "00-00-0000 00:00";
        try { date = src.parse(_date);
            // Both formats use the device's default locale, so the AM/PM marker follows the
            // language setting.
            SimpleDateFormat ooo = new SimpleDateFormat("MM-dd-yyyy h:mm a");
            ooo.setTimeZone(TimeZone.getDefault()); // convert to the device's time zone

            formatedDate = ooo.format(date);

        } catch (Exception exc) { }
        return formatedDate;
    }





}
