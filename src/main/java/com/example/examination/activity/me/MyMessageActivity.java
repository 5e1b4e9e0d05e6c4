/*
 * Shows the user's message conversations in the conversation_list container. If ChatClient
 * remembers no earlier login, it first signs in with the stored user ID. ConversationListFragment
 * is added only after sign-in succeeds; a login error is only logged, and the container stays
 * empty.
 */
package com.example.examination.activity.me;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityMyMessageBinding;
import com.example.examination.fragment.me.ConversationListFragment;
import com.example.examination.manager.UserInfoManager;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

public class MyMessageActivity extends BaseActivity {

    private ActivityMyMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_message);
        setToolbarTitle("我的留言", true);
        if (ChatClient.getInstance().isLoggedInBefore()) {
            // commitAllowingStateLoss lets the add go through even after state is saved, which can
            // happen when the login callback arrives while the activity is paused.
            getSupportFragmentManager().beginTransaction().add(R.id.conversation_list, new ConversationListFragment()).commitAllowingStateLoss();
        } else {
            ChatClient.getInstance().login(UserInfoManager.getUserID(), "CHAT_PASSWORD_PLACEHOLDER", new Callback() {
                @Override
                public void onSuccess() {
                    // 登录环信服务成功
                    getSupportFragmentManager().beginTransaction().add(R.id.conversation_list, new ConversationListFragment()).commitAllowingStateLoss();
                }

                @Override
                public void onError(int i, String s) {
                    // 登录环信服务失败
                    Log.e("login", i + ":" + s);
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }
}
