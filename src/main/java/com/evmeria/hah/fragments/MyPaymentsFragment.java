/*
 * Shows the payment details of one history entry: patient, doctor, total consult duration,
 * reference and a fee breakdown built from its transactions. The HistoryResult travels as JSON in
 * the fragment arguments and is decoded in onCreateView. That method binds the views and applies
 * the localized labels and fonts. It then loops once over the transactions, summing consult time,
 * total fees, promo credits, wallet credits and charged amounts into instance fields. Currency,
 * payment method, card digits, initial fee and the payment timestamp all come from the first
 * transaction. getDuration turns the summed milliseconds into text, and getDate converts a UTC
 * timestamp to the device zone.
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
import com.evmeria.hah.objects.Consult;
import com.evmeria.hah.objects.Doctor;
import com.evmeria.hah.objects.HistoryResult;
import com.evmeria.hah.objects.SubscriptionPaymentResult;
import com.evmeria.hah.objects.Transaction;
import com.evmeria.hah.objects.User;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MyPaymentsFragment extends CoreFragment {

    @BindView(R.id.paymentDateTxt)
    TextView paymentDateTxt;
    @BindView(R.id.patientTxt)
    TextView patientTxt;
    @BindView(R.id.patientName)
    TextView patientName;
    @BindView(R.id.doctorTxt)
    TextView doctorTxt;
    @BindView(R.id.doctorName)
    TextView doctorName;
    @BindView(R.id.durationTxt)
    TextView durationTxt;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.referenceTxt)
    TextView referenceTxt;
    @BindView(R.id.reference)
    TextView reference;
    @BindView(R.id.paymentDetailsTxt)
    TextView paymentDetailsTxt;

    // initial fee
    @BindView(R.id.initialFeeLayout)
    RelativeLayout initialFeeLayout;
    @BindView(R.id.initialFeeTxt)
    TextView initialFeeTxt;
    @BindView(R.id.initialFee)
    TextView initialFee;
    @BindView(R.id.initialFeeCurrency)
    TextView initialFeeCurrency;

    // transactions
    @BindView(R.id.transactionsLayout)
    RelativeLayout transactionsLayout;
    @BindView(R.id.transactionsTxt)
    TextView transactionsTxt;
    @BindView(R.id.transactions)
    TextView transactions;

    // total fee
    @BindView(R.id.totalFeeLayout)
    RelativeLayout totalFeeLayout;
    @BindView(R.id.totalFeeTxt)
    TextView totalFeeTxt;
    @BindView(R.id.totalFee)
    TextView totalFee;
    @BindView(R.id.totalFeeCurrency)
    TextView totalFeeCurrency;

    // promo
    @BindView(R.id.promoLayout)
    RelativeLayout promoLayout;
    @BindView(R.id.promoTxt)
    TextView promoTxt;
    @BindView(R.id.promo)
    TextView promo;
    @BindView(R.id.promoCurrency)
    TextView promoCurrency;

    // wallet
    @BindView(R.id.walletLayout)
    RelativeLayout walletLayout;
    @BindView(R.id.walletTxt)
    TextView walletTxt;
    @BindView(R.id.wallet)
    TextView wallet;
    @BindView(R.id.walletCurrency)
    TextView walletCurrency;

    @BindView(R.id.amountChargedTxt)
    TextView amountChargedTxt;
    @BindView(R.id.cardDetails)
    TextView cardDetails;
    @BindView(R.id.amountCharged)
    TextView amountCharged;
    @BindView(R.id.amountChargedCurrency)
    TextView amountChargedCurrency;

    int numberOfTransactions = 1;
    /**
     * Running sums filled by the transaction loop in onCreateView and shown through precision.
     * They start at zero, so a list with no promo or wallet amounts never reaches the code that
     * shows those rows.
     */
    double initialFeeValue = 0.00D;
    double totalFeeValue = 0.00D;
    double promoCreditsValue = 0.00D;
    double walletCreditsValue = 0.00D;
    double amountChargedValue = 0.00D;

    HistoryResult historyResult;
    SubscriptionPaymentResult historyResultSub;

    /**
     * Always prints two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat precision = new DecimalFormat("0.00");

    /**
     * Must be given a non-null HistoryResult, because onCreateView reads it without a null check.
     * It is kept in the arguments as JSON, where the fragment the system recreates through the
     * no-argument constructor finds it again.
     */
    public MyPaymentsFragment(HistoryResult histResult) {
        historyResult = histResult;
        Bundle args = new Bundle();
        args.putString("history_result", new Gson().toJson(histResult));
        setArguments(args);
    }

    /**
     * Lets the system recreate the fragment. Such an instance depends on the restored arguments,
     * because onCreateView reads them without a check.
     */
    public MyPaymentsFragment() {

    }

    /**
     * The cast requires fragment_my_payment to have a RelativeLayout at its root.
     */
    RelativeLayout rootLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_my_payment, container, false);
        ButterKnife.bind(this, rootLayout);
        // Replaces whatever the constructor stored with the copy decoded from the arguments, so
        // both construction paths end with the same data; the arguments must hold the
        // "history_result" JSON.
        historyResult = gson.fromJson(getArguments().getString("history_result"), HistoryResult.class);
        patientTxt.setText(env.appMyHealthMyPaymentDetailsPatient);
        doctorTxt.setText(env.appMyHealthMyPaymentDetailsDoctor);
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
        // Labels use font and their values fontBold, while fee figures use helveticaFont; the
        // payment date line and the whole charged row are bold.
        paymentDateTxt.setTypeface(fontBold);
        patientTxt.setTypeface(font);
        patientName.setTypeface(fontBold);
        doctorTxt.setTypeface(font);
        doctorName.setTypeface(fontBold);
        durationTxt.setTypeface(font);
        duration.setTypeface(fontBold);
        referenceTxt.setTypeface(font);
        reference.setTypeface(fontBold);
        paymentDetailsTxt.setTypeface(fontBold);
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
        amountChargedTxt.setTypeface(fontBold);
        cardDetails.setTypeface(fontBold);
        amountCharged.setTypeface(fontBold);
        amountChargedCurrency.setTypeface(fontBold);
        // payment date from the first transaction's ISO creation timestamp
        try {
            // Only the first transaction dates the payment; with none, the date line is left
            // unset. Any exception inside, such as a malformed timestamp, is swallowed so the rest
            // of the screen still fills in.
            if (historyResult.getTransactions().size() > 0) {
                // Convert the date to a readable format

                String dateString = historyResult.getTransactions().get(0).getCreatedAt();
                // Fixed offsets assume the timestamp starts with yyyy-MM-dd: characters 5 to 7 are
                // the month, 8 to 10 the day and 0 to 4 the year. A month of "03" picks months[2].
                String mnth = dateString.substring(5,7);
                String mnthFormatted = months[Integer.parseInt(mnth)-1];
                String day = dateString.substring(8,10);
                String year = dateString.substring(0, 4);

                // keep only the local time part
                dateString = getDate(dateString);
                // getDate returns "MM-dd-yyyy h:mm a" in the device zone, and dropping everything
                // up to the first space keeps only the time, such as "2:30 PM". If parsing fails,
                // the fallback string leaves "00:00".
                dateString = dateString.substring(dateString.indexOf(" ") + 1);

                String paymentDate = mnthFormatted + " " + day + ", " + year;
                // The label prefix depends on whether the first transaction is tied to a consult.
                if (historyResult.getTransactions().get(0).getConsult() != null) {
                    paymentDateTxt.setText(env.appMyHistoryDetailsPaymentAt + dateString +
                            " on " + paymentDate);
                } else {
                    paymentDateTxt.setText(env.appMyHistoryDetailsPaymentAtNil + dateString +
                            " on " + paymentDate);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        if (historyResult.getReference() != null) {
            reference.setText(historyResult.getReference());
        }
        // A child on the entry is shown instead of the account holder, but only when a patient is
        // present at all.
        if (historyResult.getPatient() != null) {
            User userPatient = historyResult.getPatient();
            User child = historyResult.getChild();
            if (child == null) {
                patientName.setText(userPatient.getFirstName() + " " + userPatient.getLastName());
            } else {
                patientName.setText(child.getFirstName() + " " + child.getLastName());
            }
        }
        Doctor doc = historyResult.getDoctor();
        if (doc != null) {
            doctorName.setText(env.appPaymentHistoryDr + doc.getFirstName() +  " " + doc.getLastName());
        } else {
            doctorName.setText(env.appPaymentHistoryDrUnknown);
        }
        // Accumulates milliseconds, end minus start of each timed consult, which is the unit
        // getDuration expects.
        long durationinSeconds = 0L;
        for (int i = 0; i < historyResult.getTransactions().size(); i++) {
            // duration
            Consult consult = historyResult.getTransactions().get(i).getConsult();
            if (consult != null) {
                // No zone is set, so start and end are read in the same default zone.
                // parse(String) ignores any text after the seconds, such as a fraction or an
                // offset.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // Consults without a start time add nothing to the sum.
                if (consult.getStartedAt() != null) {
                    try {
                        Date startDate = format.parse(consult.getStartedAt());
                        Date endDate = format.parse(consult.getEndedAt());
                        long durationMilis = endDate.getTime() - startDate.getTime();
                        durationinSeconds += durationMilis;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Runs on every pass, so the text tracks the running sum and ends on the full total. A
            // total of zero, as when no transaction has a timed consult, shows "0 sec".
            if (durationinSeconds == 0L) {
                duration.setText(durationinSeconds + " sec");
            } else {
                getDuration(durationinSeconds);
            }
            // total fee
            totalFeeValue += Double.parseDouble(historyResult.getTransactions().get(i).getTotalAmount());
            // promo value
            if (historyResult.getTransactions().get(i).getPromoTransaction() != null) {
                promoCreditsValue += Double.parseDouble(historyResult.getTransactions().get(i).getPromoTransaction().getAmount());
            }
            // wallet value
            if (historyResult.getTransactions().get(i).getWalletTransaction() != null) {
                walletCreditsValue += Double.parseDouble(historyResult.getTransactions().get(i).getWalletTransaction().getAmount());
            }
            // The promo, wallet and charged amounts are null-checked but the total amount is not.
            // Each value read must still be numeric text, or parseDouble throws out of
            // onCreateView.
            if (historyResult.getTransactions().get(i).getAmount() != null) {
                amountChargedValue += Double.parseDouble(historyResult.getTransactions().get(i).getAmount());
            }
        }
        // Everything below reads transaction 0, so an empty list stops here with only the header
        // fields filled.
        if (historyResult.getTransactions().isEmpty()) {
            return rootLayout;
        }
        // The initial fee and every currency label come from the first transaction only.
        if (historyResult.getTransactions().get(0).getInitialFee() != null) {
            initialFeeValue = Double.parseDouble(historyResult.getTransactions().get(0).getInitialFee());
            initialFee.setText(precision.format(initialFeeValue));
            initialFeeCurrency.setText(historyResult.getTransactions().get(0).getCurrency());
        }
        // The initial fee and transaction count rows are made visible only for two or more
        // transactions; with a single transaction this code never shows them.
        if (historyResult.getTransactions().size() > 1) {
            initialFeeLayout.setVisibility(View.VISIBLE);
            transactionsLayout.setVisibility(View.VISIBLE);
            transactions.setText(historyResult.getTransactions().size() + "");
        }
        // The total row is made visible whenever at least one transaction exists.
        totalFee.setText(precision.format(totalFeeValue));
        totalFeeCurrency.setText(historyResult.getTransactions().get(0).getCurrency());
        totalFeeLayout.setVisibility(View.VISIBLE);
        // Credits appear in parentheses as deductions, so 5 becomes "(5.00)", and their rows show
        // only for a positive sum.
        if (promoCreditsValue > 0D) {
            promo.setText("(" + precision.format(promoCreditsValue) + ")");
            promoCurrency.setText(historyResult.getTransactions().get(0).getCurrency());
            promoLayout.setVisibility(View.VISIBLE);
        }
        if (walletCreditsValue > 0D) {
            wallet.setText("(" + precision.format(walletCreditsValue) + ")");
            walletCurrency.setText(historyResult.getTransactions().get(0).getCurrency());
            walletLayout.setVisibility(View.VISIBLE);
        }
        // Reads as "on <payment method> <last4>" from the first transaction; a null part prints as
        // "null".
        cardDetails.setText("on " + historyResult.getTransactions().get(0).getPaymentMethod() + " " +
                historyResult.getTransactions().get(0).getLast4());
        // The charged figure is the sum of every transaction's own amount, not the total fee minus
        // the credits summed above.
        amountCharged.setText(precision.format(amountChargedValue));
        amountChargedCurrency.setText(historyResult.getTransactions().get(0).getCurrency());

        return rootLayout;
    }


    /**
     * Runs on each resume, not only on creation, so setBack(true) and showBottomBar() are
     * reapplied whenever the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        showBottomBar();
    }

    /**
     * Splits a millisecond count and writes from the largest nonzero unit down: 3725000 ms is 3725
     * s, shown as "1 hr, 2 min, 5 sec". Sub-second remainders are truncated, so 1999 ms shows "1
     * sec". Whole days go only to standard output: 86430000 ms is 1 day and 30 s, and with hr and
     * min both 0 it shows "30 sec".
     */
    public void getDuration(long millis) {

        long differenceInMilis = millis;

        long durationSec = differenceInMilis / 1000;
        long sec = durationSec % 60;
        long min = durationSec / 60 % 60;
        // hours within the current day; whole days are only logged
        long hr = durationSec / 3600 % 24;
        long day = durationSec / (3600 * 24);
        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n", day, hr, min, sec);
        if (hr > 0) {
            duration.setText(hr + " hr, " + min + " min, " + sec + " sec");
        } else {
            if (min > 0) {
                duration.setText(min + " min, " + sec + " sec");
            } else {
                duration.setText(sec + " sec");
            }
        }

    }

    /**
     * Parses chatDate as a UTC yyyy-MM-dd'T'HH:mm:ss timestamp and formats it in the device zone
     * as MM-dd-yyyy h:mm a. Any failure, including null input, returns the fixed fallback string
     * instead of throwing.
     */
    private String getDate(String chatDate) {
        String dateTime = "00-00-0000 00:00";
        try {
            SimpleDateFormat isoDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            isoDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = isoDate.parse(chatDate);
            SimpleDateFormat spf = new SimpleDateFormat("MM-dd-yyyy h:mm a");
            spf.setTimeZone(TimeZone.getDefault());
            dateTime = spf.format(d);
        } catch (Exception e) {
            // do nothing
        }
        return dateTime;
    }

}
