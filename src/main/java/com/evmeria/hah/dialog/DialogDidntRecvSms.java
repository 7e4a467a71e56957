/*
 * Builds its content in the constructor. It reads Env, inflates the binding, sets it as content
 * and clears the container background. It then applies the fonts and replaces the texts with Env's
 * when Env is available.
 */
package com.evmeria.hah.dialog;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evmeria.hah.R;
import com.evmeria.hah.databinding.DialogBottomsheetDidntrecvsmsBinding;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;

/**
 * Bottom sheet telling the user what to do when the SMS code does not arrive, filled from the
 * Env "codeNotReceived" popup texts.
 */
public class DialogDidntRecvSms extends BottomSheetDialog {

    Env env;

    public DialogDidntRecvSms(Activity activity) {
        super(activity, R.style.BottomSheetDialogTheme2);
        // Read before setDialogView, which needs it; the null case is handled there.
        env = EnvUtil.getEnv(getContext());
        setDialogView();
    }

    private void setDialogView() {
        DialogBottomsheetDidntrecvsmsBinding binding = DialogBottomsheetDidntrecvsmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            // The sheet container behind the card is made transparent so the card's own shape
            // shows through.
            ((View) binding.getRoot().getParent()).setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // The whole container gets the regular face first. The title is set afterwards so its bold
        // face is not overwritten.
        FontManager.setContainerTypeface(binding.getRoot(), FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));
        binding.tvTitle.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));

        // Without Env the sheet keeps the layout's own texts.
        if (env != null) {
            // Each of the three texts is replaced together; a null Env leaves all of them as laid
            // out.
            binding.tvTitle.setText(env.appVerifyCodeNotReceived_PopupTitle);
            binding.tvLine1.setText(env.appVerifyCodeNotReceived_PopupDescOne);
            binding.tvLine2.setText(env.appVerifyCodeNotReceived_PopupDescTwo);
        }
    }
}
