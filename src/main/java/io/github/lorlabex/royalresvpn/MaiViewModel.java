/*
 * Runs the app's network requests and hands the results to the UI through LiveData fields. Each
 * request method builds a VPNService client from one of three helpers and subscribes to the RxJava
 * source. It then posts the response or an error message to a matching MutableLiveData, and
 * callers observe those fields rather than receiving return values. apiHelper serves logout and
 * settings, apiSecondHelper serves bug reports and login, and apithirdHelper serves the message,
 * server list and main server. onConnect only relays a connection flag.
 */
package io.github.lorlabex.royalresvpn;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import io.github.lorlabex.royalresvpn.api.ApiHelper;
import io.github.lorlabex.royalresvpn.api.ApiHelperCovernet;
import io.github.lorlabex.royalresvpn.api.ApiHelperSecondSource;
import io.github.lorlabex.royalresvpn.api.VPNService;
import io.github.lorlabex.royalresvpn.model.CoverMessageResponse;
import io.github.lorlabex.royalresvpn.model.json.RequestLoginJson;
import io.github.lorlabex.royalresvpn.model.json.ResponseBugReport;
import io.github.lorlabex.royalresvpn.model.json.ResponseLoginJson;
import io.github.lorlabex.royalresvpn.model.json.ResponseLogoutJson;
import io.github.lorlabex.royalresvpn.model.json.ResponseMainServerJson;
import io.github.lorlabex.royalresvpn.model.json.ResponseServerJson;
import io.github.lorlabex.royalresvpn.model.json.SendLoginRequest;
import io.github.lorlabex.royalresvpn.model.json.settingsResponseJson;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

public class MaiViewModel extends ViewModel {
    ApiHelper apiHelper;
    ApiHelperCovernet apiSecondHelper;
    ApiHelperSecondSource apithirdHelper;
    Context context;
    /**
     * Every LiveData here is written with postValue, which is safe from the background threads
     * where the callbacks run.
     */
    MutableLiveData<ResponseBugReport> get_bug_report = new MutableLiveData<>();
    MutableLiveData<CoverMessageResponse> get_response_message = new MutableLiveData<>();
    MutableLiveData<ResponseLoginJson> auth_response_message = new MutableLiveData<>();
    MutableLiveData<ResponseMainServerJson> get_main_server = new MutableLiveData<>();
    MutableLiveData<ResponseLoginJson> get_login = new MutableLiveData<>();
    MutableLiveData<settingsResponseJson> get_all_settings = new MutableLiveData<>();
    MutableLiveData<ResponseServerJson> get_all_server = new MutableLiveData<>();
    /**
     * login_failed and server_failed carry the Throwable message, which may be null.
     */
    MutableLiveData<String> login_failed = new MutableLiveData<>();
    MutableLiveData<Integer> connect_state = new MutableLiveData<>();
    MutableLiveData<String> server_failed = new MutableLiveData<>();
    MutableLiveData<ResponseLogoutJson> logout_data = new MutableLiveData<>();
    public MaiViewModel( Context context, ApiHelper apiHelper, ApiHelperCovernet apiSecondHelper, ApiHelperSecondSource apithirdHelper) {
        this.apiHelper = apiHelper;
        this.apiSecondHelper = apiSecondHelper;
        this.apithirdHelper = apithirdHelper;
        this.context = context;
    }

    /**
     * No schedulers are set, so the callbacks run on whichever thread the source emits on;
     * failures are only logged.
     */
    public void SendBugReport(String username, String bug_report) {
        VPNService api = apiSecondHelper.create().create(VPNService.class);
        api.SendBugReport(username, bug_report).
                subscribe(it -> {
                    get_bug_report.postValue(it);
                }, it -> {
                    Log.w("www", "RequestLogin: " + it.getMessage());
                });
    }
    /**
     * Same pattern against apithirdHelper. Errors are only logged, so observers of
     * get_response_message see nothing when it fails.
     */
    public void RequestMessage() {
        VPNService api = apithirdHelper.create().create(VPNService.class);
        api.GetMainMessage().
                subscribe(it -> {
                    get_response_message.postValue(it);
                }, it -> {
                    Log.w("www", "RequestLogin1: " + it.getMessage());
                });
    }

