/*
 * Binds R.layout.fragment_questions_check_box: a ScrollView root, an inner LinearLayout, two
 * included layouts and three views found by id. The constructor maps seven slots, passes the views
 * and the two child bindings to the base class, and registers both children with
 * setContainedBinding so their rebind requests are sent through this binding. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all carry each call on
 * to the two children, so the parent and its included layouts stay in step. The parent has no
 * variables, so its dirty bits only decide when a pass is due.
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
public class FragmentQuestionsCheckBoxBindingImpl extends FragmentQuestionsCheckBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 inner LinearLayout, 2 and 3 the includes, 4 to 6 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes are children of slot 1; each layout name is matched to slots 2 and 3 and to
        // the layout used to bind it.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_question_top_layout", "include_questions_analysis"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_question_top_layout,
                R.layout.include_questions_analysis});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.rv_options, 5);
        sViewsWithIds.put(R.id.btnOK, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentQuestionsCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the top layout and slot 1 to the analysis
        // layout, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.example.examination.databinding.IncludeQuestionsAnalysisBinding) bindings[3]
            , (com.example.examination.databinding.FragmentQuestionTopLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        // This must run before invalidateAll, so that the children's rebind requests go to this
        // binding and not to a separate frame callback of their own.
        setContainedBinding(this.includeTopLayout);
        setContainedBinding(this.includeQuestionAnalysis);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the whole-layout bit, and drops any bits for the children;
                // the children are then invalidated on their own.
                mDirtyFlags = 0x4L;
        }
        includeTopLayout.invalidateAll();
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
        // Even when the parent is clean, a pending child makes the result true: flags 0 with a
        // dirty top layout still returns true.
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
        // Included bindings keep their own lifecycle owner, so it is copied to each child.
        includeTopLayout.setLifecycleOwner(lifecycleOwner);
        includeQuestionAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number, not the object type, chooses the handler, so slot order must
                // match the constructor's layout.
                return onChangeIncludeTopLayout((com.example.examination.databinding.FragmentQuestionTopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeQuestionAnalysis((com.example.examination.databinding.IncludeQuestionsAnalysisBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopLayout(com.example.examination.databinding.FragmentQuestionTopLayoutBinding IncludeTopLayout, int fieldId) {
        // fieldId 0 stands for a change to all of the child's properties; any other id is ignored
        // and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in so earlier bits are kept: a pending 0x4 with a top-layout change
                    // gives 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuestionAnalysis(com.example.examination.databinding.IncludeQuestionsAnalysisBinding IncludeQuestionAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern with bit 0x2; a pending 0x1 becomes 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during their pass
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings at once, top layout first, then analysis.
        executeBindingsOn(includeTopLayout);
        executeBindingsOn(includeQuestionAnalysis);
    }
    /* flag mapping
        flag 0 (0x1L): includeTopLayout
        flag 1 (0x2L): includeQuestionAnalysis
        flag 2 (0x4L): null
    flag mapping end*/
}
