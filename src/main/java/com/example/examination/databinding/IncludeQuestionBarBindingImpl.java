/*
 * Concrete binding for include_question_bar: it maps the bar's views into a 10-slot array once and
 * passes them, cast, to the parent constructor. No variable or observed field is kept. A single
 * dirty flag is set at construction and on invalidateAll, and executeBindings clears it.
 * hasPendingBindings reports that flag, and no view property is written by any pass.
 */
package com.example.examination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.examination.R;

public class IncludeQuestionBarBindingImpl extends IncludeQuestionBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each view id; 0 is left for the outermost RelativeLayout, so the nine ids
     * take slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlTime, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.ivSwitch, 5);
        sViewsWithIds.put(R.id.tvDraftIcon, 6);
        sViewsWithIds.put(R.id.img_dtk, 7);
        sViewsWithIds.put(R.id.tv_font_size, 8);
        sViewsWithIds.put(R.id.tvSubmit, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size of 10 is the root slot plus the nine ids; a higher slot added to
     * sViewsWithIds would need a larger size.
     */
    public IncludeQuestionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeQuestionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order: imgDtk first from slot 7, ivBack
        // from slot 1 as a FrameLayout, and tvTitle last from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the outermost view; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set and one pass scheduled.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the object lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the flag is non-zero, for example 1 after construction and 0 after
     * executeBindings.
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
     * Returns true for every variableId and does not store the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock; it has no other effect.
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
