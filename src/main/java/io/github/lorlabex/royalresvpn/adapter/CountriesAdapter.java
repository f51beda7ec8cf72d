/*
 * Fills a RecyclerView with the servers it is given. It inflates country_item for each row, writes
 * the English name, and loads the flag image with Glide.
 */
package io.github.lorlabex.royalresvpn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.github.lorlabex.royalresvpn.R;
import io.github.lorlabex.royalresvpn.model.Result;

import java.util.ArrayList;

/** A row per server, with its name and flag; tapping a row hands that server to the listener. */
public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.ViewHolder> {
    ArrayList<Result> servers;
    Context context;
    CounteryInterface listener;

    /**
     * The list is kept by reference and not copied, so the adapter's rows follow whatever that
     * list holds when it is rebound.
     */
    public CountriesAdapter(ArrayList<Result> servers, Context context, CounteryInterface listener) {
        this.servers = servers;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.country_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener is attached again on every bind, and it captures this row's server. A
        // recycled view therefore reports the server it now shows, not the one it showed before.
        Result server = servers.get(position);
        holder.name.setText(server.getNameEn());
        // Glide loads the flag asynchronously and ties the request to the context's lifecycle.
        Glide.with(context).load(server.getFlag()).into(holder.flag);
        holder.itemView.setOnClickListener(v -> listener.onClick(server));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no clicks.
        return servers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView flag;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.country_name);
            flag = itemView.findViewById(R.id.country_flag);
        }
    }
}
