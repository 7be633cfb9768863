/*
 * Binds a SampleDetailViewModel to the text views of the sample detail screen, using a bit mask of
 * dirty flags so that each pass redraws only what changed. The constructor maps the inflated tree
 * into a 16-slot array, hands the named views to the superclass and marks everything dirty.
 * setViewModel and onChangeViewModel set bits, and executeBindings takes and clears the mask, then
 * reads only the properties whose bits are set. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.SampleResponse;
import ca.sollevex.free.views.SampleDetailViewModel;

import com.smarteist.autoimageslider.SliderView;

public class ActivitySampleDetailBindingImpl extends ActivitySampleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x8;
     * 0x8 means full rebind, 0x1 a new view model, 0x2 its sample changed, 0x4 its category title
     * changed.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps the ids of views without bound expressions to slots 6 to 15 of the bindings array;
        // slots 0 to 5 hold the root and the views with expressions, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 6);
        sViewsWithIds.put(R.id.productImageSlider, 7);
        sViewsWithIds.put(R.id.layoutWantThis, 8);
        sViewsWithIds.put(R.id.cardView9, 9);
        sViewsWithIds.put(R.id.layoutCategory, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.textView13, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.textView15, 14);
        sViewsWithIds.put(R.id.recyclerRelatedSamples, 15);
    }

    public ActivitySampleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 is the size of the bindings array, one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySampleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model. The array
        // order must match the superclass parameters, or a cast fails or the wrong view gets
        // bound.
        super(bindingComponent, root, 1
                , (CardView) bindings[9]
                , (CardView) bindings[10]
                , (ConstraintLayout) bindings[6]
                , (CardView) bindings[8]
                , (SliderView) bindings[7]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[13]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.tvTitle.setTag(null);
        // Runs last, after every view field is assigned, because invalidateAll requests a rebind
        // that touches those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it; 0x8 falls inside both test masks, 0xd
            // and 0xb, so the next pass reloads every bound text view.
            mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SampleDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SampleDetailViewModel ViewModel) {
        // Moves the observer in slot 0 to the new view model, so its property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is inside both 0xd and 0xb, so a new view model refreshes the date, name,
            // description and category views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SampleDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SampleDetailViewModel ViewModel, int fieldId) {
        // Returning true asks for a rebind. Unknown field ids return false, so unrelated
        // properties cost nothing. Example: a change to sample sets 0x2, which matches 0xb but not
        // 0xd, so only the sample views are rewritten.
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
        } else if (fieldId == BR.categorySampleTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set during this pass survives for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCategorySampleTitle = null;
        SampleResponse.Sample viewModelSample = null;
        String viewModelSampleDescription = null;
        String viewModelSampleName = null;
        SampleDetailViewModel viewModel = mViewModel;
        String viewModelSampleCreated_at = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categorySampleTitle
                        viewModelCategorySampleTitle = viewModel.getCategorySampleTitle();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sample
                        viewModelSample = viewModel.getSample();
                    }


                // A null sample leaves the three strings null, so the four sample views receive
                // null text.
                if (viewModelSample != null) {
                    // read viewModel.sample.description
                    viewModelSampleDescription = viewModelSample.getDescription();
                    // read viewModel.sample.name
                    viewModelSampleName = viewModelSample.getName();
                    // read viewModel.sample.created_at
                    viewModelSampleCreated_at = viewModelSample.getCreated_at();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSampleCreated_at);
            TextViewBindingAdapter.setText(this.textView10, viewModelSampleName);
            TextViewBindingAdapter.setText(this.textView14, viewModelSampleDescription);
            // tvTitle and textView10 both show the sample name.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelSampleName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a change to categorySampleTitle alone gives 0x4; 0x4 & 0xd is 4, but 0x4 &
            // 0xb is 0, so only textView12 is rewritten.
            TextViewBindingAdapter.setText(this.textView12, viewModelCategorySampleTitle);
        }
    }
}
