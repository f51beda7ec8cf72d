package io.github.lorlabex.royalresvpn.api;

import io.github.lorlabex.royalresvpn.ActionCenteral;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit client on the panel address that ActionCenteral.url holds when create() runs. */
public class ApiHelper {
    public Retrofit create() {
        return new Retrofit.Builder()
                .baseUrl(ActionCenteral.url)
                .addConverterFactory(GsonConverterFactory.create())
                // Requests run on the IO scheduler: MaiViewModel subscribes on the main thread.
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }
}
