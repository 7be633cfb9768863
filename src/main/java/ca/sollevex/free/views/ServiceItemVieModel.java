/*
 * Binds one store card and, on a click, opens ServiceDetailActivity with the card's store put into
 * the intent under the key "store".
 */
package ca.sollevex.free.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ca.sollevex.free.BR;
import ca.sollevex.free.activities.ServiceDetailActivity;
import ca.sollevex.free.model.StoreResponse;

public class ServiceItemVieModel extends BaseObservable {
    StoreResponse.Store store;

    @Bindable
    public StoreResponse.Store getStore() {
        return store;
    }

    public void setStore(StoreResponse.Store store) {
        this.store = store;
        // data binding field id
        notifyPropertyChanged(BR.store);
    }

    public void onStoreClick(View view) {
        Context context = view.getContext();
        Intent newIntent = new Intent(context, ServiceDetailActivity.class);
        // putExtra with an object compiles only if Store is Serializable or Parcelable. The store
        // set through setStore is the one sent.
        newIntent.putExtra("store",store);
        context.startActivity(newIntent);
    }
}
