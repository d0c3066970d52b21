/*
 * Implements the fragment_games binding, which has no variables of its own and only forwards work
 * to the included content_free_apps binding. mDirtyFlags, guarded by synchronized(this), records
 * whether a rebind is due. invalidateAll sets bit 1, a whole-binding change reported by the
 * included binding sets bit 0, and executeBindings clears both before running the included
 * binding's pending work. The lifecycle owner and invalidation are passed down so both bindings
 * stay in step.
 */
package messenger.chat.social.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.BR;

public class FragmentGamesBindingImpl extends FragmentGamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots match the views mapBindings fills: slot 0 for the root and slot 1 for the
        // included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits directly under the view in slot 0, is matched by the tag
        // content_free_apps, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_free_apps"},
            new int[] {1},
            new int[] {messenger.chat.social.messenger.R.layout.content_free_apps});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    // bit 0: contentFreeApps changed, bit 1: set by invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so the included binding can be observed as field 0, the only
        // id onFieldChange handles.
        super(bindingComponent, root, 1
            , (messenger.chat.social.messenger.databinding.ContentFreeAppsBinding) bindings[1]
            );
        // Links the included binding to this one, so rebind requests it makes are routed through
        // this binding.
        setContainedBinding(this.contentFreeApps);
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // The initial invalidate makes the first pending-bindings pass run the included binding as
        // well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (contentFreeApps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentFreeApps.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentFreeApps((messenger.chat.social.messenger.databinding.ContentFreeAppsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentFreeApps(messenger.chat.social.messenger.databinding.ContentFreeAppsBinding ContentFreeApps, int fieldId) {
        switch (fieldId) {
            // BR._all stands for the whole included binding changing; other ids are ignored and
            // return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change arriving during that
            // run sets a bit again and is not lost; after invalidateAll, for example, 0x2 becomes
            // 0 here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentFreeApps);
    }
}
