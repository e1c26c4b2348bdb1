/*
 * Shows picked photos, loading each photo's uri with Glide into its cell. photos starts empty and
 * callers fill it.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import io.rong.callkit.R;

public class PhotoAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Photo> photos;
    public PhotoViewHolder lastHolder;

    public PhotoAdapter(Context context) {
        this.context = context;
        photos = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder h = (PhotoViewHolder) holder;
        // Glide replaces any earlier load into this view, so a recycled cell shows only the new
        // photo.
        Glide.with(this.context).load(photos.get(position).uri).into(h.image);
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        // Holds the last holder created, which is not tied to any position once rows are recycled.
        lastHolder = new PhotoViewHolder(view);
        return lastHolder;
    }


    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView image;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_photo);
        }
    }
}
