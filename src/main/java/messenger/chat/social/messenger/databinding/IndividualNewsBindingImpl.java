/*
 * Keeps a bitmask of which inputs changed and applies them in one pass. Setters and invalidateAll
 * set bits under the object's lock and request a rebind; executeBindings later copies and clears
 * the mask, then updates only the text views whose inputs were marked. Bits: 0x1 timestamp, 0x2
 * post, 0x4 full refresh.
 */
package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.BR;
import messenger.chat.social.messenger.R;

public class IndividualNewsBindingImpl extends IndividualNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expression to fixed slots 4 to 6 in the bindings array,
     * so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.imageUrl, 5);
        sViewsWithIds.put(R.id.readStory, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IndividualNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of seven slots; slots 0 to 3 hold the
        // root and the three expression-bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IndividualNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view each field gets, e.g. bindings[1] becomes heading and
        // bindings[3] description, so it must match the array built above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeAgo.setTag(null);
        // Links the binding to its root view, so the binding can later be found from that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every text view even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than timestamp and post returns false so a caller knows the variable was
        // not taken.
        if (BR.timestamp == variableId) {
            setTimestamp((java.lang.String) variable);
        }
        else if (BR.post == variableId) {
            setPost((com.calvetec.messengerpro.data.model.posts.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimestamp(@Nullable java.lang.String Timestamp) {
        this.mTimestamp = Timestamp;
        synchronized(this) {
            // Bit 0x1 reaches only timeAgo. For example, setTimestamp("5m") after a post is set
            // leaves heading and description as they were and rewrites the source line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timestamp);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable com.calvetec.messengerpro.data.model.posts.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter running during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timestamp = mTimestamp;
        com.calvetec.messengerpro.data.model.posts.Post post = mPost;
        java.lang.String postSource = null;
        java.lang.String stringSourcestringSourceBarTimestamp = null;
        java.lang.String postTitle = null;
        java.lang.String stringSourcestringSourceBar = null;
        java.lang.String stringSource = null;
        java.lang.String postDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Title and description depend on the post alone, so they are read only when the post
            // bit or the full-refresh bit is set.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (post != null) {
                        // read post.title
                        postTitle = post.getTitle();
                        // read post.description
                        postDescription = post.getDescription();
                    }
            }
                    // Source is re-read on every pass that reaches here, because the combined line
                    // depends on both post and timestamp.
                    if (post != null) {
                        // read post.source
                        postSource = post.getSource();
                    }


                    // read ("Source : ") + (post.source)
                    stringSource = ("Source : ") + (postSource);


                    // read (("Source : ") + (post.source)) + (" | ")
                    stringSourcestringSourceBar = (stringSource) + (" | ");


                    // read ((("Source : ") + (post.source)) + (" | ")) + (timestamp)
                    stringSourcestringSourceBarTimestamp = (stringSourcestringSourceBar) + (timestamp);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, postDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, postTitle);
        }
        // For example, source "Daily" and timestamp "2h" give "Source : Daily | 2h". A null post
        // or timestamp appears as the text null through string concatenation.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeAgo, stringSourcestringSourceBarTimestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timestamp
        flag 1 (0x2L): post
        flag 2 (0x4L): null
    flag mapping end*/
}
