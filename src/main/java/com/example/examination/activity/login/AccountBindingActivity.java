/*
 * Lets a user link a phone number to the account passed in the launching intent's "model" extra as
 * a LoginModel. The send-code button posts a signed request for an SMS verification code. The save
 * button chains two requests: it first checks the code, and only if that succeeds does it bind the
 * phone to the model's user ID. When the binding succeeds, the model's profile fields are copied
 * into UserInfoManager, result code 123 is set and the screen closes. A failure at any step shows
 * the server's error message instead.
 */
package com.example.examination.activity.login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityAccountBindingBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.LoginModel;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.MD5Utils;
import com.example.examination.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AccountBindingActivity extends BaseActivity {
    private ActivityAccountBindingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_binding);
        setToolbarTitle("绑定手机号", true);
        //发送验证码
        binding.btnSendCode.setOnClickListener(v -> {
            // The phone number is read from the etPassword field, and the save handler reads it
            // from this same field too.
            String phone = binding.etPassword.getText().toString();
            // Only non-empty input of exactly 11 characters is accepted, and digits are not
            // checked, so any 11 characters pass through to the request URL.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtils.showToast("请输入正确的手机号");
            } else {
                // The body map stays empty because every value travels in the query string.
                Map<String, Object> param = new HashMap<>();
                long t = System.currentTimeMillis();
                String key = "YOUR_SIGN_SALT";
                // The sign is the MD5 of phone, then timestamp, then salt concatenated in that
                // order, and the same t is sent as timeSpan, so the hashed values and the query
                // values must come from these same variables.
                String md5 = MD5Utils.MD5(phone + t + key);
                RetrofitManager.getInstance().postRequest(baseContext,
                        "api/Message/GetVerificationCode?PhoneNo=" + phone + "&timeSpan=" + t + "&sign=" + md5,
                        param, new OnJsonResponseListener<ResponseEntity<String>>() {
                            @Override
                            public void onResult(ResponseEntity<String> result) {
                                // The server's message is shown whether the request succeeded or
                                // failed.
                                ToastUtils.showToast(result.getErrorMsg());
                            }
                        });
            }

        });
        //保存
        binding.btnSave.setOnClickListener(v -> {
            String phone = binding.etPassword.getText().toString();
            String code = binding.etRePassword.getText().toString();
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtils.showToast("请输入正确的手机号");
            } else {
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("验证码不能为空");
                } else {
                    // codeType is sent as a fixed 2, and this check must pass before any binding
                    // request is made.
                    RetrofitManager.getInstance().postRequest(baseContext, "api/Message/CheckVerificationCode?PhoneNo=" + phone + "&code=" + code + "&codeType=2",
                            new HashMap<>(), new OnJsonResponseListener<ResponseEntity<String>>() {
                                @Override
                                public void onResult(ResponseEntity<String> result) {
                                    if (result.isSuccess()) {
                                        // The LoginModel extra is read only after the code passes,
                                        // and it must be present because its user ID goes straight
                                        // into the bind URL.
                                        LoginModel model = getIntent().getParcelableExtra("model");
                                        RetrofitManager.getInstance().postRequest(baseContext,
                                                "api/Member/PlatformBindingPhone?phoneNo=" + phone + "&UserID=" + model.getUserID(),
                                                new HashMap<>(), new OnJsonResponseListener<ResponseEntity<String>>() {
                                                    @Override
                                                    public void onResult(ResponseEntity<String> result1) {
                                                        if (result1.isSuccess()) {
                                                            // Session fields are written only after the bind
                                                            // succeeds, so a failed bind leaves the stored user
                                                            // unchanged.
                                                            UserInfoManager.setUserID(model.getUserID());
                                                            UserInfoManager.setBirthday(model.getBirthday());
                                                            UserInfoManager.setHeadImg(model.getHeadImg());
                                                            UserInfoManager.setMemberID(model.getMemberID());
                                                            UserInfoManager.setMemberName(model.getMemberName());
                                                            UserInfoManager.setRoleID(model.getRoleID());
                                                            UserInfoManager.setSex(model.getSex());
                                                            UserInfoManager.setToken(model.getToken());
                                                            UserInfoManager.setNickName(model.getNickName());
                                                            // The caller receives result code 123 with no data
                                                            // intent.
                                                            setResult(123);
                                                            finish();
                                                        } else
                                                            ToastUtils.showToast(result1.getErrorMsg());
                                                    }
                                                });
                                    } else {
                                        ToastUtils.showToast(result.getErrorMsg());
                                    }
                                }
                            });
                }
            }
        });
    }
}
