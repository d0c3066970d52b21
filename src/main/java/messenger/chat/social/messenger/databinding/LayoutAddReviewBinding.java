/*
 * Wraps the layout_add_review layout, a ConstraintLayout root with three buttons, two rate images,
 * five star images, four text views and a relative container. inflate inflates detached, adds the
 * root to the parent on request and hands it to bind. bind looks up all fifteen children by id in
 * declaration order. It builds the binding only when every one is found and otherwise throws
 * naming the first missing id. Callers reach the views only through the public final fields, which
 * never change after construction.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.chat.social.messenger.R;

public final class LayoutAddReviewBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the layout; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each numbered button field maps to the id with the same number, e.g. layoutAddReviewButton2 to
   * layout_add_review_button2.
   */
  @NonNull
  public final AppCompatButton layoutAddReviewButton1;

  @NonNull
  public final AppCompatButton layoutAddReviewButton2;

  @NonNull
  public final AppCompatButton layoutAddReviewButton3;

  @NonNull
  public final AppCompatImageView rateDownIn;

  @NonNull
  public final AppCompatImageView rateUpIn;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * star1 to star5 match star_1 to star_5 one to one; the binding sets no order or state on them.
   */
  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  /**
   * The text view fields skip 3 and 4 because they follow the ids textView1, textView2, textView5
   * and textView6 as they stand.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private: instances come only from bind, which ensures every argument was found first.
   */
  private LayoutAddReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton layoutAddReviewButton1,
      @NonNull AppCompatButton layoutAddReviewButton2,
      @NonNull AppCompatButton layoutAddReviewButton3, @NonNull AppCompatImageView rateDownIn,
      @NonNull AppCompatImageView rateUpIn, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.layoutAddReviewButton1 = layoutAddReviewButton1;
    this.layoutAddReviewButton2 = layoutAddReviewButton2;
    this.layoutAddReviewButton3 = layoutAddReviewButton3;
    this.rateDownIn = rateDownIn;
    this.rateUpIn = rateUpIn;
    this.relativeLayout = relativeLayout;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters from a parent are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs; with true
    // the inflater would return the parent.
    View root = inflater.inflate(R.layout.layout_add_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child; a root that is not a
   * ConstraintLayout instead fails the cast when the binding is built.
   */
  @NonNull
  public static LayoutAddReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order. With both star_3 and textView2 absent, the message names
    // star_3, because its check comes first and breaks out.
    missingId: {
      id = R.id.layout_add_review_button1;
      AppCompatButton layoutAddReviewButton1 = ViewBindings.findChildViewById(rootView, R.id.layout_add_review_button1);
      if (layoutAddReviewButton1 == null) {
        break missingId;
      }

      id = R.id.layout_add_review_button2;
      AppCompatButton layoutAddReviewButton2 = ViewBindings.findChildViewById(rootView, R.id.layout_add_review_button2);
      if (layoutAddReviewButton2 == null) {
        break missingId;
      }

      id = R.id.layout_add_review_button3;
      AppCompatButton layoutAddReviewButton3 = ViewBindings.findChildViewById(rootView, R.id.layout_add_review_button3);
      if (layoutAddReviewButton3 == null) {
        break missingId;
      }

      id = R.id.rate_down_in;
      AppCompatImageView rateDownIn = ViewBindings.findChildViewById(rootView, R.id.rate_down_in);
      if (rateDownIn == null) {
        break missingId;
      }

      id = R.id.rate_up_in;
      AppCompatImageView rateUpIn = ViewBindings.findChildViewById(rootView, R.id.rate_up_in);
      if (rateUpIn == null) {
        break missingId;
      }

      // This container is a child found by id like the others, not the root.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.star_1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, R.id.star_1);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, R.id.star_2);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, R.id.star_3);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, R.id.star_4);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, R.id.star_5);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so none of the fifteen view arguments is null.
      return new LayoutAddReviewBinding((ConstraintLayout) rootView, layoutAddReviewButton1,
          layoutAddReviewButton2, layoutAddReviewButton3, rateDownIn, rateUpIn, relativeLayout,
          star1, star2, star3, star4, star5, textView1, textView2, textView5, textView6);
    }
    // getResourceName gives the full package:type/name form of the id that ended the lookups, and
    // this becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
