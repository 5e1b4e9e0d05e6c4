/*
 * Centered consent dialog shown with XPopup. It builds a text with two clickable links, to the
 * user agreement and the privacy policy. Each link opens ConsultationWebViewActivity with a title
 * and a type extra. The cancel and agree buttons are routed through one click listener to the
 * caller's ClickListener, which receives this popup so it can dismiss it or act on the choice
 * itself.
 */
package com.example.examination.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SpanUtils;
import com.example.examination.R;
import com.example.examination.activity.me.ConsultationWebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.MessageFormat;

public class AgreementPopup extends CenterPopupView {

    /**
     * May be null; in that case both buttons do nothing when tapped.
     */
    private ClickListener mClickListener;

    public interface ClickListener {

        void cancel(CenterPopupView popupView); //取消

        void agree(CenterPopupView popupView); //同意
    }

    /**
     * The listener is stored before the popup content is built, so the buttons wired in
     * initPopupContent see it.
     */
    public AgreementPopup(Context context, ClickListener mClickListener) {
        super(context);
        this.mClickListener = mClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        AppCompatTextView tv_content = findViewById(R.id.tv_content);
        // Each setClickSpan applies to the segment appended just before it, so only the two
        // bracketed titles are tappable. MessageFormat with two double-quote arguments wraps the
        // agree-and-continue phrase in quotation marks.
        SpanUtils.with(tv_content)
                .append("我们非常重视您的个人信息和隐私保护.为了更好地保障您的权益,请您仔细阅读")
                .append("《公考在线用户协议》").setClickSpan(new MClickSpan(this::toXY))
                .append("和")
                .append("《隐私政策》").setClickSpan(new MClickSpan(this::toYS))
                .append("的全部内容,详细了解我们对信息的收集,使用方式,如您同意,请点击" + MessageFormat.format("{0}同意并继续{1}开始使用我们的产品和服务.", "\"", "\""))
                .create();
        // Must run after the spans are set on the view, so a tapped link does not leave a visible
        // highlight behind it.
        avoidHintColor(tv_content);
        AppCompatTextView tv_cancel = findViewById(R.id.tv_cancel);
        AppCompatTextView tv_agree = findViewById(R.id.tv_agree);
        tv_cancel.setOnClickListener(clickListener);
        tv_agree.setOnClickListener(clickListener);
    }

    /**
     * Span that runs a callback on tap and draws its text blue without an underline or shadow. The
     * null check lets it be built without an action.
     */
    private static class MClickSpan extends ClickableSpan {

        private final Runnable runnable;

        public MClickSpan(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onClick(View view) {
            if (runnable != null) {
                runnable.run();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#1D70F8"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    /**
     * The type extra tells the web activity which document to load, here the user agreement.
     */
    private void toXY() {
        getContext().startActivity(new Intent(getContext(), ConsultationWebViewActivity.class).putExtra("title", "用户协议").putExtra("type", "registagree"));
    }

    private void toYS() {
        getContext().startActivity(new Intent(getContext(), ConsultationWebViewActivity.class).putExtra("title", "隐私政策").putExtra("type", "secret"));
    }


    /**
     * Dispatches by view id, because both buttons share this one listener instance.
     */
    private final View.OnClickListener clickListener = v -> {
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            if (mClickListener != null) {
                mClickListener.cancel(AgreementPopup.this);
            }
        } else if (i == R.id.tv_agree) {
            if (mClickListener != null) {
                mClickListener.agree(AgreementPopup.this);
            }
        }
    };

    /**
     * Sets a fully transparent highlight color, since the alpha byte of the ARGB string is zero.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(Color.parseColor("#00000000"));
        }

    }
}
