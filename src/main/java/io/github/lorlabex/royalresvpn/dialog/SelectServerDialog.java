/*
 * Bottom sheet that lists the loaded servers in four protocol groups, each with its own
 * RecyclerView and header. onCreate splits the shared ActionCenteral.servers list into four lists
 * by substring match on the lowercased protocol, gives each list a CountriesAdapter and hides any
 * group that is empty. Tapping a row writes the pick into shared state (ActionCenteral.current and
 * MainActivity.mServiceToConnect), updates MainActivity's icon and label, then dismisses. The
 * dismiss listener empties the lists, drops the views and adapters and resets two MainActivity
 * flags.
 */
package io.github.lorlabex.royalresvpn.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.github.lorlabex.royalresvpn.ActionCenteral;
import io.github.lorlabex.royalresvpn.MainActivity;
import io.github.lorlabex.royalresvpn.R;
import io.github.lorlabex.royalresvpn.adapter.CounteryInterface;
import io.github.lorlabex.royalresvpn.adapter.CountriesAdapter;
import io.github.lorlabex.royalresvpn.model.Result;

import java.util.ArrayList;
import java.util.Random;

public class SelectServerDialog extends BottomSheetDialog{
	Random random;
	/**
	 * Static handle to the instance, assigned in onCreate.
	 */
	public static SelectServerDialog inc;
	RecyclerView cisco_server_list,open_server_list,ikev_server_list,shadow_server_list;
	/**
	 * Each list holds one protocol group. The lists are filled in onCreate only while empty and
	 * are emptied again on dismiss.
	 */
	public ArrayList<Result> ciscolst = new ArrayList<>();
	public ArrayList<Result> openlst = new ArrayList<>();
	public ArrayList<Result> ikevlst = new ArrayList<>();
	public ArrayList<Result> shadowlst = new ArrayList<>();
	CountriesAdapter cisco_adapter,open_adapter,shadow_adapter,ikev_adapter;
	TextView cisco_header,openvpn_header,ikevheader_header,shadowsocks_header;
	TextView message;

