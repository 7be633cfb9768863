/*
 * Fills a RecyclerView with service categories, one data-bound list_row_service_category row per
 * entry. Each bind wraps the category at that position in a new ServiceCategoryItemVieModel and
 * sets it on the row's binding, so the layout reads what it shows from that view model. No click
 * handling or resizing is done here.
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.ServiceCategoryItem;
import ca.sollevex.free.model.ServiceCategoryResponse;
import ca.sollevex.free.views.ServiceCategoryItemVieModel;

import java.util.List;

public class ServiceCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater layoutInflater;
    private List<ServiceCategoryResponse.ServiceCategory> serviceCategories;


    /**
     * The caller's list is kept itself, not copied; getItemCount and onBindViewHolder read it
     * directly.
     */
    public ServiceCategoryAdapter(List<ServiceCategoryResponse.ServiceCategory> serviceCategories){
       this.serviceCategories = serviceCategories;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       // The inflater is built once, from the first parent's context, and reused for every later
       // row.
       if(layoutInflater==null){

            layoutInflater =  LayoutInflater.from(parent.getContext());
        }

        ServiceCategoryItem serviceCategoryItem
                = DataBindingUtil.inflate(layoutInflater,R.layout.list_row_service_category,parent,false);
        return new ViewHolder(serviceCategoryItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ServiceCategoryResponse.ServiceCategory serviceCategory = serviceCategories.get(position);

        ServiceCategoryItemVieModel itemVieModel = new ServiceCategoryItemVieModel();
        itemVieModel.setServiceCategory(serviceCategory);

        // This cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.serviceCategoryItem.setViewModel(itemVieModel);

    }

    @Override
    public int getItemCount() {
        return serviceCategories.size();
    }

   public static class ViewHolder extends RecyclerView.ViewHolder{

       ServiceCategoryItem serviceCategoryItem;

       ViewHolder(ServiceCategoryItem serviceCategoryItem){
           super(serviceCategoryItem.getRoot());
           this.serviceCategoryItem = serviceCategoryItem;
       }
   }




}
