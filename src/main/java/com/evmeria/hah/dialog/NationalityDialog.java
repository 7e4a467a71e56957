/*
 * Shows a cancelable dialog that lists nationalities and returns the chosen name to a callback
 * supplied by the caller. The constructor loads the CountryCode entries once from
 * Vals.jsonFileToObject. onCreate inflates the layout, binds the views through the generated
 * NationalityDialog_ViewBinding and attaches a NationalityAdapter to the list. Tapping a row
 * closes the dialog and passes that entry's name to TextParcel.onParcel. The caller's Typeface
 * styles the rows, and the header gets a separate font asset.
 */
package com.evmeria.hah.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.adapters.NationalityAdapter;
import com.evmeria.hah.interfaces.TextParcel;
import com.evmeria.hah.objects.CountryCode;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.Vals;

import java.util.ArrayList;

/**
 * Pass a non-null TextParcel, because the click handler calls it on every selection without a null
 * check.
 */
public class NationalityDialog extends AppCompatDialog {


    /**
     * ButterKnife fills this from R.id.allergies_list in the country_code_dialog layout when
     * onCreate runs, and unbind clears it again.
     */
    @BindView(R.id.allergies_list)
    ListView historyList;

    /**
     * The header's text comes from Env when EnvUtil returns one; otherwise it keeps the text set
     * in the layout.
     */
    @BindView(R.id.tv_header)
    TextView header;


    /**
     * This receives the selected entry's name once per row tap, after dismiss has already been
     * called.
     */
    TextParcel textParcel;

    /**
     * The adapter is handed this same list, so a row position from the click listener works
     * directly as an index into it.
     */
    private ArrayList<CountryCode> nationalities;

