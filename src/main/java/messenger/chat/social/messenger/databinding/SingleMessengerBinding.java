/*
 * Declares the data-binding type for the single_messenger layout: an icon view, a name label, a
 * percentage label and the LinearLayout parentLinear, plus three bindable values, an icon
 * Drawable, a package name and a percentage string. The getters return the stored fields, while
 * the setters are abstract and left to the implementing class. All inflate and bind overloads go
 * to the data binding library with the single_messenger layout id, using the default component
 * from DataBindingUtil when none is given.
 */
package messenger.chat.social.messenger.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.R;

public abstract class SingleMessengerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final TextView percentageUse;

  /**
   * Filled only through setAppIconDrawable so the implementing class can flag the change and
   * rebind the views.
   */
  @Bindable
  protected Drawable mAppIconDrawable;

  @Bindable
  protected String mAppPackageName;

  /**
   * Kept as a String, so any number formatting must happen before it is set.
   */
  @Bindable
  protected String mAppPercentage;

  protected SingleMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon, TextView appName, LinearLayout parentLinear,
      TextView percentageUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.parentLinear = parentLinear;
    this.percentageUse = percentageUse;
  }

  /**
   * Implementations are expected to store the drawable and schedule a rebind; the getter returns
   * whatever was last set, or null.
   */
  public abstract void setAppIconDrawable(@Nullable Drawable appIconDrawable);

  @Nullable
  public Drawable getAppIconDrawable() {
    return mAppIconDrawable;
  }

  /**
   * The getter below returns the last value passed here, or null if none was set.
   */
  public abstract void setAppPackageName(@Nullable String appPackageName);

  @Nullable
  public String getAppPackageName() {
    return mAppPackageName;
  }

  /**
   * Abstract like the other setters, so how the change reaches the views is decided by the
   * implementing class.
   */
  public abstract void setAppPercentage(@Nullable String appPercentage);

  @Nullable
  public String getAppPercentage() {
    return mAppPercentage;
  }

  @NonNull
  public static SingleMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.single_messenger, root, attachToRoot, component);
  }

  @NonNull
  public static SingleMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.single_messenger, null, false, component);
  }

  @NonNull
  public static SingleMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleMessengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library holds for this view and the single_messenger layout,
    // narrowed to this type.
    return (SingleMessengerBinding)bind(component, view, R.layout.single_messenger);
  }
}
