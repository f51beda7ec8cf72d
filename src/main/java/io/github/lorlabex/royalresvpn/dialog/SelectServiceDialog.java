/*
 * Bottom sheet for choosing the connection protocol. onCreate makes this class the click listener
 * of six radio buttons. It then loads the server list on a background thread from
 * ActionCenteral.db, falling back to JSON cached in SharedPreferences. Back on the main thread, it
 * reveals the row of each protocol found among the servers. A click stores a protocol key in
 * MainActivity.mServiceToConnect, updates MainActivity's labels and icons, clears the current
 * server, rebuilds ActionCenteral.serverlst with the matching servers and dismisses; dismissal
 * resets two MainActivity flags.
 */
package io.github.lorlabex.royalresvpn.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import io.github.lorlabex.royalresvpn.ActionCenteral;
import io.github.lorlabex.royalresvpn.MainActivity;
import io.github.lorlabex.royalresvpn.R;
import io.github.lorlabex.royalresvpn.model.Result;
import io.github.lorlabex.royalresvpn.model.json.ResponseServerJson;

public class SelectServiceDialog extends BottomSheetDialog implements View.OnClickListener{
	AppCompatRadioButton cisco_selector,socks_selector,ikev_selector,open_vpn_selector,trojan_selector,v2ray_selector;

	LinearLayout cisco_linear,open_linear,socks_linear,ikev_linear,v2ray_linear,trojan_linear;
	public SelectServiceDialog(Context context) {
		super( context );
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	/**
	 * Assigned in onCreate before the background task starts, because the task posts its result
	 * through this handler; without that order the post would hit null.
	 */
	Handler mainHandler = null;
	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.select_service_dialog);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setOnDismissListener( new OnDismissListener(){

				@Override
				public void onDismiss( DialogInterface dialog) {
					MainActivity.inc.counter_opened = false;
					MainActivity.inc.ServiceDialogShow = false;
				}

			});

			mainHandler = new Handler(Looper.getMainLooper());


		cisco_selector = findViewById( R.id.cisco_selector );
		socks_selector = findViewById( R.id.socks_selector );
		ikev_selector = findViewById( R.id.ikev_selector );
		open_vpn_selector = findViewById( R.id.open_vpn_selector );
		cisco_selector.setOnClickListener( this );
		socks_selector.setOnClickListener(this );
		ikev_selector.setOnClickListener(this );
		open_vpn_selector.setOnClickListener(this );

		cisco_linear = findViewById( R.id.cisco_linear );
		open_linear  = findViewById( R.id.open_linear );
		socks_linear = findViewById( R.id.socks_linear );
		ikev_linear = findViewById( R.id.ikev2_linear );
		v2ray_linear = findViewById( R.id.v2ray_linear );
		trojan_linear = findViewById( R.id.trojan_linear );
		trojan_selector = findViewById( R.id.trojan_selector );
		v2ray_selector = findViewById( R.id.v2ray_selector );
		trojan_selector.setOnClickListener( this );
		v2ray_selector.setOnClickListener( this );

