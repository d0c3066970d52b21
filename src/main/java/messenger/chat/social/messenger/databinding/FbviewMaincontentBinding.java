/*
 * Wraps the fbview_maincontent layout: a LinearLayout root holding a ProgressBar, its FrameLayout
 * holder, an AppCompatImageView and a WebView, each kept in a final field. Both inflate overloads
 * finish in bind. bind looks up the four children by id in a fixed order and builds the holder
 * only if all four are found. Otherwise it throws a NullPointerException naming the first id that
 * was absent.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messenger.chat.social.messenger.R;

public final class FbviewMaincontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarHolder;

  @NonNull
  public final AppCompatImageView scrollToTop;

  @NonNull
  public final WebView webView;

  private FbviewMaincontentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarHolder,
      @NonNull AppCompatImageView scrollToTop, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarHolder = progressBarHolder;
    this.scrollToTop = scrollToTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbviewMaincontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbviewMaincontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes the layout parameters, then adds the
    // view manually. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fbview_maincontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbviewMaincontentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Any missing view breaks out of this labeled block to the throw below. Reaching the return
    // means all four lookups succeeded.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarHolder;
      FrameLayout progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      id = R.id.scrollToTop;
      AppCompatImageView scrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTop == null) {
        break missingId;
      }

      // The resource id is web_view while the field is webView, so a failure message shows
      // web_view.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FbviewMaincontentBinding((LinearLayout) rootView, progressBar, progressBarHolder,
          scrollToTop, webView);
    }
    // For example, if progressBar and progressBarHolder are found but scrollToTop is not, id is
    // R.id.scrollToTop. The message then ends with that id's full package:id/scrollToTop name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
