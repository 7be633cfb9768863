/*
 * Declares the four view handles and the product variable for the list_row_my_product layout, plus
 * factories that create or attach a binding. The inflate overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which call inflateInternal
 * with the layout id. The bind overloads do the same for a view that already exists and cast the
 * result. The subclass supplies the views through the constructor and implements setMyProductItem.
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
import ca.sollevex.free.model.ProductsResponse.Product;

public abstract class MyProductItemRow extends ViewDataBinding {
    @NonNull
    public final TextView emailText;
    @NonNull
    public final ImageView listingImageView;
    @NonNull
    public final CardView myProductItemRoot;
    @NonNull
    public final TextView name;
    /**
     * The product shown by the row. Only the subclass writes it, and the getter returns it as is,
     * null included.
     */
    @Bindable
    protected Product mMyProductItem;

    /**
     * The order of view parameters here is the order the subclass must pass them in. A swap of the
     * two TextViews would compile and silently bind the wrong text.
     */
    protected MyProductItemRow(Object _bindingComponent, View _root, int _localFieldCount, TextView emailText, ImageView listingImageView, CardView myProductItemRoot, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.listingImageView = listingImageView;
        this.myProductItemRoot = myProductItemRoot;
        this.name = name;
    }

    public abstract void setMyProductItem(@Nullable Product myProductItem);

    @Nullable
    public Product getMyProductItem() {
        return mMyProductItem;
    }

    @NonNull
    public static MyProductItemRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then follows the LayoutInflater rule: with attachToRoot
        // false, root only sizes the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyProductItemRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyProductItemRow>inflateInternal(inflater, R.layout.list_row_my_product, root, attachToRoot, component);
    }

    @NonNull
    public static MyProductItemRow inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row gets no parent layout parameters until someone adds it to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyProductItemRow inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyProductItemRow>inflateInternal(inflater, R.layout.list_row_my_product, null, false, component);
    }

    public static MyProductItemRow bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyProductItemRow bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base bind can choose the matching binding class. The cast
        // assumes the view came from list_row_my_product.
        return (MyProductItemRow) bind(component, view, R.layout.list_row_my_product);
    }
}
