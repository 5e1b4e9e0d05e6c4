/*
 * Concrete binding for include_questions_analysis: it maps the view tree into a 5-slot array once,
 * casts four slots into the parent's fields and manages one dirty flag. Construction sets the flag
 * and schedules a pass, and executeBindings clears it without touching any view. No variable or
 * observed field is kept.
 */
package com.example.examination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.examination.R;

public class IncludeQuestionsAnalysisBindingImpl extends IncludeQuestionsAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per view id; slot 0 is the outermost LinearLayout, so the four ids take slots 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAnswer, 1);
        sViewsWithIds.put(R.id.tvAnswerCount, 2);
        sViewsWithIds.put(R.id.tvAnswerAccuracyRate, 3);
        sViewsWithIds.put(R.id.tvAnalysis, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Array size 5 is one root slot plus four ids; tvAnalysis in slot 4 is the highest index used.
     */
    public IncludeQuestionsAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeQuestionsAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent constructor: the WebView from slot 4 first, then slots 1,
        // 3 and 2.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the outermost view's plain tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock and then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Example: the flag is 1 after construction, so this returns true until executeBindings resets
     * it to 0.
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
     * Every variableId is accepted with true, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag; nothing else happens.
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
