/*
 * Declares typed view references for the news layout and the static entry points that create them
 * through the data-binding runtime. Every inflate and bind overload ends in either inflateInternal
 * or the base bind with R.layout.fragment_news, supplying DataBindingUtil.getDefaultComponent()
 * when the caller gives no component. Since the class is abstract, the object returned is always a
 * subclass instance.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import messenger.chat.social.messenger.R;

public abstract class FragmentNewsBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout activityLinear;

   @NonNull
   public final FrameLayout nativeAdArea;

   @NonNull
   public final RecyclerView recyclerView;

   /**
    * Protected so only subclasses build it; the three views are stored as given and
    * _localFieldCount passes straight to the base class.
    */
   protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
       LinearLayout activityLinear, FrameLayout nativeAdArea, RecyclerView recyclerView) {
     super(_bindingComponent, _root, _localFieldCount);
     this.activityLinear = activityLinear;
     this.nativeAdArea = nativeAdArea;
     this.recyclerView = recyclerView;
   }

   @NonNull
   public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
     // Delegates to the deprecated overload with the default component, so only one method calls
     // inflateInternal for the parent-aware case.
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
   }

   @NonNull
   public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
     // Same as the parent-aware inflate but with no parent and no attach.
     return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
   }

   public static FragmentNewsBinding bind(@NonNull View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
     // The result comes back as the base type and is cast; the layout id tells the runtime which
     // binding to build for view.
     return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
   }
 }
