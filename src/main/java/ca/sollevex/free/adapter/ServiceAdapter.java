/*
 * Fills a RecyclerView with stores, where a null entry in the list stands for a loading row.
 * getItemViewType checks each position for null, and onCreateViewHolder inflates either a
 * data-bound list_row_service row or the item_loading layout. onBindViewHolder fills only store
 * rows: it wraps the store in a new ServiceItemVieModel and sets the row height from G.getSize().
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ServiceItem;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.views.ServiceItemVieModel;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private LayoutInflater layoutInflater;
    private List<StoreResponse.Store> stores;
    /**
     * Type 0 is a store row and type 1 a loading row; getItemViewType picks between them.
     */
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    public ServiceAdapter(List<StoreResponse.Store> stores){
        this.stores = stores;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(layoutInflater==null){
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if(viewType==VIEW_TYPE_ITEM){
            ServiceItem itemRow = DataBindingUtil.inflate(layoutInflater,R.layout.list_row_service,parent,false);
            return new StoreViewHolder(itemRow);

        }else{

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof StoreViewHolder){

            StoreResponse.Store  store = stores.get(position);
            ServiceItemVieModel viewModel = new ServiceItemVieModel();
            viewModel.setStore(store);

            StoreViewHolder storeViewHolder = (StoreViewHolder) holder;
            storeViewHolder.serviceItem.setViewModel(viewModel);

            // The row's existing layout params are changed in place and set back, which makes the
            // view lay out again with the new height; only the height changes, and the width stays
            // as the layout gives it.
            ViewGroup.LayoutParams layoutParams = storeViewHolder.serviceItem.storeItemRoot.getLayoutParams();

            int size = G.getSize();

            layoutParams.height = size;
            storeViewHolder.serviceItem.storeItemRoot.setLayoutParams(layoutParams);

        }
        else  if (holder instanceof LoadingViewHolder){
           showLoadingView((LoadingViewHolder) holder, position);
        }

    }

    @Override
    public int getItemViewType(int position){
        // Example: for a list of two stores followed by null, positions 0 and 1 give type 0 and
        // position 2 gives type 1, so the last row is a loading row.
        return stores.get(position)==null? VIEW_TYPE_LOADING: VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Null placeholders count as rows, so the count includes any loading entry.
        return stores.size();
    }



    public static class StoreViewHolder extends RecyclerView.ViewHolder{

        ServiceItem serviceItem;
        StoreViewHolder(ServiceItem serviceItem){
            super(serviceItem.getRoot());
            this.serviceItem = serviceItem;
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed
    }
}
