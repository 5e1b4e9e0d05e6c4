package com.example.examination.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.example.billing.BillingClient;
import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityPayMethodBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.AddOrderModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.JsonUtils;
import com.example.examination.utils.ToastUtils;

import java.text.DecimalFormat;

/**
 * Order confirmation and payment for a course (OrderExamID "0") or one lesson. It shows the order
 * the caller passes (OrderExamGroupID, OrderPrice, ExamName, ExamIcon, OrderExamID), lets the user
 * take a coupon from CouponListUseActivity and pick a payment method, records the order on the
 * server and pays that order (by the OrderCode it returns) through the billing service. It returns
 * RESULT_OK only when the payment is reported paid. It never marks a course as bought: the callers
 * re-read that from the server.
 */
public class PayMethodActivity extends BaseActivity {

    /**
     * Request code for CouponListUseActivity, which returns CouponID and CouponPrice.
     */
    private static final int REQUEST_COUPON = 100;

    private ActivityPayMethodBinding mBinding;
    private final DecimalFormat df = new DecimalFormat("0.##");
    private final AddOrderModel mOrder = new AddOrderModel();
    private String mExamName;
    private String mCouponPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_method);
        initBar();
        initData();
        initViews();
    }

    private void initBar() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleBar);
        mBinding.tvPageTitle.setText(R.string.pay_method_title);
    }

    private void initData() {
        mOrder.setOrderExamGroupID(getIntent().getStringExtra("OrderExamGroupID"));
        mOrder.setOrderExamID(getIntent().getStringExtra("OrderExamID"));
        mOrder.setOrderPrice(getIntent().getStringExtra("OrderPrice"));
        mOrder.setCreate_UID(UserInfoManager.getUserID());
        mExamName = getIntent().getStringExtra("ExamName");
    }

    private void initViews() {
        mBinding.tvName.setText(mExamName);
        mBinding.tvPrice.setText("\u00A5" + df.format(parsePrice(mOrder.getOrderPrice())));
        String icon = getIntent().getStringExtra("ExamIcon");
        if (!TextUtils.isEmpty(icon)) {
            // The course screen passes a full address, a lesson passes the server's relative path.
            Glide.with(this).load(icon.startsWith("http") ? icon : ApiConfig.API_HOST_URL + icon).into(mBinding.ivIcon);
        }
        showPayPrice();
        ClickUtils.applySingleDebouncing(new View[]{mBinding.back, mBinding.llCoupon, mBinding.tvPay}, clickListener);
    }

    /**
     * An empty or missing price counts as 0, as the course screen does when it sums lesson prices.
     */
    private double parsePrice(String price) {
        if (TextUtils.isEmpty(price)) return 0;
        return Double.parseDouble(price);
    }

    /**
     * The amount to pay is the order price less the chosen coupon, never below 0.
     */
    private double getPayPrice() {
        return Math.max(0, parsePrice(mOrder.getOrderPrice()) - parsePrice(mCouponPrice));
    }

    private void showPayPrice() {
        mBinding.tvPayPrice.setText("\u00A5" + df.format(getPayPrice()));
    }

    private void pay() {
        String method = mBinding.rbAlipay.isChecked() ? BillingClient.METHOD_ALIPAY : BillingClient.METHOD_WECHAT;
        showDialogProgress();
        RetrofitManager.getInstance().postRequestJson(baseContext, "api/UserCenter/AddOrder", JsonUtils.toJson(mOrder), new OnJsonResponseListener<AddOrderModel>() {
            @Override
            public void onResult(AddOrderModel result) {
                if (result.isSuccess()) {
                    payOrder(method, result.getResponseEntity().getRData().getOrderCode());
                } else {
                    closeDialogProgress();
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onError(String msg) {
                closeDialogProgress();
                super.onError(msg);
            }
        });
    }

    private void payOrder(String method, String orderCode) {
        BillingClient.pay(this, method, orderCode, df.format(getPayPrice()), (paid, message) -> {
            closeDialogProgress();
            if (isFinishing()) return;
            if (paid) {
                ToastUtils.showToast(getString(R.string.pay_method_paid));
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.showToast(getString(R.string.pay_method_not_paid));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK && data != null) {
            mOrder.setCouponID(data.getStringExtra("CouponID"));
            mCouponPrice = data.getStringExtra("CouponPrice");
            mBinding.tvCoupon.setText("-\u00A5" + df.format(parsePrice(mCouponPrice)));
            mBinding.tvCoupon.setTextColor(getResources().getColor(R.color.screen_price_text));
            showPayPrice();
        }
    }

    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_coupon:
                startActivityForResult(new Intent(this, CouponListUseActivity.class), REQUEST_COUPON);
                break;
            case R.id.tv_pay:
                pay();
                break;
        }
    };
}
