/*
 * Binds the fragment_questions_text layout. mapBindings walks the inflated tree once into a
 * seven-slot array, whose entries the private constructor casts into the parent's fields. With no
 * variables declared, this class keeps only mDirtyFlags, guarded by this object's monitor and
 * consulted together with the two included bindings. invalidateAll marks everything dirty and
 * requests a rebind. onFieldChange records changes from the includes. executeBindings clears the
 * flags and runs pending work in the top-layout binding and then the analysis binding.
 */
package com.example.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public class FragmentQuestionsTextBindingImpl extends FragmentQuestionsTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 1 is the pagerItem container, whose two include tags map to
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"fragment_question_top_layout", "include_questions_analysis"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_question_top_layout,
                R.layout.include_questions_analysis});
        // Views located by id: tvDescription goes to slot 4, etContent to slot 5 and btnOK to slot
        // 6; slot 0 holds the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.btnOK, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentQuestionsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Because super must be called first, the mapped array is computed here and handed to the
        // private constructor as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, handled in onFieldChange; casts follow
        // the parent's parameter order, so slot 6 is passed before slot 5.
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
        // With the root and pagerItem now held in fields, the tags that mapBindings used to find
        // them are reset to null.
        this.mboundView0.setTag(null);
        this.pagerItem.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return this
        // instance instead of mapping again.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which belongs to neither include; the includes are
                // invalidated by their own calls below.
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
            // The read takes the same lock that writers use, so a bit set on another thread is
            // observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also yields true, even when this binding's own flags are
        // zero.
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
        // Each include is its own binding, so the owner is forwarded to both explicitly.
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
        // Only fieldId 0 sets bit 0x1 and reports a change; other values leave the flags untouched
        // and return false.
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
            // Clearing the flags first lets a change that arrives while the includes run set a new
            // bit instead of being wiped. No bit is tested, so both includes are asked to run on
            // every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopLayout);
        executeBindingsOn(includeQuestionAnalysis);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is ignored and every variableId reports
        // true.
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
