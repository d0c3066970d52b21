/*
 * Gives typed access to the root FrameLayout of the reels layout and nothing else, so binding
 * cannot fail on missing children. The one-argument inflate passes no parent, and the
 * three-argument form attaches by hand after inflating.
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

public final class FragmentReelsBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   private FragmentReelsBinding(@NonNull FrameLayout rootView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_reels, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentReelsBinding bind(@NonNull View rootView) {
     // An explicit null check makes a null root fail right here, with the message rootView.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // Any root that is not a FrameLayout fails here with ClassCastException.
     return new FragmentReelsBinding((FrameLayout) rootView);
   }
 }
