/*
 * Binds a list of Custom_Items to a RecyclerView. onCreateViewHolder inflates one custom_items
 * tile, ViewHolder keeps that tile's image view, and onBindViewHolder has Glide fill it from the
 * URL at the bound position.
 */
package com.ZalnoNex.Wallpaper.wallpapersapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows each item of the list, in its order, as a tile whose image Glide loads from the item's URL.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    /**
     * The caller's list is kept as given, and getItemCount and onBindViewHolder read it directly.
     */
    List<Custom_Items> list;
    Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the tile the parent's layout params, but leaves
        // attaching to RecyclerView, which adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide.with(context) ties the load to that context's lifecycle, and into() replaces any
        // earlier request on a recycled tile.
        Glide.with(context).load(list.get(position).getImageUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
