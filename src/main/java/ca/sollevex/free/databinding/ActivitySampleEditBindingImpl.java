/*
 * Two-way binds a SampleResponse.Sample to three EditTexts on the sample edit screen.
 * executeBindings pushes the sample's name, description and details into etTitle, etDesc and
 * etDetail. On a full rebind it also attaches text watchers whose InverseBindingListeners write
 * each edit back through the sample's setters. The sample is never registered for change notices,
 * since there are zero local fields and onFieldChange always returns false. So the fields refresh
 * only when setViewModel or invalidateAll runs. Bit 0x1 marks a new sample and 0x2 a full rebind,
 * both guarded by synchronized(this).
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.SampleResponse;

public class ActivitySampleEditBindingImpl extends ActivitySampleEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reads mViewModel at call time, so after setViewModel, edits go to the new sample. With no
     * sample set, the edit is dropped.
     */
    private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into viewModel.description
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivitySampleEditBindingImpl.this.etDesc);
            boolean viewModelJavaLangObjectNull = false;
            SampleResponse.Sample viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDescription(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the description listener, writing to details.
     */
    private InverseBindingListener etDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into viewModel.details
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivitySampleEditBindingImpl.this.etDetail);
            SampleResponse.Sample viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDetails(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, writing to the sample's name.
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into viewModel.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivitySampleEditBindingImpl.this.etTitle);
            boolean viewModelJavaLangObjectNull = false;
            SampleResponse.Sample viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 4 to 7 are views without bound expressions; slots 1 to 3 are the three EditTexts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerCategory, 4);
        sViewsWithIds.put(R.id.tvMorePhoto, 5);
        sViewsWithIds.put(R.id.recyclerProductImage, 6);
        sViewsWithIds.put(R.id.tvUpdate, 7);
    }

    @NonNull
    private final NestedScrollView mboundView0;


    private ActivitySampleEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The slot order, etDesc 2, etDetail 3 and
        // etTitle 1, must match the superclass parameters.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (RecyclerView) bindings[6]
                , (Spinner) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.etDesc.setTag(null);
        this.etDetail.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySampleEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots are the highest index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that attaches the text watchers, and it also falls inside 0x3,
            // so the texts reload too.
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((SampleResponse.Sample) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SampleResponse.Sample ViewModel) {
        // With no updateRegistration, changes made to the sample elsewhere don't reach the views
        // until setViewModel or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 reloads the text but does not reattach the watchers; those from the first pass
            // stay and read mViewModel on each call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDetails = null;
        String viewModelDescription = null;
        String viewModelName = null;
        SampleResponse.Sample viewModel = mViewModel;

        // Example: after setViewModel alone the mask is 0x1; 0x1 & 0x3 is nonzero, so the text
        // reloads, but 0x1 & 0x2 is zero, so the watchers are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDetails()
                    viewModelDetails = viewModel.getDetails();
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On later passes the watchers are already attached, so when the new text differs,
            // setText calls back into the listeners, which store that same text in the sample.
            TextViewBindingAdapter.setText(this.etDesc, viewModelDescription);
            TextViewBindingAdapter.setText(this.etDetail, viewModelDetails);
            TextViewBindingAdapter.setText(this.etTitle, viewModelName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // On the first pass the text is set before the watchers attach, so loading the initial
            // values does not call the listeners.
            TextViewBindingAdapter.setTextWatcher(this.etDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDetail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDetailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
    }
}
