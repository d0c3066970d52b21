package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import messenger.chat.social.messenger.R;

/**
 * Binding for activity_shopping_games, shared by the shopping and games screens; contentFreeApps
 * is the binding of the included content_free_apps layout.
 */
public abstract class ActivityShoppingGamesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ContentFreeAppsBinding contentFreeApps;

  @NonNull
  public final TextView emptyPlaceholder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sets how many observable fields the subclass tracks; the views arrive already
   * found and cast by the subclass.
   */
  protected ActivityShoppingGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ContentFreeAppsBinding contentFreeApps, TextView emptyPlaceholder,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFreeApps = contentFreeApps;
    this.emptyPlaceholder = emptyPlaceholder;
    this.toolbar = toolbar;
  }

  /**
   * Uses the component set with DataBindingUtil.setDefaultComponent, which is null unless one was
   * set.
   */
  @NonNull
  public static ActivityShoppingGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root and this
    // binding still refers to the inflated layout.
    return ViewDataBinding.<ActivityShoppingGamesBinding>inflateInternal(inflater, R.layout.activity_shopping_games, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root element are not applied until
    // the view gets a parent.
    return ViewDataBinding.<ActivityShoppingGamesBinding>inflateInternal(inflater, R.layout.activity_shopping_games, null, false, component);
  }

  /**
   * For a view already inflated from activity_shopping_games; its views are found by id, not
   * inflated again.
   */
  public static ActivityShoppingGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShoppingGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_shopping_games for the cast to succeed.
    return (ActivityShoppingGamesBinding)bind(component, view, R.layout.activity_shopping_games);
  }
}
