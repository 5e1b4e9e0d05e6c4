/*
 * Shows a customer-service line whose text can be tapped to open the phone dialer with the number
 * filled in. On creation it posts a GetConsultation request for the about type. It then builds a
 * SpannableString with a colour span and a click span and puts it in tvContent.
 */
package com.example.examination.activity.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityAboutMeBinding;
import com.example.examination.network.OnStringResponseListener;
import com.example.examination.network.RetrofitManager;

import java.util.HashMap;

public class AboutMeActivity extends BaseActivity {

    private ActivityAboutMeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/GetConsultation?Type=about", new HashMap<String, Object>(), new OnStringResponseListener() {

            @Override
            public void onResult(String result) {
            }
        });
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_me);

        // The displayed number has spaces for readability; the number dialed below is the same
        // digits without them.
        String content = "客服电话:" + "4001 234 567" + "（周一到周日10:00-12:00）";
        SpannableString contentSpannable = new SpannableString(content);

        // Start index 5 is the first character after the five-character label '客服电话:'; the end
        // index 12 is exclusive.
        contentSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 5, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable span runs from 0 to the string's length, so a tap anywhere on the text
        // opens the dialer.
        contentSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Clearing the highlight colour stops the TextView from painting a selection
                // background over the text after the tap.
                avoidHintColor(widget.getContext(), widget);
                // ACTION_DIAL only opens the dialer with the number entered; the user still has to
                // place the call.
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel:" + "4001234567"));
                widget.getContext().startActivity(i);
            }

            /**
             * 去掉下划线
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                // updateDrawState sets the paint for the span's text, so the whole line is drawn
                // in colorBtnPressed with no shadow.
                ds.setColor(ContextCompat.getColor(AboutMeActivity.this, R.color.colorBtnPressed));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 0, contentSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(contentSpannable);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // onClick never fires.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only a TextView has a highlight colour to change; any other view is left as it is.
     */
    private void avoidHintColor(Context context, View view){
        if(view instanceof TextView)
            ((TextView) view).setHighlightColor(
                    context.getResources().getColor(android.R.color.transparent));
    }
}
