/*
 * Binds the views of the activity_display_result layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * Bind looks up each of the 29 required child views in a fixed order and hands them all, with the
 * root, to the private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that view's resource ID, so no binding object ever exists with a
 * missing view.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import messenger.chat.social.messenger.R;

/**
 * Holds one final reference per required view. Instances come only from bind through the private
 * constructor, which bind reaches only after every null check has passed, so each public field is
 * non-null.
 */
public final class ActivityDisplayResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addPhnLayout;

  @NonNull
  public final LinearLayout addVcardLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final LinearLayout callPhnLayout;

  @NonNull
  public final LinearLayout callVcardLayout;

  @NonNull
  public final LinearLayout copyTextLayout;

  @NonNull
  public final LinearLayout copyUrlLayout;

  @NonNull
  public final RecyclerView dataRcv;

  @NonNull
  public final LinearLayout mailTypeLayout;

  @NonNull
  public final LinearLayout phnTypeLayout;

  @NonNull
  public final Toolbar profileToolBar;

  @NonNull
  public final AppCompatImageView qrTypeIv;

  @NonNull
  public final LinearLayout searchTextLayout;

  @NonNull
  public final LinearLayout searchUrlLayout;

  @NonNull
  public final LinearLayout sendMailLayout;

  @NonNull
  public final LinearLayout sendSmsLayout;

  @NonNull
  public final LinearLayout sendVcardEmailLayout;

  @NonNull
  public final LinearLayout shareEmailLayout;

  @NonNull
  public final LinearLayout sharePhnLayout;

  @NonNull
  public final LinearLayout shareSmsLayout;

  @NonNull
  public final LinearLayout shareTextLayout;

  @NonNull
  public final LinearLayout shareUrlLayout;

  @NonNull
  public final LinearLayout shareVcardLayout;

  @NonNull
  public final LinearLayout smsTypeLayout;

  @NonNull
  public final LinearLayout textTypeLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout urlTypeLayout;

  @NonNull
  public final LinearLayout vCardTypeLayout;

  /**
   * Private so that bind is the only way in. It stores the arguments as given, with no checks of
   * its own, and relies on bind having rejected nulls first.
   */
  private ActivityDisplayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addPhnLayout, @NonNull LinearLayout addVcardLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backArrow,
      @NonNull LinearLayout callPhnLayout, @NonNull LinearLayout callVcardLayout,
      @NonNull LinearLayout copyTextLayout, @NonNull LinearLayout copyUrlLayout,
      @NonNull RecyclerView dataRcv, @NonNull LinearLayout mailTypeLayout,
      @NonNull LinearLayout phnTypeLayout, @NonNull Toolbar profileToolBar,
      @NonNull AppCompatImageView qrTypeIv, @NonNull LinearLayout searchTextLayout,
      @NonNull LinearLayout searchUrlLayout, @NonNull LinearLayout sendMailLayout,
      @NonNull LinearLayout sendSmsLayout, @NonNull LinearLayout sendVcardEmailLayout,
      @NonNull LinearLayout shareEmailLayout, @NonNull LinearLayout sharePhnLayout,
      @NonNull LinearLayout shareSmsLayout, @NonNull LinearLayout shareTextLayout,
      @NonNull LinearLayout shareUrlLayout, @NonNull LinearLayout shareVcardLayout,
      @NonNull LinearLayout smsTypeLayout, @NonNull LinearLayout textTypeLayout,
      @NonNull TextView toolbarTitle, @NonNull LinearLayout urlTypeLayout,
      @NonNull LinearLayout vCardTypeLayout) {
    this.rootView = rootView;
    this.addPhnLayout = addPhnLayout;
    this.addVcardLayout = addVcardLayout;
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.callPhnLayout = callPhnLayout;
    this.callVcardLayout = callVcardLayout;
    this.copyTextLayout = copyTextLayout;
    this.copyUrlLayout = copyUrlLayout;
    this.dataRcv = dataRcv;
    this.mailTypeLayout = mailTypeLayout;
    this.phnTypeLayout = phnTypeLayout;
    this.profileToolBar = profileToolBar;
    this.qrTypeIv = qrTypeIv;
    this.searchTextLayout = searchTextLayout;
    this.searchUrlLayout = searchUrlLayout;
    this.sendMailLayout = sendMailLayout;
    this.sendSmsLayout = sendSmsLayout;
    this.sendVcardEmailLayout = sendVcardEmailLayout;
    this.shareEmailLayout = shareEmailLayout;
    this.sharePhnLayout = sharePhnLayout;
    this.shareSmsLayout = shareSmsLayout;
    this.shareTextLayout = shareTextLayout;
    this.shareUrlLayout = shareUrlLayout;
    this.shareVcardLayout = shareVcardLayout;
    this.smsTypeLayout = smsTypeLayout;
    this.textTypeLayout = textTypeLayout;
    this.toolbarTitle = toolbarTitle;
    this.urlTypeLayout = urlTypeLayout;
    this.vCardTypeLayout = vCardTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has no container to
   * build layout params from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityDisplayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent still supplies
    // layout params, but the binding, not the inflater, decides whether to add the view, and the
    // returned View is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_display_result, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent here throws NullPointerException.
      // The view is added before bind runs, so if bind then fails, the root is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayResultBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that, when a check breaks out of the labeled block, it
    // still holds the ID that failed.
    int id;
    // The labeled block gives every missing view a single exit: break jumps past the return to the
    // error path below, while the success path leaves through the return inside the block.
    missingId: {
      id = R.id.addPhnLayout;
      // findChildViewById searches the views beneath rootView by ID. A view of another type under
      // this ID throws ClassCastException at this assignment rather than being reported as
      // missing. Checks run in field order, so only the first absent view is reported. For
      // example, if both textTypeLayout and toolbarTitle were absent, the message names
      // textTypeLayout, and toolbarTitle is never looked up.
      LinearLayout addPhnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhnLayout == null) {
        break missingId;
      }

      id = R.id.addVcardLayout;
      LinearLayout addVcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVcardLayout == null) {
        break missingId;
      }

      // The ID is snake case while the field is camel case; an error message shows the ID's name,
      // app_bar_layout, not appBarLayout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backArrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.callPhnLayout;
      LinearLayout callPhnLayout = ViewBindings.findChildViewById(rootView, id);
      if (callPhnLayout == null) {
        break missingId;
      }

      id = R.id.callVcardLayout;
      LinearLayout callVcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (callVcardLayout == null) {
        break missingId;
      }

      id = R.id.copyTextLayout;
      LinearLayout copyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyTextLayout == null) {
        break missingId;
      }

      id = R.id.copyUrlLayout;
      LinearLayout copyUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlLayout == null) {
        break missingId;
      }

      id = R.id.dataRcv;
      RecyclerView dataRcv = ViewBindings.findChildViewById(rootView, id);
      if (dataRcv == null) {
        break missingId;
      }

      id = R.id.mailTypeLayout;
      LinearLayout mailTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailTypeLayout == null) {
        break missingId;
      }

      id = R.id.phnTypeLayout;
      LinearLayout phnTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (phnTypeLayout == null) {
        break missingId;
      }

      id = R.id.profileToolBar;
      Toolbar profileToolBar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolBar == null) {
        break missingId;
      }

      id = R.id.qrTypeIv;
      AppCompatImageView qrTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrTypeIv == null) {
        break missingId;
      }

      id = R.id.searchTextLayout;
      LinearLayout searchTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextLayout == null) {
        break missingId;
      }

      id = R.id.searchUrlLayout;
      LinearLayout searchUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchUrlLayout == null) {
        break missingId;
      }

      id = R.id.sendMailLayout;
      LinearLayout sendMailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMailLayout == null) {
        break missingId;
      }

      id = R.id.sendSmsLayout;
      LinearLayout sendSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsLayout == null) {
        break missingId;
      }

      id = R.id.sendVcardEmailLayout;
      LinearLayout sendVcardEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendVcardEmailLayout == null) {
        break missingId;
      }

      id = R.id.shareEmailLayout;
      LinearLayout shareEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareEmailLayout == null) {
        break missingId;
      }

      id = R.id.sharePhnLayout;
      LinearLayout sharePhnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharePhnLayout == null) {
        break missingId;
      }

      id = R.id.shareSmsLayout;
      LinearLayout shareSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareSmsLayout == null) {
        break missingId;
      }

      id = R.id.shareTextLayout;
      LinearLayout shareTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTextLayout == null) {
        break missingId;
      }

      id = R.id.shareUrlLayout;
      LinearLayout shareUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlLayout == null) {
        break missingId;
      }

      id = R.id.shareVcardLayout;
      LinearLayout shareVcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareVcardLayout == null) {
        break missingId;
      }

      id = R.id.smsTypeLayout;
      LinearLayout smsTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsTypeLayout == null) {
        break missingId;
      }

      id = R.id.textTypeLayout;
      LinearLayout textTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textTypeLayout == null) {
        break missingId;
      }

      // The only TextView in this layout; every other lookup here expects a layout, image,
      // toolbar, app bar or RecyclerView.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.urlTypeLayout;
      LinearLayout urlTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlTypeLayout == null) {
        break missingId;
      }

      id = R.id.vCardTypeLayout;
      LinearLayout vCardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCardTypeLayout == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found views. The cast to ConstraintLayout happens here,
      // after the lookups, so a root of another type fails with ClassCastException only once every
      // child has been found.
      return new ActivityDisplayResultBinding((ConstraintLayout) rootView, addPhnLayout,
          addVcardLayout, appBarLayout, backArrow, callPhnLayout, callVcardLayout, copyTextLayout,
          copyUrlLayout, dataRcv, mailTypeLayout, phnTypeLayout, profileToolBar, qrTypeIv,
          searchTextLayout, searchUrlLayout, sendMailLayout, sendSmsLayout, sendVcardEmailLayout,
          shareEmailLayout, sharePhnLayout, shareSmsLayout, shareTextLayout, shareUrlLayout,
          shareVcardLayout, smsTypeLayout, textTypeLayout, toolbarTitle, urlTypeLayout,
          vCardTypeLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so an absent dataRcv
    // gives a message ending in ":id/dataRcv". It throws Resources.NotFoundException if the ID is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never need a null check on
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
