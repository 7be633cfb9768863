/*
 * Keeps the add-store form in step with an EditStoreViewModel in both directions. executeBindings
 * copies the view model's name, description, address, phone and website into five EditTexts. It
 * passes the store picture to ivStoreIcon through EditStoreViewModel.setStoreImage and gives the
 * last TextView a click listener that calls insertStore. In the other direction, each EditText has
 * an InverseBindingListener, attached as a TextWatcher, that writes every edit back through the
 * matching setter. mDirtyFlags, guarded by synchronizing on this, links the two sides: setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before it reads the view model.
 */
package ca.sollevex.free.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.views.EditStoreViewModel;

/**
 * Binds an EditStoreViewModel to the new-store form: the five text fields both ways, the store
 * picture and the save click.
 */
public class ActivityAddStoreBindingImpl extends ActivityAddStoreBinding  {

    /**
     * Both are null because the layout includes no other layouts and no view needs an id-to-slot
     * entry beyond the bound ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 2 to 6 are the name, description, address, phone and website fields, in that order, as
     * executeBindings and the inverse listeners pair them.
     */
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    /**
     * Slot 7 receives the click listener that forwards to the view model's insertStore.
     */
    @NonNull
    private final TextView mboundView7;
    // variables
    private OnClickListenerImpl mViewModelInsertStoreAndroidViewViewOnClickListener;

    /**
     * Collects the layout's 8 views into an array, with the root in slot 0, and passes it to the
     * private constructor.
     */
    public ActivityAddStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view model is not observable, so no local field is registered.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The tags only served to locate the views during mapBindings, so each one is cleared once
        // its view is held in a field.
        this.ivStoreIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Marks a full rebind (0x2) so that the first executeBindings also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. executeBindings still refreshes every value
                // because its first mask, 0x3, covers both bits, and the 0x2 bit also reattaches
                // the text watchers.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit set by a setter or by invalidateAll has not yet been consumed
        // by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. For any other id nothing is stored and false is
        // returned, which tells the caller this layout lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((ca.sollevex.free.views.EditStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.sollevex.free.views.EditStoreViewModel ViewModel) {
        // The view model is never registered for change events, so later changes inside it do not
        // reach the views; only another setViewModel call or invalidateAll refreshes them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after the first bind the flags are 0, so this leaves 0x1. executeBindings
            // then refreshes the texts, the image and the click listener, but skips the 0x2
            // branch, so the text watchers are not added a second time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs meanwhile adds
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStorePicture = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelWebsite = null;
        StoreResponse.Store viewModelStore = null;
        OnClickListenerImpl viewModelInsertStoreAndroidViewViewOnClickListener = null;
        // Read once into a local so that every value in this pass comes from the same view model,
        // even if setViewModel runs concurrently.
        ca.sollevex.free.views.EditStoreViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every value stays null: the fields get null text, the
                // image adapter gets null and the click listener is removed.
                if (viewModel != null) {
                    // read viewModel::insertStore
                    if (mViewModelInsertStoreAndroidViewViewOnClickListener == null) {
                        mViewModelInsertStoreAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelInsertStoreAndroidViewViewOnClickListener = mViewModelInsertStoreAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelName = viewModel.getName();
                    viewModelDescription = viewModel.getDescription();
                    viewModelAddress = viewModel.getAddress();
                    viewModelPhone = viewModel.getPhone();
                    viewModelWebsite = viewModel.getWebsite();
                    viewModelStore = viewModel.getStore();
                }
                // The picture stays null when there is no store, which also covers a null view
                // model.
                if (viewModelStore != null) {
                    // read viewModel.store.picture
                    viewModelStorePicture = viewModelStore.getPicture();
                }
        }
        // Uses the same mask as the read above, so the views are written only when their values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            ca.sollevex.free.views.EditStoreViewModel.setStoreImage(this.ivStoreIcon, viewModelStorePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelWebsite);
            this.mboundView7.setOnClickListener(viewModelInsertStoreAndroidViewViewOnClickListener);
        }
        // The watchers are attached only on a full rebind, meaning the initial all-ones flags or
        // invalidateAll; a plain setViewModel leaves the watchers already in place.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind.
         */
        private ca.sollevex.free.views.EditStoreViewModel value;
        /**
         * Returns null for a null view model, so setOnClickListener then removes the listener
         * instead of installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(ca.sollevex.free.views.EditStoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to insertStore.
            this.value.insertStore(arg0); 
        }
    }
    // Inverse bindings: each edit is copied back into the view model
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            // The view model is read on each call, so an edit always goes to the one bound at that
            // moment. Because that view model is not observed, setName here does not trigger a
            // rebind of this field.
            EditStoreViewModel viewModel = mViewModel;
            // If no view model is set, the edit stays only in the view.
            if ((viewModel != null)) {
                viewModel.setName((java.lang.String)text);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            // Same pattern as the name field: the edit goes to setDescription on the current view
            // model, or is dropped if none is set.
            EditStoreViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                viewModel.setDescription((java.lang.String)text);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            // The address edit reaches setAddress only while a view model is bound.
            EditStoreViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                viewModel.setAddress((java.lang.String)text);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            // The phone text is passed on as a plain String, with no parsing or checking here.
            EditStoreViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                viewModel.setPhone((java.lang.String)text);
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.website
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            // The website edit follows the same rule and is ignored when mViewModel is null.
            EditStoreViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                viewModel.setWebsite((java.lang.String)text);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
