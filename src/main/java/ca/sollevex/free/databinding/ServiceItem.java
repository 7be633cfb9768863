/*
 * Declares the views of the service row and its view model slot, with static inflate and bind
 * methods for the list_row_service layout. A subclass passes the located views to the constructor
 * and implements setViewModel. getViewModel returns mViewModel, which is null until a view model
 * is stored. Overloads without a component delegate to those that take one, using
 * DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.views.ServiceItemVieModel;

public abstract class ServiceItem extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final LinearLayout itemMainProductLayout;
    @NonNull
    public final CardView storeItemRoot;
    @NonNull
    public final TextView textView;
    // variables
    @Bindable
    protected ServiceItemVieModel mViewModel;


    /**
     * _localFieldCount is passed to the base class to size its table of observed objects.
     */
    protected ServiceItem(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView5
            , LinearLayout itemMainProductLayout
            , CardView storeItemRoot
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView5 = imageView5;
        this.itemMainProductLayout = itemMainProductLayout;
        this.storeItemRoot = storeItemRoot;
        this.textView = textView;
    }

    /**
     * Abstract so the concrete binding decides how a new view model is observed and when the views
     * are refreshed.
     */
    public abstract void setViewModel(@Nullable ServiceItemVieModel viewModel);

    @Nullable
    public ServiceItemVieModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ServiceItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot pass through unchanged; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_row_service and returns its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ServiceItem>inflateInternal(inflater, R.layout.list_row_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServiceItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceItem inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is null and attachToRoot false, so the caller adds the root view to a container
        // later.
        return ViewDataBinding.<ServiceItem>inflateInternal(inflater, R.layout.list_row_service
                , null
                , false, bindingComponent);
    }

    public static ServiceItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceItem bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a list_row_service layout.
        return (ServiceItem) bind(bindingComponent, view, R.layout.list_row_service);
    }
}
