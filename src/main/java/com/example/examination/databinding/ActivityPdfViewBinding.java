/*
 * Gives typed access to the PDFView in the activity_pdf_view layout. It creates the binding either
 * by inflating the layout or by wrapping a view that already exists. Every factory passes
 * R.layout.activity_pdf_view to ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPdfViewBinding extends ViewDataBinding {

    @NonNull
    public final PDFView pdfView;

    /**
     * Takes one view argument, kept in the final pdfView field; the root view and the field count
     * go to ViewDataBinding.
     */
    protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PDFView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none has been registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is not null and attachToRoot is false, root only lends layout parameters and the
        // inflated tree stays detached.
        return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller has to place getRoot() into the view hierarchy.
        return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
    }

    public static ActivityPdfViewBinding bind(@NonNull View view) {
        // Builds a binding around an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_pdf_view for the cast and the layout id to agree.
        return (ActivityPdfViewBinding)bind(component, view, R.layout.activity_pdf_view);
    }
}
