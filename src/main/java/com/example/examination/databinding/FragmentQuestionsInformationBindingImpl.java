/*
 * Connects the fragment_questions_information views to the base class and keeps the included
 * analysis layout's binding in step with this one. The view array has nine slots: the root
 * RelativeLayout at 0, an inner LinearLayout at 1, the included binding at 2 and six views with
 * ids at 3 to 8. Bit 0x2 marks a full invalidation, and bit 0x1 marks a change reported by the
 * included binding through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the included binding, so the two never drift apart.
 */
package com.example.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

/**
 * This layout declares no variables. Its only work is keeping the included layouts bound and
 * dirty-tracked.
 */
public class FragmentQuestionsInformationBindingImpl extends FragmentQuestionsInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, which matches the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside view index 1, the include tagged include_questions_analysis is bound as a
        // separate binding into slot 2, using R.layout.include_questions_analysis.
        sIncludes.setIncludes(1, 
            new String[] {"include_questions_analysis"},
            new int[] {2},
            new int[] {R.layout.include_questions_analysis});
        sViewsWithIds = new SparseIntArray();
        // Trace: tvDesc lands in slot 3 and reaches the base class as tvDesc, while rv_options at
        // slot 8 becomes rvOptions.
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.sdBottom, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tvProgress, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.rv_options, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The LinearLayout at slot 1 is the parent that holds the include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentQuestionsInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.example.examination.databinding.IncludeQuestionsAnalysisBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.SlidingDrawer) bindings[4]
            , (android.webkit.WebView) bindings[3]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the included one. It runs before invalidateAll first
        // touches includeQuestionAnalysis.
        setContainedBinding(this.includeQuestionAnalysis);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings does not
                // check which bits are set anyway.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so its views are redone in the same pass.
        includeQuestionAnalysis.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (includeQuestionAnalysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this binding.
        includeQuestionAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only observed field; every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeQuestionAnalysis((com.example.examination.databinding.IncludeQuestionsAnalysisBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeQuestionAnalysis(com.example.examination.databinding.IncludeQuestionsAnalysisBinding IncludeQuestionAnalysis, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other field id from the include
        // leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during
            // executeBindingsOn sets a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(includeQuestionAnalysis);
    }
    /* flag mapping
        flag 0 (0x1L): includeQuestionAnalysis
        flag 1 (0x2L): null
    flag mapping end*/
}
