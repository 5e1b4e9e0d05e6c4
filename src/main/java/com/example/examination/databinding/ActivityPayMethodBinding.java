/*
 * Gives typed access to the thirteen views of the payment screen. ActivityPayMethodBindingImpl
 * passes them in once from its mapped bindings array. Instances come either from the inflate
 * overloads, which build R.layout.activity_pay_method, or from bind on an already inflated root.
 * The overloads without a component add DataBindingUtil's default one. The fields are public and
 * final, so callers work on the views directly but cannot replace them.
 */
package com.example.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * Holds the views of R.layout.activity_pay_method: the course card, the coupon row, the payment
 * method choice and the bottom bar with the amount and the pay button.
 */
public abstract class ActivityPayMethodBinding extends ViewDataBinding {

    /**
     * Slot 2 in the mapped bindings, inside the title bar at slot 1 by layout order.
     */
    @NonNull
    public final FrameLayout back;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llCoupon;

    /**
     * Slot 11, while rbWechat is slot 10. The constructor still takes rbAlipay first because the
     * parameters are sorted by name.
     */
    @NonNull
    public final RadioButton rbAlipay;

    @NonNull
    public final RadioButton rbWechat;

    /**
     * Slot 9, the group that precedes both radio buttons in the slot order.
     */
    @NonNull
    public final RadioGroup rgPayMethod;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvPay;

    /**
     * Slot 12. Do not confuse it with tvPrice at slot 6; both are TextViews, so a swap would not
     * fail any cast.
     */
    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvPrice;

    /**
     * Parameters are sorted by field name, so the subclass must pass each slot by name. Ten of the
     * thirteen are TextViews or RadioButtons, so passing the wrong slot among views of the same
     * type would compile and run but wire the wrong view.
     */
    protected ActivityPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout back, ImageView ivIcon, LinearLayout llCoupon, RadioButton rbAlipay,
        RadioButton rbWechat, RadioGroup rgPayMethod, RelativeLayout titleBar, TextView tvCoupon,
        TextView tvName, TextView tvPageTitle, TextView tvPay, TextView tvPayPrice,
        TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivIcon = ivIcon;
        this.llCoupon = llCoupon;
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.rgPayMethod = rgPayMethod;
        this.titleBar = titleBar;
        this.tvCoupon = tvCoupon;
        this.tvName = tvName;
        this.tvPageTitle = tvPageTitle;
        this.tvPay = tvPay;
        this.tvPayPrice = tvPayPrice;
        this.tvPrice = tvPrice;
    }

    /**
     * root supplies layout params for the inflated view. When attachToRoot is true, the view is
     * also added to root.
     */
    @NonNull
    public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the generated implementation, which is returned typed as this
        // abstract class.
        return ViewDataBinding.<ActivityPayMethodBinding>inflateInternal(inflater, R.layout.activity_pay_method, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false means no container layout params and no attachment.
        return ViewDataBinding.<ActivityPayMethodBinding>inflateInternal(inflater, R.layout.activity_pay_method, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_pay_method layout. The default component is used.
     */
    public static ActivityPayMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_pay_method, because the generic
        // bind resolves the class from that id.
        return (ActivityPayMethodBinding)bind(component, view, R.layout.activity_pay_method);
    }
}
