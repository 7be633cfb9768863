/*
 * Binds a sample row to its view model: the row shows the sample's name and its second image, and
 * a click on the card root is forwarded to the view model. setViewModel, invalidateAll and
 * observed property changes record work as bits in mDirtyFlags, and executeBindings later clears
 * them and updates only the views those bits cover. Bit 0x1 marks a new or wholly changed view
 * model, 0x2 a changed sample property, and 0x4 a full refresh. The favorite and share icons are
 * located by id but receive no bound values here.
 */
package ca.sollevex.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.views.EditStoreViewModel;

public class SampleItemRowImpl extends SampleItemRow {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Favorite and share icons take slots 3 and 4 of the five-element bindings array by id
        // lookup; slots 0 to 2 are the card, image and name views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favoriteProduct, 3);
        sViewsWithIds.put(R.id.shareProduct, 4);
    }

    /**
     * Single reusable click stub, created on the first bind that has a view model.
     */
    private OnClickListenerImpl mViewModelOnSampleClickListenerAndroidViewViewOnClickListener;
    /**
     * All reads and writes happen under synchronized(this); the constructor replaces this start
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SampleItemRowImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SampleItemRowImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: favoriteProduct is slot 3,
        // imageView3 slot 1, the card root slot 0, shareProduct slot 4 and textView18 slot 2.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Only the three bound views have their tags cleared; the two icons found by id are not
        // touched.
        this.imageView3.setTag(null);
        this.productItemRoot.setTag(null);
        this.textView18.setTag(null);
        setRootTag(root);
        // Queues the first bind, which with no view model yet sets a null image, a null name and
        // no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x7 and 0x5 masks in executeBindings, so everything is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is handled; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ca.sollevex.free.views.SampleItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.sollevex.free.views.SampleItemViewModel ViewModel) {
        // Moves observation slot 0 to the new view model so changes to its sample property arrive
        // at onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ca.sollevex.free.views.SampleItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ca.sollevex.free.views.SampleItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.sample) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together keeps changes that arrive during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sampleImage = null;
        android.view.View.OnClickListener viewModelOnSampleClickListenerAndroidViewViewOnClickListener = null;
        java.util.ArrayList<java.lang.String> sampleImages = null;
        ca.sollevex.free.views.SampleItemViewModel viewModel = mViewModel;
        java.lang.String sampleName = null;
        ca.sollevex.free.model.SampleResponse.Sample sample = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Runs for 0x1 or 0x4; with a null view model the listener stays null, and the
                // card's click handling is removed below.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // the click stub is created once and re-pointed at the current view model
                    if (this.mViewModelOnSampleClickListenerAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnSampleClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnSampleClickListenerAndroidViewViewOnClickListener = this.mViewModelOnSampleClickListenerAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (viewModel != null) {
                    sample = viewModel.getSample();
                }

                // A missing view model or sample leaves name and images null, so the row is
                // cleared rather than keeping old values.
                if (sample != null) {
                    sampleName = sample.getName();
                    sampleImages = sample.getImages();
                }

                // getFromList returns null when index 1 is outside the list, so a sample with zero
                // or one image shows no image; with images [a, b, c] it picks b.
                if (sampleImages != null) {
                    // the second image of the sample is shown in the row
                    sampleImage = getFromList(sampleImages, 1);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Image and name are written on any dirty bit, before the listener is handled.
            EditStoreViewModel.setStoreImage(this.imageView3, sampleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, sampleName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.productItemRoot.setOnClickListener(viewModelOnSampleClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ca.sollevex.free.views.SampleItemViewModel value;
        public OnClickListenerImpl setValue(ca.sollevex.free.views.SampleItemViewModel value){
            // A null target gives a null result, so no stub is installed without something to
            // call.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model from the latest setValue.
            this.value.onSampleClickListener(arg0); 
        }
    }
}
