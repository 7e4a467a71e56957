/*
 * Shows the user's wallet credit and saved payment card, and lets them add or delete that card.
 * onCreateView binds the views, fills labels from env, hides both card sections and calls
 * serverCalls, which fetches the wallet and, only after that request succeeds, fetches the payment
 * details. Successful responses are cached as JSON in tinydb under wallet_details or card_details,
 * and those cached values are rendered instead when the device is offline. secondLayout is shown
 * when no card ending is known and thirdLayout when one is; the delete dialog calls
 * deleteCreditCard, which switches back to secondLayout and empties the card cache.
 */
package com.evmeria.hah.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evmeria.hah.R;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.PaymentDetails;
import com.evmeria.hah.objects.Wallet;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Vals;
import com.evmeria.patient.sdk.fragments.checkout.CheckOutFragment;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWalletFragment extends CoreFragment {

    /**
     * Numeric credit value, set by serverCalls as a whole number and coloured teal when it is
     * positive.
     */
    @BindView(R.id.walletCredit)
    TextView walletCredit;
    @BindView(R.id.walletCurrency)
    TextView walletCurrency;
    @BindView(R.id.walletCreditTxt)
    TextView walletCreditTxt;
    @BindView(R.id.btn_my_wallet_get_free_credits)
    Button btnGetFreeCredits;
    @BindView(R.id.btnAddPaymentMethod)
    Button btnAddPaymentMethod;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.title_expiry)
    TextView title_expiry;

    @BindView(R.id.card_holder_name)
    TextView card_holder_name;

    @BindView(R.id.expiry_date)
    TextView expiry_date;

    /**
     * Holds the card ending text: online it gets a label with the last four digits in bold, and
     * from cache a plain ending-with and expiry string.
     */
    @BindView(R.id.cardDetails)
    TextView cardDetails;

    /**
     * Tapping it opens the removal confirmation dialog rather than deleting at once.
     */
    @BindView(R.id.deleteCard)
    TextView deleteCard;

    @BindView(R.id.desc)
    TextView desc;

    /**
     * Card details section, made visible only when a non-empty card ending has been loaded from
     * the server or the cache.
     */
    @BindView(R.id.thirdLayout)
    LinearLayout thirdLayout;

    /**
     * Add-payment-method section. Whenever card data is rendered, this and thirdLayout are set to
     * opposite visibilities.
     */
    @BindView(R.id.secondLayout)
    RelativeLayout secondLayout;

    /**
     * Brand icon chosen by setCardTypeImage from the payment method string.
     */
    @BindView(R.id.cardType)
    ImageView cardType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_my_wallet, container, false);
        // Binding must happen before any field access below; until then the bound views are null.
        ButterKnife.bind(this, v);
        changeTitle(env.appWalletTitle);
        // Stores true under IS_FROM_WALLET in tinydb each time this view is created; nothing in
        // this class resets it.
        tinydb.putBoolean("IS_FROM_WALLET", true);
        walletCreditTxt.setText(env.appWalletCredit);
        btnGetFreeCredits.setText(env.appGetFreeCreditsTitle);

        btnAddPaymentMethod.setText(env.paymentMethod.getBtnAddPaymentMethod());
        title.setText(env.paymentMethod.getTitleNoPaymentMethod());
        desc.setText(env.paymentMethod.getSubTitle());
        title_expiry.setText(env.paymentMethod.getExpiryPlaceholder());
        deleteCard.setText(env.paymentMethod.getDeleteCard());
        title_name.setText(env.paymentMethod.getNamePlaceholder());

        setBack(true);
        // The progress shown here is hidden by whichever path of serverCalls finishes, including
        // the offline branch that renders from cache.
        showProgress();
        walletCreditTxt.setTypeface(font);
        walletCredit.setTypeface(fontBold);
        walletCurrency.setTypeface(font);
        title_name.setTypeface(font);
        title_expiry.setTypeface(font);
        card_holder_name.setTypeface(fontBold);
        expiry_date.setTypeface(fontBold);
        cardDetails.setTypeface(font);
        btnGetFreeCredits.setTypeface(font);
        btnAddPaymentMethod.setTypeface(font);
        title.setTypeface(fontBold);
        desc.setTypeface(font);
        btnGetFreeCredits.setText(env.appGetFreeCreditsTitle);
        btnGetFreeCredits.setOnClickListener(view -> {
            replaceFragment(new ReferFriendFragment(), false, false);
        });

        // Both card sections start hidden, so neither is shown until serverCalls decides which one
        // applies.
        secondLayout.setVisibility(View.GONE);
        thirdLayout.setVisibility(View.GONE);

        btnAddPaymentMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the checkout screen. On returning, onResume refetches only if
                // COMING_AFTER_ADDING_CARD is true at that point.
                replaceFragment(CheckOutFragment.newInstance(false), true, true);
            }
        });

        deleteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRemoveCardDialog();
            }
        });

        // Exceptions thrown synchronously by serverCalls, such as from parsing cached data in the
        // offline branch, are printed and the view is still returned. Exceptions inside the
        // asynchronous callbacks are not caught here.
        try {
            serverCalls();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return v;
    }

    /**
     * Picks the card icon by substring match on the lower-cased type, testing visa, amex, master,
     * jcb, dis and din in that order and using the first hit. For example, MasterCard becomes
     * mastercard and matches master, and Diners Club matches din. An unrecognised type falls back
     * to R.drawable.visa, which is a different resource from the card_visa used for a real visa
     * match. type must be non-null.
     */
    public void setCardTypeImage(String type) {

        String cardName = type.toLowerCase();

        if (cardName.contains("visa")) {
            cardType.setImageResource(R.drawable.card_visa);
        } else if (cardName.contains("amex")) {
            cardType.setImageResource(R.drawable.amex);
        } else if (cardName.contains("master")) {
            cardType.setImageResource(R.drawable.master_card);
        } else if (cardName.contains("jcb")) {
            cardType.setImageResource(R.drawable.jcb_payment_ico);
        } else if (cardName.contains("dis")) {
            cardType.setImageResource(R.drawable.discover);
        } else if (cardName.contains("din")) {
            cardType.setImageResource(R.drawable.diners_club);
        } else {
            cardType.setImageResource(R.drawable.visa);
        }
    }

    /**
     * Sends the delete-card request asynchronously. The caller shows progress beforehand, and
     * every response and failure path below hides it again.
     */
    public void deleteCreditCard() {
        Call<Object> call = ServerRequests.getInstance(getContext()).deleteCard();
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // If the fragment is no longer attached, only the progress is hidden; no views or
                // dialogs are touched.
                if (!isAdded()) {
                    hideProgress();
                    return;
                }
                if (response.isSuccessful()) {
                    hideProgress();
                    secondLayout.setVisibility(View.VISIBLE);
                    thirdLayout.setVisibility(View.GONE);
                    // Overwriting the cached card JSON keeps a later offline render in serverCalls
                    // from showing the deleted card.
                    tinydb.putString("card_details", "");
                } else {
                    hideProgress();
                    JSONObject json = null;
                    String textError = "";
                    try {
                        if (response != null && response.errorBody() != null) {
                            json = new JSONObject(response.errorBody().string());
                            // Walks every key of the error body, taking the first element of an
                            // array value or a string value as is; a later key overwrites an
                            // earlier one. For example, {"card":["No card on file"]} yields No
                            // card on file. If no key holds either kind of value, the dialog is
                            // still shown with an empty message.
                            Iterator<String> iter = json.keys();
                            while (iter.hasNext()) {
                                String key = iter.next().toString();
                                Object value = json.get(key);
                                if (value instanceof JSONArray) {
                                    // An empty array makes getString(0) throw JSONException, which
                                    // is caught below, so no dialog is shown in that case.
                                    textError = json.getJSONArray(key).getString(0);
                                } else if (value instanceof String) {
                                    textError = json.getString(key);
                                }
                            }
                        }

                        Vals.serverErrorDialog(getContext(), textError);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Progress is hidden before the attachment check, so it is hidden even when the
                // fragment has been detached.
                hideProgress();
                if (!isAdded()) return;
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches only when the flag is set. Clearing it first means each setting of the flag
        // triggers one refresh rather than one per resume.
        if (tinydb.getBoolean("COMING_AFTER_ADDING_CARD")) {
            tinydb.putBoolean("COMING_AFTER_ADDING_CARD", false);
            try {
                serverCalls();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Loads wallet credit and then card details. Online, the payment-details request is made only
     * inside a successful wallet response, so a wallet error or failure leaves the card sections
     * unchanged. Offline, both values come from the tinydb cache and a connection error dialog
     * follows.
     */
    public void serverCalls() {
        Call<Wallet> call = ServerRequests.getInstance(getContext()).getWalletCredits();
        // The call object is created before the connectivity check but is enqueued only when
        // online; offline it is never sent.
        if (NetworkConnection.isOnline(getContext())) {
            call.enqueue(new Callback<Wallet>() {
                @Override
                public void onResponse(Call<Wallet> call, Response<Wallet> response) {
                    if (!isAdded()) {
                        hideProgress();
                        return;
                    }
                    if (response.isSuccessful()) {
                        hideProgress();
                        Gson gson = new Gson();
                        Logger.d(getClass().getName(), "ress \n" + response);
                        // A successful response with a null body skips the credit update but still
                        // goes on to request the payment details.
                        Wallet wallet = response.body();
                        if (wallet != null) {
                            tinydb.putString("wallet_details", gson.toJson(wallet));
                            // Credits arrive as a string and are truncated toward zero, not
                            // rounded: 12.75 shows 12, and 0.4 shows 0, which takes the branch
                            // without the teal colour.
                            int newCredit = (int) Double.parseDouble(wallet.getCredits());
                            if (newCredit > 0) {
                                walletCredit.setText(newCredit + "");
                                walletCurrency.setText(wallet.getCurrency() + "");
                                walletCredit.setTextColor(getResources().getColor(R.color.teal));
                            } else {
                                walletCredit.setText(newCredit + "");
                                walletCurrency.setText(wallet.getCurrency() + "");
                            }
                        }

                        // Second request, chained here so it runs only after the wallet succeeds.
                        // Connectivity is checked again because it can change while the first
                        // request is in flight.
                        Call<PaymentDetails> call2 = ServerRequests.getInstance(getContext()).getPaymentDetails();
                        if (NetworkConnection.isOnline(getContext())) {
                            call2.enqueue(new Callback<PaymentDetails>() {
                                @Override
                                public void onResponse(Call<PaymentDetails> call, Response<PaymentDetails> response) {
                                    if (!isAdded()) {
                                        hideProgress();
                                        return;
                                    }
                                    if (response.isSuccessful()) {
                                        hideProgress();
                                        Logger.d(getClass().getName(), "ress \n" + response);
                                        Gson gson = new Gson();
                                        PaymentDetails paymentDetails = response.body();
                                        // The whole response is cached before its fields are read,
                                        // so the offline paths can render the same card later.
                                        tinydb.putString("card_details", gson.toJson(paymentDetails));
                                        expiry_date.setText(paymentDetails.getExpiryMonth() + "/" + paymentDetails.getExpiryYear());
                                        card_holder_name.setText(paymentDetails.getName());

                                        // An empty last4 is treated as no saved card, and the
                                        // add-card section is shown.
                                        if (!paymentDetails.getLast4().equals("")) {

                                            setCardTypeImage(paymentDetails.getPaymentMethod());

                                            String expYear = paymentDetails.getExpiryYear().substring(2);
                                            // Builds the cardEnding label, a space and the last
                                            // four digits, then bolds only the digits; the span
                                            // starts one past the label length to skip the space.
                                            // With an 11-character label and 4242, the string is
                                            // 16 long and characters 12 to 16 are bold.
                                            String msgLatFourDigit = env.paymentMethod.getCardEnding() + " " + paymentDetails.getLast4();
                                            SpannableStringBuilder builder = new SpannableStringBuilder(msgLatFourDigit);
                                            builder.setSpan(new StyleSpan(Typeface.BOLD), (env.paymentMethod.getCardEnding().length()+1),
                                                    msgLatFourDigit.length(),
                                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                            cardDetails.setText(builder);
                                            secondLayout.setVisibility(View.GONE);
                                            thirdLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            secondLayout.setVisibility(View.VISIBLE);
                                            thirdLayout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        hideProgress();
                                        JSONObject json = null;
                                        String textError = "";
                                        try {
                                            if (response != null && response.errorBody() != null) {
                                                json = new JSONObject(response.errorBody().string());
                                                // Only the detail key is read here. An error body
                                                // without it throws JSONException, which is caught,
                                                // so no dialog appears.
                                                textError = json.getString("detail");
                                            }
                                            Vals.serverErrorDialog(getContext(), textError);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // A failed payment-details request updates no views; progress was
                                // already hidden when the wallet response succeeded.
                                @Override
                                public void onFailure(Call<PaymentDetails> call, Throwable t) {
                                    final String time = (String) DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date());

                                }
                            });
                        } else {
                            // If nothing has been cached yet, Gson may return null here, and the
                            // add-card section is shown instead.
                            PaymentDetails paymentDetails = gson.fromJson(tinydb.getString("card_details"), PaymentDetails.class);
                            // The cached card is rendered as in the fully offline branch below:
                            // the year is cut to its last two digits, so month 08, year 2027 and
                            // last4 4242 give ending with 4242 Expiry on 08/27.
                            if (paymentDetails != null && !paymentDetails.getLast4().equals("")) {
                                setCardTypeImage(paymentDetails.getPaymentMethod());
                                String expYear = paymentDetails.getExpiryYear().substring(2);
                                cardDetails.setText("ending with " + paymentDetails.getLast4() + " Expiry on " + paymentDetails.getExpiryMonth() + "/" + expYear);
                                secondLayout.setVisibility(View.GONE);
                                thirdLayout.setVisibility(View.VISIBLE);
                            } else {
                                secondLayout.setVisibility(View.VISIBLE);
                                thirdLayout.setVisibility(View.GONE);
                            }
                            // The connection error dialog follows the cached render, so the user
                            // sees both the cached card and the error.
                            hideProgress();
                            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                        }
                    } else {
                        // On a wallet error, progress is hidden and the card sections stay as they
                        // were, because the payment-details request is never made.
                        hideProgress();
                        JSONObject json = null;
                        String textError = "";
                        try {
                            if (response != null && response.errorBody() != null) {
                                json = new JSONObject(response.errorBody().string());
                                textError = json.getString("detail");
                            }
                            Vals.serverErrorDialog(getContext(), textError);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Wallet> call, Throwable t) {
                    // Same order as the failure handler in deleteCreditCard: progress is hidden
                    // before the attachment check.
                    hideProgress();
                    if (!isAdded()) return;

                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            // Offline path: renders both wallet and card from tinydb. A missing wallet cache
            // leaves the credit views untouched.
            Gson gson = new Gson();
            Wallet wallet = gson.fromJson(tinydb.getString("wallet_details"), Wallet.class);
            if (wallet != null) {
                // Same truncation as the online path. A cached credit string that is not numeric
                // throws NumberFormatException, which reaches the try around the serverCalls call
                // in onCreateView or onResume.
                int newCredit = (int) Double.parseDouble(wallet.getCredits());
                if (newCredit > 0) {
                    walletCredit.setText(newCredit + "");
                    walletCurrency.setText(wallet.getCurrency() + "");
                    walletCredit.setTextColor(getResources().getColor(R.color.teal));
                } else {
                    walletCredit.setText(newCredit + "");
                    walletCurrency.setText(wallet.getCurrency() + "");
                }
            }

            PaymentDetails paymentDetails = gson.fromJson(tinydb.getString("card_details"), PaymentDetails.class);
            if (paymentDetails != null && !paymentDetails.getLast4().equals("")) {
                setCardTypeImage(paymentDetails.getPaymentMethod());
                String expYear = paymentDetails.getExpiryYear().substring(2);
                cardDetails.setText("ending with " + paymentDetails.getLast4() + " Expiry on " + paymentDetails.getExpiryMonth() + "/" + expYear);
                secondLayout.setVisibility(View.GONE);
                thirdLayout.setVisibility(View.VISIBLE);
            } else {
                secondLayout.setVisibility(View.VISIBLE);
                thirdLayout.setVisibility(View.GONE);
            }
            // Progress is hidden only after the views are filled, and then the connection error
            // dialog is shown.
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Builds a confirmation dialog from remove_card_dialog with texts from env. No only dismisses
     * it; Yes dismisses it and then deletes the card if the device is online.
     */
    public void showRemoveCardDialog() {
        final AlertDialog simpleDialog = new AlertDialog.Builder(getContext()).create();
        View v = getActivity().getLayoutInflater().inflate(R.layout.remove_card_dialog, null);
        FontManager.setContainerTypeface(v, font);

        ((TextView) v.findViewById(R.id.title)).setText(env.appWalletRemoveCardTitle);

        ((TextView) v.findViewById(R.id.msgTxt)).setText(env.appWalletRemoveCardMessage);

        TextView btnNo = ((TextView) v.findViewById(R.id.btnNo));
        btnNo.setText(env.appEditProfileRemovePictureAlertCancel);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                simpleDialog.dismiss();

            }
        });

        TextView btnYes = ((TextView) v.findViewById(R.id.btnYes));
        btnYes.setText(env.appEditProfileRemovePictureAlertOk);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the network check, so it closes whether or not
                // the delete is attempted.
                simpleDialog.dismiss();

                // Progress is shown only when a request is actually sent, and deleteCreditCard
                // hides it on every outcome.
                if (NetworkConnection.isOnline(getContext())) {
                    showProgress();
                    deleteCreditCard();
                } else {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                }

            }
        });


        simpleDialog.setView(v);
        // Replaces the default dialog background with a transparent one inset by 80 pixels on
        // every side, so only the inflated layout is visible, with a margin around it.
        simpleDialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 80));
        // The animation style is set on the window attributes before show, so it applies when the
        // dialog opens.
        simpleDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        simpleDialog.show();

    }
}
