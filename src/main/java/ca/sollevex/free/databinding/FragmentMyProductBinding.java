/*
 * Gives typed access to the list and the no-result card of the fragment_my_product layout, and the
 * static ways to get a binding for it. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Both use the default component unless one is passed. No variables are declared, so
 * callers drive the two views through these fields.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;

/**
 * Binding for fragment_my_product: one tab of the user's products, with its list and the
 * no-result card.
 */
public abstract class FragmentMyProductBinding extends ViewDataBinding {
  /**
   * Its id is R.id.chatAllNoResultLayout, the same id the chat layout uses, which is why the field
   * names match.
   */
  @NonNull
  public final CardView chatAllNoResultLayout;

  @NonNull
  public final RecyclerView chatAllRecycler;

  /**
   * The fields are final and set once here from the views the subclass found.
   */
  protected FragmentMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView chatAllNoResultLayout,
      RecyclerView chatAllRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAllNoResultLayout = chatAllNoResultLayout;
    this.chatAllRecycler = chatAllRecycler;
  }

  /**
   * Inflates with root as the parent; the new view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProductBinding>inflateInternal(inflater, R.layout.fragment_my_product, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProductBinding>inflateInternal(inflater, R.layout.fragment_my_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_product, using the default component.
   */
  public static FragmentMyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyProductBinding)bind(component, view, R.layout.fragment_my_product);
  }
}
