/*
 * Runs a two-step phone sign-up. One button asks the server to text a verification code. The other
 * sends the entered code for checking and, on success, passes the phone number and code on to
 * PersonalDataActivity. Both handlers read the number from etPassword and apply the same checks
 * (not empty, exactly 11 characters) before any request. All parameters travel in the query
 * string, and the posted body map stays empty.
 */
package com.example.examination.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityRegisterBinding;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.MD5Utils;
import com.example.examination.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    private ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        setToolbarTitle("注册", true);

        binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etPassword.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("手机号不能为空");
                } else if (phone.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    // The same millisecond value goes into both the signed string and the timeSpan
                    // parameter, so the timestamp that is sent is the one that was signed.
                    long time = System.currentTimeMillis();
                    String timeSpan =  phone + time + "YOUR_SIGN_SALT";
                    // The sign is the MD5 of phone, timestamp and a fixed suffix, joined with no
                    // separator; changing the order or any part gives a different hash.
                    String sign = MD5Utils.MD5(timeSpan);
                    String extraParams = "api/Message/GetVerificationCode?PhoneNo="+phone+"&timeSpan="+time+"&sign="+sign;
                    RetrofitManager.getInstance().postRequest(baseContext, extraParams, params, new OnJsonResponseListener<ResponseEntity<String>>() {
                        @Override
                        public void onResult(ResponseEntity<String> result) {
                            // The server's message is shown whatever the outcome, so it serves as
                            // both the success notice and the error text.
                            ToastUtils.showToast(result.getErrorMsg());
                        }
                    });
                }
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etPassword.getText().toString();
                String code = binding.etCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("手机号不能为空");
                } else if (phone.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("验证码不能为空");
                } else {
                        Map<String, Object> params = new HashMap<>();
                    // The code is checked by the server, not locally; phone and code go in the
                    // query string.
                    String extra = "api/Message/CheckVerificationCode?PhoneNo="+phone+"&code="+code+"&codeType=1";

                    RetrofitManager.getInstance().postRequest(baseContext, extra, params, new OnJsonResponseListener<ResponseEntity<String>>() {
                        @Override
                        public void onResult(ResponseEntity<String> result) {
                            // Only requestStatus 1 counts as verified; any other value shows the
                            // server message and keeps the user on this screen.
                            if (result.getRequestStatus() == 1) { // 验证成功
                                // phone and code are the effectively final locals captured from
                                // onClick, so the values passed on are exactly the ones that were
                                // verified.
                                startActivity(new Intent(RegisterActivity.this, PersonalDataActivity.class)
                                        .putExtra("phone", phone).putExtra("code", code));
                                // finish() removes this screen, so pressing Back on the next
                                // screen does not return to the code form.
                                finish();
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
