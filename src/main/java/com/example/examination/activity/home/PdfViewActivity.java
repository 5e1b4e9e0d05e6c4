package com.example.examination.activity.home;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityPdfViewBinding;
import com.example.examination.utils.ToastUtils;

import java.io.File;

/**
 * Shows a local PDF file, the "path" extra, page by page from the first page. Callers pass "flag"
 * too: "download" for a handout fetched just now (ChildCourseDetailsActivity), "show" for one from
 * the offline lists; both open the same way.
 */
public class PdfViewActivity extends BaseActivity {

    private ActivityPdfViewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view);
        File file = new File(getIntent().getStringExtra("path"));
        setToolbarTitle(file.getName(), true);
        mBinding.pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onError(t -> ToastUtils.showToast("文件打开失败"))
                .load();
    }
}
