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
import vb.g_2;

/**
 * One image per path with no click handling; the list is kept as given, not copied here.
 */
public final class DownloadAdapter extends RecyclerView.e_2 {
    public final ArrayList<String> paths;

    public static final class DownloadViewHolder extends RecyclerView.b0_2 {
        public final CrashMarkerWriter binding;

        public DownloadViewHolder(CrashMarkerWriter crashMarkerWriter) {
            // markerName is cast to the root layout and, in bind, fileStore to the image view;
            // both depend on the argument order used at creation.
            super((ConstraintLayout) crashMarkerWriter.markerName);
            this.binding = crashMarkerWriter;
        }
    }

    @Override
    public int c() {
        return this.paths.size();
    }

    public DownloadAdapter(ArrayList<String> data) {
        g_2.f(data, "data");
        this.paths = data;
    }

    @Override
    public RecyclerView.b0_2 i(RecyclerView recyclerView, int i) {
        g_2.f(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_status_download, recyclerView, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) GeneralUtils.findViewInChildren(inflate, R.id.img_media);
        if (appCompatImageView != null) {
            return new DownloadViewHolder(new CrashMarkerWriter((ConstraintLayout) inflate, appCompatImageView));
        }
        // A layout without img_media fails here, naming the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.img_media)));
    }

    @Override
    public void h(RecyclerView.b0_2 holder, int i) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        // The path is looked up through the holder, not the bind index i.
        String path = this.paths.get(downloadViewHolder.c());
        g_2.e(path, "data[holder.adapterPosition]");
        CrashMarkerWriter itemBinding = downloadViewHolder.binding;
        e4.k_2 requestManager = com.bumptech.glide.a_2.f((AppCompatImageView) itemBinding.fileStore);
        requestManager.getClass();
        ((e4.j_2) new e4.j_2<>(requestManager.p, requestManager, Drawable.class, requestManager.q).B(path).e(k4.l_2.a)).z((AppCompatImageView) itemBinding.fileStore);
    }
}
