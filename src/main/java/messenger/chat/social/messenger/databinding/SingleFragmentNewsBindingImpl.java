/*
 * Connects a Post, a time string, a position and a NewsClickListener to the single_fragment_news
 * views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears the flags under the object lock and updates only views
 * whose inputs changed. A click on parentLinear goes through mCallback1 to
 * _internalCallbackOnClick, which reads the listener and position at click time and forwards the
 * position.
 */
package messenger.chat.social.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvetec.messengerpro.data.model.posts.Post;
import com.calvetec.messengerpro.utils.callbacks.NewsClickListener;

import messenger.chat.social.messenger.BR;
import messenger.chat.social.messenger.R;
import messenger.chat.social.messenger.generated.callback.OnClickListener;

public class SingleFragmentNewsBindingImpl extends SingleFragmentNewsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // newsImage is listed here with slot 4; judging by the constructor casts, slots 0 to 3
        // hold the root, title, source and time, and mapBindings fills the remaining slots itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newsImage, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SingleFragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per view, indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SingleFragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root
, Object[] bindings
) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Tags are reset to null once the views have been mapped into the bindings array.
        this.parentLinear.setTag(null);
        this.source.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks the full-rebind bit so the first binding pass attaches the click listener and
        // fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x10 alone triggers every branch in
                // executeBindings; for example 0x14 & 0x10 and 0x11 & 0x10 are both non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a variable no view reads, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids must match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        if (BR.timeAgo == variableId) {
            setTimeAgo((String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.post == variableId) {
            setPost((Post) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((NewsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller the id is not a variable of this layout, so nothing was
            // stored.
            return variableSet;
    }

    @Override
    public void setTimeAgo(@Nullable String TimeAgo) {
        // Stored before the bit is set so the next executeBindings reads the new value; the bit is
        // set under the lock that executeBindings takes.
        this.mTimeAgo = TimeAgo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeAgo);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x2 is tested by no branch in executeBindings, so this rebind changes no view; the
        // position is only read when a click is handled.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable NewsClickListener Callback) {
        // Bit 0x8 is likewise untested during binding; the listener is picked up at click time
        // instead.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so there is no observed object whose change
        // could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeAgoJavaLangString = mTimeAgo;
        java.lang.Integer positionJavaLangInteger = mPosition;
        java.lang.String postSource = null;
        com.calvetec.messengerpro.utils.callbacks.NewsClickListener callbackJavaLangObjectNullCallback = mCallback;
        java.lang.String postTitle = null;
        com.calvetec.messengerpro.data.model.posts.Post postJavaLangObjectNullPost = mPost;

        // 0x14 combines the post bit 0x4 with the full-rebind bit 0x10; a null post leaves source
        // and title null, which clears both texts.
        if ((dirtyFlags & 0x14L) != 0) {



                if (postJavaLangObjectNullPost != null) {
                    // read post.getSource()
                    postSource = postJavaLangObjectNullPost.getSource();
                    // read post.getTitle()
                    postTitle = postJavaLangObjectNullPost.getTitle();
                }
        }
        // mCallback1 never changes, so the click listener is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.parentLinear.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.source, postSource);
            TextViewBindingAdapter.setText(this.title, postTitle);
        }
        // 0x11 is timeAgo 0x1 plus full rebind 0x10; after setTimeAgo alone the flags are 0x1, so
        // only the time view is updated and the post texts are left as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.time, timeAgoJavaLangString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback.onClick(position)
        java.lang.Integer positionJavaLangInteger = mPosition;
        com.calvetec.messengerpro.utils.callbacks.NewsClickListener callbackJavaLangObjectNullCallback = mCallback;
        boolean callbackJavaLangObjectNullCallbackJavaLangObjectNull = false;



        // With no listener set the click is ignored; with one set it receives the current
        // position, which may be null.
        callbackJavaLangObjectNullCallbackJavaLangObjectNull = (callbackJavaLangObjectNullCallback) != (null);
        if (callbackJavaLangObjectNullCallbackJavaLangObjectNull) {



            callbackJavaLangObjectNullCallback.onClick(positionJavaLangInteger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeAgo
        flag 1 (0x2L): position
        flag 2 (0x4L): post
        flag 3 (0x8L): callback
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
