/*
 * Pairs a filter label with a checked flag for data binding; each setter stores its value and
 * signals bound views to reread it.
 */
package ca.sollevex.free.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ca.sollevex.free.BR;

public class FilterItem extends BaseObservable {
    private String itemName;
    private boolean itemCheck;

    public FilterItem(String itemName, boolean itemCheck) {
        this.itemName = itemName;
        this.itemCheck = itemCheck;
    }

    @Bindable
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
        notifyPropertyChanged(BR.itemName);
    }

    /**
     * The is-prefixed boolean getter gives the bindable property the name itemCheck, which
     * setItemCheck notifies.
     */
    @Bindable
    public boolean isItemCheck() {
        return itemCheck;
    }

    public void setItemCheck(boolean itemCheck) {
        this.itemCheck = itemCheck;
        notifyPropertyChanged(BR.itemCheck);
    }
}
