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
import utils.GeneralUtils;
import vb.g_2;

public final class StatusAdapter extends RecyclerView.e_2 {
    public final int mediaType;
    public final List<String> paths;
    public OnStatusClickListener listener;

    public static final class StatusViewHolder extends RecyclerView.b0_2 {
        public final w.d_2 binding;

        public StatusViewHolder(w.d_2 itemBinding) {
            super((ConstraintLayout) itemBinding.a);
            this.binding = itemBinding;
        }
    }

    public interface OnStatusClickListener {
        void onStatusClick(int position, String path);
    }

    @Override
    public int c() {
        return this.paths.size();
    }

    public StatusAdapter(int mediaType, ArrayList<String> data) {
        g_2.f(data, "data");
        this.paths = data;
        this.mediaType = mediaType;
    }

    @Override
    public RecyclerView.b0_2 i(RecyclerView recyclerView, int i) {
        g_2.f(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_status, recyclerView, false);
        // missingId tracks the lookups, so the message names the first view not found: img_play,
        // or img_thumb if img_play exists.
        int missingId = R.id.img_play;
        AppCompatImageView appCompatImageView = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img_play);
        if (appCompatImageView != null) {
            missingId = R.id.img_thumb;
            ShapeableImageView shapeableImageView = (ShapeableImageView) GeneralUtils.findViewInChildren(inflate, R.id.img_thumb);
            if (shapeableImageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // The root layout is passed as both a and d; bind puts the click listener on d, so
                // the whole row takes clicks.
                return new StatusViewHolder(new w.d_2(constraintLayout, appCompatImageView, shapeableImageView, constraintLayout));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void h(RecyclerView.b0_2 holder, int i) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
        // The path is looked up through the holder, not the bind index i.
        String path = this.paths.get(statusViewHolder.c());
        w.d_2 itemBinding = statusViewHolder.binding;
        AppCompatImageView appCompatImageView = (AppCompatImageView) itemBinding.b;
        g_2.e(appCompatImageView, "imgPlay");
        // The play icon shows only when mediaType is 1; any other value hides it on every item.
        ContextUtilsKt.setVisibleOrInvisible(appCompatImageView, this.mediaType == 1);
        ShapeableImageView shapeableImageView = (ShapeableImageView) itemBinding.c;
        g_2.e(shapeableImageView, "imgThumb");
        g_2.f(path, "path");
        e4.k_2 requestManager = com.bumptech.glide.a_2.e(shapeableImageView.getContext());
        requestManager.getClass();
        ((e4.j_2) new e4.j_2<>(requestManager.p, requestManager, Drawable.class, requestManager.q).B(path).e(k4.l_2.a)).w(new a5.h_2().i(250, 250)).z(shapeableImageView);
        ((ConstraintLayout) itemBinding.d).setOnClickListener(new ActionClickListener(this, path, statusViewHolder, 0));
    }
}
