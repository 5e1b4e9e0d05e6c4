/*
 * Gives typed, non-null access to the six id'd views of R.layout.activity_forget_password: two
 * Buttons and four EditTexts. Instances come from the inflate overloads or from bind on an
 * existing root. Each path calls ViewDataBinding with this layout id and finishes in the protected
 * constructor, which sets every final field once, so the binding keeps the views of the tree it
 * was built from.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the id'd views of R.layout.activity_forget_password. Every field is non-null, so the
 * layout must keep all 6 ids.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnSendCode;

    @NonNull
    public final EditText etCode;

    /**
     * etPassword and etRePassword are separate EditTexts; nothing here links their contents.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etRePassword;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, Button btnSendCode, EditText etCode, EditText etPassword, EditText etPhone,
        EditText etRePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnSendCode = btnSendCode;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etRePassword = etRePassword;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component; the tree is attached to root only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; the layout id alone selects R.layout.activity_forget_password.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless, unattached inflation through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false matches the four-argument overload with those arguments.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_forget_password layout. The default component
     * is used.
     */
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the library returns the binding made for
        // R.layout.activity_forget_password.
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
