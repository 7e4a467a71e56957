/*
 * Looks up the three views of BookTypeAppointmentFragment by id when constructed and nulls them on
 * unbind. Each id must exist in the source view with the stated type, or the lookup throws.
 * Calling unbind a second time on the same binding throws instead of clearing again.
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

public class BookTypeAppointmentFragment_ViewBinding implements Unbinder {
    private BookTypeAppointmentFragment target;

    @UiThread
    public BookTypeAppointmentFragment_ViewBinding(BookTypeAppointmentFragment target, View source) {
        this.target = target;

        target.btn_book_appointment_with_dr = Utils.findRequiredViewAsType(source, R.id.btn_book_appointment_with_dr, "field 'btn_book_appointment_with_dr'", Button.class);
        target.btn_book_appointment_without_dr = Utils.findRequiredViewAsType(source, R.id.btn_book_appointment_without_dr, "field 'btn_book_appointment_without_dr'", Button.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BookTypeAppointmentFragment target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_book_appointment_with_dr = null;
        target.btn_book_appointment_without_dr = null;
        target.title = null;
    }
}
