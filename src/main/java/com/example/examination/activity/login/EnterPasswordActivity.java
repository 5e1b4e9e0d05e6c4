/*
 * Final registration step: collects a password twice and, once both entries match, posts the
 * profile gathered by earlier screens together with the hashed password to the register endpoint.
 * The profile values come from the launching intent's extras name, sex, picUrlPath, date, nick and
 * phone, so the caller must supply them. A missing extra yields a null value in the request map.
 */
package com.example.examination.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityEnterPasswordBinding;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.MD5Utils;
import com.example.examination.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 输入密码
 */
public class EnterPasswordActivity extends BaseActivity {
    private ActivityEnterPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_password);
        setToolbarTitle("输入密码", true);
        // The intent is captured once, and the click handler reads its extras at submit time.
        Intent intent = getIntent();
        binding.btnSave.setOnClickListener(v -> {
            String password = binding.etPassword.getText().toString();
            String rePassword = binding.etRePassword.getText().toString();
            // Checks run in order and stop at the first failure: empty password, then empty
            // confirmation, then mismatch. Nothing is trimmed, so spaces count.
            if (TextUtils.isEmpty(password))
                ToastUtils.showToast("请输入密码");
            else if (TextUtils.isEmpty(rePassword))
                ToastUtils.showToast("请输入确认密码");
            else if (!password.equals(rePassword))
                ToastUtils.showToast("两次输入的密码不匹配");
            else {
                Map<String, Object> param = new HashMap<>();
                param.put("MemberName", intent.getStringExtra("name"));
                param.put("Sex", intent.getStringExtra("sex"));
                param.put("HeadImg", intent.getStringExtra("picUrlPath"));
                param.put("Birthday", intent.getStringExtra("date"));
                param.put("NickName", intent.getStringExtra("nick"));
                param.put("UserLogin", intent.getStringExtra("phone"));
                // Only the MD5 hash of the password goes into the request map, not the plain text.
                param.put("UserPwd", MD5Utils.MD5(password));
                RetrofitManager.getInstance().postRequest(baseContext,
                        "api/Member/Register", param, new OnJsonResponseListener<ResponseEntity<String>>() {
                            @Override
                            public void onResult(ResponseEntity<String> result) {
                                // The toast line runs after this branch on both outcomes, so a
                                // successful registration also shows the server's message.
                                if (result.isSuccess()) {
                                    finish();
                                }
                                ToastUtils.showToast(result.getErrorMsg());
                            }
                        });
            }
        });
    }
}
