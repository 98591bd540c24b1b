/*
 * Puts fragment_card_list's views into typed fields: a CardStackView and three
 * FloatingActionButtons. They fill slots 1 to 4 behind the root FrameLayout at slot 0. The one
 * variable, viewModel, is stored when set, but nothing in the layout reads it, so a binding pass
 * only clears the dirty flag.
 */
package com.obvanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvanor.R;
import com.obvanor.base.BR;

/**
 * Binds fragment_card_list: its views with ids are looked up, and viewModel is held.
 */
public class FragmentCardListBindingImpl extends FragmentCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids in slots 1 to 4, so mapBindings below needs 5 slots counting the root.
        sViewsWithIds.put(R.id.fragment_card_list_card_stack_view, 1);
        sViewsWithIds.put(R.id.fragment_card_list_chat_fab, 2);
        sViewsWithIds.put(R.id.fragment_card_list_like_fab, 3);
        sViewsWithIds.put(R.id.fragment_card_list_skip_fab, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a CardStackView and slots 2 to 4 FloatingActionButtons, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardStackView) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (FloatingActionButton) bindings[3]
            , (FloatingActionButton) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The id comes from com.obvanor.base.BR. A matching id with an object that isn't a
        // CardListViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obvanor.ui.screen.main.card.CardListViewModel) variable);
        }
        else {
            // Answering false tells the caller this layout has no variable under that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvanor.ui.screen.main.card.CardListViewModel ViewModel) {
        // No expression reads it, so nothing is rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag after a pass in which nothing is evaluated, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
