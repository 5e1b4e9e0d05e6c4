/*
 * Concrete binding for the teacher details layout. The constructor walks the inflated tree once
 * with mapBindings, using sViewsWithIds to put each view with an id into a fixed slot of a
 * 21-entry array, then hands those slots to the parent constructor in its parameter order. The
 * layout declares no variables or expressions, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags and never touches a view.
 */
package com.example.examination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.examination.R;

public class ActivityTeacherDetailsBindingImpl extends ActivityTeacherDetailsBinding {

    /**
     * Stays null because no included layouts need mapping, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.observable_scroll_view, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_teacher_name, 3);
        sViewsWithIds.put(R.id.placeholder, 4);
        sViewsWithIds.put(R.id.intro_recycler_view, 5);
        sViewsWithIds.put(R.id.ll_teacher_evaluate, 6);
        sViewsWithIds.put(R.id.rating_ll, 7);
        sViewsWithIds.put(R.id.tv_eval_score, 8);
        sViewsWithIds.put(R.id.eval_recycler_view, 9);
        sViewsWithIds.put(R.id.course_recycler_view, 10);
        sViewsWithIds.put(R.id.sticky_ll, 11);
        sViewsWithIds.put(R.id.trailer_ll, 12);
        sViewsWithIds.put(R.id.trailer_tv, 13);
        sViewsWithIds.put(R.id.trailer_line, 14);
        sViewsWithIds.put(R.id.private_letter_ll, 15);
        sViewsWithIds.put(R.id.private_letter_tv, 16);
        sViewsWithIds.put(R.id.private_letter_line, 17);
        sViewsWithIds.put(R.id.course_ll, 18);
        sViewsWithIds.put(R.id.course_tv, 19);
        sViewsWithIds.put(R.id.course_line, 20);
    }
    /**
     * The root LinearLayout from slot 0. It is not listed in sViewsWithIds, so the parent class
     * has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeacherDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the largest slot in sViewsWithIds. Here the largest
        // slot is 20, so the size is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned to that view, in the parent
        // constructor's order. For example, courseLine is first and reads slot 20 because
        // R.id.course_line maps to 20. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.examination.widget.ObservableScrollView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on it, so a later
        // bind on the same root finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as dirty so that a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only state to rebind is the binding as a whole.
                // The lock keeps this write from racing the read in hasPendingBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored, and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job, since no view takes its value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
