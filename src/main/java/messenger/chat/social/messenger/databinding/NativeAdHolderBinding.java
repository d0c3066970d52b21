package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.R;

/**
 * Binding for native_ad_holder, a bare container for a native ad; it exposes no views beyond
 * its root.
 */
public abstract class NativeAdHolderBinding extends ViewDataBinding {
  /**
   * Passes no views, since the layout exposes only its root.
   */
  protected NativeAdHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NativeAdHolderBinding>inflateInternal(inflater, R.layout.native_ad_holder, root, attachToRoot, component);
  }

  @NonNull
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_* attributes take effect only once it is added
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NativeAdHolderBinding>inflateInternal(inflater, R.layout.native_ad_holder, null, false, component);
  }

  public static NativeAdHolderBinding bind(@NonNull View view) {
    // Expects the root of an inflated native_ad_holder; no child is looked up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NativeAdHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of native_ad_holder for the cast to succeed.
    return (NativeAdHolderBinding)bind(component, view, R.layout.native_ad_holder);
  }
}
