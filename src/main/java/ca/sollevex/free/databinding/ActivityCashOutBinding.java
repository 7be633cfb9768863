/*
 * Holds the eight id-bearing views of the cash-out screen as final fields. Static factories
 * inflate activity_cash_out or bind to a view built from it. The layout binds no variables, so
 * this class adds nothing beyond access to the views. Each factory passes through to
 * ViewDataBinding.inflateInternal or bind, using the default binding component when the caller
 * gives none.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;

/**
 * Binding for activity_cash_out: the points and earnings texts, the pay card list, the card number
 * and value fields, the result text and the cash-out and rewarded-video cards.
 */
public abstract class ActivityCashOutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewCash;

  @NonNull
  public final CardView cardViewEarnMoreCash;

  @NonNull
  public final EditText etPayCardNumber;

  @NonNull
  public final EditText etPayCardValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textEarn;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView tvResult;

  /**
   * Called by the concrete subclass with the views found by mapBindings; the subclass must pass
   * them in exactly this parameter order.
   */
  protected ActivityCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCash,
      CardView cardViewEarnMoreCash,
      EditText etPayCardNumber,
      EditText etPayCardValue,
      RecyclerView recyclerView,
      TextView textEarn,
      TextView textPoint,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCash = cardViewCash;
    this.cardViewEarnMoreCash = cardViewEarnMoreCash;
    this.etPayCardNumber = etPayCardNumber;
    this.etPayCardValue = etPayCardValue;
    this.recyclerView = recyclerView;
    this.textEarn = textEarn;
    this.textPoint = textPoint;
    this.tvResult = tvResult;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashOutBinding>inflateInternal(inflater, R.layout.activity_cash_out, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied and the caller
   * must add the view to a container.
   */
  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashOutBinding>inflateInternal(inflater, R.layout.activity_cash_out, null, false, component);
  }

  /**
   * For a view inflated from activity_cash_out; uses the default component.
   */
  public static ActivityCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static ActivityCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashOutBinding)bind(component, view, R.layout.activity_cash_out);
  }
}
