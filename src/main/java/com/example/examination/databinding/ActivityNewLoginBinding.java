/*
 * Declares the typed view fields for the activity_new_login layout and the static entry points
 * that produce a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). ActivityNewLoginBindingImpl builds the view array and
 * feeds the constructor, which only stores each view in its final field.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the id'd views of R.layout.activity_new_login. Every field is non-null, so the layout must
 * keep all 17 ids.
 */
public abstract class ActivityNewLoginBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnCheck;

    @NonNull
    public final TextView btnForget;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final TextView btnQq;

    @NonNull
    public final TextView btnWx;

    @NonNull
    public final TextView btnXy;

    @NonNull
    public final TextView btnYs;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvRegister;

    /**
     * Declared as plain View, like tvSignUnderline, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View tvRegisterUnderline;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final View tvSignUnderline;

    @NonNull
    public final TextView tvSmsCode;

    @NonNull
    public final TextView tvTitle2;

    /**
     * The subclass passes the views in this parameter order, which is the alphabetical order of
     * the fields.
     */
    protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnCheck, TextView btnForget, Button btnLogin, TextView btnQq, TextView btnWx,
        TextView btnXy, TextView btnYs, EditText etAccount, EditText etPwd, ImageView imgLogo,
        ImageView ivCheck, TextView tvRegister, View tvRegisterUnderline, TextView tvSign,
        View tvSignUnderline, TextView tvSmsCode, TextView tvTitle2) {
        // The superclass is initialized first; _localFieldCount counts observed fields, and
        // ActivityNewLoginBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once in its final field; the fields cannot be reassigned later.
        this.btnCheck = btnCheck;
        this.btnForget = btnForget;
        this.btnLogin = btnLogin;
        this.btnQq = btnQq;
        this.btnWx = btnWx;
        this.btnXy = btnXy;
        this.btnYs = btnYs;
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.imgLogo = imgLogo;
        this.ivCheck = ivCheck;
        this.tvRegister = tvRegister;
        this.tvRegisterUnderline = tvRegisterUnderline;
        this.tvSign = tvSign;
        this.tvSignUnderline = tvSignUnderline;
        this.tvSmsCode = tvSmsCode;
        this.tvTitle2 = tvTitle2;
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the inflated view is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_new_login and returns its binding, typed by
        // the explicit type argument.
        return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the view unattached.
        return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_new_login layout. The default component
     * is used.
     */
    public static ActivityNewLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind returns the base type, so the result is cast; component may be
        // null.
        return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
    }
}
