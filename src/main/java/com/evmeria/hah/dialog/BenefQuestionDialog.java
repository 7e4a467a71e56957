/*
 * Shows one questionnaire question in a dialog that can't be cancelled, and hands the answer back
 * through an OnAnswerListener. onCreate reads the question's answer field and makes one input
 * visible: a gender radio group, a spinner of country names, years, months or days, or a text
 * field that opens a date picker for an expiry date. The Next button runs validate and then
 * getAnswer. Both methods pick their branch from whichever input is visible, so they must keep the
 * same order as onCreate. Skip appears only when the question allows it, and it reports a null
 * answer with the skipped flag set.
 */
package com.evmeria.hah.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evmeria.hah.R;
import com.evmeria.hah.interfaces.OnAnswerListener;
import com.evmeria.hah.objects.Country;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.objects.livedoc.Question;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BenefQuestionDialog extends AppCompatDialog {

    @BindView(R.id.tv_question_dialog_title)
    TextView tvTitle;
    @BindView(R.id.tv_question_dialog_desc)
    TextView tvDesc;
    @BindView(R.id.tv_question_dialog_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_question_dialog_sub_desc)
    TextView tvSubDesc;
    @BindView(R.id.btn_question_dialog_next)
    Button btnNext;
    @BindView(R.id.btn_question_dialog_skip)
    Button btnSkip;
    @BindView(R.id.til_question_dialog_text)
    TextInputLayout tilText;
    @BindView(R.id.rg_question_dialog_radio)
    RadioGroup rgRadio;
    @BindView(R.id.spinner_question_dialog_drop_down)
    Spinner dropdown;

    /**
     * Question being asked; its answer field chooses the input widget, and its skip flag controls
     * the Skip button.
     */
    private Question mQuestion;
    private OnAnswerListener mOnAnswerListener;
    /**
     * Spinner labels for the month-of-birth question; getAnswer returns the position plus one, so
     * this order fixes the month number that is submitted.
     */
    private static final String[] MONTHS = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Starts empty and is replaced only for the nationality question; getAnswer maps the chosen
     * description back to a country id through this list, so its contents and order must match the
     * spinner items.
     */
    private List<Country> mCountries = new ArrayList<>();

    public BenefQuestionDialog(Context context, Question question, OnAnswerListener onAnswerListener) {
        super(context);
        mQuestion = question;
        mOnAnswerListener = onAnswerListener;
        // Back presses and outside taps can't close the dialog, so it ends only through Skip or
        // through whatever the listener does after Next.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the window's default background so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.benef_question_dialog);

        // Binding must follow setContentView, since the annotated views are looked up in the
        // window's view tree.
        ButterKnife.bind(this);

        Typeface vrTypeface = FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf");
        Typeface heltvetiaTypeface = FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf");
        FontManager.setContainerTypeface(findViewById(R.id.ll_benef_question_dialog), vrTypeface);

        tvTitle.setTypeface(heltvetiaTypeface);
        tvSubTitle.setTypeface(heltvetiaTypeface);

        tvSubTitle.setText(mQuestion.getQuestionDescription());

        // When no environment texts are available, the title, descriptions and button labels keep
        // whatever the layout defines.
        Env env = EnvUtil.getInstance();
        if (env != null) {
            tvTitle.setText(env.appQuestionnairePopupTitle);
            tvDesc.setText(env.appQuestionnairePopupDesc);
            tvSubDesc.setText(env.appQuestionnairePopupSubDesc);
            btnNext.setText(env.appQuestionnairePopupNext);
            btnSkip.setText(env.appQuestionnairePopupSkip);
        }

        // Answer field names are compared ignoring case; any name not listed in these two branches
        // falls through to the text field.
        if (mQuestion.getAnswerField().equalsIgnoreCase("GENDERID")) {
            rgRadio.setVisibility(View.VISIBLE);
        } else if (mQuestion.getAnswerField().equalsIgnoreCase("NATIONALITYID") || mQuestion.getAnswerField().equalsIgnoreCase("YOB")
                || mQuestion.getAnswerField().equalsIgnoreCase("MOB") || mQuestion.getAnswerField().equalsIgnoreCase("DOB")) {

            dropdown.setVisibility(View.VISIBLE);

            String[] items = null;

            if (mQuestion.getAnswerField().equalsIgnoreCase("NATIONALITYID")) {
                String json = Utility.readJsonFromAsset(getContext(), "countries.json");

                // The anonymous TypeToken subclass keeps the generic type, so Gson builds a list
                // of Country objects rather than untyped maps.
                Type listType = new TypeToken<List<Country>>() {
                }.getType();
                mCountries = new Gson().fromJson(json, listType);

                // Spinner items are the country descriptions in list order, which getAnswer relies
                // on when it searches by text.
                int i = 0;
                items = new String[mCountries.size()];
                for (Country country : mCountries) {
                    items[i] = country.getCountryDescription();
                    i++;
                }
            } else if (mQuestion.getAnswerField().equalsIgnoreCase("YOB")) {
                // Builds 120 years counting down from the current one: with current year Y, index
                // 0 holds Y and index 119 holds Y minus 119, because the loop stops once i reaches
                // Y minus 120.
                items = new String[120];
                Calendar cal = Calendar.getInstance();
                int cYear = cal.get(Calendar.YEAR);
                for (int i = cYear, index = 0; i > cYear - 120; i--, index++) {
                    items[index] = String.valueOf(i);
                }
            } else if (mQuestion.getAnswerField().equalsIgnoreCase("MOB")) {
                items = MONTHS;
            } else if (mQuestion.getAnswerField().equalsIgnoreCase("DOB")) {
                // Days 1 to 31 sit at indexes 0 to 30; the label itself is submitted, so choosing
                // 15 submits "15".
                items = new String[31];
                for (int i = 0; i < 31; i++) {
                    items[i] = String.valueOf(i + 1);
                }
            }

            // Without an adapter the spinner has no selected item, so validate would reject every
            // Next press.
            if (items != null) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, items);
                dropdown.setAdapter(adapter);
            }
        } else {
            tilText.setVisibility(View.VISIBLE);
            // The raw answer field name serves as the hint.
            tilText.setHint(mQuestion.getAnswerField());

            if (mQuestion.getAnswerField().equalsIgnoreCase("EXPIRYDATE")) {
                // Turning off touch focus keeps the keyboard from opening, so a tap only fires the
                // click listener and the date comes from the picker.
                tilText.getEditText().setFocusableInTouchMode(false);
                tilText.getEditText().setOnClickListener(view -> {
                    showDatePicker();
                });
            }
        }

        // The dialog isn't dismissed here; it passes itself to the listener, which decides when to
        // close it.
        btnNext.setOnClickListener(view -> {
            if (validate()) {
                String answer = getAnswer();
                if (answer != null) {
                    mOnAnswerListener.onAnswer(mQuestion, answer, false, this);
                } else {
                    Toast.makeText(getContext(), "Cannot submit answer", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "Make selection", Toast.LENGTH_SHORT).show();
            }
        });

        // Only the exact string "1" enables skipping; otherwise the Skip button keeps its layout
        // visibility and gets no listener.
        if (mQuestion.getCanSkiped().equals("1")) {
            btnSkip.setVisibility(View.VISIBLE);
            btnSkip.setOnClickListener(view -> {
                // A skipped question is reported as a null answer with the skip flag true, and
                // then the dialog closes itself.
                mOnAnswerListener.onAnswer(mQuestion, null, true, this);
                dismiss();
            });
        }
    }

    /**
     * Checks the visible input in the same order onCreate chose it: the radio group needs a
     * checked button (an id of -1 means none), the spinner needs a selected item, and the text
     * field must not be empty.
     */
    private boolean validate() {
        if (rgRadio.getVisibility() == View.VISIBLE) {
            return !(rgRadio.getCheckedRadioButtonId() == -1);
        } else if (dropdown.getVisibility() == View.VISIBLE) {
            return !(dropdown.getSelectedItem() == null);
        } else {
            return !(tilText.getEditText().getText().length() <= 0);
        }
    }

    /**
     * Turns the visible input into the submitted string; a null result means the value couldn't be
     * mapped, and the Next handler then shows an error toast.
     */
    private String getAnswer() {
        if (rgRadio.getVisibility() == View.VISIBLE) {
            // Male gives "1" and any other checked button gives "2"; validate has already made
            // sure that one is checked.
            if (rgRadio.getCheckedRadioButtonId() == R.id.rb_question_dialog_male) {
                return String.valueOf(1);
            } else {
                return String.valueOf(2);
            }
        } else if (dropdown.getVisibility() == View.VISIBLE) {
            if (mQuestion.getAnswerField().equalsIgnoreCase("NATIONALITYID")) {
                // Matches the selected label against the country descriptions, ignoring case, and
                // returns the first match's id; if nothing matches, the method falls through to
                // return null.
                for (Country country : mCountries) {
                    if (country.getCountryDescription().equalsIgnoreCase(dropdown.getSelectedItem().toString())) {
                        return String.valueOf(country.getCountryid());
                    }
                }
                return null;
            } else if (mQuestion.getAnswerField().equalsIgnoreCase("MOB")) {
                // Months are sent as numbers: March sits at position 2 and is sent as "3".
                return String.valueOf(dropdown.getSelectedItemPosition() + 1);
            } else {
                // The year and day spinners submit the label text as it is.
                return dropdown.getSelectedItem().toString();
            }
        } else {
            return tilText.getEditText().getText().toString();
        }
    }

    /**
     * Fills the expiry field with the picked date: the picker's year, month and day are copied
     * into a Calendar and formatted by DateUtils, replacing any earlier text.
     */
    private void showDatePicker() {
        DateUtils.showDatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String myFormat = DateUtils.getFormatedDate(cal);
            tilText.getEditText().setText(myFormat);
        });
    }
}
