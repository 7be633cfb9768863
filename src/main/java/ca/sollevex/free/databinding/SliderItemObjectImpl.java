/*
 * Shows one SliderItem's image. setSliderItem and the item's sliderItemUrl callbacks mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings then reads the URL and passes it to
 * SliderItem.setSliderImage. The flags are guarded by a lock on this, because marks and binding
 * passes may come from different threads. Construction ends with invalidateAll, so the first pass
 * runs even when no item is set.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.model.SliderItem;

/**
 * Loads the slide through SliderItem's sliderImage adapter.
 */
public class SliderItemObjectImpl extends SliderItemObject {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; both come from layout tags, with the frame root in slot 0
        // and the image in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): sliderItem
        flag 1 (0x2L): sliderItem.sliderItemUrl
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public SliderItemObjectImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SliderItemObjectImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the locating tags, then records this binding on the root view for later bind
        // calls.
        this.mboundView0.setTag(null);
        this.imageItemSlider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation uses 0x4, which the 0x7 mask in executeBindings treats like
                // any other change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.sliderItem == variableId) {
            setSliderItem((SliderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSliderItem(@Nullable SliderItem sliderItem) {
        // Moves the observer in slot 0 from the previous item to this one.
        updateRegistration(0, sliderItem);
        this.mSliderItem = sliderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sliderItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSliderItem((SliderItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliderItem(SliderItem sliderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sliderItemUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bit set during the pass for the following pass.
            mDirtyFlags = 0;
        }
        SliderItem sliderItem = mSliderItem;
        java.lang.String sliderItemSliderItemUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves the URL null, and setSliderImage is still called with null.
                if (sliderItem != null) {
                    // read sliderItem.sliderItemUrl
                    sliderItemSliderItemUrl = sliderItem.getSliderItemUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            SliderItem.setSliderImage(this.imageItemSlider, sliderItemSliderItemUrl);
        }
    }
}