    /**
     * subscribeOn starts the subscription on the main thread, and observeOn moves results to a new
     * thread, which is why postValue is used rather than setValue. A failed logout is only logged,
     * and logout_data is not updated.
     */
    public void logout(RequestLoginJson param) {
        VPNService api = apiHelper.create().create(VPNService.class);
        api.Logout(param.getUsername(),
                param.getPassword()).
                observeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(it -> {
                    Log.w("www", "RequestAllServer1: " + it.getStatus());
                    logout_data.postValue(it);
                                }, it -> {
                    Log.w("www", "RequestAllServer2: " + it.getMessage());

                });
    }

    /**
     * Maps the flag to 1 for connected and 0 for disconnected on connect_state.
     */
    public void onConnect(boolean connect) {
        if (connect) {
            connect_state.postValue(1);
        } else {
            connect_state.postValue(0);
        }
    }

    /**
     * Failures post their message to server_failed, the same field requestMainServer uses, so the
     * field alone does not show which request failed.
     */
    public void RequestAllServer() {
        VPNService api = apithirdHelper.create().create(VPNService.class);
        api.getAllServersSecondSource()
                .observeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    get_all_server.postValue(it);
                }, it -> {
                    Log.w("www", "RequestAllServer: " + it.getMessage());
                    server_failed.postValue(it.getMessage());
                });
    }

    /**
     * Settings errors are only logged, and get_all_settings keeps its previous value.
     */
    void RequestSetting() {
        VPNService api = apiHelper.create().create(VPNService.class);
        api.getAllSettings()
                .observeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    get_all_settings.postValue(it);
                }, it -> {
                    Log.w("www", "RequestLogin: " + it.getMessage());
                });
    }

    /**
     * The login body is the request serialized to JSON with Gson, encoded as UTF-8, then Base64
     * with DEFAULT flags, which split long output into 76-character lines ending in a newline.
     * Results are observed on the single shared RxJava thread, so login callbacks run one after
     * another.
     */
    void RequestLogin(SendLoginRequest param) {
        VPNService api = apiSecondHelper.create().create(VPNService.class);
        Gson gson = new Gson();
        String authparam = gson.toJson(param);
        byte[] data = new byte[0];
        try {
            data = authparam.getBytes("UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String base64 = Base64.encodeToString(data, Base64.DEFAULT);

        api.AuthUser(base64)
                .observeOn(Schedulers.single())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    get_login.postValue(it);
                }, it -> {
                    login_failed.postValue(it.getMessage());
                    Log.w("www", "RequestLogin: " + it.getMessage());
                });
    }

    /**
     * Sends exactly the same request as RequestLogin and posts to the same get_login and
     * login_failed fields, so observers cannot tell which caller started it.
     */
    void RequestLoginSplash(SendLoginRequest param) {
        VPNService api = apiSecondHelper.create().create(VPNService.class);
        Gson gson = new Gson();
        String authparam = gson.toJson(param);
        byte[] data = new byte[0];
        try {
            data = authparam.getBytes("UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String base64 = Base64.encodeToString(data, Base64.DEFAULT);

        api.AuthUser(base64)
                .observeOn(Schedulers.single())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    get_login.postValue(it);
                }, it -> {
                    login_failed.postValue(it.getMessage());
                    Log.w("www", "RequestLogin: " + it.getMessage());
                });
    }

    void requestMainServer() {
        VPNService api = apithirdHelper.create().create(VPNService.class);
        api.getMainServer()
                .observeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    get_main_server.postValue(it);
                }, it -> {
                    // Unlike RequestAllServer, errors here are not logged, only posted to
                    // server_failed.
                    server_failed.postValue(it.getMessage());
                });
    }
}
