/*
 * Shows one ImageGalleryEdit's photo. The setter and the model's property callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads those bits, fetches the URL and
 * hands it to ImageGalleryEdit.setGalleryImage. A lock on this guards the flags, because callbacks
 * may mark them while a binding pass is reading them. The constructor's invalidateAll makes the
 * first pass load the image even before a model is set.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.BR;
import ca.sollevex.free.model.ImageGalleryEdit;

/**
 * Loads the photo through ImageGalleryEdit's galleryImage adapter.
 */
public class ImageGalleryEditItemImpl extends ImageGalleryEditItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; mapBindings finds both views from their layout tags, with
        // the card in slot 0 and the image in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /* flag mapping
        flag 0 (0x1L): imageGalleryEdit
        flag 1 (0x2L): imageGalleryEdit.imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * The count 2 is the size of the bindings array that mapBindings fills.
     */
    public ImageGalleryEditItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageGalleryEditItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tags used to locate the views, then records this binding on the root so bind
        // can find it later.
        this.mboundView1.setTag(null);
        this.imageGalleryRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 alone is enough, since executeBindings
                // reacts to any of the three bits through mask 0x7.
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
        // Returns false for any other variable id, so a generic caller can tell that the id does
        // not belong to this layout.
        if (BR.imageGalleryEdit == variableId) {
            setImageGalleryEdit((ImageGalleryEdit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageGalleryEdit(@Nullable ImageGalleryEdit imageGalleryEdit) {
        // Moves the watch in slot 0 from the previous model to the new one, so the new model's
        // imageUrl changes reach onFieldChange.
        updateRegistration(0, imageGalleryEdit);
        this.mImageGalleryEdit = imageGalleryEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageGalleryEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageGalleryEdit((ImageGalleryEdit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageGalleryEdit(ImageGalleryEdit imageGalleryEdit, int fieldId) {
        // Returning true makes the base class request a rebind; an unrelated property returns
        // false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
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
            // Taking and clearing the flags under the lock means a change marked during this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageGalleryEdit imageGalleryEdit = mImageGalleryEdit;
        java.lang.String imageGalleryEditImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: after setImageGalleryEdit(null) the flags are 0x1, so the URL stays
                // null and setGalleryImage is called with null.
                if (imageGalleryEdit != null) {
                    // read imageGalleryEdit.imageUrl
                    imageGalleryEditImageUrl = imageGalleryEdit.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ImageGalleryEdit.setGalleryImage(this.mboundView1, imageGalleryEditImageUrl);
        }
    }
}
