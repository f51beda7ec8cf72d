/*
 * Declares the panel's HTTP endpoints for Retrofit. The paths are relative to the base URL that
 * ApiHelper.create() sets from ActionCenteral.url. Each call returns an Observable that runs its
 * request on the IO scheduler and yields the Gson-parsed response.
 */
package io.github.lorlabex.royalresvpn.api;

import io.github.lorlabex.royalresvpn.model.CoverMessageResponse;
import io.github.lorlabex.royalresvpn.model.json.ResponseBugReport;
import io.github.lorlabex.royalresvpn.model.json.ResponseLoginJson;
import io.github.lorlabex.royalresvpn.model.json.ResponseLogoutJson;
import io.github.lorlabex.royalresvpn.model.json.ResponseMainServerJson;
import io.github.lorlabex.royalresvpn.model.json.ResponseServerJson;
import io.github.lorlabex.royalresvpn.model.json.settingsResponseJson;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The panel's API, as MaiViewModel calls it. */
public interface VPNService {
    @FormUrlEncoded
    @POST("bug_report")
    Observable<ResponseBugReport> SendBugReport(@Field("username") String username, @Field("bug_report") String bugReport);

    @GET("message")
    Observable<CoverMessageResponse> GetMainMessage();

    @FormUrlEncoded
    @POST("logout")
    Observable<ResponseLogoutJson> Logout(@Field("username") String username, @Field("password") String password);

    @GET("servers")
    Observable<ResponseServerJson> getAllServersSecondSource();

    @GET("settings")
    Observable<settingsResponseJson> getAllSettings();

    /**
     * The login sends a single form field, "data", and no separate username and password.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ResponseLoginJson> AuthUser(@Field("data") String data);

    @GET("main_server")
    Observable<ResponseMainServerJson> getMainServer();
}
