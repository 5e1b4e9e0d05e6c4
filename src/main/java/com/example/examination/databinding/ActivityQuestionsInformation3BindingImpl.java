/*
 * Concrete binding for activity_questions_information3. It collects six views into slots, passes
 * the named ones to the superclass, and privately keeps the root RelativeLayout and an inner
 * LinearLayout. The only observed field is the nested question bar binding, so the dirty bits
 * track that child plus one forcing bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on the nested binding as well as on this binding's own state.
 */
package com.example.examination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.examination.R;

public class ActivityQuestionsInformation3BindingImpl extends ActivityQuestionsInformation3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the inner LinearLayout that holds the include, 2
        // the question bar binding, and 3 to 5 the views mapped by id. Only index 1 has an
        // include, and the root has none.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_question3_bar"},
            new int[] {2},
            new int[] {R.layout.include_question3_bar});
        // For example, R.id.pullToRequestView maps to slot 4, which the constructor casts to
        // PullUpDragLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.pullToRequestView, 4);
        sViewsWithIds.put(R.id.tvGoSave, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityQuestionsInformation3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionsInformation3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the question bar at local id 0.
        super(bindingComponent, root, 1
            , (com.example.examination.databinding.IncludeQuestion3BarBinding) bindings[2]
            , (com.example.examination.widget.PullUpDragLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Without this registration, changes in the nested binding would never reach onFieldChange
        // here.
        setContainedBinding(this.includeQuestion3);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout has no public field and is kept only so its binding tag can be
        // cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the forcing bit. Bit 0 for the nested binding stays clear because that
                // binding is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        includeQuestion3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeQuestion3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeQuestion3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other localFieldId falls through to false, so no rebind is requested.
                return onChangeIncludeQuestion3((com.example.examination.databinding.IncludeQuestion3BarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeQuestion3(com.example.examination.databinding.IncludeQuestion3BarBinding IncludeQuestion3, int fieldId) {
        // field id 0 means any property changed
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
            // The flags are cleared before the child runs so that changes arriving meanwhile are
            // not lost. The bits are not read here, because this binding has nothing of its own to
            // update.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeQuestion3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeQuestion3
        flag 1 (0x2L): null
    flag mapping end*/
}
