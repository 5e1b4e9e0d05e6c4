/*
 * Concrete binding for item_recorded_content_new. It maps the inflated tree into twelve slots,
 * fills the parent's final fields and registers the four included exam-type layouts as child
 * bindings. The layout has no expressions of its own, so mDirtyFlags only records whether this
 * container or an include needs work, and executeBindings clears it and then runs each include.
 * The constructor calls invalidateAll last, after the includes are stored and registered, which
 * marks everything dirty and schedules the first bind.
 */
package com.example.examination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.examination.BR;
import com.example.examination.R;

public class ItemRecordedContentNewBindingImpl extends ItemRecordedContentNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots, numbered 0 to 11. Slot 1, the inner LinearLayout, holds four
        // layout_exam_type includes that land in slots 2, 3, 4 and 5 in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_exam_type", "layout_exam_type", "layout_exam_type", "layout_exam_type"},
            new int[] {2, 3, 4, 5},
            new int[] {com.example.examination.R.layout.layout_exam_type,
                com.example.examination.R.layout.layout_exam_type,
                com.example.examination.R.layout.layout_exam_type,
                com.example.examination.R.layout.layout_exam_type});
        // Assigns slots 6 to 11 to views found by id. tv_sale takes slot 11, after tv_teacher_name
        // (9) and tv_time (10), so slot number and constructor argument order differ.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_exam_name, 6);
        sViewsWithIds.put(R.id.tv_exam_name_second, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_teacher_name, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_sale, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecordedContentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the twelve-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRecordedContentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one per include. The TextViews are passed in the
        // parent's parameter order, so bindings[11] (tv_sale) comes before bindings[9] and
        // bindings[10].
        super(bindingComponent, root, 4
            , (com.example.examination.databinding.LayoutExamTypeBinding) bindings[2]
            , (com.example.examination.databinding.LayoutExamTypeBinding) bindings[3]
            , (com.example.examination.databinding.LayoutExamTypeBinding) bindings[4]
            , (com.example.examination.databinding.LayoutExamTypeBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Makes each include a contained child of this binding, so its pending work runs through
        // this parent's executeBindings.
        setContainedBinding(this.examType1);
        setContainedBinding(this.examType2);
        setContainedBinding(this.examType3);
        setContainedBinding(this.examType4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the two LinearLayouts drops the markers left from slot mapping;
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits above the four include bits 0x1 to 0x8, so it marks a full rebind
                // without implying that a particular include changed.
                mDirtyFlags = 0x10L;
        }
        examType1.invalidateAll();
        examType2.invalidateAll();
        examType3.invalidateAll();
        examType4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first and then each include. Any one dirty include is
            // enough to report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (examType1.hasPendingBindings()) {
            return true;
        }
        if (examType2.hasPendingBindings()) {
            return true;
        }
        if (examType3.hasPendingBindings()) {
            return true;
        }
        if (examType4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        examType1.setLifecycleOwner(lifecycleOwner);
        examType2.setLifecycleOwner(lifecycleOwner);
        examType3.setLifecycleOwner(lifecycleOwner);
        examType4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field indices run in reverse order of the includes: 0 is examType4 and 3 is
        // examType1.
        switch (localFieldId) {
            case 0 :
                return onChangeExamType4((com.example.examination.databinding.LayoutExamTypeBinding) object, fieldId);
            case 1 :
                return onChangeExamType3((com.example.examination.databinding.LayoutExamTypeBinding) object, fieldId);
            case 2 :
                return onChangeExamType2((com.example.examination.databinding.LayoutExamTypeBinding) object, fieldId);
            case 3 :
                return onChangeExamType1((com.example.examination.databinding.LayoutExamTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamType4(com.example.examination.databinding.LayoutExamTypeBinding ExamType4, int fieldId) {
        // Reacts only to BR._all, the whole-object change signal. Any other field id is ignored
        // and reports false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // examType4 owns bit 0x1, examType3 0x2, examType2 0x4 and examType1 0x8.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamType3(com.example.examination.databinding.LayoutExamTypeBinding ExamType3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamType2(com.example.examination.databinding.LayoutExamTypeBinding ExamType2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamType1(com.example.examination.databinding.LayoutExamTypeBinding ExamType1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run. A change that arrives
            // during those calls therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings in turn, from examType1 to
        // examType4.
        executeBindingsOn(examType1);
        executeBindingsOn(examType2);
        executeBindingsOn(examType3);
        executeBindingsOn(examType4);
    }
}
