/*
 * Holds one ApiService for the app and builds it again whenever the configured base URL changes
 * between calls. init must run first, because getApiService reads preferences through the stored
 * context.
 */
package com.dalrotia.client.net;

import android.content.Context;

import com.dalrotia.client.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service. Its base URL is the setting "api_base_url" of the "settings"
 * preferences, or the api_base_url string resource when that is not set; a changed setting is
 * picked up by the next presenter.
 */
public class ApiClient {

    private static Context sContext;
    private static String sBaseUrl;
    private static ApiService sApiService;

    public static void init(Context context) {
        // Only the application context is kept, so the static field does not hold an activity.
        sContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that two threads reading a new URL at once build the service only once and
     * see the same instance.
     */
    public static synchronized ApiService getApiService() {
        String baseUrl = sContext.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("api_base_url", sContext.getString(R.string.api_base_url));
        // A base URL that has a path must end in "/", or Retrofit's builder throws.
        if (sApiService == null || !baseUrl.equals(sBaseUrl)) {
            sBaseUrl = baseUrl;
            sApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return sApiService;
    }
}
