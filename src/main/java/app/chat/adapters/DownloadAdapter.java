/*
 * Shows a list of downloaded media as images: each row is inflated from item_status_download, and
 * on bind Glide loads the row's path string into its image view. The adapter holds no click
 * handling and no selection state.
 */
package app.chat.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import java.util.ArrayList;

import app.layout.CrashMarkerWriter;
import utils.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself is stored, not a copy, so its changes show up on the next bind;
     * RecyclerView still has to be told of them through the notify calls.
     */
    public final ArrayList<String> paths;

    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final CrashMarkerWriter binding;

        public DownloadViewHolder(CrashMarkerWriter crashMarkerWriter) {
            // The binding's markerName field holds the row's root layout, which becomes the
            // holder's itemView.
            super((ConstraintLayout) crashMarkerWriter.markerName);
            this.binding = crashMarkerWriter;
        }
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    public DownloadAdapter(ArrayList<String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.paths = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status_download, parent, false);
        // If the layout lacks img_media, the NullPointerException below names the missing
        // resource.
        AppCompatImageView appCompatImageView = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img_media);
        if (appCompatImageView != null) {
            // The image view lands in the binding's fileStore field, which onBindViewHolder casts
            // back to AppCompatImageView.
            return new DownloadViewHolder(new CrashMarkerWriter((ConstraintLayout) inflate, appCompatImageView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.img_media)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        // The path is looked up through the holder, not the bind position.
        String path = this.paths.get(downloadViewHolder.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(path, "data[holder.adapterPosition]");
        CrashMarkerWriter itemBinding = downloadViewHolder.binding;
        // Glide.with(view) ties the request to that view's lifecycle; DiskCacheStrategy.ALL keeps
        // both the source and the resized result on disk.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with((AppCompatImageView) itemBinding.fileStore);
        requestManager.getClass();
        requestManager.asDrawable().load(path).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into((AppCompatImageView) itemBinding.fileStore);
    }
}
