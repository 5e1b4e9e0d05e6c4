/*
 * Resets a forgotten password from a single screen. The send-code button requests a signed SMS
 * code for the entered phone, and the save button submits the phone, the code and a hash of the
 * new password. Both handlers read the same phone field, so the number the code was sent to must
 * still be in it when saving. The screen closes only when the modify request succeeds, and every
 * server reply is shown as a toast.
 */
package com.example.examination.activity.login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityForgetPasswordBinding;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.MD5Utils;
import com.example.examination.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {
    private ActivityForgetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        setToolbarTitle("忘记密码", true);
        binding.btnSendCode.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString();
            // Unlike the save handler, this phone value is not trimmed, so spaces count toward the
            // 11 characters and are sent as typed.
            if (TextUtils.isEmpty(phone))
                ToastUtils.showToast("手机号不能为空");
            else if (phone.length() != 11)
                ToastUtils.showToast("请输入正确的手机号");
            else {
                Map<String, Object> param = new HashMap<>();
                // The timestamp appears both in the hashed string (phone + t + salt) and as
                // timeSpan, so both must come from this single value.
                long t = System.currentTimeMillis();
                String key = "YOUR_SIGN_SALT";
                String md5 = MD5Utils.MD5(phone + t + key);

                RetrofitManager.getInstance().postRequest(baseContext,
                        "api/Message/GetVerificationCode?PhoneNo=" + phone + "&timeSpan=" + t + "&sign=" + md5,
                        param, new OnJsonResponseListener<ResponseEntity<String>>() {
                    @Override
                    public void onResult(ResponseEntity<String> result) {
                        ToastUtils.showToast(result.getErrorMsg());
                    }
                });
            }

        });
        binding.btnSave.setOnClickListener(v -> {
            // Each field is trimmed before checking, and the checks run in order, so the first
            // failure shows its toast and nothing is sent.
            if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim()))
                ToastUtils.showToast("手机号码不能为空");
            else if (binding.etPhone.getText().toString().trim().length() != 11)
                ToastUtils.showToast("请输入正确的手机号");
            else if (TextUtils.isEmpty(binding.etCode.getText().toString().trim()))
                ToastUtils.showToast("验证码不能为空");
            else if (TextUtils.isEmpty(binding.etPassword.getText().toString().trim()))
                ToastUtils.showToast("新密码不能为空");
            else if (TextUtils.isEmpty(binding.etRePassword.getText().toString().trim()))
                ToastUtils.showToast("确认密码不能为空");
            else if(!binding.etPassword.getText().toString().trim().equals(binding.etRePassword.getText().toString().trim()))
                ToastUtils.showToast("两次密码输入不一致");
            else {
                Map<String, Object> param = new HashMap<>();
                param.put("UserLogin", binding.etPhone.getText().toString().trim());
                // type is a fixed "1", and the code travels with the modify request itself rather
                // than through a separate check call.
                param.put("type", "1");
                param.put("VerificationCode", binding.etCode.getText().toString().trim());
                // The new password is trimmed before hashing, so leading and trailing spaces never
                // become part of the password.
                param.put("NewUserPwd", MD5Utils.MD5(binding.etPassword.getText().toString().trim()));
                RetrofitManager.getInstance().postRequest(baseContext,
                        "api/Member/ModifyPassword", param, new OnJsonResponseListener<ResponseEntity<String>>() {
                    @Override
                    public void onResult(ResponseEntity<String> result) {
                        // The message is shown before finishing, for success and failure alike.
                        ToastUtils.showToast(result.getErrorMsg());
                        if (result.isSuccess()) {
                            finish();
                        }
                    }
                });
            }

        });
    }
}
