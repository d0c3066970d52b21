/*
 * Wraps the content_free_apps layout, exposing its FrameLayout and RecyclerView as final fields
 * that a subclass sets once through the protected constructor. The static inflate overloads build
 * a new view tree from R.layout.content_free_apps through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that was already inflated from that layout. Each short overload fills
 * in DataBindingUtil's default component and forwards to the longer overload.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import messenger.chat.social.messenger.R;

public abstract class ContentFreeAppsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final RecyclerView recyclerView;

  protected ContentFreeAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdArea, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdArea = nativeAdArea;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ContentFreeAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentFreeAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ContentFreeAppsBinding>inflateInternal(inflater, R.layout.content_free_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFreeAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentFreeAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout parameters are dropped and the view is left
    // unattached.
    return ViewDataBinding.<ContentFreeAppsBinding>inflateInternal(inflater, R.layout.content_free_apps, null, false, component);
  }

  public static ContentFreeAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFreeAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a content_free_apps layout.
    return (ContentFreeAppsBinding)bind(component, view, R.layout.content_free_apps);
  }
}
