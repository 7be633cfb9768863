/*
 * Declares the typed view references and the view model slot for the sample row layout, and offers
 * static inflate and bind entry points that return this binding type. A subclass receives the
 * located views through the constructor and implements setViewModel. Overloads without a component
 * delegate to those that take one, passing DataBindingUtil's default component.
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
import ca.sollevex.free.views.SampleItemViewModel;

public abstract class SampleItemRow extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView favoriteProduct;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final CardView productItemRoot;
    @NonNull
    public final ImageView shareProduct;
    @NonNull
    public final TextView textView18;
    // variables
    @Bindable
    protected SampleItemViewModel mViewModel;


    /**
     * Views arrive already located by the subclass; _localFieldCount tells the base class how many
     * observation slots to reserve.
     */
    protected SampleItemRow(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView favoriteProduct
            , ImageView imageView3
            , CardView productItemRoot
            , ImageView shareProduct
            , TextView textView18
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteProduct = favoriteProduct;
        this.imageView3 = imageView3;
        this.productItemRoot = productItemRoot;
        this.shareProduct = shareProduct;
        this.textView18 = textView18;
    }

    /**
     * The subclass stores the view model in mViewModel, subscribes to it and queues a rebind.
     */
    public abstract void setViewModel(@Nullable SampleItemViewModel viewModel);

    @Nullable
    public SampleItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SampleItemRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attachToRoot through unchanged; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SampleItemRow inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_row_sample and attaches the root to the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<SampleItemRow>inflateInternal(inflater, R.layout.list_row_sample, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SampleItemRow inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SampleItemRow inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the caller must add the root view to a container
        // itself.
        return ViewDataBinding.<SampleItemRow>inflateInternal(inflater, R.layout.list_row_sample
                , null
                , false, bindingComponent);
    }

    public static SampleItemRow bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SampleItemRow bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a list_row_sample layout for the cast to this type to hold.
        return (SampleItemRow) bind(bindingComponent, view, R.layout.list_row_sample);
    }
}
