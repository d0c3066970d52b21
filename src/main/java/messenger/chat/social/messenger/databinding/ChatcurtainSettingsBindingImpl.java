/*
 * Binds the chatcurtain_settings layout by walking the root once with mapBindings into a five-slot
 * array. Each slot is cast to its view type and passed up to ChatcurtainSettingsBinding, with the
 * root in slot 0 and the id table below giving slots 1 to 4. No variables or observed fields are
 * bound here. mDirtyFlags therefore only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package messenger.chat.social.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.R;

public class ChatcurtainSettingsBindingImpl extends ChatcurtainSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.prev, 1);
    sViewsWithIds.put(R.id.colorSlider, 2);
    sViewsWithIds.put(R.id.save, 3);
    sViewsWithIds.put(R.id.adView, 4);
  }

  public ChatcurtainSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChatcurtainSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.gms.ads.AdView) bindings[4]
        , (com.rtugeek.android.colorseekbar.ColorSeekBar) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Button) bindings[3]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.activitySettings.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
        // flags to 0.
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
    // Stores nothing and returns true for any variable id.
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
