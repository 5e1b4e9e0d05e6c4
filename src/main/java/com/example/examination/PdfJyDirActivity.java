/*
 * Lists the entries of one local folder, chosen by the "type" extra: 1 is pdf, 2 is video and 3 is
 * zt, all under zkzx in the internal app-data path. Each entry is wrapped in a DirBean with a
 * selected flag. In normal mode, a tap opens PdfJyListActivity for that entry. The manage button
 * switches to edit mode, where taps toggle selection and a bottom bar offers select-all and
 * delete. Delete removes the selected entries on an IO thread, then calls loadData, which rebuilds
 * the list from disk with every item unselected.
 */
package com.example.examination;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.adapter.DirAdapter;
import com.example.examination.databinding.ActivityPdfJyDirBinding;
import com.example.examination.model.DirBean;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PdfJyDirActivity extends BaseActivity {
    private ActivityPdfJyDirBinding mBinding;
    private DirAdapter mAdapter;
    /**
     * Is 0 when the extra is missing; then no title is set and loadData lists an empty path.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_jy_dir);
        initBar();
        // The loading view stays up until loadData's subscriber switches to content or empty.
        mBinding.loadingLayout.showLoading();
        // Read before initRv, because initRv calls loadData, which picks its folder from this
        // value.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            ((TextView) mBinding.titleBar.findViewById(R.id.tv_page_title)).setText("课程讲义");
        } else if (type == 2) {
            ((TextView) mBinding.titleBar.findViewById(R.id.tv_page_title)).setText("课程视频");
        } else if (type == 3) {
            ((TextView) mBinding.titleBar.findViewById(R.id.tv_page_title)).setText("真题");
        }
        initRv();
        ClickUtils.applySingleDebouncing(mBinding.titleBar.findViewById(R.id.back), view -> finish());
        ClickUtils.applySingleDebouncing(mBinding.tvManager, view -> {
            // Leaving edit mode keeps each item's selected flag; notifyDataSetChanged redraws
            // every row in the new mode.
            mAdapter.setEdit(!mAdapter.isEdit());
            mBinding.tvManager.setText(mAdapter.isEdit() ? "完成" : "管理");
            mAdapter.notifyDataSetChanged();
            showDisplay();
        });
    }

    private void showDisplay() {
        // Also called after each reload so the bar stays in step with the mode.
        mBinding.flBottom.setVisibility(mAdapter.isEdit() ? View.VISIBLE : View.GONE);
    }

    private void initBar() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleBar);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.titleBar.setBackgroundColor(Color.WHITE);
    }

    private void initRv() {
        mAdapter = new DirAdapter(R.layout.item_dir);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (mAdapter.isEdit()) {
                // The select-all icon is recomputed after every toggle; for example, selecting the
                // last of 3 unselected-then-selected items switches it to select_p.
                mAdapter.getItem(i).setSelected(!mAdapter.getItem(i).isSelected());
                mAdapter.notifyItemChanged(i);
                mBinding.imgSelectAll.setImageResource(isSelectAll() ?
                        R.mipmap.select_p : R.mipmap.select_n);
            } else {
                Intent intent = new Intent(this, PdfJyListActivity.class);
                intent.putExtra("type", type);
                // Passes the absolute path of the tapped entry along with the same type.
                intent.putExtra("path", mAdapter.getItem(i).getFile().getPath());
                startActivity(intent);
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.rvList.setLayoutManager(manager);
        mBinding.rvList.setAdapter(mAdapter);
        // Runs after the adapter is attached so the result has somewhere to go.
        loadData();

        mBinding.imgSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When every item is selected this clears all; otherwise it selects all. For an
                // empty list isSelectAll is true, and cancelAll's guard does nothing.
                if (isSelectAll()) {
                    cancelAll();
                } else {
                    selectAll();
                }
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DirBean> dirBeanList = mAdapter.getData();
                List<DirBean> choiceData = new ArrayList<>();
                for (int i = 0; i < dirBeanList.size(); i++) {
                    if (dirBeanList.get(i).isSelected()) {
                        choiceData.add(dirBeanList.get(i));
                    }
                }
                // An empty selection still goes through delete, which then just reloads.
                delete(choiceData);
            }
        });

    }

    private void delete(List<DirBean> choiceData) {
        // The subscribeOn closest to the source takes effect, so deletion runs on the IO
        // scheduler, and observeOn brings the result back to the main thread for view updates.
        Single.just(choiceData).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<DirBean>, Boolean>() {
                    @Override
                    public Boolean apply(List<DirBean> dirBeans) throws Exception {
                        for (int i = 0; i < dirBeans.size(); i++) {
                            // The map emits true whatever each delete call returns.
                            FileUtils.delete(dirBeans.get(i).getFile());
                        }
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                loadData();
                // The reload creates unselected beans, so the icon is reset to select_n to match.
                mBinding.imgSelectAll.setImageResource(R.mipmap.select_n);
            }
        });
    }

    private boolean isSelectAll() {
        // Returns false at the first unselected item and true when none is found, including for an
        // empty list.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!mAdapter.getData().get(i).isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void selectAll() {
        List<DirBean> dirBeanList = mAdapter.getData();
        if (!dirBeanList.isEmpty()) {
            for (int i = 0; i < dirBeanList.size(); i++) {
                if (!dirBeanList.get(i).isSelected()) {
                    dirBeanList.get(i).setSelected(true);
                    // Only rows whose flag actually changes are notified; on an empty list the
                    // icon is left unchanged.
                    mAdapter.notifyItemChanged(i);
                }
            }
            mBinding.imgSelectAll.setImageResource(R.mipmap.select_p);
        }
    }

    private void cancelAll() {
        List<DirBean> dirBeanList = mAdapter.getData();
        if (!dirBeanList.isEmpty()) {
            for (int i = 0; i < dirBeanList.size(); i++) {
                if (dirBeanList.get(i).isSelected()) {
                    dirBeanList.get(i).setSelected(false);
                    mAdapter.notifyItemChanged(i);
                }
            }
            mBinding.imgSelectAll.setImageResource(R.mipmap.select_n);
        }
    }

    private void loadData() {
        String path = "";
        if (type == 1) {
            // For example, type 1 gives the internal data path followed by "/zkzx/pdf/"; any other
            // type leaves the path empty.
            path = MessageFormat.format("{0}{1}zkzx{2}pdf{3}", PathUtils.getInternalAppDataPath(), File.separator, File.separator, File.separator);
        } else if (type == 2) {
            path = MessageFormat.format("{0}{1}zkzx{2}video{3}", PathUtils.getInternalAppDataPath(), File.separator, File.separator, File.separator);
        } else if (type == 3) {
            path = MessageFormat.format("{0}{1}zkzx{2}zt{3}", PathUtils.getInternalAppDataPath(), File.separator, File.separator, File.separator);
        }
        // Subscribing on the main thread means the directory listing and the adapter update both
        // run there; the listing may be null or empty, and both cases are handled below.
        Single.just(path).map(FileUtils::listFilesInDir).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    List<DirBean> dirBeanList = new ArrayList<>();
                    if (files != null && !files.isEmpty()) {
                        for (int i = 0; i < files.size(); i++) {
                            // Every entry starts unselected, whatever was selected before the
                            // reload.
                            dirBeanList.add(new DirBean(files.get(i), false));
                        }
                    }
                    // Replaces the adapter's data outright; showDisplay keeps the bottom bar in
                    // step with the edit mode.
                    mAdapter.setNewInstance(dirBeanList);
                    showDisplay();
                    if (files != null && !files.isEmpty()) {
                        mBinding.loadingLayout.showContent();
                    } else {
                        // Shown both when the folder has no entries and when the listing is null.
                        mBinding.loadingLayout.showEmpty();
                    }
                });
    }
}