    String jsonNationalities = "[\n" +
            "   \"Afghan\",\n" +
            "   \"Albanian\",\n" +
            "   \"Algerian\",\n" +
            "   \"American\",\n" +
            "   \"Andorran\",\n" +
            "   \"Angolan\",\n" +
            "   \"Antiguans\",\n" +
            "   \"Argentinean\",\n" +
            "   \"Armenian\",\n" +
            "   \"Australian\",\n" +
            "   \"Austrian\",\n" +
            "   \"Azerbaijani\",\n" +
            "   \"Bahamian\",\n" +
            "   \"Bahraini\",\n" +
            "   \"Bangladeshi\",\n" +
            "   \"Barbadian\",\n" +
            "   \"Barbudans\",\n" +
            "   \"Batswana\",\n" +
            "   \"Belarusian\",\n" +
            "   \"Belgian\",\n" +
            "   \"Belizean\",\n" +
            "   \"Beninese\",\n" +
            "   \"Bhutanese\",\n" +
            "   \"Bolivian\",\n" +
            "   \"Bosnian\",\n" +
            "   \"Brazilian\",\n" +
            "   \"British\",\n" +
            "   \"Bruneian\",\n" +
            "   \"Bulgarian\",\n" +
            "   \"Burkinabe\",\n" +
            "   \"Burmese\",\n" +
            "   \"Burundian\",\n" +
            "   \"Cambodian\",\n" +
            "   \"Cameroonian\",\n" +
            "   \"Canadian\",\n" +
            "   \"Cape Verdean\",\n" +
            "   \"Central African\",\n" +
            "   \"Chadian\",\n" +
            "   \"Chilean\",\n" +
            "   \"Chinese\",\n" +
            "   \"Colombian\",\n" +
            "   \"Comoran\",\n" +
            "   \"Congolese\",\n" +
            "   \"Costa Rican\",\n" +
            "   \"Croatian\",\n" +
            "   \"Cuban\",\n" +
            "   \"Cypriot\",\n" +
            "   \"Czech\",\n" +
            "   \"Danish\",\n" +
            "   \"Djibouti\",\n" +
            "   \"Dominican\",\n" +
            "   \"Dutch\",\n" +
            "   \"East Timorese\",\n" +
            "   \"Ecuadorean\",\n" +
            "   \"Egyptian\",\n" +
            "   \"Emirian\",\n" +
            "   \"Equatorial Guinean\",\n" +
            "   \"Eritrean\",\n" +
            "   \"Estonian\",\n" +
            "   \"Ethiopian\",\n" +
            "   \"Fijian\",\n" +
            "   \"Filipino\",\n" +
            "   \"Finnish\",\n" +
            "   \"French\",\n" +
            "   \"Gabonese\",\n" +
            "   \"Gambian\",\n" +
            "   \"Georgian\",\n" +
            "   \"German\",\n" +
            "   \"Ghanaian\",\n" +
            "   \"Greek\",\n" +
            "   \"Grenadian\",\n" +
            "   \"Guatemalan\",\n" +
            "   \"Guinea-Bissauan\",\n" +
            "   \"Guinean\",\n" +
            "   \"Guyanese\",\n" +
            "   \"Haitian\",\n" +
            "   \"Herzegovinian\",\n" +
            "   \"Honduran\",\n" +
            "   \"Hungarian\",\n" +
            "   \"I-Kiribati\",\n" +
            "   \"Icelander\",\n" +
            "   \"Indian\",\n" +
            "   \"Indonesian\",\n" +
            "   \"Iranian\",\n" +
            "   \"Iraqi\",\n" +
            "   \"Irish\",\n" +
            "   \"Israeli\",\n" +
            "   \"Italian\",\n" +
            "   \"Ivorian\",\n" +
            "   \"Jamaican\",\n" +
            "   \"Japanese\",\n" +
            "   \"Jordanian\",\n" +
            "   \"Kazakhstani\",\n" +
            "   \"Kenyan\",\n" +
            "   \"Kittian and Nevisian\",\n" +
            "   \"Kuwaiti\",\n" +
            "   \"Kyrgyz\",\n" +
            "   \"Laotian\",\n" +
            "   \"Latvian\",\n" +
            "   \"Lebanese\",\n" +
            "   \"Liberian\",\n" +
            "   \"Libyan\",\n" +
            "   \"Liechtensteiner\",\n" +
            "   \"Lithuanian\",\n" +
            "   \"Luxembourger\",\n" +
            "   \"Macedonian\",\n" +
            "   \"Malagasy\",\n" +
            "   \"Malawian\",\n" +
            "   \"Malaysian\",\n" +
            "   \"Maldivan\",\n" +
            "   \"Malian\",\n" +
            "   \"Maltese\",\n" +
            "   \"Marshallese\",\n" +
            "   \"Mauritanian\",\n" +
            "   \"Mauritian\",\n" +
            "   \"Mexican\",\n" +
            "   \"Micronesian\",\n" +
            "   \"Moldovan\",\n" +
            "   \"Monacan\",\n" +
            "   \"Mongolian\",\n" +
            "   \"Moroccan\",\n" +
            "   \"Mosotho\",\n" +
            "   \"Motswana\",\n" +
            "   \"Mozambican\",\n" +
            "   \"Namibian\",\n" +
            "   \"Nauruan\",\n" +
            "   \"Nepalese\",\n" +
            "   \"New Zealander\",\n" +
            "   \"Nicaraguan\",\n" +
            "   \"Nigerian\",\n" +
            "   \"Nigerien\",\n" +
            "   \"North Korean\",\n" +
            "   \"Northern Irish\",\n" +
            "   \"Norwegian\",\n" +
            "   \"Omani\",\n" +
            "   \"Pakistani\",\n" +
            "   \"Palauan\",\n" +
            "   \"Panamanian\",\n" +
            "   \"Papua New Guinean\",\n" +
            "   \"Paraguayan\",\n" +
            "   \"Peruvian\",\n" +
            "   \"Polish\",\n" +
            "   \"Portuguese\",\n" +
            "   \"Qatari\",\n" +
            "   \"Romanian\",\n" +
            "   \"Russian\",\n" +
            "   \"Rwandan\",\n" +
            "   \"Saint Lucian\",\n" +
            "   \"Salvadoran\",\n" +
            "   \"Samoan\",\n" +
            "   \"San Marinese\",\n" +
            "   \"Sao Tomean\",\n" +
            "   \"Saudi\",\n" +
            "   \"Scottish\",\n" +
            "   \"Senegalese\",\n" +
            "   \"Serbian\",\n" +
            "   \"Seychellois\",\n" +
            "   \"Sierra Leonean\",\n" +
            "   \"Singaporean\",\n" +
            "   \"Slovakian\",\n" +
            "   \"Slovenian\",\n" +
            "   \"Solomon Islander\",\n" +
            "   \"Somali\",\n" +
            "   \"South African\",\n" +
            "   \"South Korean\",\n" +
            "   \"Spanish\",\n" +
            "   \"Sri Lankan\",\n" +
            "   \"Sudanese\",\n" +
            "   \"Surinamer\",\n" +
            "   \"Swazi\",\n" +
            "   \"Swedish\",\n" +
            "   \"Swiss\",\n" +
            "   \"Syrian\",\n" +
            "   \"Taiwanese\",\n" +
            "   \"Tajik\",\n" +
            "   \"Tanzanian\",\n" +
            "   \"Thai\",\n" +
            "   \"Togolese\",\n" +
            "   \"Tongan\",\n" +
            "   \"Trinidadian or Tobagonian\",\n" +
            "   \"Tunisian\",\n" +
            "   \"Turkish\",\n" +
            "   \"Tuvaluan\",\n" +
            "   \"Ugandan\",\n" +
            "   \"Ukrainian\",\n" +
            "   \"United Arab Emirates\",\n" +
            "   \"United Kingdom\",\n" +
            "   \"USA\",\n" +
            "   \"Uruguayan\",\n" +
            "   \"Uzbekistani\",\n" +
            "   \"Venezuelan\",\n" +
            "   \"Vietnamese\",\n" +
            "   \"Welsh\",\n" +
            "   \"Yemenite\",\n" +
            "   \"Zambian\",\n" +
            "   \"Zimbabwean\"\n" +
            "]";

