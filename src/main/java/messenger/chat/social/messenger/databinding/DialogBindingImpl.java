/*
 * Binds the dialog layout by having mapBindings fill a seven-slot array in one pass over the root,
 * then passing the cast slots up to DialogBinding. The root goes in slot 0 and the id table gives
 * slots 1 to 6. The array order differs from the constructor's parameter order, so each argument
 * picks its own index. The layout declares no bound variables, so the dirty flag only tracks
 * whether a rebind was requested, and executeBindings only clears it.
 */
package messenger.chat.social.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.R;

public class DialogBindingImpl extends DialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.topcont, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.settings, 3);
    sViewsWithIds.put(R.id.but, 4);
    sViewsWithIds.put(R.id.nativeAdArea, 5);
    sViewsWithIds.put(R.id.dragtoscale, 6);
  }

  public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // drag is bindings[0], the root itself, because no id entry above claims slot 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.drag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings sets the flags
        // back to 0.
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true whatever variableId is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
