/*
 * Wraps the drawer_switch layout, whose root view is itself the SwitchCompat. As a result, getRoot
 * and the drawerSwitch field hold the same object. Both inflate overloads end in bind, which only
 * checks for null and casts the root.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import messenger.chat.social.messenger.R;

public final class DrawerSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat drawerSwitch;

  private DrawerSwitchBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat drawerSwitch) {
    this.rootView = rootView;
    this.drawerSwitch = drawerSwitch;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent still supplies layout parameters, then
    // attaches the view by hand. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.drawer_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSwitchBinding bind(@NonNull View rootView) {
    // A null view fails here with the argument's name, rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a SwitchCompat.
    SwitchCompat drawerSwitch = (SwitchCompat) rootView;

    return new DrawerSwitchBinding((SwitchCompat) rootView, drawerSwitch);
  }
}
