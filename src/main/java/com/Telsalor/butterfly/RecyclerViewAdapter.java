/*
 * Binds each grid cell to its URL with Picasso and, on tap, asks SecongPage for an interstitial
 * before opening WallpaerPagerActivity with the tapped position and the whole list. The context
 * must be a SecongPage, or the cast in the click listener throws.
 */
package com.Telsalor.butterfly;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** Grid cells of SecongPage: one image per URL; a tap opens WallpaerPagerActivity at that image. */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> imageList;

    public RecyclerViewAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Picasso.with(context).load(imageList.get(position)).into(holder.image);
        // A new listener is set on every bind, replacing the one left from the cell's previous
        // item.
        holder.image.setOnClickListener(v -> {
            ((SecongPage) context).showInterstitial();
            Intent intent = new Intent(context, WallpaerPagerActivity.class);
            // Read at tap time, not bind time, so it gives the cell's current position.
            intent.putExtra("pos", holder.getAdapterPosition());
            intent.putStringArrayListExtra("list", imageList);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // The item_image layout's root must itself be an ImageView.
            image = (ImageView) itemView;
        }
    }
}
