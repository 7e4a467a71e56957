/*
 * Looks up the four views of BookManageAppointmentFragment by id when constructed and clears them
 * on unbind. Each id must be present in the source view with the stated type, or the lookup
 * throws. unbind may run only once per binding; afterwards the fragment's view fields are null.
 */
package com.evmeria.hah.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeria.hah.R;

public class BookManageAppointmentFragment_ViewBinding implements Unbinder {
    private BookManageAppointmentFragment target;

    @UiThread
    public BookManageAppointmentFragment_ViewBinding(BookManageAppointmentFragment target, View source) {
        this.target = target;

        target.btn_see_dr = Utils.findRequiredViewAsType(source, R.id.btn_see_dr, "field 'btn_see_dr'", Button.class);
        target.btn_book_appointment = Utils.findRequiredViewAsType(source, R.id.btn_book_appointment, "field 'btn_book_appointment'", Button.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BookManageAppointmentFragment target = this.target;
        // A second unbind fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_see_dr = null;
        target.btn_book_appointment = null;
        target.title = null;
        target.subtitle = null;
    }
}
