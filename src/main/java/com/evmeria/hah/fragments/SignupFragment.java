/*
 * Runs sign-up by matching the typed name, card or ID number and year of birth to a server
 * beneficiary record, then chains asynchronous requests: findBeneficiary, benefitPolicy, checkCard
 * and eligibilityCheck, ending in LinkEmailFragment. When a response holds several candidates plus
 * questions, questionnaire and showQuestion ask questions in dialogs and narrow the candidates
 * before the chain resumes. The candidate lists, questions, payers and the secondSetOfQuestions
 * flag are fields shared between callbacks and dialogs, and each new multi-match response
 * overwrites them. Every request shows the progress indicator; it is hidden on each final outcome,
 * and the next step in the chain shows it again.
 */
package com.evmeria.hah.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.evmeria.hah.R;
import com.evmeria.hah.VariantSpecificSettings;
import com.evmeria.hah.activities.LoginActivity;
import com.evmeria.hah.dialog.BenefQuestionDialog;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.livedoc.Beneficiary;
import com.evmeria.hah.objects.livedoc.BenefitPolicyResponse;
import com.evmeria.hah.objects.livedoc.EligibilityCheckRequest;
import com.evmeria.hah.objects.livedoc.EligibilityCheckResponse;
import com.evmeria.hah.objects.livedoc.FindBeneficiaryRequest;
import com.evmeria.hah.objects.livedoc.FindBeneficiaryResponse;
import com.evmeria.hah.objects.livedoc.GenericResponse;
import com.evmeria.hah.objects.livedoc.Payer;
import com.evmeria.hah.objects.livedoc.Question;
import com.evmeria.hah.promo_code.PromoCodeFragment_Promo;
import com.evmeria.hah.promo_code.TermsConditionsActivity_Promo;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupFragment extends CoreFragment {

    @BindView(R.id.tv_signup_title)
    TextView tvTitle;
    @BindView(R.id.tv_signup_desc)
    TextView tvDesc;
    @BindView(R.id.til_signup_name)
    TextInputLayout tilName;
    @BindView(R.id.til_signup_eid_or_insurance)
    TextInputLayout tilEidOrInsurance;
    @BindView(R.id.til_signup_yob)
    TextInputLayout tilYearOfBirth;
    @BindView(R.id.btn_signup_next)
    Button btnNext;
    @BindView(R.id.tv_register_promo_code)
    TextView tv_register_promocode;
    @BindView(R.id.ll1)
    LinearLayout ll1;

    @BindView(R.id.cb_signup_confirm)
    CheckBox cbConfirm;

    @BindView(R.id.cb_signup_confirm_txt)
    TextView cbConfirmTxt;

    /**
     * Full candidate list from the latest multi-match response; questionnaire falls back to it
     * when questions cannot narrow the copy below to one.
     */
    private List<Beneficiary> mBeneficiaries;
    /**
     * Working copy of mBeneficiaries that showQuestion shrinks as answers rule candidates out; it
     * is rebuilt from mBeneficiaries on each response, so removals never touch the full list.
     */
    private ArrayList<Beneficiary> mBeneficiariesClone;
    /**
     * Questions from the latest multi-match response, after filterQuestions; their answered and
     * skipped flags tell questionnaire which one to show next.
     */
    private List<Question> mQuestions;
    /**
     * Filled only from the benefitPolicy response; getPayerIdByName searches it for PAYERID
     * answers.
     */
    private List<Payer> mPayers;
    /**
     * Set to true once benefitPolicy returns several candidates; it switches questionnaire's
     * outcomes from calling benefitPolicy to calling checkCard or showing the error dialog.
     * Nothing in this class sets it back to false.
     */
    private boolean secondSetOfQuestions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup, container, false);
        ButterKnife.bind(this, view);
        FontManager.setContainerTypeface(view, font);

        // Nothing in this class makes this layout visible again.
        ll1.setVisibility(View.GONE);

        // All visible texts are looked up by key in env.appViewSignup, so wording changes are made
        // there, not in the layout.
        changeTitle(env.appViewSignup.get("app.signup.title").getAsString());
        tvTitle.setText(env.appViewSignup.get("app.signup.title.desc").getAsString());
        tvDesc.setText(env.appViewSignup.get("app.signup.info.desc").getAsString());
        tilName.setHint(env.appViewSignup.get("app.signup.name.placeholder").getAsString());
        tilEidOrInsurance.setHint(env.appViewSignup.get("app.signup.insurance.placeholder").getAsString());
        tilYearOfBirth.setHint(env.appViewSignup.get("app.signup.yearOfBirth.placeholder").getAsString());
        btnNext.setText(env.appViewSignup.get("app.signup.next.button").getAsString());

        tv_register_promocode.setText(env.signUpPromoCode.getTitleRegisterPromoCode());

        tvTitle.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        tv_register_promocode.setTypeface(font);

        // The agreement text must split into at least four parts. With fewer, the index access
        // throws, the catch below only logs it, and the checkbox label keeps its layout text. Any
        // parts after the fourth are dropped.
        try {
            // Agreement text parts: [0] plain, [1] terms link, [2] plain, [3] privacy policy link
            String[] stringArray = env.appViewSignup.get("app.signup.agreement").getAsString().split("<format>");
            int termsStart = stringArray[0].length(), lengthA = stringArray[1].length(), lengthTotal = stringArray[0].length() + stringArray[1].length() + stringArray[2].length() + stringArray[3].length();
            String fullString = stringArray[0] + stringArray[1] + stringArray[2] + stringArray[3];
            // Continuing the example: termsEnd is 14, privacyPolicyStart is 19 and
            // privacyPolicyEnd is 26. The privacy link therefore always runs to the end of the
            // joined text.
            int termsEnd = termsStart + lengthA, privacyPolicyStart = termsEnd + stringArray[2].length(), privacyPolicyEnd = lengthTotal;
            SpannableString spannableString = new SpannableString(fullString);

            // Draws the terms part in teal and opens the terms page when tapped.
            ClickableSpan clickableSpanTerms = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    openTermsAndConditions();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.teal));;
                }
            };

            ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    openPrivacyPolicy();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.teal));;
                }
            };

            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at a span's edges does not become part
            // of the link.
            spannableString.setSpan(clickableSpanTerms, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpanPrivacy, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            cbConfirmTxt.setText(spannableString, TextView.BufferType.SPANNABLE);
            // The spans only get taps when LinkMovementMethod is set; without it they would be
            // drawn but not clickable.
            cbConfirmTxt.setMovementMethod(LinkMovementMethod.getInstance());
        }catch (Exception e){
            e.printStackTrace();
        }

        tv_register_promocode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the promo code screen with from_register_user set to true.
                PromoCodeFragment_Promo promoCodeFragment_promo = new PromoCodeFragment_Promo();
                Bundle bundle = new Bundle();
                bundle.putBoolean("from_register_user", true);
                promoCodeFragment_promo.setArguments(bundle);
                replaceFragment(promoCodeFragment_promo, true, false);
            }
        });

        // Tapping the label goes through performClick, so it fires the checkbox's change listener
        // just as a direct tap would.
        cbConfirmTxt.setOnClickListener(v -> cbConfirm.performClick());

        // Next is enabled only while the confirmation box is ticked.
        cbConfirm.setOnCheckedChangeListener((v, isChecked) ->{
            if (isChecked){
                btnNext.setEnabled(true);
            }else {
                btnNext.setEnabled(false);
            }
        });

        // validate runs first, so no request is sent while any field shows an error. The domain
        // and app id are written before findBeneficiary starts the chain of requests.
        btnNext.setOnClickListener(v -> {
            if (validate()) {
                TinyDB.getInstance().putString("domain", "livedoc");
                TinyDB.getInstance().putInt("app_id", VariantSpecificSettings.APP_ID_LIVEDOC);
                findBeneficiary();
            }
        });
        return view;
    }

    /**
     * Sends the beneficiary's last card number for verification. On status 1 the progress stays
     * visible and eligibilityCheck continues. Status 0 shows the server's own message, and any
     * other status shows the generic error.
     */
    private void checkCard(Beneficiary beneficiary) {
        if (NetworkConnection.isOnline(getContext())) {
            showProgress();
            FindBeneficiaryRequest request = new FindBeneficiaryRequest();
            request.setCardNumber(beneficiary.getLastcardnumber());
            ServerRequests.getInstance(getContext()).checkCardNumber(request).enqueue(new Callback<GenericResponse>() {
                @Override
                public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus() == 1) {
                            eligibilityCheck(beneficiary);
                        } else if (response.body().getStatus() == 0) {
                            hideProgress();
                            Vals.serverErrorDialog(getContext(), response.body().getMessage());
                        } else {
                            hideProgress();
                            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                        }
                    } else {
                        hideProgress();
                        try {
                            JSONObject obj = new JSONObject(response.errorBody().string());
                            if (obj.has("Message")) {
                                Vals.serverErrorDialog(getContext(), obj.getString("Message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GenericResponse> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        }
        else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
        }
    }

    /**
     * Sends the three typed values as entered. Only status 1 with exactly one match goes straight
     * on to benefitPolicy, with a one-element list.
     */
    private void findBeneficiary() {
        if (NetworkConnection.isOnline(getContext())) {
            showProgress();
            FindBeneficiaryRequest request = new FindBeneficiaryRequest();
            request.setName(tilName.getEditText().getText().toString());
            request.setCardNumber(tilEidOrInsurance.getEditText().getText().toString());
            request.setYob(tilYearOfBirth.getEditText().getText().toString());
            ServerRequests.getInstance(getContext()).findBeneficiary(request).enqueue(new Callback<FindBeneficiaryResponse>() {
                @Override
                public void onResponse(Call<FindBeneficiaryResponse> call, Response<FindBeneficiaryResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus() == 1 && response.body().getBeneficiaryInfo() != null && response.body().getBeneficiaryInfo().size() == 1) {
                            benefitPolicy(response.body().getBeneficiaryInfo());
                        } else if (response.body().getBeneficiaryInfo() != null &&
                                (response.body().getBeneficiaryInfo().size() > 1 && response.body().getQuestions() != null && !response.body().getQuestions().isEmpty())) {
                            mBeneficiaries = response.body().getBeneficiaryInfo();
                            mBeneficiariesClone = new ArrayList<>(mBeneficiaries);
                            mQuestions = response.body().getQuestions();
                            filterQuestions();
                            questionnaire();
                        } else if (response.body().getStatus() == 0) {
                            hideProgress();
                            Vals.serverErrorDialog(getContext(), response.body().getMessage());
                        } else {
                            hideProgress();
                            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                        }
                    } else {
                        hideProgress();
                        try {
                            JSONObject obj = new JSONObject(response.errorBody().string());
                            if (obj.has("Message")) {
                                Vals.serverErrorDialog(getContext(), obj.getString("Message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                        }
                    }
                }

                @Override
                public void onFailure(Call<FindBeneficiaryResponse> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
        }
    }

    /**
     * Called with the single match from findBeneficiary, or from questionnaire with either the
     * narrowed copy or the full list. Progress is hidden as soon as any response arrives;
     * checkCard shows it again.
     */
    private void benefitPolicy(List<Beneficiary> beneficiaries) {
        showProgress();
        ServerRequests.getInstance(getContext()).benefitPolicy(beneficiaries).enqueue(new Callback<BenefitPolicyResponse>() {
            @Override
            public void onResponse(Call<BenefitPolicyResponse> call, Response<BenefitPolicyResponse> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 1 && response.body().getBeneficiaryInfo() != null && response.body().getBeneficiaryInfo().size() == 1) {
                        checkCard(response.body().getBeneficiaryInfo().get(0));
                    } else if (response.body().getBeneficiaryInfo() != null &&
                            (response.body().getBeneficiaryInfo().size() > 1 && response.body().getQuestions() != null && !response.body().getQuestions().isEmpty())) {
                        secondSetOfQuestions = true;
                        mBeneficiaries = response.body().getBeneficiaryInfo();
                        mBeneficiariesClone = new ArrayList<>(mBeneficiaries);
                        mQuestions = response.body().getQuestions();
                        mPayers = response.body().getPayers();
                        filterQuestions();
                        questionnaire();
                    } else if (response.body().getStatus() == 0) {
                        Vals.serverErrorDialog(getContext(), response.body().getMessage());
                    } else {
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        if (obj.has("Message")) {
                            Vals.serverErrorDialog(getContext(), obj.getString("Message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                    }
                }
            }

            @Override
            public void onFailure(Call<BenefitPolicyResponse> call, Throwable t) {
                hideProgress();
                Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
            }
        });
    }

    /**
     * Opens the static page screen with tag 1 only when cached static-pages JSON exists and parses
     * to an object. A null or empty cached string gives null from Gson and shows the connection
     * error. The parsed object is not used apart from that check.
     */
    public void openTermsAndConditions() {
        hideKeyboard();
        String staticPages = tinydb.getString(EnvUtil.getStaticPagesKey(tinydb));
        StaticPagesObject staticPagesObj = gson.fromJson(staticPages, StaticPagesObject.class);
        if (staticPagesObj != null) {
            Intent intent = new Intent(getContext(),TermsConditionsActivity_Promo.class);
            intent.putExtra("tag", 1);
            startActivity(intent);
        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Same check as openTermsAndConditions, but passes tag 2.
     */
    public void openPrivacyPolicy() {
        hideKeyboard();
        String staticPages = tinydb.getString(EnvUtil.getStaticPagesKey(tinydb));
        StaticPagesObject staticPagesObj = gson.fromJson(staticPages, StaticPagesObject.class);
        if (staticPagesObj != null) {
            Intent intent = new Intent(getContext(), TermsConditionsActivity_Promo.class);
            intent.putExtra("tag", 2);
            startActivity(intent);

        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Every field is checked on each call, so all errors appear together, and a field's error is
     * cleared once it passes. Returns true only if no field was flagged.
     */
    private boolean validate() {
        boolean check = false;
        if (tilName.getEditText().length() == 0) {
            tilName.setError(env.appViewSignup.get("app.signup.name.error").getAsString());
            check = true;
        } else {
            tilName.setError(null);
        }

        if (tilEidOrInsurance.getEditText().length() == 0) {
            tilEidOrInsurance.setError(env.appViewSignup.get("app.signup.insurance.error").getAsString());
            check = true;
        } else {
            tilEidOrInsurance.setError(null);
        }

        // Only the length of the year field is checked: "199" fails, "1990" passes, and "19901"
        // also passes. Empty and short values get the same message.
        if (tilYearOfBirth.getEditText().length() == 0) {
            tilYearOfBirth.setError(env.appViewSignup.get("app.signup.yearOfBirth.error").getAsString());
            check = true;
        } else if (tilYearOfBirth.getEditText().length() >= 4) {
            tilYearOfBirth.setError(null);
        } else {
            tilYearOfBirth.setError(env.appViewSignup.get("app.signup.yearOfBirth.error").getAsString());
            check = true;
        }
        return !check;
    }

    /**
     * Picks the next step from how many candidates remain and which round is running. In round
     * one, a single survivor is sent to benefitPolicy; in round two, it goes to checkCard.
     */
    private void questionnaire() {
        if (mBeneficiariesClone.size() == 1 && secondSetOfQuestions) {
            checkCard(mBeneficiariesClone.get(0));
        } else if (mBeneficiariesClone.size() == 1) {
            benefitPolicy(mBeneficiariesClone);
        } else if (mBeneficiariesClone.isEmpty() && !secondSetOfQuestions) {
            benefitPolicy(mBeneficiaries);
        } else if (!mBeneficiariesClone.isEmpty()) {
            // Questions are asked in list order: the first one neither answered nor skipped is
            // shown, and the return waits for its dialog callback, which calls questionnaire
            // again.
            for (Question question : mQuestions) {
                if (!question.isAnswered() && !question.isSkipped()) {
                    showQuestion(question);
                    return;
                }
            }
            // Every question has been answered or skipped and several candidates remain. Round one
            // sends the full mBeneficiaries, not the narrowed copy, while round two gives up.
            // Example: three candidates, one answer removes one, the other questions are skipped;
            // round one sends all three to benefitPolicy.
            if (!secondSetOfQuestions) {
                benefitPolicy(mBeneficiaries);
            } else {
                questionnaireErrorDialog();
            }
        } else {
            questionnaireErrorDialog();
        }
    }

    /**
     * The dialog text is fixed here, not taken from env. Dismissing it starts LoginActivity and
     * finishes the current activity, so the user starts again from login.
     */
    private void questionnaireErrorDialog() {
        AppCompatDialog dialog = Utility.getDialog(getActivity(), "Error", "Cannot find the beneficiary", null, null, null, dialog1 -> {
            startActivity(new Intent(getContext(), LoginActivity.class));
            getActivity().finish();
        });
        dialog.show();
    }

    /**
     * The callback stores the answer and sets exactly one of answered or skipped. Both paths call
     * questionnaire again, so the dialogs and questionnaire take turns until a final outcome is
     * reached.
     */
    private void showQuestion(Question question) {
        BenefQuestionDialog dialog = new BenefQuestionDialog(getContext(), question, (question1, answer, isSkipClicked, dialog1) -> {
            question1.setAnswer(answer);
            question1.setAnswered(!isSkipClicked);
            question1.setSkipped(isSkipClicked);
            if (!isSkipClicked) {
                boolean allCorrect = true;
                // Removal goes through the iterator, because removing from the list while
                // iterating over it with for-each would throw ConcurrentModificationException. A
                // candidate is removed when its value does not match, and also when the comparison
                // throws, for example on a null field.
                for (Iterator<Beneficiary> iterator = mBeneficiariesClone.iterator(); iterator.hasNext();) {
                    boolean isCorrect;
                    Beneficiary beneficiary = iterator.next();
                    try {
                        isCorrect = isCorrect(question1, beneficiary);
                    } catch (Exception e) {
                        e.printStackTrace();
                        iterator.remove();
                        continue;
                    }
                    if (!isCorrect) {
                        iterator.remove();
                    }
                }
                if (allCorrect) {
                    questionnaire();
                }
                dialog1.dismiss();
            } else {
                questionnaire();
            }
        });
        // The slide animation is set on the window's layout attributes before show, so it applies
        // to the dialog's entrance.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.DialogSlideAnimation;
        dialog.show();
    }

    /**
     * Returns, in original order, the candidates from mBeneficiaries that match every non-skipped
     * question. The labelled continue drops a candidate at its first mismatch and moves to the
     * next one.
     */
    private List<Beneficiary> filterBeneficiariesByAnswers() {
        List<Beneficiary> beneficiaries = new ArrayList<>();

        beneficiaryLoop:
        for (Beneficiary beneficiary : mBeneficiaries) {
            for (Question question : mQuestions) {
                if (!question.isSkipped()) {
                    if (question.getAnswerField().equals("FIRSTNAME") && !beneficiary.getFirstname().equalsIgnoreCase(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equals("MIDDLENAME") && !beneficiary.getMiddlename().equalsIgnoreCase(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equals("FAMILYNAME") && !beneficiary.getFamilyname().equalsIgnoreCase(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equals("DOB") && !beneficiary.getDayofbirth().equals(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equals("YOB") && !beneficiary.getYob().equals(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equals("MOB") && !beneficiary.getMonthofbirth().equals(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equalsIgnoreCase("NATIONALITYID") && !beneficiary.getNationality().equals(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equals("GENDERID") && !beneficiary.getGender().equals(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equals("PAYERID") && !getPayerIdByName(question.getAnswer()).equals(String.valueOf(beneficiary.getPayerid()))) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equals("EXPIRYDATE") && !beneficiary.getExpirydate().contains(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equalsIgnoreCase("PolicyHolder") && !beneficiary.getPolicyholder().equals(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equalsIgnoreCase("CategoryName") && !beneficiary.getCategoryname().equals(question.getAnswer())) {
                        continue beneficiaryLoop;
                    } else if (question.getAnswerField().equalsIgnoreCase("POLICYCLASS") && !beneficiary.getPolicyclass().equals(question.getAnswer())) {
                        continue beneficiaryLoop;
                    }
                }
            }
            beneficiaries.add(beneficiary);
        }

        return beneficiaries;
    }

    /**
     * Removes, in place, every question whose display flag is 0; the others keep their server
     * order. This runs before questionnaire, so hidden questions are never shown or counted.
     */
    private void filterQuestions() {
        for (Iterator<Question> iterator = mQuestions.iterator(); iterator.hasNext();) {
            Question question = iterator.next();
            if (question.getDisplayQuestion() == 0) {
                iterator.remove();
            }
        }
    }

    /**
     * The switch matches field names exactly by case, and an unknown field returns false, so
     * showQuestion removes that candidate. Names, policy holder, category and class are compared
     * ignoring case; birth parts, nationality and gender must match exactly.
     */
    private boolean isCorrect(Question question, Beneficiary beneficiary) throws Exception{
        // A null answer field makes the switch throw NullPointerException, and showQuestion
        // catches this by removing the candidate.
        switch (question.getAnswerField()) {
            case "FIRSTNAME":
                return question.getAnswer().equalsIgnoreCase(beneficiary.getFirstname());
            case "MIDDLENAME":
                return question.getAnswer().equalsIgnoreCase(beneficiary.getMiddlename());
            case "FAMILYNAME":
                return question.getAnswer().equalsIgnoreCase(beneficiary.getFamilyname());
            case "DOB":
                return question.getAnswer().equals(beneficiary.getDayofbirth());
            case "YOB":
                return question.getAnswer().equals(beneficiary.getYob());
            case "MOB":
                return question.getAnswer().equals(beneficiary.getMonthofbirth());
            case "NATIONALITYID":
                return question.getAnswer().equals(beneficiary.getNationality());
            case "GENDERID":
                return question.getAnswer().equals(beneficiary.getGender());
            case "PAYERID":
                return getPayerIdByName(question.getAnswer()).equals(String.valueOf(beneficiary.getPayerid()));
            // This is a substring test: a partial answer matches when it appears anywhere in the
            // stored expiry string.
            case "EXPIRYDATE":
                return beneficiary.getExpirydate().contains(question.getAnswer());
            case "PolicyHolder":
                return question.getAnswer().equalsIgnoreCase(beneficiary.getPolicyholder());
            case "CategoryName":
                return question.getAnswer().equalsIgnoreCase(beneficiary.getCategoryname());
            case "POLICYCLASS":
                return question.getAnswer().equalsIgnoreCase(beneficiary.getPolicyclass());
        }
        return false;
    }

    /**
     * The server id is parsed with Integer.valueOf, so a non-numeric value throws here before any
     * request is sent.
     */
    private void eligibilityCheck(Beneficiary beneficiary) {
        if (NetworkConnection.isOnline(getContext())) {
            showProgress();
            EligibilityCheckRequest request = new EligibilityCheckRequest();
            request.setCardNumber(beneficiary.getLastcardnumber());
            request.setServerId(Integer.valueOf(beneficiary.getServerid()));
            ServerRequests.getInstance(getContext()).eligibilityCheck(request).enqueue(new Callback<EligibilityCheckResponse>() {
                @Override
                public void onResponse(Call<EligibilityCheckResponse> call, Response<EligibilityCheckResponse> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        // The screen moves on only when status is 1 and the beneficiary is
                        // eligible. It logs the registration analytics event and hands the
                        // beneficiary to LinkEmailFragment as JSON. Status 1 without eligibility
                        // falls through to the generic error.
                        if (response.body().getStatus() == 1 && response.body().isEligible()) {
                            MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.RegistrationFirstScreen,null);
                            replaceFragment(LinkEmailFragment.getInstance(Utility.pojoToJson(beneficiary, gson), true), true, true);
                        } else if (response.body().getStatus() == 0) {
                            Vals.serverErrorDialog(getContext(), response.body().getMessage());
                        } else {
                            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                        }
                    } else {
                        try {
                            JSONObject obj = new JSONObject(response.errorBody().string());
                            if (obj.has("Message")) {
                                Vals.serverErrorDialog(getContext(), obj.getString("Message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                        }
                    }
                }

                @Override
                public void onFailure(Call<EligibilityCheckResponse> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        }
        else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
        }
    }

    /**
     * Looks up a payer by name, ignoring case; with duplicate names the first match wins. Returns
     * an empty string when no payer matches, and the caller compares that with the beneficiary's
     * payer id.
     */
    private String getPayerIdByName(String name) {
        for (Payer payer : mPayers) {
            if (payer.getPayername().equalsIgnoreCase(name)) {
                return payer.getPayerid();
            }
        }
        return "";
    }
}
