/*
 * Backs a store detail screen: it holds one bindable store and handles the screen's navigation
 * clicks. New product, sample and my-list clicks go through openNewActivity. That method opens the
 * target when the session is logged in and the login screen otherwise, then finishes this
 * activity. Service and home clicks open their screens directly and also finish this one.
 */
package ca.sollevex.free.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ca.sollevex.free.BR;
import ca.sollevex.free.activities.LoginRegisterActivity;
import ca.sollevex.free.activities.MainActivity;
import ca.sollevex.free.activities.MyProductsActivity;
import ca.sollevex.free.activities.NewProductActivity;
import ca.sollevex.free.activities.SampleActivity;
import ca.sollevex.free.activities.ServiceActivity;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.util.SessionManager;

public class ServiceDetailViewModel extends BaseObservable {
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

    /**
     * Only the class of the new NewProductActivity instance matters; openNewActivity reads it with
     * getClass.
     */
    public void newProduct(View view) {
        Context context = view.getContext();
        openNewActivity(context,new NewProductActivity());
    }

    public void openSample(View view) {
        Context context = view.getContext();
        openNewActivity(context,new SampleActivity());
    }

    public void openMyList(View view) {
        Context context = view.getContext();
        openNewActivity(context,new MyProductsActivity());
    }

    public void openService(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, ServiceActivity.class));
        Activity activity = (Activity) context;
        activity.finish();
    }

    public void homeClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, MainActivity.class));
        Activity activity = (Activity) context;
        activity.finish();
    }


    // Opens the given activity when logged in, otherwise the login screen
    private void openNewActivity(Context context, Activity activity) {
        Intent myIntent = new Intent(context, LoginRegisterActivity.class);
        // Login state is read at each click, so logging in or out elsewhere changes where the next
        // click goes.
        context.startActivity(SessionManager.isLoggedIn() ? new Intent(context,activity.getClass()) : myIntent);
        // The view's context must be an Activity for this cast and finish to work.
        Activity ac = (Activity) context;
        ac.finish();
    }
}
