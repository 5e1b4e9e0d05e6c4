/*
 * Shows each DirBean's file name. A per-adapter type decides the row's controls, and an edit mode
 * reveals selection icons.
 */
package com.example.examination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.examination.R;
import com.example.examination.model.DirBean;

public class DirAdapter extends BaseQuickAdapter<DirBean, BaseViewHolder> {

    //0-文件夹，1-pdf，2-音频， 3-视频
    private final int type;
    private boolean isEdit = false;

    public DirAdapter(int layoutResId) {
        this(layoutResId, 0);
    }

    public DirAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    protected void convert(BaseViewHolder helper, DirBean dirBean) {
        helper.setText(R.id.tv_title, dirBean.getFile().getName());
        // Types 1 and 3 label the action 打开 and type 2 labels it 播放; type 0 sets no label, because
        // its action is hidden.
        switch (type) {
            case 1:
            case 3:
                helper.setText(R.id.tv_op, "打开");
                break;
            case 2:
                helper.setText(R.id.tv_op, "播放");
                break;
        }
        // Folders (type 0) show an arrow instead of the action text; every other type shows the
        // action and hides the arrow.
        helper.setGone(R.id.tv_op, type == 0 ? true : false);
        helper.setGone(R.id.img_arrow, type == 0 ? false : true);
        helper.setGone(R.id.img, !isEdit);
        helper.setImageResource(R.id.img, dirBean.isSelected() ? R.mipmap.select_p : R.mipmap.select_n);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * This only changes the flag. Rows already bound keep their icons until they are bound again.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
