/*
 * Concrete binding for the activity_course_details layout that locates its views and passes them
 * to ActivityCourseDetailsBinding. mapBindings walks the inflated tree into a 23-slot array using
 * the static id-to-index map. The private constructor casts each slot in the superclass parameter
 * order and keeps the root LinearLayout from slot 0 itself. No variables or observable fields are
 * bound, so invalidateAll, requestRebind and executeBindings only set and clear mDirtyFlags.
 */
package com.example.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public class ActivityCourseDetailsBindingImpl extends ActivityCourseDetailsBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 22 follow the order of this map. Index 0 is left for the root LinearLayout,
        // which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_page_title, 3);
        sViewsWithIds.put(R.id.img_collection, 4);
        sViewsWithIds.put(R.id.loadingLayout, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.img_cover, 7);
        sViewsWithIds.put(R.id.tv_course_name, 8);
        sViewsWithIds.put(R.id.tv_ds, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.ll_tags, 11);
        sViewsWithIds.put(R.id.fl_avatar, 12);
        sViewsWithIds.put(R.id.ll_zx, 13);
        sViewsWithIds.put(R.id.ll_jy, 14);
        sViewsWithIds.put(R.id.ll_hc, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.fl_content, 18);
        sViewsWithIds.put(R.id.tv_bottom_space, 19);
        sViewsWithIds.put(R.id.buy_layout, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.tv_buy_now, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the largest index, 22, so every mapped view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: bindings[6] (appBarLayout) comes
        // first and bindings[1] (rl_top) is fifteenth. A cast to the wrong widget type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.example.examination.widget.LoadingLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, so no leftover value stays on it.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag starts as all ones and is set here to 0x1. Any nonzero value makes
     * hasPendingBindings return true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Returns true for any variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no observed field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags under the lock; no view is written.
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
