/*
 * Concrete binding for fragment_recorded: it maps the view tree into an array once, hands the
 * typed views to the parent constructor and tracks a single dirty flag. No variable is stored and
 * no field change is observed, so setVariable, onFieldChange and executeBindings change no view.
 * The flag only reports whether a pass is still pending. Construction sets the flag and schedules
 * one pass, and executeBindings clears it.
 */
package com.example.examination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.examination.R;

public class FragmentRecordedBindingImpl extends FragmentRecordedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the outermost view,
     * so the ids take slots 1 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_space, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.rl_all, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.tv_all_underline, 5);
        sViewsWithIds.put(R.id.rl_gk, 6);
        sViewsWithIds.put(R.id.tv_gk, 7);
        sViewsWithIds.put(R.id.tv_gk_underline, 8);
        sViewsWithIds.put(R.id.rl_sk, 9);
        sViewsWithIds.put(R.id.tv_sk, 10);
        sViewsWithIds.put(R.id.tv_sk_underline, 11);
        sViewsWithIds.put(R.id.rl_sydw, 12);
        sViewsWithIds.put(R.id.tv_sydw, 13);
        sViewsWithIds.put(R.id.tv_sydw_underline, 14);
        sViewsWithIds.put(R.id.content_view_pager, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills a 16-slot array, so the size must be one
     * more than the highest slot in sViewsWithIds. For example, R.id.content_view_pager lands in
     * bindings[15]. sIncludes is null because no included layouts are mapped.
     */
    public FragmentRecordedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRecordedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts follow the parent constructor's parameter
        // order, not slot order: tvTopSpace comes last but sits in slot 1.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the outermost view; setRootTag then records this binding on root
        // so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the object lock, then asks the base class to schedule
     * executeBindings; the lock keeps mDirtyFlags consistent across threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Example: right after construction mDirtyFlags is 1, so this returns true; after
     * executeBindings sets it to 0, it returns false.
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
     * Returns true for every variableId and keeps nothing of the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for any field, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock; no view property is written.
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