    /**
     * This Typeface is passed through to NationalityAdapter for the rows and is never applied to
     * the header.
     */
    private Typeface tf;

    /**
     * Loading the list here means each dialog instance reads it once, before onCreate needs it.
     * themeResId is forwarded to AppCompatDialog unchanged.
     */
    public NationalityDialog(@NonNull Context context, int themeResId, TextParcel textParcel, Typeface tf) {
        super(context, themeResId);
        this.textParcel = textParcel;
        this.tf = tf;

        nationalities = Vals.jsonFileToObject(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background means only the layout's own background is drawn, not the
        // theme's default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A back press closes the dialog without a selection, so textParcel is never called in
        // that case.
        setCancelable(true);
        setContentView(R.layout.country_code_dialog);
        // This must come after setContentView. The binding searches the window's decor view, and
        // findRequiredViewAsType throws if the list or header cannot be found there.
        ButterKnife.bind(NationalityDialog.this);

        // The header font is loaded by asset path through FontManager, separately from the tf
        // supplied by the caller.
        header.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));

        // EnvUtil may return null, so the placeholder text is applied only when an Env is
        // available.
        Env env = EnvUtil.getInstance();
        if (env != null)
            header.setText(env.appSlcProfileNationalityPlaceholder);

        // The adapter gets the same nationalities list the click handler indexes into, which keeps
        // rows and positions in step.
        historyList.setAdapter(new NationalityAdapter(getContext(), tf, nationalities));

        historyList.setOnItemClickListener((parent, view, position, id) -> {
            // dismiss runs before the callback, so the dialog is already closing when textParcel
            // handles the name.
            dismiss();
            textParcel.onParcel(nationalities.get(position).getName());
        });
    }
}
