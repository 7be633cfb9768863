/*
 * Backs one sample row in a list. It loads the sample image through a binding adapter, and a click
 * opens SampleDetailActivity with the row's sample.
 */
package ca.sollevex.free.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import ca.sollevex.free.BR;
import ca.sollevex.free.activities.SampleDetailActivity;
import ca.sollevex.free.model.SampleResponse;

import com.bumptech.glide.Glide;

public class SampleItemViewModel extends BaseObservable {

    SampleResponse.Sample sample ;

    @Bindable
    public SampleResponse.Sample getSample() {
        return sample;
    }

    public void setSample(SampleResponse.Sample sample) {
        this.sample = sample;
        notifyPropertyChanged(BR.sample);
    }

    /**
     * Data binding adapter that loads the string into the view with Glide.
     */
    @BindingAdapter("sampleimage")
    public static void setSampleImage(ImageView imageView, String imagerString) {
        Glide.with(imageView.getContext())
                .load(imagerString)
                .into(imageView);
    }



    public void onSampleClickListener(View view) {
        Context context = view.getContext() ;
        Intent intent = new Intent(context , SampleDetailActivity.class);
        // The sample travels as the "sample" extra, so its type must be Serializable or Parcelable
        // for putExtra to accept it.
        intent.putExtra("sample",sample);
        context.startActivity(intent);
    }

    public void onSampleLongClickListener(SampleResponse.Sample sample) {
        
    }
}
