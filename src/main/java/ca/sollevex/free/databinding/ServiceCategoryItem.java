/*
 * Holds typed references to the views of the service category row and to its view model, and
 * provides static inflate and bind methods for the list_row_service_category layout. The subclass
 * supplies the located views to the constructor and implements setViewModel. Each overload without
 * a component passes DataBindingUtil's default component to the overload that takes one.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.views.ServiceCategoryItemVieModel;

public abstract class ServiceCategoryItem extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout categoryItemRoot;
    @NonNull
    public final ImageView itemMainCategoryIcon;
    /**
     * Container around the icon; the subclass finds it by id and gives it no bound value.
     */
    @NonNull
    public final LinearLayout itemMainCategoryIconCard;
    @NonNull
    public final TextView itemMainCategoryTitle;
    // variables
    @Bindable
    protected ServiceCategoryItemVieModel mViewModel;


    /**
     * Stores the views passed in; _localFieldCount is forwarded so the base class reserves that
     * many observation slots.
     */
    protected ServiceCategoryItem(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout categoryItemRoot
            , ImageView itemMainCategoryIcon
            , LinearLayout itemMainCategoryIconCard
            , TextView itemMainCategoryTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryItemRoot = categoryItemRoot;
        this.itemMainCategoryIcon = itemMainCategoryIcon;
        this.itemMainCategoryIconCard = itemMainCategoryIconCard;
        this.itemMainCategoryTitle = itemMainCategoryTitle;
    }

    /**
     * The subclass stores the view model in mViewModel, subscribes to its changes and queues a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ServiceCategoryItemVieModel viewModel);

    @Nullable
    public ServiceCategoryItemVieModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ServiceCategoryItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attachToRoot, swapping in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceCategoryItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_row_service_category and attaches the root to the parent only when
        // attachToRoot is true.
        return ViewDataBinding.<ServiceCategoryItem>inflateInternal(inflater, R.layout.list_row_service_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServiceCategoryItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceCategoryItem inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached to any
        // container.
        return ViewDataBinding.<ServiceCategoryItem>inflateInternal(inflater, R.layout.list_row_service_category
                , null
                , false, bindingComponent);
    }

    public static ServiceCategoryItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceCategoryItem bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of list_row_service_category, since the result is cast to
        // this type.
        return (ServiceCategoryItem) bind(bindingComponent, view, R.layout.list_row_service_category);
    }
}
