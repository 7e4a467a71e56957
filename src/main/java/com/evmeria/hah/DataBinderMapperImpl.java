/*
 * Turns a layout id into the binding object for that layout's inflated view. Only single-root
 * layouts are mapped; the tag, BR-id and merge-root lookups all report nothing.
 * collectDependencies adds the binding library's own adapters mapper, so a merged mapper that
 * lists this one also asks that one.
 */
package com.evmeria.hah;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmeria.hah.databinding.ActivityCallZoomBindingImpl;
import com.evmeria.hah.databinding.FragmentDeleteAccountBindingImpl;
import com.evmeria.hah.databinding.FragmentLinkPolicyBindingImpl;
import com.evmeria.hah.databinding.FragmentRegistrationOptionBindingImpl;
import com.evmeria.hah.databinding.FragmentShowPdfNextGenBindingImpl;
import com.evmeria.hah.databinding.FragmentZoomLinkCallBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their binding classes, as the data-binding compiler
 * would generate it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each listed layout builds its own binding class over the given view; the component is
        // passed straight through.
        if (layoutId == R.layout.activity_call_zoom) {
            return new ActivityCallZoomBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_delete_account) {
            return new FragmentDeleteAccountBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_link_policy) {
            return new FragmentLinkPolicyBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_registration_option) {
            return new FragmentRegistrationOptionBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_show_pdf_next_gen) {
            return new FragmentShowPdfNextGenBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_zoom_link_call) {
            return new FragmentZoomLinkCallBindingImpl(component, view);
        }
        // Any other layout id, including 0, gets null, which tells a merged mapper to try its next
        // mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the app's layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for no layout known for the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single dependency it holds.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
