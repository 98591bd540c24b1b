/*
 * Puts the twelve id-bearing views of dialog_payment_subscription into typed fields. They cover a
 * close button, a feature block, a message, a price and three buttons. The root LinearLayout takes
 * slot 0, and the ids fill slots 1 to 12 of a 13-slot array that mapBindings fills from the root.
 * The layout binds no variables and observes no fields, so its one dirty flag only tells whether a
 * binding pass is due.
 */
package com.obvanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvanor.R;

/**
 * Binds dialog_payment_subscription: its views with ids are looked up, nothing is bound.
 */
public class DialogPaymentSubscriptionBindingImpl extends DialogPaymentSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the order of the views on screen: for example, the close
        // button is slot 1 and the title slot 12.
        sViewsWithIds.put(R.id.dialog_payment_subscription_close_ib, 1);
        sViewsWithIds.put(R.id.dialog_payment_subscription_feature_bonus_tv, 2);
        sViewsWithIds.put(R.id.dialog_payment_subscription_feature_description_tv, 3);
        sViewsWithIds.put(R.id.dialog_payment_subscription_feature_iv, 4);
        sViewsWithIds.put(R.id.dialog_payment_subscription_feature_ll, 5);
        sViewsWithIds.put(R.id.dialog_payment_subscription_feature_title_tv, 6);
        sViewsWithIds.put(R.id.dialog_payment_subscription_message_tv, 7);
        sViewsWithIds.put(R.id.dialog_payment_subscription_price_tv, 8);
        sViewsWithIds.put(R.id.dialog_payment_subscription_privacy_policy_btn, 9);
        sViewsWithIds.put(R.id.dialog_payment_subscription_subscribe_btn, 10);
        sViewsWithIds.put(R.id.dialog_payment_subscription_terms_and_conditions_btn, 11);
        sViewsWithIds.put(R.id.dialog_payment_subscription_title_tv, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogPaymentSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the highest slot, 12, plus one; a view id added without raising this
        // count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPaymentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair each slot with its type: slots 9 to 11 are Buttons, 1 an ImageButton, 4
        // an ImageView and 5 a LinearLayout. A mismatch with the layout throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view once the root's old tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so this marks the whole binding dirty before a pass is
                // requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag, since no expression reads any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
