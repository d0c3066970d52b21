/*
 * Wraps the fbview_tablayout layout, a TabLayout root whose five TabItem children are exposed as
 * final fields. Both inflate overloads create the view and pass it to bind. bind looks up group,
 * menu, message, network and search in that order, then casts the root itself to fill tabLayout.
 * If a tab is absent, bind throws a NullPointerException naming the first missing id, and no
 * holder is built.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import messenger.chat.social.messenger.R;

public final class FbviewTablayoutBinding implements ViewBinding {
  /**
   * This is the same object as tabLayout, because bind passes the root for both.
   */
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabItem group;

  @NonNull
  public final TabItem menu;

  @NonNull
  public final TabItem message;

  @NonNull
  public final TabItem network;

  @NonNull
  public final TabItem search;

  @NonNull
  public final TabLayout tabLayout;

  private FbviewTablayoutBinding(@NonNull TabLayout rootView, @NonNull TabItem group,
      @NonNull TabItem menu, @NonNull TabItem message, @NonNull TabItem network,
      @NonNull TabItem search, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.group = group;
    this.menu = menu;
    this.message = message;
    this.network = network;
    this.search = search;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbviewTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbviewTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching is done by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fbview_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbviewTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id pointing at the tab that
    // was not found.
    missingId: {
      id = R.id.group;
      // The lookup searches under the root. If a view with this id is not a TabItem, the
      // assignment throws ClassCastException rather than reaching the missing-id error.
      TabItem group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.menu;
      TabItem menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.message;
      TabItem message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.network;
      TabItem network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.search;
      TabItem search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // No lookup is needed because the root is the tab layout. A root of any other type throws
      // ClassCastException here.
      TabLayout tabLayout = (TabLayout) rootView;

      return new FbviewTablayoutBinding((TabLayout) rootView, group, menu, message, network, search,
          tabLayout);
    }
    // For example, if group and menu are found but message is not, id holds R.id.message. The
    // exception text ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
