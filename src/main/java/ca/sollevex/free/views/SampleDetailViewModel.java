/*
 * Holds one sample and a category title for data binding. Each setter calls notifyPropertyChanged
 * with its generated BR id, so bound views refresh.
 */
package ca.sollevex.free.views;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ca.sollevex.free.BR;
import ca.sollevex.free.model.SampleResponse;

public class SampleDetailViewModel extends BaseObservable {

    /**
     * Starts as an empty string, so bound text shows nothing until a title is set.
     */
    String categorySampleTitle = "";
    SampleResponse.Sample sample;

    public SampleDetailViewModel(SampleResponse.Sample sample) {
        this.sample = sample;
    }

    @Bindable
    public SampleResponse.Sample getSample() {
        return sample;
    }

    public void setSample(SampleResponse.Sample sample) {
        this.sample = sample;
        notifyPropertyChanged(BR.sample);
    }

    @Bindable
    public String getCategorySampleTitle() {
        return categorySampleTitle;
    }

    public void setCategorySampleTitle(String categorySampleTitle) {
        this.categorySampleTitle = categorySampleTitle;
        notifyPropertyChanged(BR.categorySampleTitle);
    }
}
