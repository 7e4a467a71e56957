/*
 * Shows a one-button message dialog with an optional bold title; the message goes in the heading
 * text and the OK button only dismisses. The two constructors differ only in whether a title is
 * given, and onCreate decides the title's visibility from it.
 */
package com.evmeria.hah.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;

public class ErrorDialog extends AppCompatDialog {
    @BindView(R.id.error_dialog_title)
    TextView title;

    @BindView(R.id.error_dialog_heading)
    TextView heading;

    @BindView(R.id.error_dialog_button)
    Button okButton;
    String strTitle, message;
    Typeface vrFont;

    public ErrorDialog(Context context, int theme, String message) {
        super(context, theme);
        vrFont = FontManager.getTypeface(context, "fonts/AllianzNeo-Condensed.ttf");
        this.message = message;
        // A null title hides the title view in onCreate.
        strTitle = null;
    }

    public ErrorDialog(Context context, int theme, String headerTitle, String message) {
        super(context, theme);
        vrFont = FontManager.getTypeface(context, "fonts/AllianzNeo-Condensed.ttf");
        this.message = message;
        this.strTitle = headerTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_server_error);
        ButterKnife.bind(this);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // Wraps the transparent color in a drawable with no inset, so the window draws no
        // background of its own behind the layout.
        InsetDrawable inset = new InsetDrawable(back, 0);
        getWindow().setBackgroundDrawable(inset);
        title.setTypeface(FontManager.getTypeface(getContext(), "fonts/AllianzNeo-CondensedBold.ttf"));
        heading.setTypeface(vrFont);
        okButton.setTypeface(vrFont);

        heading.setText(message);
        Env env = EnvUtil.getInstance();
        // When the environment is not loaded, the button keeps its layout text.
        if (env != null)
            okButton.setText(env.appEditProfileOk);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Any non-null title, even an empty string, shows the title view; null hides it with GONE
        // so it takes no space.
        if (strTitle != null) {
            title.setVisibility(View.VISIBLE);
            title.setText("" + strTitle);
        } else {
            title.setVisibility(View.GONE);
            title.setText("");
        }
    }
}
