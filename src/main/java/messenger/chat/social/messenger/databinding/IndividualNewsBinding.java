/*
 * Declares the data-bound view holder for the individual_news layout: six views plus two bindable
 * values, a post and a timestamp string. Setters are abstract so the concrete binding can mark the
 * value as changed and schedule a rebind, while the getters just return the last value stored.
 * inflate and bind resolve to the same layout through the data-binding runtime, with the default
 * component filled in when none is passed.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.messengerpro.data.model.posts.Post;

import messenger.chat.social.messenger.R;

public abstract class IndividualNewsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageUrl;

  @NonNull
  public final TextView readStory;

  @NonNull
  public final TextView timeAgo;

  /**
   * Holds the post last passed to setPost; null until one is set.
   */
  @Bindable
  protected Post mPost;

  /**
   * Holds the timestamp text last passed to setTimestamp; the concrete binding shows it after the
   * post source in one text view.
   */
  @Bindable
  protected String mTimestamp;

  protected IndividualNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView description, TextView heading, ImageView imageUrl,
      TextView readStory, TextView timeAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.heading = heading;
    this.imageUrl = imageUrl;
    this.readStory = readStory;
    this.timeAgo = timeAgo;
  }

  /**
   * Implementations store the value and trigger a rebind; getPost reads the stored field back
   * without any refresh.
   */
  public abstract void setPost(@Nullable Post Post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  /**
   * Same contract as setPost, applied to the timestamp string.
   */
  public abstract void setTimestamp(@Nullable String Timestamp);

  @Nullable
  public String getTimestamp() {
    return mTimestamp;
  }

  @NonNull
  public static IndividualNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.individual_news, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndividualNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding the runtime creates for individual_news; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<IndividualNewsBinding>inflateInternal(inflater, R.layout.individual_news, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.individual_news, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndividualNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndividualNewsBinding>inflateInternal(inflater, R.layout.individual_news, null, false, component);
  }

  public static IndividualNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IndividualNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from individual_news.
    return (IndividualNewsBinding)bind(component, view, R.layout.individual_news);
  }
}
