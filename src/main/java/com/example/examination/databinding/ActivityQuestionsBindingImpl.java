/*
 * Concrete binding for activity_questions. It locates the layout's views by slot index, hands them
 * to the superclass constructor, and drives rebinding through a long of dirty bits. This layout
 * has no stored variables, so each rebind pass only clears the flags and forwards to the two
 * nested bindings, the question bar and the draft area. A change reported by either nested binding
 * sets its bit, and hasPendingBindings returns true until executeBindings runs. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to both nested bindings.
 */
package com.example.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public class ActivityQuestionsBindingImpl extends ActivityQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all: 0 is the root, 1 the top LinearLayout, 2 and 3 the two
        // included bindings, and 4 to 8 the views with ids below. setIncludes(0, ...) records the
        // draft layout directly inside the root, landing in slot 3. setIncludes(1, ...) records
        // the question bar inside slot 1, landing in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_draft"},
            new int[] {3},
            new int[] {R.layout.layout_draft});
        sIncludes.setIncludes(1, 
            new String[] {"include_question_bar"},
            new int[] {2},
            new int[] {R.layout.include_question_bar});
        // Maps view ids to slot numbers so mapBindings can drop each view it finds into its slot.
        // For example, R.id.ivNext goes to slot 7, which the constructor later casts to ImageView
        // for ivNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_space, 4);
        sViewsWithIds.put(R.id.vpQuestions, 5);
        sViewsWithIds.put(R.id.tvChange, 6);
        sViewsWithIds.put(R.id.ivNext, 7);
        sViewsWithIds.put(R.id.tvGoAnswer, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[9] filled using sIncludes and
        // sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the question bar and id 1 is the
        // draft binding, matching the cases in onFieldChange. The arguments follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.example.examination.databinding.IncludeQuestionBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.example.examination.databinding.LayoutDraftBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Registering each nested binding as a child lets its property changes come back to this
        // binding through onFieldChange.
        setContainedBinding(this.includeQuestionsBar);
        setContainedBinding(this.layoutDraft);
        // Clears the tag that mapBindings used to find this view, so the marker does not stay on
        // the view after binding.
        this.llTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Starts fully dirty so that the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x4 is the bit with no variable behind it and
                // serves only to force a pass. Bits for the nested bindings are dropped because
                // those bindings are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        includeQuestionsBar.invalidateAll();
        layoutDraft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each nested binding. For example, if
            // the flags are 0 but the draft binding has pending work, the method still returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeQuestionsBar.hasPendingBindings()) {
            return true;
        }
        if (layoutDraft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeQuestionsBar.setLifecycleOwner(lifecycleOwner);
        layoutDraft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeQuestionsBar((com.example.examination.databinding.IncludeQuestionBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDraft((com.example.examination.databinding.LayoutDraftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeQuestionsBar(com.example.examination.databinding.IncludeQuestionBarBinding IncludeQuestionsBar, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0. The bit only marks pending work for hasPendingBindings, since
                    // executeBindings clears all bits without reading them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDraft(com.example.examination.databinding.LayoutDraftBinding LayoutDraft, int fieldId) {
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
            // The flags are cleared before the nested bindings run. A change that arrives during
            // their execution then sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeQuestionsBar);
        executeBindingsOn(layoutDraft);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeQuestionsBar
        flag 1 (0x2L): layoutDraft
        flag 2 (0x4L): null
    flag mapping end*/
}
