/*
 * Binds the fragment_exit_dialog layout by holding its ConstraintLayout root and five children:
 * two buttons, a text view, a LinearLayout and a plain View. Both inflate overloads funnel into
 * bind. bind resolves each child by id, stops at the first one that is absent, and reports it by
 * resource name in a NullPointerException.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.chat.social.messenger.R;

public final class FragmentExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton exit;

  @NonNull
  public final View extraView;

  @NonNull
  public final LinearLayout nativeDialogBig;

  @NonNull
  public final TextView textView;

  private FragmentExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton exit, @NonNull View extraView,
      @NonNull LinearLayout nativeDialogBig, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exit = exit;
    this.extraView = extraView;
    this.nativeDialogBig = nativeDialogBig;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the returned view is the layout root; the optional attach
    // step is done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run cancel, exit, extra_view, native_dialog_big, textView in that order; id
      // always holds the id being checked, which is what the code after the block reports.
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.extra_view;
      // extra_view is bound as a plain View, so any view type in the layout satisfies this lookup.
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.native_dialog_big;
      LinearLayout nativeDialogBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeDialogBig == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the root itself is not looked up by
      // id but cast, so it must be a ConstraintLayout.
      return new FragmentExitDialogBinding((ConstraintLayout) rootView, cancel, exit, extraView,
          nativeDialogBig, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