		// AsyncTask.execute runs the database read off the main thread. A failed read is swallowed
		// and leaves ActionCenteral.servers as it was.
		AsyncTask.execute( new Runnable(){

				@Override
				public void run() {
					try{
					ActionCenteral.servers = ActionCenteral.db.userDao().allServers();}catch(Exception e){}
					// View visibility may only be changed on the main thread, so the row updates
					// are posted to the main looper.
					mainHandler.post( new Runnable(){

							@Override
							public void run() {
								// Fallback when the database gave no servers: parse the JSON saved
								// under "servers" in the "royalresvpn" preferences and take its
								// result list. A missing or malformed value throws, the exception
								// is ignored, and the list stays as it was.
								if(ActionCenteral.servers.size()<=0){
								try{ActionCenteral.servers = new Gson().fromJson(getContext().getSharedPreferences("royalresvpn", Context.MODE_PRIVATE).getString("servers",""), ResponseServerJson.class).getResult();
								}catch(Exception e){}}
								// The tests form an else-if chain, so each server reveals at most
								// one row: the first key its lowercased protocol contains. For
								// example, "openvpn-cisco" contains "cisco" and reveals only the
								// cisco row. Rows are only made visible here, never hidden.
								for (Result srv:ActionCenteral.servers) {
									if(srv.getProtocol().toLowerCase().contains("cisco")){
										cisco_linear.setVisibility(View.VISIBLE);}
										else if(srv.getProtocol().toLowerCase().contains("openvpn")){
											open_linear.setVisibility(View.VISIBLE);}
											else if(srv.getProtocol().toLowerCase().contains("ikev2")){
												ikev_linear.setVisibility(View.VISIBLE);}
												else if(srv.getProtocol().toLowerCase().contains("socks")){
													socks_linear.setVisibility(View.VISIBLE);}
                                                    else if(srv.getProtocol().toLowerCase().contains("terojan")){
                                                        trojan_linear.setVisibility(View.VISIBLE);}
									
								}

							}
						});
				}
			});

	}

	@Override
	public void onClick( View view) {
		switch(view.getId()){
			case R.id.cisco_selector:
				// cisco connections
				MainActivity.mServiceToConnect = "cisco";
				MainActivity.inc.service_holder.setText( "Cisco" );
				// per_app is shown for the "cisco", "ikev2", "socks" and "terojan" keys, hidden
				// for "openvpn" and left unchanged for "v2rayng".
				MainActivity.inc.per_app.setVisibility(View.VISIBLE);
				MainActivity.inc.imgServiceIcon.setBackgroundResource( R.drawable.cisco );
				MainActivity.inc.server_holder.setText( R.string.select_server );
                Glide.with(getContext()).load("").into(MainActivity.inc.imgServerIcon);
				// Clearing the current server requires a fresh pick after the protocol changes.
				// serverlst is cleared and rebuilt, so it never keeps servers of the previous
				// protocol.
				ActionCenteral.current = null;
				ActionCenteral.serverlst.clear();
				for (Result srv:ActionCenteral.servers) {
					// The same test as the row test above: the lowercased protocol must contain the
					// key, so every server that reveals a row enters serverlst.
					if(srv.getProtocol().toLowerCase().contains(MainActivity.mServiceToConnect)){
						ActionCenteral.serverlst.add(srv);}}
				dismiss();
				break;
			case R.id.ikev_selector:
				MainActivity.mServiceToConnect = "ikev2";
				MainActivity.inc.service_holder.setText( "IKev2" );
				MainActivity.inc.per_app.setVisibility(View.VISIBLE);
				MainActivity.inc.imgServiceIcon.setBackgroundResource( R.drawable.ikev );
				MainActivity.inc.server_holder.setText( R.string.select_server );
                Glide.with(getContext()).load("").into(MainActivity.inc.imgServerIcon);
				ActionCenteral.current = null;
				ActionCenteral.serverlst.clear();
				for (Result srv:ActionCenteral.servers) {
					if(srv.getProtocol().toLowerCase().contains(MainActivity.mServiceToConnect)){
						ActionCenteral.serverlst.add(srv);}}
				dismiss();


				break;
			case R.id.open_vpn_selector:
				MainActivity.mServiceToConnect = "openvpn";
				MainActivity.inc.service_holder.setText( "OpenVPN" );
				MainActivity.inc.per_app.setVisibility(View.GONE);
				MainActivity.inc.imgServiceIcon.setBackgroundResource( R.drawable.openvpn );
				MainActivity.inc.server_holder.setText( R.string.select_server );
                Glide.with(getContext()).load("").into(MainActivity.inc.imgServerIcon);
				ActionCenteral.current = null;
				ActionCenteral.serverlst.clear();
				for (Result srv:ActionCenteral.servers) {
					if(srv.getProtocol().toLowerCase().contains(MainActivity.mServiceToConnect)){
						ActionCenteral.serverlst.add(srv);}}
				dismiss();


				break;
			case R.id.socks_selector:
				MainActivity.mServiceToConnect = "socks";
				MainActivity.inc.service_holder.setText( "Cloak" );
				MainActivity.inc.per_app.setVisibility(View.VISIBLE);
				MainActivity.inc.imgServiceIcon.setBackgroundResource( R.drawable.cloak );
				MainActivity.inc.server_holder.setText( R.string.select_server );
                Glide.with(getContext()).load("").into(MainActivity.inc.imgServerIcon);
				ActionCenteral.current = null;
				ActionCenteral.serverlst.clear();
				for (Result srv:ActionCenteral.servers) {
					if(srv.getProtocol().toLowerCase().contains(MainActivity.mServiceToConnect)){
						ActionCenteral.serverlst.add(srv);}}
				dismiss();


				break;
            case R.id.trojan_selector:
                Log.w("ppp", "onClick: "+view.getId());
				// The key "terojan" is the same spelling the row test uses, so servers whose
				// protocol contains it both reveal the trojan row and enter serverlst.
				MainActivity.mServiceToConnect = "terojan";
				MainActivity.inc.service_holder.setText( "Pivpn" );
				MainActivity.inc.per_app.setVisibility(View.VISIBLE);
				MainActivity.inc.imgServiceIcon.setBackgroundResource( R.drawable.shad );
				MainActivity.inc.server_holder.setText( R.string.select_server );
                Glide.with(getContext()).load("").into(MainActivity.inc.imgServerIcon);
				ActionCenteral.current = null;
				ActionCenteral.serverlst.clear();
				for (Result srv:ActionCenteral.servers) {
					if(srv.getProtocol().toLowerCase().contains(MainActivity.mServiceToConnect)){
						ActionCenteral.serverlst.add(srv);}}
				dismiss();


				break;
            case R.id.v2ray_selector:
				MainActivity.mServiceToConnect = "v2rayng";
				MainActivity.inc.service_holder.setText( "v2rayNG" );
				MainActivity.inc.imgServiceIcon.setBackgroundResource( R.drawable.v2ray );
				MainActivity.inc.server_holder.setText( R.string.select_server );
				Glide.with(getContext()).load("").into(MainActivity.inc.imgServerIcon);
				ActionCenteral.current = null;
				ActionCenteral.serverlst.clear();
				for (Result srv:ActionCenteral.servers) {
					// The containment is reversed here: the key "v2rayng" must contain the
					// lowercased protocol. So "V2RAY" (lowercased "v2ray") and "v2rayng" match,
					// while "v2rayng-ws" does not.
					if(MainActivity.mServiceToConnect.contains(srv.getProtocol().toLowerCase())){
						ActionCenteral.serverlst.add(srv);}}
				dismiss();


				break;
		}
	}


}
