/*
 * Fills a RecyclerView with service categories, one data-bound list_row_sample_category row per
 * entry. Each bind wraps the category at that position in a new SampleCategoryItemVieModel and
 * sets it on the row's binding, so the layout reads what it shows from that view model. No click
 * handling is attached here.
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.SampleCategoryItem;
import ca.sollevex.free.model.ServiceCategoryResponse;
import ca.sollevex.free.views.SampleCategoryItemVieModel;

import java.util.List;

public class SampleCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater layoutInflater;
    private List<ServiceCategoryResponse.ServiceCategory> serviceCategories;


    /**
     * The list given is kept as is; the row count and the bound items come straight from it.
     */
    public SampleCategoryAdapter(List<ServiceCategoryResponse.ServiceCategory> serviceCategories){
        this.serviceCategories = serviceCategories;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater is made once, from the first parent's context, and reused for later rows.
        if(layoutInflater==null){

            layoutInflater =  LayoutInflater.from(parent.getContext());
        }

        SampleCategoryItem sampleCategoryItem
                = DataBindingUtil.inflate(layoutInflater,R.layout.list_row_sample_category,parent,false);
        return new ViewHolder(sampleCategoryItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ServiceCategoryResponse.ServiceCategory serviceCategory = serviceCategories.get(position);

        SampleCategoryItemVieModel itemVieModel = new SampleCategoryItemVieModel();
        itemVieModel.setServiceCategory(serviceCategory);

        // The cast holds because onCreateViewHolder only ever makes this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.sampleCategoryItem.setViewModel(itemVieModel);

    }

    @Override
    public int getItemCount() {
        return serviceCategories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        SampleCategoryItem sampleCategoryItem;

        ViewHolder(SampleCategoryItem sampleCategoryItem){
            super(sampleCategoryItem.getRoot());
            this.sampleCategoryItem = sampleCategoryItem;
        }
    }


}
