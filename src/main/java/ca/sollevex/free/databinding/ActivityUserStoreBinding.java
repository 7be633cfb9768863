/*
 * Declares the binding surface for the activity_user_store layout. It holds final references to 21
 * views and one bindable EditStoreViewModel, set once through the protected constructor. Its
 * static inflate and bind factories all lead to the data binding library with
 * R.layout.activity_user_store. The parameterless-component variants pass DataBindingUtil's
 * default component. setViewModel is abstract, so the concrete binding type decides how a new
 * model is stored and applied.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.views.EditStoreViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserStoreBinding extends ViewDataBinding {
    @NonNull
    public final CardView button2;
    @NonNull
    public final CardView cardView3;
    @NonNull
    public final CardView cardViewAdd;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final CircleImageView ivStoreIcon;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RecyclerView recyclerStoreProduct;
    @NonNull
    public final TextView textView16;
    /**
     * textView2, textView4 and textView5 are typed EditText, so these three views accept user
     * input, unlike the other textView fields.
     */
    @NonNull
    public final EditText textView2;
    @NonNull
    public final EditText textView4;
    @NonNull
    public final EditText textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    /**
     * Stays null until setViewModel stores a model, so getViewModel may return null.
     */
    @Bindable
    protected EditStoreViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will track.
     * The views arrive already located, and this constructor only stores them.
     */
    protected ActivityUserStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView button2, CardView cardView3, CardView cardViewAdd, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ImageView imageView1, CircleImageView ivStoreIcon, LinearLayout linearLayout2, RecyclerView recyclerStoreProduct, TextView textView16, EditText textView2, EditText textView4, EditText textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.cardView3 = cardView3;
        this.cardViewAdd = cardViewAdd;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.imageView1 = imageView1;
        this.ivStoreIcon = ivStoreIcon;
        this.linearLayout2 = linearLayout2;
        this.recyclerStoreProduct = recyclerStoreProduct;
        this.textView16 = textView16;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public abstract void setViewModel(@Nullable EditStoreViewModel viewModel);

    @Nullable
    public EditStoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which may be null if none
        // was set.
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
    public static ActivityUserStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated layout to root. A non-null
        // root with false only supplies layout parameters.
        return ViewDataBinding.<ActivityUserStoreBinding>inflateInternal(inflater, R.layout.activity_user_store, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserStoreBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityUserStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag return a detached layout, with no parent layout
        // parameters applied.
        return ViewDataBinding.<ActivityUserStoreBinding>inflateInternal(inflater, R.layout.activity_user_store, null, false, component);
    }

    @NonNull
    public static ActivityUserStoreBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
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
    public static ActivityUserStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding, which is cast here to this layout's
        // binding type.
        return (ActivityUserStoreBinding)bind(component, view, R.layout.activity_user_store);
    }
}
