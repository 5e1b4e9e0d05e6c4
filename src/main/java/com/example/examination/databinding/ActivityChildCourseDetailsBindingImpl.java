/*
 * Links the views of the child course details layout to the fields declared in
 * ActivityChildCourseDetailsBinding. A static map gives each view with an id a slot in a 37-entry
 * array. mapBindings fills that array from the inflated tree, and the private constructor hands
 * the slots to the superclass in that class's parameter order. setVariable stores nothing and
 * onFieldChange returns false, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears mDirtyFlags and never writes to a view.
 */
package com.example.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public class ActivityChildCourseDetailsBindingImpl extends ActivityChildCourseDetailsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its index in the bindings array. Indices run from 2 through
     * 36, which leaves 0 and 1 for the two outer views that have no entry. For example,
     * R.id.CoverView maps to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incToolbar, 2);
        sViewsWithIds.put(R.id.observable_scroll_view, 3);
        sViewsWithIds.put(R.id.PlayNow, 4);
        sViewsWithIds.put(R.id.VideoView, 5);
        sViewsWithIds.put(R.id.fullScreenEnlarge, 6);
        sViewsWithIds.put(R.id.fullScreenShrink, 7);
        sViewsWithIds.put(R.id.CoverView, 8);
        sViewsWithIds.put(R.id.LoadingView, 9);
        sViewsWithIds.put(R.id.llMiddle, 10);
        sViewsWithIds.put(R.id.video_player, 11);
        sViewsWithIds.put(R.id.tv_course_name, 12);
        sViewsWithIds.put(R.id.tv_lock_count, 13);
        sViewsWithIds.put(R.id.iv_download, 14);
        sViewsWithIds.put(R.id.ll_teacher_list, 15);
        sViewsWithIds.put(R.id.ll_lock_teacher_list, 16);
        sViewsWithIds.put(R.id.ll_view_pdf, 17);
        sViewsWithIds.put(R.id.sticky_ll, 18);
        sViewsWithIds.put(R.id.trailer_ll, 19);
        sViewsWithIds.put(R.id.trailer_tv, 20);
        sViewsWithIds.put(R.id.trailer_line, 21);
        sViewsWithIds.put(R.id.centerVerticalLine, 22);
        sViewsWithIds.put(R.id.private_letter_ll, 23);
        sViewsWithIds.put(R.id.private_letter_tv, 24);
        sViewsWithIds.put(R.id.private_letter_line, 25);
        sViewsWithIds.put(R.id.webView_course_details, 26);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 27);
        sViewsWithIds.put(R.id.comment_recycler_view, 28);
        sViewsWithIds.put(R.id.LlBottom, 29);
        sViewsWithIds.put(R.id.buy_layout, 30);
        sViewsWithIds.put(R.id.tv_package_price, 31);
        sViewsWithIds.put(R.id.tv_buy_now, 32);
        sViewsWithIds.put(R.id.comment_layout, 33);
        sViewsWithIds.put(R.id.comment_txt, 34);
        sViewsWithIds.put(R.id.comment_send, 35);
        sViewsWithIds.put(R.id.iv_message, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Both outer containers are kept only in this class, because the superclass declares no field
     * for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChildCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one more than the largest index, 36, so every mapped view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityChildCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked. The casts follow the superclass
        // parameter order, not index order: bindings[8] (CoverView) comes first, then bindings[29]
        // (LlBottom). If a cast does not match the widget type in the layout, it throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.example.examination.widget.ObservableScrollView) bindings[3]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[27]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (com.example.examination.widget.MyJCVideoPlayerStandard) bindings[11]
            , (android.webkit.WebView) bindings[26]
            );
        // Slots 0 and 1 hold the outer FrameLayout and the inner LinearLayout, neither of which
        // appears in sViewsWithIds.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, so a later lookup on that view returns this same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock and then schedules a rebind. The field starts
     * as all ones, and any nonzero value counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while mDirtyFlags is nonzero, that is, from construction or invalidateAll until
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags to 0 under the lock and updates no view. After it runs,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
