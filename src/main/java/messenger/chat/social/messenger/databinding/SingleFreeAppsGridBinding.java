/*
 * Declares the data-binding type for the single_free_apps_grid layout, exposing an ImageView, a
 * TextView and a RelativeLayout and declaring no bindable variables. Its inflate overloads either
 * take a component or use the default one from DataBindingUtil, and all inflate
 * single_free_apps_grid through the library. bind returns the binding the library associates with
 * an already inflated view of that layout.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.R;

public abstract class SingleFreeAppsGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout parentLinear;

  /**
   * Protected because instances are created by the library through a subclass, with views supplied
   * in the order appIcon, appName, parentLinear.
   */
  protected SingleFreeAppsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, RelativeLayout parentLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.parentLinear = parentLinear;
  }

  @NonNull
  public static SingleFreeAppsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleFreeAppsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attaching follow the root and attachToRoot arguments as in LayoutInflater; the
    // result is already typed for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.single_free_apps_grid, root, attachToRoot, component);
  }

  @NonNull
  public static SingleFreeAppsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding the returned root to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleFreeAppsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the root gets no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.single_free_apps_grid, null, false, component);
  }

  @NonNull
  public static SingleFreeAppsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleFreeAppsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and layout id, and the result is narrowed to
    // this type.
    return (SingleFreeAppsGridBinding)bind(component, view, R.layout.single_free_apps_grid);
  }
}
