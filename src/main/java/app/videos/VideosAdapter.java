/*
 * Shows video files as tiles in a RecyclerView, each with a thumbnail loaded by Glide, a check box
 * and a frame tinted when the file is selected. Selection is kept as absolute path strings in
 * selectedPaths. These are shared with the click and long-click listeners created on every bind.
 * Each bind redraws the check state from that list, so recycled views never show a stale tick.
 */
package app.videos;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import app.chat.adapters.ActionClickListener;
import app.layout.ItemImageBinding;
import com.bumptech.glide.Glide;
import utils.GeneralUtils;

import java.io.File;
import java.util.ArrayList;

public final class VideosAdapter extends RecyclerView.Adapter {
    public final ArrayList<File> files;
    public final Context context;
    /**
     * Starts empty; a file counts as selected exactly when its absolute path is in this list.
     */
    public ArrayList<String> selectedPaths = new ArrayList();
    /**
     * Read by the long-click handler, which casts it to the videos activity to show the selection
     * bar.
     */
    public VideoSelectionListener listener;

    public VideosAdapter(ArrayList<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        View inflatedView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_videos, view, false);
        // The id always names the view being searched for, so when a lookup fails the exception
        // names the first missing view; for example, a missing frame layout after a found check
        // box reports framelayout.
        int id = R.id.cb_status5;
        CheckBox checkBox = (CheckBox) GeneralUtils.findViewInChildren(inflatedView, R.id.cb_status5);
        if (checkBox != null) {
            id = R.id.framelayout;
            FrameLayout frameLayout = (FrameLayout) GeneralUtils.findViewInChildren(inflatedView, R.id.framelayout);
            if (frameLayout != null) {
                id = R.id.imageView3;
                // This view is required to exist but is not kept in the binding.
                if (GeneralUtils.findViewInChildren(inflatedView, R.id.imageView3) != null) {
                    id = R.id.imagerecovered;
                    ImageView imageView = (ImageView) GeneralUtils.findViewInChildren(inflatedView, R.id.imagerecovered);
                    if (imageView != null) {
                        // The layout's root view must be a CardView, since it becomes the holder's
                        // item view.
                        CardView cardView = (CardView) inflatedView;
                        ItemImageBinding binding = new ItemImageBinding(cardView, checkBox, frameLayout, imageView);
                        return new VideosAdapter.VideoViewHolder(binding);
                    }
                }
            }
        }
        Resources resources = inflatedView.getResources();
        String name = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideosAdapter.VideoViewHolder) holder;
        File file = files.get(position);
        // Both branches set the check state and the color, because a recycled holder still shows
        // whatever the previous file left there.
        if (selectedPaths.size() != 0 && this.selectedPaths.contains(file.getAbsolutePath())) {
            viewHolder.binding.checkBox.setChecked(true);
            FrameLayout frameLayout = viewHolder.binding.frameLayout;
            int color = context.getApplicationContext().getResources().getColor(R.color.checked);
            frameLayout.setBackgroundColor(color);
        } else {
            viewHolder.binding.checkBox.setChecked(false);
            FrameLayout frameLayout = viewHolder.binding.frameLayout;
            int color = context.getApplicationContext().getResources().getColor(R.color.transparent);
            frameLayout.setBackgroundColor(color);
        }

        Log.d("92727", "onBindViewHolder: viewing :: " + file.getName());
        Glide.with(this.context).load(Uri.fromFile(file)).into(viewHolder.binding.imageView);
        // New listeners are attached on every bind so they refer to the file now at this position.
        ActionClickListener listener = new ActionClickListener(this, file, viewHolder, 3);
        viewHolder.itemView.setOnClickListener(listener);
        viewHolder.itemView.setOnLongClickListener(new VideoLongClickListener(this, viewHolder, file));
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final long getItemId(int position) {
        return -1;
    }

    @Override
    public final int getItemViewType(int position) {
        // There is a single view type, so all holders are interchangeable when recycled.
        return 0;
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ItemImageBinding binding;

        public VideoViewHolder(ItemImageBinding binding) {
            super(binding.cardView);
            this.binding = binding;
        }
    }
}
