/*
 * Binds three values (a percentage string, an icon drawable and a package-name string) onto the
 * views of a single-item layout. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock, notifies property listeners and requests a rebind. executeBindings later
 * takes and clears those bits and pushes only the changed values into the views. invalidateAll
 * sets a separate bit that matches every view, and the constructor calls it so the first pass
 * fills all three views.
 */
package messenger.chat.social.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.BR;

public class SingleMessengerBindingImpl extends SingleMessengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the percentage, 0x2 the icon, 0x4 the package name and 0x8 a full refresh.
     * Starting at -1 sets every bit, so bindings count as pending until invalidateAll narrows this
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    public SingleMessengerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 4 bound views into an array, and the private
        // constructor below reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SingleMessengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change; index 0 is the root LinearLayout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.appIcon.setTag(null);
        this.appName.setTag(null);
        this.parentLinear.setTag(null);
        this.percentageUse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 0x8 alone already selects every view in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a setter call or invalidation has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids must match the property ids passed to notifyPropertyChanged in the setters; a
        // wrong type throws ClassCastException.
        if (BR.appPercentage == variableId) {
            setAppPercentage((String) variable);
        } else if (BR.appIconDrawable == variableId) {
            setAppIconDrawable((android.graphics.drawable.Drawable) variable);
        } else if (BR.appPackageName == variableId) {
            setAppPackageName((String) variable);
        } else {
            // An unknown id changes nothing and reports false, so the caller knows this binding
            // does not own that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppPercentage(@Nullable String AppPercentage) {
        mAppPercentage = AppPercentage;
        synchronized (this) {
            // This bit is read through mask 0x9 in executeBindings, so only percentageUse is
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appPercentage);
        super.requestRebind();
    }

    @Override
    public void setAppIconDrawable(@Nullable android.graphics.drawable.Drawable AppIconDrawable) {
        mAppIconDrawable = AppIconDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appIconDrawable);
        super.requestRebind();
    }

    @Override
    public void setAppPackageName(@Nullable String AppPackageName) {
        mAppPackageName = AppPackageName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appPackageName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setter that runs meanwhile
        // re-marks its bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appPercentage = mAppPercentage;
        android.graphics.drawable.Drawable appIconDrawable = mAppIconDrawable;
        java.lang.String appPackageName = mAppPackageName;

        // 0xa is the icon bit 0x2 plus the refresh bit 0x8. For example, after only
        // setAppPercentage, flags are 0x1: 0x1 & 0xa and 0x1 & 0xc are 0, so only the 0x9 branch
        // runs.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appIcon, appIconDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, appPackageName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageUse, appPercentage);
        }
    }

}
