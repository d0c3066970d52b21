/*
 * Binds the inflated activity_qr_scanner layout and exposes the flash and media image views and
 * the ZXing scanner view as fields. Each inflate overload inflates the layout unattached, adds the
 * root to the parent itself when asked, and then calls bind. bind looks up the three ids in turn
 * and fails with a NullPointerException that names the first one missing.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import messenger.chat.social.messenger.R;

/**
 * View binding for activity_qr_scanner whose root is a FrameLayout; flashIv, mediaIv and
 * scannerView must all be present.
 */
public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView flashIv;

  @NonNull
  public final ImageView mediaIv;

  /**
   * The barcode scanner's view, looked up by id like the other children.
   */
  @NonNull
  public final ZXingScannerView scannerView;

  private ActivityQrScannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView flashIv,
      @NonNull ImageView mediaIv, @NonNull ZXingScannerView scannerView) {
    this.rootView = rootView;
    this.flashIv = flashIv;
    this.mediaIv = mediaIv;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flashIv;
      ImageView flashIv = ViewBindings.findChildViewById(rootView, id);
      if (flashIv == null) {
        break missingId;
      }

      id = R.id.mediaIv;
      ImageView mediaIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaIv == null) {
        break missingId;
      }

      id = R.id.scannerView;
      // The generic lookup casts to ZXingScannerView at this assignment, so a view of another
      // class under this id would throw a ClassCastException instead.
      ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityQrScannerBinding((FrameLayout) rootView, flashIv, mediaIv, scannerView);
    }
    // Reached only through a break. For example, if flashIv is found but mediaIv is not, id holds
    // R.id.mediaIv, and scannerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
