package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.R;

/**
 * Binding for activity_permission: the close icon, the terms text whose "See More" part becomes
 * a link, and the get-started button.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatButton getSpanButton;

  @NonNull
  public final TextView termsTextview;

  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, AppCompatButton getSpanButton, TextView termsTextview) {
    // _localFieldCount is the number of observable fields watched; the concrete binding passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    // Views arrive in the order declared here; the concrete binding casts each slot to match.
    this.closeIcon = closeIcon;
    this.getSpanButton = getSpanButton;
    this.termsTextview = termsTextview;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root as with LayoutInflater, so root must then
    // be non-null.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches; the caller adds the returned root to a parent.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    // Binds a view already inflated elsewhere, such as by setContentView, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_permission for the cast to succeed.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
