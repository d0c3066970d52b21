/*
 * Wraps the chatcurtain_settings layout so callers reach its root RelativeLayout, ad view, color
 * seek bar, second RelativeLayout and save button through final fields instead of looking them up
 * by id. A subclass fills those fields once, through the protected constructor, with views it has
 * already found. Every static inflate and bind overload ends in the data binding library with
 * R.layout.chatcurtain_settings. The short overloads add DataBindingUtil's default component and
 * forward to the longer ones, which are marked deprecated.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import messenger.chat.social.messenger.R;

public abstract class ChatcurtainSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySettings;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ColorSeekBar colorSlider;

  @NonNull
  public final RelativeLayout prev;

  @NonNull
  public final Button save;

  /**
   * The fields are final and set only here, so a subclass must locate every view before calling
   * this constructor.
   */
  protected ChatcurtainSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySettings, AdView adView, ColorSeekBar colorSlider, RelativeLayout prev,
      Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySettings = activitySettings;
    this.adView = adView;
    this.colorSlider = colorSlider;
    this.prev = prev;
    this.save = save;
  }

  @NonNull
  public static ChatcurtainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set app-wide through DataBindingUtil, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatcurtainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ChatcurtainSettingsBinding>inflateInternal(inflater, R.layout.chatcurtain_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ChatcurtainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatcurtainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied and the view stays
    // detached until the caller adds it.
    return ViewDataBinding.<ChatcurtainSettingsBinding>inflateInternal(inflater, R.layout.chatcurtain_settings, null, false, component);
  }

  public static ChatcurtainSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatcurtainSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes that view is the root of a chatcurtain_settings layout.
    return (ChatcurtainSettingsBinding)bind(component, view, R.layout.chatcurtain_settings);
  }
}
