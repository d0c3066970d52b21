/*
 * Wraps the activity_web_view layout in an object with one typed field per required view. These
 * cover the app bar, a title, two frame containers, two image buttons, a recycler, a progress bar,
 * a swipe-refresh container, a toolbar and a WebView. Creation always passes through bind, either
 * directly or from inflate. bind checks the eleven ids one at a time in a fixed order and stops at
 * the first one that is absent. Because the constructor is private, an instance exists only when
 * every view was found. The root must be a ConstraintLayout.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import messenger.chat.social.messenger.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appTitle;

  /**
   * bannerAd and frameLayout are both FrameLayouts, so only their ids tell them apart.
   */
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView homeButton;

  @NonNull
  public final RecyclerView navRecView;

  @NonNull
  public final AppCompatImageView openNavigation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeDown;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind after all eleven lookups succeed. The argument order here must match the
   * order used in bind's return statement.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView appTitle,
      @NonNull FrameLayout bannerAd, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView homeButton, @NonNull RecyclerView navRecView,
      @NonNull AppCompatImageView openNavigation, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeDown, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appTitle = appTitle;
    this.bannerAd = bannerAd;
    this.frameLayout = frameLayout;
    this.homeButton = homeButton;
    this.navRecView = navRecView;
    this.openNavigation = openNavigation;
    this.progressBar = progressBar;
    this.swipeDown = swipeDown;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand that passes no parent and does not attach, so the root gets no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached on purpose. If attach were true, inflate would return the parent, not
    // this layout's root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break leaves the block it holds the id of the view
    // that could not be found.
    int id;
    missingId: {
      // The lookups run in the order written. If both banner_ad and webView are absent, the
      // exception names banner_ad, because the search stops at the first gap.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.homeButton;
      AppCompatImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.navRecView;
      // findChildViewById returns whatever view carries the id, cast to the declared type. A view
      // of another type with this id throws ClassCastException, not the missing-view exception.
      RecyclerView navRecView = ViewBindings.findChildViewById(rootView, id);
      if (navRecView == null) {
        break missingId;
      }

      id = R.id.openNavigation;
      AppCompatImageView openNavigation = ViewBindings.findChildViewById(rootView, id);
      if (openNavigation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeDown;
      SwipeRefreshLayout swipeDown = ViewBindings.findChildViewById(rootView, id);
      if (swipeDown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eleven views are non-null. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, appBarLayout, appTitle,
          bannerAd, frameLayout, homeButton, navRecView, openNavigation, progressBar, swipeDown,
          toolbar, webView);
    }
    // Resolves the numeric id to its resource name so the message reads as package:type/name, not
    // as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
