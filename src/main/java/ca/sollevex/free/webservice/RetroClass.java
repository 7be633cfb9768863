package ca.sollevex.free.webservice;

import android.os.Handler;
import android.os.Looper;

import ca.sollevex.free.util.API;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the app. It is built on the first call, from the value
 * API.BASE_URL_FOLDER has at that moment.
 */
public class RetroClass {

    private static APIService apiService;

    /**
     * Synchronized so that two first calls on different threads still build one client.
     */
    public static synchronized APIService getAPIService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(API.BASE_URL_FOLDER)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers are handled on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(APIService.class);
        }
        return apiService;
    }
}
