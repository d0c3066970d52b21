/*
 * Ties the home_shopping_apps layout to an icon, a name label and a container, all built through
 * the data-binding runtime rather than by id lookups here. The inflate overloads fill in the
 * default binding component when none is given, then hand the layout id to inflateInternal, which
 * creates the concrete subclass. bind wraps a view that was already inflated from the same layout.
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

/**
 * Abstract because the runtime supplies the concrete subclass; callers only read the three final
 * view fields.
 */
public abstract class HomeShoppingAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout parentLinear;

  /**
   * The views arrive already located, so this constructor only stores them once the base class is
   * set up.
   */
  protected HomeShoppingAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, RelativeLayout parentLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.parentLinear = parentLinear;
  }

  @NonNull
  public static HomeShoppingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_shopping_apps, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeShoppingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for home_shopping_apps from the given inflater; attachToRoot decides
    // whether the new view is added under root.
    return ViewDataBinding.<HomeShoppingAppsBinding>inflateInternal(inflater, R.layout.home_shopping_apps, root, attachToRoot, component);
  }

  @NonNull
  public static HomeShoppingAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached, just as the four-argument call with null and
    // false does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_shopping_apps, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeShoppingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeShoppingAppsBinding>inflateInternal(inflater, R.layout.home_shopping_apps, null, false, component);
  }

  public static HomeShoppingAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeShoppingAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from home_shopping_apps, since the layout id
    // tells the runtime which binding class to create.
    return (HomeShoppingAppsBinding)bind(component, view, R.layout.home_shopping_apps);
  }
}
