/*
 * Binds the fragment_questions_radio layout. The constructor walks the inflated tree once with
 * mapBindings, fills a six-slot array and hands the typed slots to the parent class. The layout
 * declares no variables, so this class's only state is mDirtyFlags, guarded by this object's
 * monitor. invalidateAll, hasPendingBindings, onFieldChange and executeBindings all read or write
 * that state together with the state of the two included bindings. invalidateAll marks the tree
 * dirty and requests a rebind. When that rebind runs, executeBindings clears the flags and pushes
 * pending work into the top-layout binding and then the analysis binding.
 */
package com.example.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public class FragmentQuestionsRadioBindingImpl extends FragmentQuestionsRadioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the pagerItem container that holds the two include tags; their bindings land
        // in slots 2 and 3 of a six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"fragment_question_top_layout", "include_questions_analysis"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_question_top_layout,
                R.layout.include_questions_analysis});
        // Views found by id rather than by tag: tvDescription goes to slot 4 and rv_options to
        // slot 5, while slot 0 holds the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.rv_options, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentQuestionsRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before super can be called, so it is built as an argument to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange;
        // arguments follow the parent's parameter order, not the slot numbers.
        super(bindingComponent, root, 2
            , (com.example.examination.databinding.IncludeQuestionsAnalysisBinding) bindings[3]
            , (com.example.examination.databinding.FragmentQuestionTopLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        // Links each include to this binding so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeQuestionAnalysis);
        setContainedBinding(this.includeTopLayout);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once the root and pagerItem are held in fields, the tags that mapBindings used to find
        // them are reset to null.
        this.mboundView0.setTag(null);
        this.pagerItem.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return this
        // instance instead of mapping again.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that value
        // with 0x4 and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, the bit tied to neither include; each include marks its own
                // state through the invalidateAll calls below.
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
            // The flags are read under the same lock that writers take, so a bit set on another
            // thread is seen here.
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
        // The same owner is passed to both includes, because they are separate bindings and would
        // otherwise keep their previous owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTopLayout.setLifecycleOwner(lifecycleOwner);
        includeQuestionAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the top-layout include and 1 is the analysis include; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopLayout((com.example.examination.databinding.FragmentQuestionTopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionAnalysis((com.example.examination.databinding.IncludeQuestionsAnalysisBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopLayout(com.example.examination.databinding.FragmentQuestionTopLayoutBinding IncludeTopLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other fieldId leaves the flags
        // untouched.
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
            // The flags are cleared before the includes run, so a change that arrives during their
            // pass sets a fresh bit instead of being wiped. The bits are not tested, so each pass
            // asks both includes to run their pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopLayout);
        executeBindingsOn(includeQuestionAnalysis);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every variableId reports true.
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
