/*
 * Connects the home layout's inflated view tree to the fields of FragmentHomeBinding. A static
 * table maps fourteen view ids to slots 1 to 14. The base class's mapBindings fills a 15-slot
 * array, with the root in slot 0. The private constructor casts each slot into its field. No
 * variables or expressions are bound, so the invalidateAll, hasPendingBindings and executeBindings
 * cycle only sets and clears one bit of mDirtyFlags.
 */
package com.example.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are indexes into the array that mapBindings returns, and the
        // constructor reads bindings[n] with the same numbers. Renumbering one side without the
        // other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.fl_top, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.cl_banner, 5);
        sViewsWithIds.put(R.id.convenientBanner, 6);
        sViewsWithIds.put(R.id.cl_tv_banner, 7);
        sViewsWithIds.put(R.id.tv_banner, 8);
        sViewsWithIds.put(R.id.ll_notice, 9);
        sViewsWithIds.put(R.id.ll_zk_more, 10);
        sViewsWithIds.put(R.id.limitScrollerView, 11);
        sViewsWithIds.put(R.id.ll_course, 12);
        sViewsWithIds.put(R.id.ll_tj, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot (14), which leaves index 0 free for the tagged root
        // view that mapBindings puts there. sIncludes is null because no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // refresh_layout is slot 1 but is passed thirteenth, just before the RecyclerView from
        // slot 14.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
            , (com.example.examination.widget.LimitScrollerView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.example.examination.widget.LoadingLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[8]
            );
        // Here the root itself is the LoadingLayout in bindings[0]. Clearing its plain tag removes
        // the layout marker that mapBindings read.
        this.loadingLayout.setTag(null);
        // Stores this binding on the root view under a keyed tag, so a later lookup or bind on
        // that view returns this instance.
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, so the value that
        // invalidateAll sets here replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the true result does not mean any view changed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so there is never an observed change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: hasPendingBindings turns false and no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
