/*
 * Provides typed references to the thirteen required descendants of the aftercall_native_layout
 * layout. There are nine LinearLayouts, eight of them with ids ending in Opener, plus two
 * AppCompatImageViews, an AppCompatEditText and an ExpandableGridView. inflate builds the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind looks up each id
 * in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException carrying that id's resource name, so a successful return means every field
 * is non-null. The root must be a LinearLayout.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.messengerpro.utils.views.ExpandableGridView;

import messenger.chat.social.messenger.R;

public final class AftercallNativeLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout. It is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every field below are found among the root's descendants. A view carrying one
   * of these ids on the root itself would not be matched.
   */
  @NonNull
  public final LinearLayout afterCalMsgView;

  @NonNull
  public final LinearLayout allSocialOpener;

  @NonNull
  public final LinearLayout feedOpener;

  @NonNull
  public final LinearLayout friendsOpener;

  @NonNull
  public final LinearLayout gamesOpener;

  @NonNull
  public final LinearLayout iconAdOpener;

  @NonNull
  public final LinearLayout messagesOpener;

  @NonNull
  public final LinearLayout randomChatOpener;

  @NonNull
  public final LinearLayout searchOpener;

  /**
   * sendSmsButton, sendWABtn and smsTextContent are bound only as references here. The binding
   * attaches no listeners and sets no text.
   */
  @NonNull
  public final AppCompatImageView sendSmsButton;

  @NonNull
  public final AppCompatImageView sendWABtn;

  @NonNull
  public final AppCompatEditText smsTextContent;

  /**
   * The binding only stores the ExpandableGridView reference and calls nothing on it.
   */
  @NonNull
  public final ExpandableGridView toolsOptions;

  /**
   * Called only from bind once all thirteen lookups succeed. The parameter order mirrors the order
   * in bind's return statement.
   */
  private AftercallNativeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterCalMsgView, @NonNull LinearLayout allSocialOpener,
      @NonNull LinearLayout feedOpener, @NonNull LinearLayout friendsOpener,
      @NonNull LinearLayout gamesOpener, @NonNull LinearLayout iconAdOpener,
      @NonNull LinearLayout messagesOpener, @NonNull LinearLayout randomChatOpener,
      @NonNull LinearLayout searchOpener, @NonNull AppCompatImageView sendSmsButton,
      @NonNull AppCompatImageView sendWABtn, @NonNull AppCompatEditText smsTextContent,
      @NonNull ExpandableGridView toolsOptions) {
    this.rootView = rootView;
    this.afterCalMsgView = afterCalMsgView;
    this.allSocialOpener = allSocialOpener;
    this.feedOpener = feedOpener;
    this.friendsOpener = friendsOpener;
    this.gamesOpener = gamesOpener;
    this.iconAdOpener = iconAdOpener;
    this.messagesOpener = messagesOpener;
    this.randomChatOpener = randomChatOpener;
    this.searchOpener = searchOpener;
    this.sendSmsButton = sendSmsButton;
    this.sendWABtn = sendWABtn;
    this.smsTextContent = smsTextContent;
    this.toolsOptions = toolsOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AftercallNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AftercallNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root. Inflating attached would
    // return the parent, and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.aftercall_native_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AftercallNativeLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the first id that was missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. If both feedOpener and
      // tools_options are absent, the message names feedOpener.
      id = R.id.after_cal_msg_view;
      LinearLayout afterCalMsgView = ViewBindings.findChildViewById(rootView, id);
      if (afterCalMsgView == null) {
        break missingId;
      }

      id = R.id.allSocialOpener;
      LinearLayout allSocialOpener = ViewBindings.findChildViewById(rootView, id);
      if (allSocialOpener == null) {
        break missingId;
      }

      id = R.id.feedOpener;
      LinearLayout feedOpener = ViewBindings.findChildViewById(rootView, id);
      if (feedOpener == null) {
        break missingId;
      }

      id = R.id.friendsOpener;
      LinearLayout friendsOpener = ViewBindings.findChildViewById(rootView, id);
      if (friendsOpener == null) {
        break missingId;
      }

      id = R.id.gamesOpener;
      LinearLayout gamesOpener = ViewBindings.findChildViewById(rootView, id);
      if (gamesOpener == null) {
        break missingId;
      }

      id = R.id.iconAdOpener;
      LinearLayout iconAdOpener = ViewBindings.findChildViewById(rootView, id);
      if (iconAdOpener == null) {
        break missingId;
      }

      id = R.id.messagesOpener;
      LinearLayout messagesOpener = ViewBindings.findChildViewById(rootView, id);
      if (messagesOpener == null) {
        break missingId;
      }

      id = R.id.randomChatOpener;
      LinearLayout randomChatOpener = ViewBindings.findChildViewById(rootView, id);
      if (randomChatOpener == null) {
        break missingId;
      }

      id = R.id.searchOpener;
      LinearLayout searchOpener = ViewBindings.findChildViewById(rootView, id);
      if (searchOpener == null) {
        break missingId;
      }

      id = R.id.sendSmsButton;
      AppCompatImageView sendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsButton == null) {
        break missingId;
      }

      id = R.id.sendWABtn;
      AppCompatImageView sendWABtn = ViewBindings.findChildViewById(rootView, id);
      if (sendWABtn == null) {
        break missingId;
      }

      id = R.id.smsTextContent;
      // A view found under this id but of a type that is not an AppCompatEditText throws
      // ClassCastException, not the missing-view exception.
      AppCompatEditText smsTextContent = ViewBindings.findChildViewById(rootView, id);
      if (smsTextContent == null) {
        break missingId;
      }

      id = R.id.tools_options;
      ExpandableGridView toolsOptions = ViewBindings.findChildViewById(rootView, id);
      if (toolsOptions == null) {
        break missingId;
      }

      // Reached only with all thirteen views found. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AftercallNativeLayoutBinding((LinearLayout) rootView, afterCalMsgView,
          allSocialOpener, feedOpener, friendsOpener, gamesOpener, iconAdOpener, messagesOpener,
          randomChatOpener, searchOpener, sendSmsButton, sendWABtn, smsTextContent, toolsOptions);
    }
    // The exception type is NullPointerException even though the cause is a missing id. The
    // message carries the name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
