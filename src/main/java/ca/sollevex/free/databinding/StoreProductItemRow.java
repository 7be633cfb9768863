/*
 * The factories for list_row_store_product all go through inflateInternal or bind with that layout
 * id, passing DataBindingUtil's default component when none is given. The views are set once in
 * the constructor and stay final. mViewModel changes only through setViewModel, which the concrete
 * subclass implements to store the product and schedule a rebind.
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
import ca.sollevex.free.model.StoreProductResponse;

/**
 * Abstract binding for list_row_store_product. It holds the card root, image and name views and
 * the StoreProduct shown in the row.
 */
public abstract class StoreProductItemRow extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final CardView productItemRoot;
    @NonNull
    public final TextView textView18;
    // variables
    @Bindable
    protected StoreProductResponse.StoreProduct mViewModel;


    /**
     * The subclass locates the three views and passes them in; _localFieldCount is how many
     * observable slots it watches.
     */
    protected StoreProductItemRow(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView3
            , CardView productItemRoot
            , TextView textView18
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.productItemRoot = productItemRoot;
        this.textView18 = textView18;
    }

    public abstract void setViewModel(@Nullable StoreProductResponse.StoreProduct viewModel);

    @Nullable
    public StoreProductResponse.StoreProduct getViewModel() {
        // Returns the last value given to setViewModel, or null if none was given.
        return mViewModel;
    }

    @NonNull
    public static StoreProductItemRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreProductItemRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the card is not added
        // to it.
        return ViewDataBinding.<StoreProductItemRow>inflateInternal(inflater, R.layout.list_row_store_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreProductItemRow inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreProductItemRow inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the card gets no layout parameters until a container adds
        // it.
        return ViewDataBinding.<StoreProductItemRow>inflateInternal(inflater, R.layout.list_row_store_product
                , null
                , false, bindingComponent);
    }

    public static StoreProductItemRow bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreProductItemRow bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view coming from list_row_store_product, since bind looks up the
        // binding by that layout id.
        return (StoreProductItemRow) bind(bindingComponent, view, R.layout.list_row_store_product);
    }
}
