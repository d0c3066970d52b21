/*
 * Binds the fragment_data_policy layout without data-binding expressions: the five child views it
 * needs are looked up once and kept as final fields. Both inflate overloads inflate detached,
 * optionally add the root to the parent themselves, and then call bind. bind is the single place
 * that finds the views and builds the instance, so a layout lacking any required id fails there
 * rather than later, when a field is used.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.chat.social.messenger.R;

public final class FragmentDataPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acceptBt;

  @NonNull
  public final LinearLayout acceptPolicyLl;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final LinearLayout privacyLl;

  @NonNull
  public final ScrollView scrollView;

  private FragmentDataPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acceptBt, @NonNull LinearLayout acceptPolicyLl,
      @NonNull TextView policyTv, @NonNull LinearLayout privacyLl,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.acceptBt = acceptBt;
    this.acceptPolicyLl = acceptPolicyLl;
    this.policyTv = policyTv;
    this.privacyLl = privacyLl;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; inflating
    // attached would return the parent instead. When attachToParent is true the parent must be
    // non-null, since it is added to directly.
    View root = inflater.inflate(R.layout.fragment_data_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing only the first one in this
      // sequence is reported.
      id = R.id.accept_bt;
      AppCompatButton acceptBt = ViewBindings.findChildViewById(rootView, id);
      if (acceptBt == null) {
        break missingId;
      }

      id = R.id.accept_policy_ll;
      LinearLayout acceptPolicyLl = ViewBindings.findChildViewById(rootView, id);
      if (acceptPolicyLl == null) {
        break missingId;
      }

      id = R.id.policy_tv;
      TextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      id = R.id.privacy_ll;
      LinearLayout privacyLl = ViewBindings.findChildViewById(rootView, id);
      if (privacyLl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top-level view is another type throws
      // ClassCastException here even when every child is found.
      return new FragmentDataPolicyBinding((LinearLayout) rootView, acceptBt, acceptPolicyLl,
          policyTv, privacyLl, scrollView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name ending in, say, accept_bt instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
