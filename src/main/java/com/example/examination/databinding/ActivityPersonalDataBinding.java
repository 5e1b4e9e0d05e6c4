/*
 * Exposes typed references to the views of the activity_personal_data layout: a CircleImageView,
 * two EditTexts, a RadioGroup with the RadioButtons man and woman, a TextView and a save Button. A
 * concrete subclass hands the views to the protected constructor, which stores each one once. The
 * static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_personal_data, and they use DataBindingUtil's default component when none is
 * given.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;
import com.example.examination.widget.CircleImageView;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNick;

    @NonNull
    public final CircleImageView ivHead;

    /**
     * Kept as its own field beside rgSex, so a caller can check or query this button directly
     * instead of going through the group.
     */
    @NonNull
    public final RadioButton man;

    @NonNull
    public final RadioGroup rgSex;

    @NonNull
    public final TextView tvDateOfBirth;

    @NonNull
    public final RadioButton woman;

    /**
     * The parameters follow the alphabetical order of the field names, not the order of the views
     * on screen. A subclass must pass each view in exactly this order, or the fields receive the
     * wrong views.
     */
    protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, EditText etName, EditText etNick, CircleImageView ivHead, RadioButton man,
        RadioGroup rgSex, TextView tvDateOfBirth, RadioButton woman) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etName = etName;
        this.etNick = etNick;
        this.ivHead = ivHead;
        this.man = man;
        this.rgSex = rgSex;
        this.tvDateOfBirth = tvDateOfBirth;
        this.woman = woman;
    }

    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot set to true, the inflated tree becomes a child of root. Otherwise
        // root, if present, only supplies layout parameters.
        return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the new view tree is not attached anywhere.
        return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
    }

    public static ActivityPersonalDataBinding bind(@NonNull View view) {
        // Use this when the layout is already inflated; the method only builds the binding around
        // the given view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build; the cast only holds for a
        // view from activity_personal_data.
        return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
    }
}
