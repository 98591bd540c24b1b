/*
 * Typed handle to the inflated main activity layout. It keeps final references to the navigation
 * fragment container and to the notification container with its title and content text views.
 * Every inflate and bind factory here resolves to the activity_main layout id.
 */
package com.obvanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obvanor.R;

/**
 * A data binding used to access views in a layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView activityMainNavigationFragment;

  @NonNull
  public final LinearLayout activityMainNotificationContainerLl;

  @NonNull
  public final TextView activityMainNotificationContentTv;

  @NonNull
  public final TextView activityMainNotificationTitleTv;

  /**
   * The base class takes the component, root and local field count, and the four view references
   * are then stored exactly as the subclass passes them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView activityMainNavigationFragment,
      LinearLayout activityMainNotificationContainerLl, TextView activityMainNotificationContentTv,
      TextView activityMainNotificationTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainNavigationFragment = activityMainNavigationFragment;
    this.activityMainNotificationContainerLl = activityMainNotificationContainerLl;
    this.activityMainNotificationContentTv = activityMainNotificationContentTv;
    this.activityMainNotificationTitleTv = activityMainNotificationTitleTv;
  }

  /**
   * Fills in the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and the caller must add
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, using the default component.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
