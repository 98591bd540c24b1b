/*
 * Typed handle to the payment subscription dialog layout. It holds final references to the close
 * button, the title, message and price texts, and a feature block with an icon, title, description
 * and bonus text. It also holds the subscribe, privacy policy and terms buttons. The inflate and
 * bind factories all go through the dialog_payment_subscription layout id, and the overloads
 * without a component fill in DataBindingUtil's default one.
 */
package com.obvanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvanor.R;

/**
 * A data binding used to access views in a layout.
 */
public abstract class DialogPaymentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton dialogPaymentSubscriptionCloseIb;

  @NonNull
  public final TextView dialogPaymentSubscriptionFeatureBonusTv;

  @NonNull
  public final TextView dialogPaymentSubscriptionFeatureDescriptionTv;

  @NonNull
  public final ImageView dialogPaymentSubscriptionFeatureIv;

  @NonNull
  public final LinearLayout dialogPaymentSubscriptionFeatureLl;

  @NonNull
  public final TextView dialogPaymentSubscriptionFeatureTitleTv;

  @NonNull
  public final TextView dialogPaymentSubscriptionMessageTv;

  @NonNull
  public final TextView dialogPaymentSubscriptionPriceTv;

  @NonNull
  public final Button dialogPaymentSubscriptionPrivacyPolicyBtn;

  @NonNull
  public final Button dialogPaymentSubscriptionSubscribeBtn;

  @NonNull
  public final Button dialogPaymentSubscriptionTermsAndConditionsBtn;

  @NonNull
  public final TextView dialogPaymentSubscriptionTitleTv;

  /**
   * Parameters arrive in alphabetical order of the field names and are stored one to one. The base
   * class keeps the component, root and local field count.
   */
  protected DialogPaymentSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton dialogPaymentSubscriptionCloseIb,
      TextView dialogPaymentSubscriptionFeatureBonusTv,
      TextView dialogPaymentSubscriptionFeatureDescriptionTv,
      ImageView dialogPaymentSubscriptionFeatureIv,
      LinearLayout dialogPaymentSubscriptionFeatureLl,
      TextView dialogPaymentSubscriptionFeatureTitleTv,
      TextView dialogPaymentSubscriptionMessageTv, TextView dialogPaymentSubscriptionPriceTv,
      Button dialogPaymentSubscriptionPrivacyPolicyBtn,
      Button dialogPaymentSubscriptionSubscribeBtn,
      Button dialogPaymentSubscriptionTermsAndConditionsBtn,
      TextView dialogPaymentSubscriptionTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPaymentSubscriptionCloseIb = dialogPaymentSubscriptionCloseIb;
    this.dialogPaymentSubscriptionFeatureBonusTv = dialogPaymentSubscriptionFeatureBonusTv;
    this.dialogPaymentSubscriptionFeatureDescriptionTv = dialogPaymentSubscriptionFeatureDescriptionTv;
    this.dialogPaymentSubscriptionFeatureIv = dialogPaymentSubscriptionFeatureIv;
    this.dialogPaymentSubscriptionFeatureLl = dialogPaymentSubscriptionFeatureLl;
    this.dialogPaymentSubscriptionFeatureTitleTv = dialogPaymentSubscriptionFeatureTitleTv;
    this.dialogPaymentSubscriptionMessageTv = dialogPaymentSubscriptionMessageTv;
    this.dialogPaymentSubscriptionPriceTv = dialogPaymentSubscriptionPriceTv;
    this.dialogPaymentSubscriptionPrivacyPolicyBtn = dialogPaymentSubscriptionPrivacyPolicyBtn;
    this.dialogPaymentSubscriptionSubscribeBtn = dialogPaymentSubscriptionSubscribeBtn;
    this.dialogPaymentSubscriptionTermsAndConditionsBtn = dialogPaymentSubscriptionTermsAndConditionsBtn;
    this.dialogPaymentSubscriptionTitleTv = dialogPaymentSubscriptionTitleTv;
  }

  /**
   * Passes the default component through. attachToRoot decides whether the inflated view is added
   * to root or root only lends it layout parameters.
   */
  @NonNull
  public static DialogPaymentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation for the parented form, and the overload above ends here.
   */
  @Deprecated
  @NonNull
  public static DialogPaymentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_payment_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the returned root view
   * goes.
   */
  @NonNull
  public static DialogPaymentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the parented form, with root fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static DialogPaymentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_payment_subscription, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  @NonNull
  public static DialogPaymentSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding the library builds for the view, and the
    // result is cast to this type.
    return (DialogPaymentSubscriptionBinding)bind(component, view, R.layout.dialog_payment_subscription);
  }
}
