/*
 * Declares the base data-binding class for the fragment_games layout, whose only bound member is
 * the binding of an included content_free_apps layout. The static inflate and bind overloads route
 * through ViewDataBinding with the fragment_games layout id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). FragmentGamesBindingImpl is the subclass
 * that fills in the included binding through the protected constructor.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.R;

public abstract class FragmentGamesBinding extends ViewDataBinding {
  @NonNull
  public final ContentFreeAppsBinding contentFreeApps;

  /**
   * The included binding is created while the layout is mapped and arrives here as a parameter;
   * FragmentGamesBindingImpl passes 1 as the field count for it.
   */
  protected FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentFreeAppsBinding contentFreeApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFreeApps = contentFreeApps;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal inflate fragment_games and return the binding
    // created for it, typed as this class.
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, null, false, component);
  }

  public static FragmentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_games id, and the result is narrowed to this class by a
    // cast.
    return (FragmentGamesBinding)bind(component, view, R.layout.fragment_games);
  }
}
