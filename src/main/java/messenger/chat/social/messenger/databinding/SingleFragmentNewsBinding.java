/*
 * Declares the data-binding type for the single_fragment_news layout: five view references plus
 * four bindable variables, a Post, a NewsClickListener, a time string and a position. The getters
 * return the stored fields, while the setters are abstract so the implementing class can mark each
 * change dirty and schedule a rebind. Every inflate and bind overload resolves to the data binding
 * library with the single_fragment_news layout id. Overloads without a component argument use the
 * default component from DataBindingUtil.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.messengerpro.data.model.posts.Post;
import com.calvetec.messengerpro.utils.callbacks.NewsClickListener;

import messenger.chat.social.messenger.R;

public abstract class SingleFragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Written only through setPost, so changes are flagged for the next binding pass; assigning the
   * field directly would skip the view update.
   */
  @Bindable
  protected Post mPost;

  @Bindable
  protected NewsClickListener mCallback;

  @Bindable
  protected String mTimeAgo;

  /**
   * Kept as a nullable Integer, so a click before any position is set passes null to the listener.
   */
  @Bindable
  protected Integer mPosition;

  protected SingleFragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newsImage, LinearLayout parentLinear, TextView source, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = newsImage;
    this.parentLinear = parentLinear;
    this.source = source;
    this.time = time;
    this.title = title;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind so the views follow on
   * the next binding pass.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  /**
   * The listener is read when a click happens, so replacing it takes effect for the next click.
   */
  public abstract void setCallback(@Nullable NewsClickListener callback);

  @Nullable
  public NewsClickListener getCallback() {
    return mCallback;
  }

  public abstract void setTimeAgo(@Nullable String timeAgo);

  @Nullable
  public String getTimeAgo() {
    return mTimeAgo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static SingleFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the component-taking
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates single_fragment_news and returns the matching binding; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.single_fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static SingleFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.single_fragment_news, null, false, component);
  }

  @NonNull
  public static SingleFragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleFragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding that belongs to this view and layout id, then narrows it to
    // this type.
    return (SingleFragmentNewsBinding)bind(component, view, R.layout.single_fragment_news);
  }
}
