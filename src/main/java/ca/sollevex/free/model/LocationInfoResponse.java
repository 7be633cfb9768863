/*
 * Maps a location lookup reply of city, country and coordinates into a bindable LocationInfo held
 * by a plain wrapper. Gson fills the wrapper from the locationInfo key, and views bound to the
 * inner object refresh when one of its setters changes a value.
 */
package ca.sollevex.free.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ca.sollevex.free.BR;

import com.google.gson.annotations.SerializedName;

public class LocationInfoResponse {
    @SerializedName("locationInfo")
    private LocationInfo locationInfo;

    /**
     * Creates an empty LocationInfo up front, so getLocationInfo returns an object with null
     * fields rather than null when the key is absent.
     */
    public LocationInfoResponse() {
        locationInfo = new LocationInfo();
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    /**
     * Replaces the inner object; the wrapper is not observable, so this swap raises no change
     * event.
     */
    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public static class LocationInfo extends BaseObservable {
        /**
         * Plain JSON keys such as city map to prefixed Java names, which also become the bindable
         * property names seen by layouts.
         */
        @SerializedName("city")
        private String locationInfoCity;
        @SerializedName("country")
        private String locationInfoCountry;
        /**
         * Latitude and longitude are kept as strings, exactly as parsed.
         */
        @SerializedName("latitude")
        private String locationInfoLatitude;
        @SerializedName("longitude")
        private String locationInfoLongitude;

        @Bindable
        public String getLocationInfoCity() {
            return locationInfoCity;
        }

        public void setLocationInfoCity(String locationInfoCity) {
            this.locationInfoCity = locationInfoCity;
            notifyPropertyChanged(BR.locationInfoCity);
        }

        @Bindable
        public String getLocationInfoCountry() {
            return locationInfoCountry;
        }

        public void setLocationInfoCountry(String locationInfoCountry) {
            this.locationInfoCountry = locationInfoCountry;
            notifyPropertyChanged(BR.locationInfoCountry);
        }

        @Bindable
        public String getLocationInfoLatitude() {
            return locationInfoLatitude;
        }

        public void setLocationInfoLatitude(String locationInfoLatitude) {
            this.locationInfoLatitude = locationInfoLatitude;
            notifyPropertyChanged(BR.locationInfoLatitude);
        }

        @Bindable
        public String getLocationInfoLongitude() {
            return locationInfoLongitude;
        }

        public void setLocationInfoLongitude(String locationInfoLongitude) {
            this.locationInfoLongitude = locationInfoLongitude;
            notifyPropertyChanged(BR.locationInfoLongitude);
        }
    }
}
