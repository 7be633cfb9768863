/*
 * Binds the store-editing layout to an EditStoreViewModel. Each rebind copies the model's name,
 * phone, address, description, website and store picture into the views, and wires two click
 * listeners to the model's addProduct and saveEditStore. Edits made in five text views flow back
 * through InverseBindingListeners into the model's setters. A dirty-flag word, always changed
 * while synchronized on this, records what needs redoing: setViewModel and invalidateAll set bits
 * and request a rebind, and executeBindings reads and clears the bits before touching any view.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.views.EditStoreViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds exactly one variable, viewModel; it is set either directly or through setVariable with
 * BR.viewModel.
 */
public class ActivityUserStoreBindingImpl extends ActivityUserStoreBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are placed by id into fixed slots of the
     * bindings array. For example, R.id.recyclerStoreProduct lands in slot 23. Slots 0 to 8 are
     * filled from the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView3, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.constraintLayout6, 11);
        sViewsWithIds.put(R.id.imageView1, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.constraintLayout5, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.constraintLayout4, 17);
        sViewsWithIds.put(R.id.textView8, 18);
        sViewsWithIds.put(R.id.constraintLayout2, 19);
        sViewsWithIds.put(R.id.textView9, 20);
        sViewsWithIds.put(R.id.textView16, 21);
        sViewsWithIds.put(R.id.linearLayout2, 22);
        sViewsWithIds.put(R.id.recyclerStoreProduct, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView6;
    // variables
    private OnClickListenerImpl mViewModelAddProductAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSaveEditStoreAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view once and returns a 24-slot array; the casts in the private
     * constructor depend on these slot numbers.
     */
    public ActivityUserStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (CardView) bindings[9]
            , (CardView) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[21]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            );
        // Views found through binding tags have those tags cleared once their references are
        // stored.
        this.button2.setTag(null);
        this.cardViewAdd.setTag(null);
        this.ivStoreIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root returns it
        // instead of mapping again.
        setRootTag(root);
        // Ensures the first executeBindings pass runs with flag 0x2, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 rather than OR-ing it replaces any earlier bits; 0x2 alone passes
                // both the 0x3 and 0x2 checks, so every binding is redone.
                mDirtyFlags = 2;
        }
        // Schedules executeBindings for later instead of running it here, so several changes can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell that this
        // binding does not hold that variable.
        boolean variableSet = true;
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
        // No observer is registered on the model, so changes to its properties do not reach this
        // binding; the views refresh only when setViewModel or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 check, so texts, image and click listeners are rewritten, but
            // the text watchers are not reinstalled.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its viewModel property has changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when there is no view model, so every text view is given null
        // text and both click listeners are cleared.
        java.lang.String viewModelStorePicture = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelWebsite = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelAddress = null;
        StoreResponse.Store viewModelStore = null;
        OnClickListenerImpl1 viewModelSaveEditStoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelAddProductAndroidViewViewOnClickListener = null;
        ca.sollevex.free.views.EditStoreViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: right after construction the flags are 0x2 and the model is null, so
                // every value stays null. After setViewModel the flags are 0x1, and this block
                // reads all six values plus the two listeners.
                if (viewModel != null) {
                    // read viewModel::saveEditStore
                    if (mViewModelSaveEditStoreAndroidViewViewOnClickListener == null) {
                        mViewModelSaveEditStoreAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // setValue returns the cached listener for a non-null model, so a single
                    // listener object is retargeted instead of a new one being built on each
                    // rebind.
                    viewModelSaveEditStoreAndroidViewViewOnClickListener = mViewModelSaveEditStoreAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::addProduct
                    if (mViewModelAddProductAndroidViewViewOnClickListener == null) {
                        mViewModelAddProductAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelAddProductAndroidViewViewOnClickListener = mViewModelAddProductAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.store
                    viewModelStore = viewModel.getStore();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.website
                    viewModelWebsite = viewModel.getWebsite();
                }

                // The picture is read only when the store is present; otherwise setStoreImage
                // receives null.
                if (viewModelStore != null) {
                    // read viewModel.Store.picture
                    viewModelStorePicture = viewModelStore.getPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.button2.setOnClickListener(viewModelSaveEditStoreAndroidViewViewOnClickListener);
                this.cardViewAdd.setOnClickListener(viewModelAddProductAndroidViewViewOnClickListener);
                ca.sollevex.free.views.EditStoreViewModel.setStoreImage(this.ivStoreIcon, viewModelStorePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelWebsite);
        }
        // Runs only when invalidateAll has set 0x2. Example: the constructor leaves the flags at
        // 2, so the watchers are installed on the first pass. A later setViewModel gives 0x1, and
        // 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the last argument is used here: it is the inverse listener that pushes typed
            // text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView5androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.views.EditStoreViewModel value;
        /**
         * Returning null for a null model means the view gets no click listener, rather than one
         * that would call into a null model.
         */
        public OnClickListenerImpl setValue(ca.sollevex.free.views.EditStoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached to a view, because setValue
            // returns this only for a non-null model.
            this.value.addProduct(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it routes clicks to saveEditStore.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ca.sollevex.free.views.EditStoreViewModel value;
        public OnClickListenerImpl1 setValue(ca.sollevex.free.views.EditStoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveEditStore(arg0); 
        }
    }
    /**
     * Called by the text watcher after the user edits the field. mViewModel is read at call time,
     * so edits reach whichever model is current, and nothing happens when no model is set.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) value)
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            EditStoreViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                viewModel.setName((java.lang.String)text);
            }
        }
    };
    /**
     * Phone counterpart of the listener above; it feeds mboundView6's text into setPhone.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.setPhone((java.lang.String) value)
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            EditStoreViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                viewModel.setPhone((java.lang.String)text);
            }
        }
    };
    /**
     * Feeds textView2's text into setAddress, with the same null check on the current model.
     */
    private InverseBindingListener textView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.setAddress((java.lang.String) value)
            String text = TextViewBindingAdapter.getTextString(textView2);
            EditStoreViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                viewModel.setAddress((java.lang.String)text);
            }
        }
    };
    /**
     * Feeds textView4's text into setDescription.
     */
    private InverseBindingListener textView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            //         is viewModel.setDescription((java.lang.String) value)
            String text = TextViewBindingAdapter.getTextString(textView4);
            EditStoreViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                viewModel.setDescription((java.lang.String)text);
            }
        }
    };
    /**
     * Feeds textView5's text into setWebsite.
     */
    private InverseBindingListener textView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.website
            //         is viewModel.setWebsite((java.lang.String) value)
            String text = TextViewBindingAdapter.getTextString(textView5);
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
