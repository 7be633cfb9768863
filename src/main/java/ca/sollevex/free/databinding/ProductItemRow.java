/*
 * Declares the favorite icon, inner layout and card handles and the Product variable for the
 * list_row_product layout, together with inflate and bind factories. Overloads without a component
 * use DataBindingUtil's default and delegate to the deprecated ones, which call inflateInternal or
 * the base bind with R.layout.list_row_product. The subclass passes in the looked-up views and
 * implements setProductItem.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.R;
import ca.sollevex.free.model.ProductsResponse.Product;

public abstract class ProductItemRow extends ViewDataBinding {
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final LinearLayout itemMainProductLayout;
    @NonNull
    public final CardView productItemRoot;
    /**
     * The product behind this row. The subclass writes it, and the getter returns it as it is,
     * null included.
     */
    @Bindable
    protected Product mProductItem;

    /**
     * The view order here must match the order the subclass passes: favorite icon, inner layout,
     * then the CardView root.
     */
    protected ProductItemRow(Object _bindingComponent, View _root, int _localFieldCount, ImageView favoriteIcon, LinearLayout itemMainProductLayout, CardView productItemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.itemMainProductLayout = itemMainProductLayout;
        this.productItemRoot = productItemRoot;
    }

    public abstract void setProductItem(@Nullable Product productItem);

    @Nullable
    public Product getProductItem() {
        return mProductItem;
    }

    @NonNull
    public static ProductItemRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used here. With attachToRoot false, root supplies layout
        // parameters but does not receive the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductItemRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductItemRow>inflateInternal(inflater, R.layout.list_row_product, root, attachToRoot, component);
    }

    @NonNull
    public static ProductItemRow inflate(@NonNull LayoutInflater inflater) {
        // No parent: the card stays detached until the caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductItemRow inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductItemRow>inflateInternal(inflater, R.layout.list_row_product, null, false, component);
    }

    public static ProductItemRow bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductItemRow bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks a binding from the layout id, and the cast relies on the view having
        // come from list_row_product.
        return (ProductItemRow) bind(component, view, R.layout.list_row_product);
    }
}
