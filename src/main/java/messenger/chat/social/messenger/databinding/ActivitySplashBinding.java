package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.R;

/**
 * Binding for activity_splash: the progress bar and its percentage text, the version-control
 * text handed to the ad SDK and the holder the splash banner loads into.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final TextView pbLoadingText;

  @NonNull
  public final ProgressBar pbSplash;

  /**
   * Views arrive in field order (adHolder, loadingAdText, pbLoadingText, pbSplash), which the
   * concrete binding fills from slots 4, 3, 2 and 1.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolder, TextView loadingAdText, TextView pbLoadingText, ProgressBar pbSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolder = adHolder;
    this.loadingAdText = loadingAdText;
    this.pbLoadingText = pbLoadingText;
    this.pbSplash = pbSplash;
  }

  /**
   * A non-null root supplies layout params for the inflated root even when attachToRoot is false.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attach, using the default component.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false directly, so no parent layout params apply.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_splash for the cast to succeed.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
