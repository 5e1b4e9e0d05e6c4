/*
 * Binds the fragment_questions_text_area layout. mapBindings walks the inflated tree once and
 * fills a seven-slot array, and the private constructor casts those slots into the parent's typed
 * fields. No variables exist, so this class's only state is mDirtyFlags, always read and written
 * under this object's monitor. invalidateAll marks the tree dirty and asks for a rebind.
 * onFieldChange records changes reported by the two includes. executeBindings clears the flags and
 * pushes pending work into the top-layout binding and then the analysis binding.
 */
package com.example.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public class FragmentQuestionsTextAreaBindingImpl extends FragmentQuestionsTextAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 1 is the pagerItem container, and the two include tags inside it fill
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"fragment_question_top_layout", "include_questions_analysis"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_question_top_layout,
                R.layout.include_questions_analysis});
        // Views located by id: tvDescription goes to slot 4, etContent to slot 5 and btnOK to slot
        // 6, while slot 0 is the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.btnOK, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentQuestionsTextAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // super must be called before anything else, so the mapped array is built here and passed
        // as an argument to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsTextAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange;
        // slots are passed in the parent's parameter order, so the Button from slot 6 comes first.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.example.examination.databinding.IncludeQuestionsAnalysisBinding) bindings[3]
            , (com.example.examination.databinding.FragmentQuestionTopLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Links each include to this binding so that rebind requests raised inside it are routed
        // through this binding.
        setContainedBinding(this.includeQuestionAnalysis);
        setContainedBinding(this.includeTopLayout);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and pagerItem are now held in fields, so the tags that mapBindings used to find
        // them are reset to null.
        this.mboundView0.setTag(null);
        this.pagerItem.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return this
        // instance.
        setRootTag(root);
        // Overrides the all-ones value from the field initializer with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, the bit tied to neither include; the includes are
                // invalidated separately just below.
                mDirtyFlags = 0x4L;
        }
        includeTopLayout.invalidateAll();
        includeQuestionAnalysis.invalidateAll();
        // Schedules a binding pass instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that every writer takes, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work also yields true, even when this binding's own flags
        // are zero.
        if (includeTopLayout.hasPendingBindings()) {
            return true;
        }
        if (includeQuestionAnalysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes are separate bindings, so the owner is passed to each one explicitly.
        includeTopLayout.setLifecycleOwner(lifecycleOwner);
        includeQuestionAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the top-layout include and id 1 is the analysis include; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopLayout((com.example.examination.databinding.FragmentQuestionTopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionAnalysis((com.example.examination.databinding.IncludeQuestionsAnalysisBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopLayout(com.example.examination.databinding.FragmentQuestionTopLayoutBinding IncludeTopLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other fieldId changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuestionAnalysis(com.example.examination.databinding.IncludeQuestionsAnalysisBinding IncludeQuestionAnalysis, int fieldId) {
        // As with the top layout, only fieldId 0 counts, and here it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the includes run means a change that arrives mid-pass sets
            // a new bit rather than being lost. The individual bits are not tested, so both
            // includes are asked to run on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopLayout);
        executeBindingsOn(includeQuestionAnalysis);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is dropped and true is returned for any
        // variableId.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopLayout
        flag 1 (0x2L): includeQuestionAnalysis
        flag 2 (0x4L): null
    flag mapping end*/
}
