package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.model.UserInfo;

/**
 * Holds the views of activity_user_more_product and the bound UserInfo. Subclasses must implement
 * setUserItem so changes reach the views.
 */
public abstract class ActivityUserMoreProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView thisCustomerListingAddress;
    @NonNull
    public final TextView thisCustomerListingFullName;
    @NonNull
    public final ImageView thisCustomerListingImage;
    @NonNull
    public final RecyclerView thisCustomerProductRecycler;
    @Bindable
    protected UserInfo mUserItem;

    /**
     * _localFieldCount is the number of observed objects the subclass registers. The views come
     * from an already inflated hierarchy.
     */
    protected ActivityUserMoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView thisCustomerListingAddress, TextView thisCustomerListingFullName, ImageView thisCustomerListingImage, RecyclerView thisCustomerProductRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thisCustomerListingAddress = thisCustomerListingAddress;
        this.thisCustomerListingFullName = thisCustomerListingFullName;
        this.thisCustomerListingImage = thisCustomerListingImage;
        this.thisCustomerProductRecycler = thisCustomerProductRecycler;
    }

    /**
     * Implementations store the item, watch it for field changes and schedule a rebind. Null must
     * be accepted.
     */
    public abstract void setUserItem(@Nullable UserInfo userItem);

    @Nullable
    public UserInfo getUserItem() {
        return mUserItem;
    }

    @NonNull
    public static ActivityUserMoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid direct dependencies between ViewDataBinding, LayoutBinders,
     * and the DataBinding Library.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityUserMoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the binding is chosen by
        // R.layout.activity_user_more_product.
        return ViewDataBinding.<ActivityUserMoreProductBinding>inflateInternal(inflater, R.layout.activity_user_more_product, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid direct dependencies between ViewDataBinding, LayoutBinders,
     * and the DataBinding Library.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityUserMoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, layout params from the root tag are not
        // applied until the view is added somewhere.
        return ViewDataBinding.<ActivityUserMoreProductBinding>inflateInternal(inflater, R.layout.activity_user_more_product, null, false, component);
    }

    @NonNull
    public static ActivityUserMoreProductBinding bind(@NonNull View view) {
        // The view must be the root of an activity_user_more_product layout, or the cast in the
        // overload fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid direct dependencies between ViewDataBinding, LayoutBinders,
     * and the DataBinding Library.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityUserMoreProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserMoreProductBinding)bind(component, view, R.layout.activity_user_more_product);
    }
}
