/*
 * Shows SliderItem entries in an auto image slider, one data-bound product_image_slider_item view
 * per entry, and passes taps on an entry's image to an optional listener. The slider calls
 * onCreateViewHolder to inflate a view, onBindViewHolder to put an entry into it, and getCount for
 * the number of pages.
 */
package ca.sollevex.free.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.SliderItemObject;
import ca.sollevex.free.model.SliderItem;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class ProductSliderAdapter extends SliderViewAdapter<ProductSliderAdapter.SliderItemViewHolder> {

    private  SliderClickListener sliderClickListener;
    private LayoutInflater layoutInflater;

    /**
     * The constructor keeps the caller's list itself rather than a copy, so getCount and
     * onBindViewHolder read that list as it stands when they run.
     */
    private ArrayList<SliderItem> sliderItems;
    public ProductSliderAdapter(SliderClickListener clickListener, ArrayList<SliderItem> sliderItems){
        this.sliderClickListener = clickListener;
        this.sliderItems = sliderItems;
    }

    @Override
    public SliderItemViewHolder onCreateViewHolder(ViewGroup parent) {

        // The inflater is built once, from the first parent's context, and reused for every later
        // page.
        if(layoutInflater==null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        SliderItemObject sliderItem = DataBindingUtil.inflate(
                layoutInflater, R.layout.product_image_slider_item, parent, false);

        return new SliderItemViewHolder(sliderItem);
    }




    @Override
    public void onBindViewHolder(SliderItemViewHolder viewHolder, int position) {

        SliderItem sliderItem = sliderItems.get(position);

        viewHolder.sliderItemObject.setSliderItem(sliderItem);


         // A new handler is set on each bind so that a reused view reports the item it now shows;
         // with no listener a tap does nothing.
         viewHolder.sliderItemObject.imageItemSlider.setOnClickListener(view -> {

            if(sliderClickListener!=null){
                sliderClickListener.onSliderItemClickListener(sliderItem);
            }

        });


    }


    @Override
    public int getCount() {
        return sliderItems.size();
    }

    static class SliderItemViewHolder extends SliderViewAdapter.ViewHolder {


        SliderItemObject sliderItemObject;

        SliderItemViewHolder(SliderItemObject itemObject) {
            super(itemObject.getRoot());

            this.sliderItemObject = itemObject;
        }
    }


    public interface SliderClickListener{
       void onSliderItemClickListener(SliderItem sliderItem);
    }
}
