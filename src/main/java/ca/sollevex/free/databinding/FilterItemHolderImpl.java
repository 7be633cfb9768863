/*
 * Keeps the row's text view in step with the bound item's name. setFilterItem and the item's own
 * change events set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and, if any bit is set, copies getItemName() into the text
 * view. The item is observed as local field 0, so a change to its name reaches onFieldChange
 * without the caller setting the item again.
 */
package ca.sollevex.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.R;
import ca.sollevex.free.model.FilterItem;

/**
 * Shows the option's name; the adapters set the check mark's visibility themselves.
 */
public class FilterItemHolderImpl extends FilterItemHolder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression are found by id and placed at slots 2 and 3 of
        // the bindings array. Slots 0 and 1 hold the root card and the name text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterItemLayout, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /* flag mapping
        flag 0 (0x1L): filterItem
        flag 1 (0x2L): filterItem.itemName
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FilterItemHolderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each of the views 0 to 3 read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterItemHolderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout put on these views for mapBindings; the root then gets this
        // binding as its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes the text even before any
        // item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits; the 0x7 mask in executeBindings includes it, so a
                // full rebind always rereads the name.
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
        // Any other variable id is left alone and reported back as not set.
        if (BR.filterItem == variableId) {
            setFilterItem((FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable FilterItem filterItem) {
        // Moves the observation from the old item to this one as local field 0, so a later
        // itemName change on it arrives at onFieldChange. Passing null just drops the observation.
        updateRegistration(0, filterItem);
        this.mFilterItem = filterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding know the filterItem property changed.
        notifyPropertyChanged(BR.filterItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, the item registered in setFilterItem; any other id
                // returns false.
                return onChangeFilterItem((FilterItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterItem(FilterItem filterItem, int fieldId) {
        // A change of every property, or of itemName alone, sets its bit and returns true so the
        // library schedules a rebind. Any other property id returns false and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemName) {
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
            // Taking and clearing the bits in one locked step means a change that arrives while
            // the views are being set leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItem filterItem = mFilterItem;
        java.lang.String filterItemItemName = null;

        // All three bits lead to the same work, so any of them rereads the name. With no item the
        // name stays null: after setFilterItem(null) sets 0x1, the text view is given null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (filterItem != null) {
                    // read filterItem.itemName
                    filterItemItemName = filterItem.getItemName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, filterItemItemName);
        }
    }
}
