/*
 * Fills a RecyclerView with samples, one data-bound list_row_sample row per entry, each bound to a
 * new SampleItemViewModel holding that sample. When a SampleClickListener is given, a tap on a row
 * goes to it with that row's sample. With horizontal set, each row is resized to a square whose
 * side getSize works out from the screen width, and it gets 5 px margins.
 */
package ca.sollevex.free.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.databinding.SampleItemRow;
import ca.sollevex.free.model.SampleResponse;
import ca.sollevex.free.views.SampleItemViewModel;

import java.util.List;

public class SampleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private LayoutInflater layoutInflater;
    /**
     * The caller's list is kept as given; getItemCount and onBindViewHolder read it directly.
     */
    private List<SampleResponse.Sample> samples;

    boolean horizontal;
    private SampleClickListener sampleClickListener;

    public  SampleAdapter(List<SampleResponse.Sample> samples,boolean horizontal){
        this.samples = samples;
        this.horizontal = horizontal;
    }

    public SampleAdapter(List<SampleResponse.Sample> samples, boolean horizontal, SampleClickListener sampleClickListener){
        this(samples, horizontal);
        this.sampleClickListener = sampleClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       if (layoutInflater == null){
           layoutInflater = LayoutInflater.from(parent.getContext());
       }
       // Every holder made here is a SampleViewHolder, which the cast in onBindViewHolder relies
       // on.
       SampleItemRow itemRow = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_sample,parent,false);
       return new SampleViewHolder(itemRow);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       SampleResponse.Sample sample = samples.get(position);

       SampleViewHolder sampleViewHolder = (SampleViewHolder) holder;
       // A new view model is made on each bind, so a reused row never keeps the previous sample.
       SampleItemViewModel viewModel = new SampleItemViewModel();
       viewModel.setSample(sample);

       sampleViewHolder.sampleItemRow.setViewModel(viewModel);
       // A given listener replaces the row's bound click, which opens the detail screen.
       if (sampleClickListener != null) {
           // Pending bindings are applied now, before the listener is set, so a click handler they
           // set cannot later overwrite the one set on the next line.
           sampleViewHolder.sampleItemRow.executePendingBindings();
           sampleViewHolder.sampleItemRow.productItemRoot.setOnClickListener(view -> sampleClickListener.onSampleClickListener(sample));
       }


        if(horizontal){

           int size = getSize(sampleViewHolder.sampleItemRow.productItemRoot.getContext());
           // New LinearLayout params are copied from the row's current ones and then given margins
           // and an equal width and height, which makes the card square.
           LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sampleViewHolder.sampleItemRow.productItemRoot.getLayoutParams());
           params.setMargins(5,5,5,5);
           params.height = size;
           params.width = size;
           sampleViewHolder.sampleItemRow.productItemRoot.setLayoutParams(params);
        }
    }




    int getSize(Context context){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Example: 1080 px across at density 2.5 is 432, times 1.9 / 4 is 205.2, which rounds to
        // 205; that one number is used for both sides of the card.
        float dpWidth = width / density;

        int cardSize = Math.round(dpWidth*1.9f/4f);
        return cardSize;

    }

    @Override
    public int getItemCount() {
        return samples.size();
    }

    public static class SampleViewHolder extends RecyclerView.ViewHolder{

        SampleItemRow sampleItemRow;
        SampleViewHolder(SampleItemRow sampleItemRow){
            super(sampleItemRow.getRoot());
            this.sampleItemRow = sampleItemRow;
        }
    }

    public interface SampleClickListener {
        void onSampleClickListener(SampleResponse.Sample sample);
    }

    public interface SampleLongClickListener{
        void onSampleLongClickListener(SampleResponse.Sample sample);
    }
}
