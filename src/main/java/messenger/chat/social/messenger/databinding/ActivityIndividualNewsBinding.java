/*
 * Binds the activity_individual_news layout, whose root is a CoordinatorLayout, to fields for a
 * LinearLayout, a FrameLayout and a VerticalViewPager. Bind looks up the three children in order
 * and uses the root itself for coordinatorLayout. It throws a NullPointerException naming the
 * first ID it cannot find.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.messengerpro.ui.individualnews.VerticalViewPager;

import messenger.chat.social.messenger.R;

public final class ActivityIndividualNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityFeedPolls;

  /**
   * The same object as rootView, filled by bind without a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final VerticalViewPager viewPager;

  private ActivityIndividualNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityFeedPolls, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout nativeAdArea, @NonNull VerticalViewPager viewPager) {
    this.rootView = rootView;
    this.activityFeedPolls = activityFeedPolls;
    this.coordinatorLayout = coordinatorLayout;
    this.nativeAdArea = nativeAdArea;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_individual_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_feed_polls;
      LinearLayout activityFeedPolls = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedPolls == null) {
        break missingId;
      }

      // The cast sits after the activity_feed_polls lookup, so a root of another type throws
      // ClassCastException before nativeAdArea or viewPager is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.nativeAdArea;
      FrameLayout nativeAdArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdArea == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view of another type under this ID throws ClassCastException at this assignment rather
      // than being reported as missing.
      VerticalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIndividualNewsBinding((CoordinatorLayout) rootView, activityFeedPolls,
          coordinatorLayout, nativeAdArea, viewPager);
    }
    // Only the first absent ID in the order activity_feed_polls, nativeAdArea, viewPager is named;
    // later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
