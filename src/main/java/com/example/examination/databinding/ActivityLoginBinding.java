/*
 * Gives the login screen's code one final field per id'd view: the phone and password inputs, the
 * login button, several text views and a centre View. It also offers static factories that inflate
 * R.layout.activity_login or bind an existing root. Each inflate overload reaches
 * ViewDataBinding.inflateInternal, and each bind overload reaches the inherited bind, with that
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and never
 * reassigned, so holders can keep the references for as long as the binding lives.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the id'd views of R.layout.activity_login. Every field is non-null, so the layout must
 * keep all 10 ids.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvPersonalAgreement;

    @NonNull
    public final TextView tvQqLogin;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvWechatLogin;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vCenter;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, EditText etPassword, EditText etPhone, TextView tvForgetPassword,
        TextView tvPersonalAgreement, TextView tvQqLogin, TextView tvRegister,
        TextView tvUserAgreement, TextView tvWechatLogin, View vCenter) {
        // The ten views arrive by position, and several share the TextView type, so a subclass
        // that swaps two of them still compiles but fills the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.tvForgetPassword = tvForgetPassword;
        this.tvPersonalAgreement = tvPersonalAgreement;
        this.tvQqLogin = tvQqLogin;
        this.tvRegister = tvRegister;
        this.tvUserAgreement = tvUserAgreement;
        this.tvWechatLogin = tvWechatLogin;
        this.vCenter = vCenter;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case attachToRoot has no effect and no parent layout
        // parameters are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_login layout. The default component
     * is used.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns ViewDataBinding, so the result is cast to this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
