/*
 * Wraps the news feed layout, whose root is a FrameLayout with no child views exposed; inflate
 * builds the tree and bind only checks and casts the root.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import messenger.chat.social.messenger.R;

public final class FragmentNewsFeedBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   private FragmentNewsFeedBinding(@NonNull FrameLayout rootView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated unattached so bind receives the layout root; attaching to parent happens
     // afterwards and needs a non-null parent.
     View root = inflater.inflate(R.layout.fragment_news_feed, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentNewsFeedBinding bind(@NonNull View rootView) {
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // The cast throws ClassCastException if the root is not a FrameLayout; no child lookups exist
     // that could fail.
     return new FragmentNewsFeedBinding((FrameLayout) rootView);
   }
 }