	public SelectServerDialog(Context context) {
		super( context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );

		setContentView( R.layout.select_server_dialog);
		inc = this;
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
		cisco_header = findViewById(R.id.cisco_header);
		openvpn_header = findViewById(R.id.openvpn_header);
		ikevheader_header = findViewById(R.id.ikevheader_header);
		shadowsocks_header = findViewById(R.id.shadowsocks_header);
		cisco_adapter = open_adapter = shadow_adapter = ikev_adapter = null;
		random = new Random();

		cisco_server_list = findViewById(R.id.cisco_server_list);
		cisco_server_list.setLayoutManager(new LinearLayoutManager( getContext() ));
		open_server_list = findViewById(R.id.openvpn_server_list);
		open_server_list.setLayoutManager(new LinearLayoutManager( getContext() ));
		ikev_server_list = findViewById(R.id.ikev_server_list);
		ikev_server_list.setLayoutManager(new LinearLayoutManager( getContext() ));
		shadow_server_list = findViewById(R.id.shadowsocks_server_list);
		shadow_server_list.setLayoutManager(new LinearLayoutManager( getContext() ));

		// Runs on every dismissal, including the one each row click triggers. A later fill
		// therefore starts from empty lists and does not keep stale servers.
		setOnDismissListener( new OnDismissListener(){

				@Override
				public void onDismiss( DialogInterface dialog) {
					ciscolst.clear();
					shadowlst.clear();
					openlst.clear();
					ikevlst.clear();
					cisco_server_list=null;
					ikev_server_list=null;
					shadow_server_list=null;
					open_server_list=null;
					cisco_adapter =null;
					shadow_adapter=null;
					open_adapter = null;
					ikev_adapter = null;
					
					// Both MainActivity flags go back to false however the sheet was closed,
					// because cancelling a dialog also dismisses it.
					MainActivity.inc.counter_opened = false;
					MainActivity.inc.ServiceDialogShow = false;
				}

			});

			// Matching is by substring of the lowercased protocol, and the four checks are
			// independent, so one server can land in several lists. For example, "SOCKS5" becomes
			// "socks5", which contains "socks", so it goes to shadowlst; "IKEv2" becomes "ikev2"
			// and goes to ikevlst. The size guards keep a repeated fill from duplicating entries.
			if(ciscolst.size()<=0){
				for (Result srv:ActionCenteral.servers) {
					if(srv.getProtocol().toLowerCase().contains("cisco")){
						ciscolst.add(srv);
					}
				}

			}

			if(ikevlst.size()<=0){
				for (Result srv:ActionCenteral.servers) {
					if(srv.getProtocol().toLowerCase().contains("ikev2")){
						ikevlst.add(srv);
					}
				}

			}

			if(openlst.size()<=0){
				for (Result srv:ActionCenteral.servers) {
					if(srv.getProtocol().toLowerCase().contains("openvpn")){
						openlst.add(srv);
					}
				}
			}


			if(shadowlst.size()<=0){
				for (Result srv:ActionCenteral.servers) {
					if(srv.getProtocol().toLowerCase().contains("socks")){
						shadowlst.add(srv);
					}
				}

			}






				// Each row handler stores the tapped server as ActionCenteral.current, clears the
				// server icon background, loads the server's flag into the service icon, records
				// the protocol key and shows the English name. Glide failures are caught, so the
				// key, the label and dismiss still run. The null checks guard only the flag, key
				// and label steps; current and the icon background are updated even for a null
				// server.
				cisco_adapter = new CountriesAdapter(ciscolst, getContext(), new CounteryInterface(){
						@Override
						public void onClick( Result server) {

							ActionCenteral.current = server;
							MainActivity.inc.imgServerIcon.setBackground( null );
							if(server!= null){
								try{
                                    Glide.with(getContext()).load(ActionCenteral.current.getFlag()).into(MainActivity.inc.imgServiceIcon);
								}catch(Exception e){
									Log.w("www", "onClick: "+e.getMessage());
								}
								// This is the same key used to fill ciscolst, so the stored key
								// matches the group the row came from.
								MainActivity.mServiceToConnect = "cisco";
							}
							if(server!=null)
							MainActivity.inc.service_holder.setText(server.getNameEn());
							dismiss();

						}

					});
				cisco_server_list.setAdapter( cisco_adapter );

				// The adapter stays attached even when its list is empty; only the list and its
				// header are hidden, so the sheet shows just the groups that have servers.
				if(ciscolst.size()<=0){
					cisco_server_list.setVisibility(View.GONE);
					cisco_header.setVisibility(View.GONE);
				}



				shadow_adapter = new CountriesAdapter(shadowlst, getContext(), new CounteryInterface(){
						@Override
						public void onClick( Result server) {

							ActionCenteral.current = server;
							MainActivity.inc.imgServerIcon.setBackground( null );
							if(server!=null){
								try{
                                    Glide.with(getContext()).load(ActionCenteral.current.getFlag()).into(MainActivity.inc.imgServiceIcon);
								}catch(Exception e){}
								MainActivity.mServiceToConnect = "socks";
							}
							if(server!=null)
							MainActivity.inc.service_holder.setText(server.getNameEn());
							dismiss();


						}

					});
				shadow_server_list.setAdapter( shadow_adapter );
				if(shadowlst.size() <=0){
					shadow_server_list.setVisibility(View.GONE);
					shadowsocks_header.setVisibility(View.GONE);
				}




				ikev_adapter = new CountriesAdapter(ikevlst, getContext(), new CounteryInterface(){
						@Override
						public void onClick( Result server) {

							ActionCenteral.current = server;
							MainActivity.inc.imgServerIcon.setBackground( null );
							if(server!=null){
								try{
                                    Glide.with(getContext()).load(ActionCenteral.current.getFlag()).into(MainActivity.inc.imgServiceIcon);
								}catch(Exception e){

								}
								MainActivity.mServiceToConnect = "ikev2";
							}
							if(server!=null)
							MainActivity.inc.service_holder.setText(server.getNameEn());
							dismiss();

						}
					});
				ikev_server_list.setAdapter( ikev_adapter );
				if(ikevlst.size() <=0){
					ikev_server_list.setVisibility(View.GONE);
					ikevheader_header.setVisibility(View.GONE);
				}


                open_adapter = new CountriesAdapter(openlst, getContext(), new CounteryInterface(){
						@Override
						public void onClick( Result server) {


							ActionCenteral.current = server;
							MainActivity.inc.imgServerIcon.setBackground( null );

							if(server!=null){
								// Here the key is set before the Glide call rather than after it.
								// Glide errors are caught either way, so the outcome matches the
								// other handlers.
								MainActivity.mServiceToConnect = "openvpn";
								try{
                                    Glide.with(getContext()).load(ActionCenteral.current.getFlag()).into(MainActivity.inc.imgServiceIcon);
								}catch(Exception e){}
							}
							if(server!=null)
							MainActivity.inc.service_holder.setText(server.getNameEn());
							dismiss();

						}

					});
				open_server_list.setAdapter( open_adapter );
				if(openlst.size()<=0){
					openvpn_header.setVisibility(View.GONE);
					open_server_list.setVisibility(View.GONE);
				}


		}


}
