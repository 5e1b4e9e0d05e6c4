/*
 * Submits a written review with a star rating for the current user, tied to an exam group passed
 * in the Intent. The commit button checks that the trimmed text is not empty, then posts the
 * review to AddEval. On success the screen closes; on failure the server message is shown.
 */
package com.example.examination.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityEvaluateBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EvaluateActivity extends BaseActivity {

    private ActivityEvaluateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate);
        setToolbarTitle("评价", true);

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes text of only spaces count as empty.
                if (TextUtils.isEmpty(binding.tvContent.getText().toString().trim())) {
                    ToastUtils.showToast("请输入评价内容");
                } else {
                    String examGroupID = getIntent().getStringExtra("examGroupID");
                    // A missing or empty examGroupID extra is sent as an empty string, so the key
                    // is always present with a non-null value.
                    if (TextUtils.isEmpty(examGroupID)) {
                        examGroupID = "";
                    }

                    Map<String, Object> params = new HashMap<>();
                    params.put("UserID", UserInfoManager.getUserID());
                    // The same user ID goes into both UserID and Creaet_UID.
                    params.put("Creaet_UID", UserInfoManager.getUserID());
                    params.put("ExamGroupID", examGroupID);
                    params.put("EvalDesc", binding.tvContent.getText().toString().trim());
                    // getRating returns a float, so half stars are sent if the rating bar allows
                    // them.
                    params.put("Score", binding.rbScore.getRating());
                    RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/AddEval", params, new OnJsonResponseListener<ResponseEntity<String>>() {
                        @Override
                        public void onResult(ResponseEntity<String> result) {
                            // On failure the screen stays open with the typed text, so the user
                            // can submit again.
                            if (result.isSuccess()) {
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
