/*
 * Puts the one id-bearing view of item_view_search_detail_gift, an ImageView, into slot 1 behind
 * the root FrameLayout at slot 0. The gift variable is stored when set, but nothing in the layout
 * reads it. The single dirty flag only tracks whether a binding pass is due, and each pass just
 * clears it.
 */
package com.obvanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvanor.R;
import com.obvanor.base.BR;

/**
 * Binds item_view_search_detail_gift: its views with ids are looked up, and gift is held.
 */
public class ItemViewSearchDetailGiftBindingImpl extends ItemViewSearchDetailGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view_search_detail_gift_iv, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemViewSearchDetailGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root at slot 0 and the ImageView at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewSearchDetailGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no field is observed, matching onFieldChange, which always answers false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; invalidateAll sets it, and executeBindings clears it.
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
        // Only BR.gift is accepted; its value must be a Gift or null, or the cast throws
        // ClassCastException.
        if (BR.gift == variableId) {
            setGift((com.obvanor.domain.call.Gift) variable);
        }
        else {
            // Any other id is refused, and the caller learns this from the false result.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable com.obvanor.domain.call.Gift Gift) {
        // No expression reads it, so nothing is rebound.
        this.mGift = Gift;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this clear from racing with invalidateAll's write on another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
