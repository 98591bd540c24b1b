/*
 * Maps each data-bound layout id to its name, and from a root view to its binding class.
 * getDataBinder checks three things in turn: that the id is in the table, that the root's tag
 * matches the name, and which binding the id selects. getLayoutId runs the other way, from a tag
 * back to an id, by scanning the same table. An id missing from NAMES returns null before the
 * chain of ifs is reached, so a new layout needs an entry both there and in the chain.
 */
package com.obvanor;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvanor.auth.databinding.FragmentAuthOnboardingBirthdayBindingImpl;
import com.obvanor.auth.databinding.FragmentAuthOnboardingGenderBindingImpl;
import com.obvanor.auth.databinding.FragmentAuthOnboardingGuestBindingImpl;
import com.obvanor.auth.databinding.FragmentAuthOnboardingPhotoBindingImpl;
import com.obvanor.auth.databinding.FragmentAuthSignUpBindingImpl;
import com.obvanor.databinding.ActivityMainBindingImpl;
import com.obvanor.databinding.DialogPaymentSubscriptionBindingImpl;
import com.obvanor.databinding.FragmentCardListBindingImpl;
import com.obvanor.databinding.ItemViewSearchDetailGiftBindingImpl;

/**
 * Creates the binding of each data-bound layout from its root view, whose tag is
 * "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id; filled once in the static block before any lookup.
   */
  private static final SparseArray<String> NAMES = new SparseArray<>();
  static {
    NAMES.put(R.layout.activity_main, "activity_main");
    NAMES.put(R.layout.dialog_payment_subscription, "dialog_payment_subscription");
    NAMES.put(R.layout.fragment_card_list, "fragment_card_list");
    NAMES.put(R.layout.item_view_search_detail_gift, "item_view_search_detail_gift");
    NAMES.put(R.layout.fragment_auth_sign_up, "fragment_auth_sign_up");
    NAMES.put(R.layout.fragment_auth_onboarding_gender, "fragment_auth_onboarding_gender");
    NAMES.put(R.layout.fragment_auth_onboarding_birthday, "fragment_auth_onboarding_birthday");
    NAMES.put(R.layout.fragment_auth_onboarding_guest, "fragment_auth_onboarding_guest");
    NAMES.put(R.layout.fragment_auth_onboarding_photo, "fragment_auth_onboarding_photo");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = NAMES.get(layoutId);
    // Null means this mapper has no binding for that layout; no tag check is made.
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    // For example, for fragment_card_list the root's tag must be exactly
    // "layout/fragment_card_list_0"; a null or any other tag throws.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(component, view);
    if (layoutId == R.layout.dialog_payment_subscription) return new DialogPaymentSubscriptionBindingImpl(component, view);
    if (layoutId == R.layout.fragment_card_list) return new FragmentCardListBindingImpl(component, view);
    if (layoutId == R.layout.item_view_search_detail_gift) return new ItemViewSearchDetailGiftBindingImpl(component, view);
    if (layoutId == R.layout.fragment_auth_sign_up) return new FragmentAuthSignUpBindingImpl(component, view);
    if (layoutId == R.layout.fragment_auth_onboarding_gender) return new FragmentAuthOnboardingGenderBindingImpl(component, view);
    if (layoutId == R.layout.fragment_auth_onboarding_birthday) return new FragmentAuthOnboardingBirthdayBindingImpl(component, view);
    if (layoutId == R.layout.fragment_auth_onboarding_guest) return new FragmentAuthOnboardingGuestBindingImpl(component, view);
    // Every id that reaches here passed the table check and matched none of the ifs above, so it
    // can only be fragment_auth_onboarding_photo.
    return new FragmentAuthOnboardingPhotoBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan that rebuilds each entry's tag and compares it; a null or unknown tag matches
    // nothing and gives 0.
    for (int i = 0; i < NAMES.size(); i++) {
      if (("layout/" + NAMES.valueAt(i) + "_0").equals(tag)) {
        return NAMES.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding-resource ids are named by this mapper; every id gives null.
    return null;
  }
}
