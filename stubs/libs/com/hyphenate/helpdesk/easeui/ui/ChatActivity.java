/*
 * Stand-in for the Hyphenate helpdesk EaseUI kit's chat screen (com.hyphenate.helpdesk.easeui.ui.ChatActivity),
 * which IntentBuilder opens with the customer-service number in "im_service_number". A plain page of
 * views: the service number as its title, the messages of that conversation (ChatManager) oldest
 * first, a text field and a send button. Sending adds the text to the conversation; there is no
 * helpdesk server here, so nobody answers.
 */
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;

public class ChatActivity extends Activity {

    private String serviceNumber;
    private LinearLayout messageList;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceNumber = getIntent().getStringExtra("im_service_number");
        int padding = (int) (12 * getResources().getDisplayMetrics().density);

        TextView title = new TextView(this);
        title.setText(serviceNumber);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);

        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        messageList.setPadding(padding, 0, padding, 0);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messageList);

        input = new EditText(this);
        input.setHint("请输入消息");
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(title);
        page.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(bar);
        setContentView(page);

        Conversation conversation = ChatClient.getInstance().chatManager().getConversation(serviceNumber);
        if (conversation != null) {
            for (String text : conversation.getAllMessages()) {
                show(text);
            }
        }
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        ChatClient.getInstance().chatManager().sendMessage(serviceNumber, text);
        input.setText("");
        show(text);
    }

    /** A message of the user's own, on the right. */
    private void show(String text) {
        TextView message = new TextView(this);
        message.setText(text);
        message.setGravity(Gravity.END);
        message.setPadding(0, 8, 0, 8);
        messageList.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
