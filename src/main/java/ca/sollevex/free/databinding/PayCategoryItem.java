/*
 * Declares the icon, title and card handles and the PayCategory variable for the list_row_pay_card
 * layout, along with factories that inflate or bind it. The overloads without a component argument
 * delegate to the deprecated ones using DataBindingUtil's default component, and those reach
 * inflateInternal or the base bind with R.layout.list_row_pay_card. The views are fixed at
 * construction, and the variable is set through the abstract setViewModel.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.model.PayCategoryResponse.PayCategory;

public abstract class PayCategoryItem extends ViewDataBinding {
    @NonNull
    public final ImageView itemCardIcon;
    @NonNull
    public final TextView itemCardTitle;
    @NonNull
    public final CardView payCardItem;
    /**
     * The category shown in the card. The subclass assigns it, and getViewModel returns it
     * unchanged, null included.
     */
    @Bindable
    protected PayCategory mViewModel;

    /**
     * The subclass must pass the views in this order: icon, title, then the CardView root.
     */
    protected PayCategoryItem(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemCardIcon, TextView itemCardTitle, CardView payCardItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCardIcon = itemCardIcon;
        this.itemCardTitle = itemCardTitle;
        this.payCardItem = payCardItem;
    }

    public abstract void setViewModel(@Nullable PayCategory viewModel);

    @Nullable
    public PayCategory getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PayCategoryItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the card out of root while still using root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayCategoryItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PayCategoryItem>inflateInternal(inflater, R.layout.list_row_pay_card, root, attachToRoot, component);
    }

    @NonNull
    public static PayCategoryItem inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the card detached. The caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayCategoryItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PayCategoryItem>inflateInternal(inflater, R.layout.list_row_pay_card, null, false, component);
    }

    public static PayCategoryItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayCategoryItem bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from list_row_pay_card, whose id is passed so the
        // base bind builds this binding type.
        return (PayCategoryItem) bind(component, view, R.layout.list_row_pay_card);
    }
}
