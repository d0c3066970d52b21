/*
 * Binds the shopping/games activity layout through data binding. Its only bound content is the
 * included content_free_apps layout. Two static tables tell mapBindings where each view goes in a
 * five-slot array. Slot 1 holds the include and slots 2 to 4 hold the views with ids, and the
 * constructor casts those slots into the superclass fields. A single dirty-flag word records
 * pending work. Bit 0x1 is set when the include reports a change to all fields, and bit 0x2 is set
 * by invalidateAll. executeBindings clears the word and then runs the include's bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to the include, which keeps
 * both bindings in step.
 */
package messenger.chat.social.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.BR;
import messenger.chat.social.messenger.R;

public class ActivityShoppingGamesBindingImpl extends ActivityShoppingGamesBinding {

    /**
     * Five slots in total: the root at index 0 holds one include, content_free_apps, and its
     * binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_free_apps"},
            new int[] {1},
            new int[] {R.layout.content_free_apps});
        // Maps view ids to the slot indexes that the private constructor casts: app_bar to 2,
        // toolbar to 3 and empty_placeholder to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.empty_placeholder, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShoppingGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[5] filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. The include is that one field, and it
        // arrives as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (messenger.chat.social.messenger.databinding.ContentFreeAppsBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers contentFreeApps as held by this binding before the first rebind is requested.
        setContainedBinding(this.contentFreeApps);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then tags the root with this binding
        // so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first bind is scheduled only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 bit may be dropped here, but
                // executeBindings runs the include regardless of which bit is set.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its own views rebind on the next pass.
        contentFreeApps.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is pending work if either this binding or the include is dirty. For example, with
        // mDirtyFlags at 0 and the include dirty, this returns true.
        if (contentFreeApps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled. The id and value are ignored and true is returned for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to the include so that both bindings observe against one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentFreeApps.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the include, is observed. Any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeContentFreeApps((messenger.chat.social.messenger.databinding.ContentFreeAppsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentFreeApps(messenger.chat.social.messenger.databinding.ContentFreeAppsBinding ContentFreeApps, int fieldId) {
        // Only a BR._all change sets bit 0x1. A change to a single field of the include returns
        // false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before any work runs. A change that arrives during
        // execution therefore sets fresh bits and causes another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own, so executing means only running the include's
        // pending bindings.
        executeBindingsOn(contentFreeApps);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentFreeApps
        flag 1 (0x2L): null
    flag mapping end*/
}
