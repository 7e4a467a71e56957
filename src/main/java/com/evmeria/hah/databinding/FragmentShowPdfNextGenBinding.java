/*
 * Declares the data-binding holder for the fragment_show_pdf_next_gen layout, whose single field
 * is a PDFView from the barteksc pdfviewer library. The class is abstract: ViewDataBinding's
 * inflate and bind helpers create the concrete binding for the layout and fill the field through
 * the protected constructor. The overloads without a component pass DataBindingUtil's default
 * component; the deprecated ones take a component from the caller.
 */
package com.evmeria.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.evmeria.hah.R;

public abstract class FragmentShowPdfNextGenBinding extends ViewDataBinding {
  @NonNull
  public final PDFView idPDFView;

  protected FragmentShowPdfNextGenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull PDFView idPDFView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPDFView = idPDFView;
  }

  @NonNull
  public static FragmentShowPdfNextGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPdfNextGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its generated binding, with root and
    // attachToRoot used as in LayoutInflater.
    return ViewDataBinding.<FragmentShowPdfNextGenBinding>inflateInternal(inflater, R.layout.fragment_show_pdf_next_gen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowPdfNextGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPdfNextGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root in a container.
    return ViewDataBinding.<FragmentShowPdfNextGenBinding>inflateInternal(inflater, R.layout.fragment_show_pdf_next_gen, null, false, component);
  }

  @NonNull
  public static FragmentShowPdfNextGenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPdfNextGenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id on the view, which is then
    // cast to this type.
    return (FragmentShowPdfNextGenBinding)bind(component, view, R.layout.fragment_show_pdf_next_gen);
  }
}
