/*
 * Lists status media paths as thumbnails from item_status. On bind, Glide loads the path scaled to
 * 250 by 250, a play badge is shown only for mediaType 1, and the row gets an ActionClickListener
 * with index 0. That listener later calls OnStatusClickListener with the holder's current position
 * and the path.
 */
package app.chat.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import ads.ContextUtilsKt;
import app.layout.StatusCellBinding;
import utils.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed per adapter: the value 1 shows the play badge on every row, and any other value hides
     * it.
     */
    public final int mediaType;
    /**
     * The list passed to the constructor is kept as is, so the caller's changes show up on the
     * next bind.
     */
    public final List<String> paths;
    /**
     * Read by ActionClickListener at click time; while it is null, row clicks do nothing.
     */
    public OnStatusClickListener listener;

    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        public final StatusCellBinding binding;

        public StatusViewHolder(StatusCellBinding itemBinding) {
            super((ConstraintLayout) itemBinding.root);
            this.binding = itemBinding;
        }
    }

    public interface OnStatusClickListener {
        void onStatusClick(int position, String path);
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    /**
     * The first argument is the media type, then the path list; the two are easy to swap by
     * mistake.
     */
    public StatusAdapter(int mediaType, ArrayList<String> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.paths = data;
        this.mediaType = mediaType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
        // missingId tracks which lookup failed: it starts as img_play and switches to img_thumb
        // once the play icon is found, so the exception names the first view that is missing.
        int missingId = R.id.img_play;
        AppCompatImageView appCompatImageView = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img_play);
        if (appCompatImageView != null) {
            missingId = R.id.img_thumb;
            ShapeableImageView shapeableImageView = (ShapeableImageView) GeneralUtils.findViewInChildren(inflate, R.id.img_thumb);
            if (shapeableImageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // The root layout is passed as both root and clickTarget; bind puts the click
                // listener on clickTarget, so the whole row takes clicks.
                return new StatusViewHolder(new StatusCellBinding(constraintLayout, appCompatImageView, shapeableImageView, constraintLayout));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
        // The path is looked up through the holder, not the bind position.
        String path = this.paths.get(statusViewHolder.getAdapterPosition());
        // The click listener set at the end gets this adapter, the path and this holder in the
        // order ActionClickListener case 0 casts them.
        StatusCellBinding itemBinding = statusViewHolder.binding;
        AppCompatImageView appCompatImageView = (AppCompatImageView) itemBinding.imgPlay;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgPlay");
        // True only when mediaType is 1; for any other type the badge is hidden.
        ContextUtilsKt.setVisibleOrInvisible(appCompatImageView, this.mediaType == 1);
        ShapeableImageView shapeableImageView = (ShapeableImageView) itemBinding.imgThumb;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imgThumb");
        Intrinsics.checkNotNullParameter(path, "path");
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(shapeableImageView.getContext());
        requestManager.getClass();
        // override(250, 250) makes Glide decode at that target size instead of full resolution,
        // which keeps grid memory down.
        requestManager.asDrawable().load(path).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).apply(new com.bumptech.glide.request.RequestOptions().override(250, 250)).into(shapeableImageView);
        ((ConstraintLayout) itemBinding.clickTarget).setOnClickListener(new ActionClickListener(this, path, statusViewHolder, 0));
    }
}
