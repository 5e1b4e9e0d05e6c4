/*
 * Shows one message in full: the HTML body passed as the ConsultationDesc extra is rendered in a
 * WebView, and the ConsultationThumbnail extra, a full image URL, is loaded into the header image.
 */
package com.example.examination.activity.home;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityMessageDetailsBinding;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

public class MessageDetailsActivity extends BaseActivity {

    private ActivityMessageDetailsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_details);
        setToolbarTitle("详情", true);
        // With a null base URL, relative links in the HTML are not resolved against any server
        // host.
        binding.webView.loadDataWithBaseURL(null, getIntent().getStringExtra("ConsultationDesc"), "text/html", "UTF-8", null);
        ImageLoadUtils.showImage(binding.ivImage, getIntent().getStringExtra("ConsultationThumbnail"));
    }
}
