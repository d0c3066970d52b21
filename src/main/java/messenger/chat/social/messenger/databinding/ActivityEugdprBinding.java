/*
 * Binds the activity_eugdpr layout, whose root is a CoordinatorLayout, to typed fields for its app
 * bar, switch, card, two text views and toolbar. Inflate builds the tree and calls bind. Bind
 * looks up each required view in order and throws a NullPointerException naming the first ID it
 * cannot find; otherwise it hands all the views to the private constructor.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import messenger.chat.social.messenger.R;

public final class ActivityEugdprBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The same object as rootView, not a separate child; bind fills it from the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwitchCompat cubeiqSwitch;

  @NonNull
  public final LinearLayout cuebiqCard;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView termsTextview0;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEugdprBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SwitchCompat cubeiqSwitch, @NonNull LinearLayout cuebiqCard,
      @NonNull TextView saveButton, @NonNull TextView termsTextview0, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.cubeiqSwitch = cubeiqSwitch;
    this.cuebiqCard = cuebiqCard;
    this.saveButton = saveButton;
    this.termsTextview0 = termsTextview0;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEugdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEugdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added below when attachToParent
    // is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_eugdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEugdprBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root doubles as coordinatorLayout, so there is no lookup or null check. The cast sits
      // between the appbar and cubeiqSwitch lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException before any later ID is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cubeiqSwitch;
      SwitchCompat cubeiqSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cubeiqSwitch == null) {
        break missingId;
      }

      // Snake-case IDs such as cuebiq_card and terms_textview0 map to camel-case fields; the error
      // message uses the ID's name, not the field's.
      id = R.id.cuebiq_card;
      LinearLayout cuebiqCard = ViewBindings.findChildViewById(rootView, id);
      if (cuebiqCard == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.terms_textview0;
      TextView termsTextview0 = ViewBindings.findChildViewById(rootView, id);
      if (termsTextview0 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEugdprBinding((CoordinatorLayout) rootView, appbar, coordinatorLayout,
          cubeiqSwitch, cuebiqCard, saveButton, termsTextview0, toolbar);
    }
    // id still names the failed view because the cast step above never breaks, so the last ID
    // assigned before a break is always the one whose check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
