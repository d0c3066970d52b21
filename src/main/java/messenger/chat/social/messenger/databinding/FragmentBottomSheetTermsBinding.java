/*
 * Declares the base data-binding class for the fragment_bottom_sheet_terms layout, holding one
 * button and four text views from that layout. Each inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload hands an already inflated view to
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view references through
 * the protected constructor.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.chat.social.messenger.R;

public abstract class FragmentBottomSheetTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton getSpanButton;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  protected FragmentBottomSheetTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton getSpanButton, TextView termsText, TextView textView, TextView textView1,
      TextView textView2) {
    // The local field count is passed through unchanged; it sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.getSpanButton = getSpanButton;
    this.termsText = termsText;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentBottomSheetTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // and it can be null when none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetTermsBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the layout comes back detached, and its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentBottomSheetTermsBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_terms, null, false, component);
  }

  public static FragmentBottomSheetTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomSheetTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_bottom_sheet_terms id, and the cast relies on the
    // binding found for it being a subclass of this class.
    return (FragmentBottomSheetTermsBinding)bind(component, view, R.layout.fragment_bottom_sheet_terms);
  }
}
