/*
 * Wraps the dialog layout, giving callers two ImageViews, a RelativeLayout, two LinearLayouts, a
 * TextView and a FrameLayout as final fields. A subclass fills these once through the protected
 * constructor, passing views it has already located. Every static inflate and bind overload ends
 * in the data binding library with R.layout.dialog. The short forms add DataBindingUtil's default
 * component and forward to the longer forms, which are marked deprecated.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.R;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView but;

  @NonNull
  public final RelativeLayout drag;

  @NonNull
  public final LinearLayout dragtoscale;

  @NonNull
  public final TextView header;

  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final LinearLayout topcont;

  /**
   * The parameters follow the field order, which is not the order the views appear in the layout,
   * so a subclass must match each view to the right parameter.
   */
  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView but, RelativeLayout drag, LinearLayout dragtoscale, TextView header,
      FrameLayout nativeAdArea, ImageView settings, LinearLayout topcont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.but = but;
    this.drag = drag;
    this.dragtoscale = dragtoscale;
    this.header = header;
    this.nativeAdArea = nativeAdArea;
    this.settings = settings;
    this.topcont = topcont;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set app-wide through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. Otherwise root only provides layout
    // parameters and may be null.
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not applied and the view
    // is not attached.
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, R.layout.dialog, null, false, component);
  }

  public static DialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a dialog layout.
    return (DialogBinding)bind(component, view, R.layout.dialog);
  }
}
