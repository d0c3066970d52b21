/*
 * Binds the rating_layout layout, exposing its RatingBar as ratingVal next to the LinearLayout
 * root. The inflate overloads inflate the layout, add it to the parent only when asked, and
 * delegate to bind. bind finds the single required child by id and throws a NullPointerException
 * naming the missing resource when it is absent.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.chat.social.messenger.R;

public final class RatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingVal;

  private RatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingVal) {
    this.rootView = rootView;
    this.ratingVal = ratingVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters while attach stays false; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // With one required view, a break here always leaves id equal to R.id.ratingVal, so the error
    // names that resource.
    missingId: {
      id = R.id.ratingVal;
      RatingBar ratingVal = ViewBindings.findChildViewById(rootView, id);
      if (ratingVal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RatingLayoutBinding((LinearLayout) rootView, ratingVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
