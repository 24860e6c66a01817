/*
 * Handles a long press on a video tile: when nothing is selected yet, it checks the tile, colors
 * its frame and records the file's absolute path as the first selection, then shows the activity's
 * selection bar.
 */
package app.videos;

import android.view.View;
import android.widget.FrameLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos.VideosActivity;

import app.eventloop.MathUtils;

import java.io.File;

 public final class VideoLongClickListener implements View.OnLongClickListener {
    public final VideosAdapter parentAdapter;
    public final VideosAdapter.VideoViewHolder holder;
    public final File file;

    public VideoLongClickListener(VideosAdapter adapter, VideosAdapter.VideoViewHolder holder, File file) {
        this.parentAdapter = adapter;
        this.holder = holder;
        this.file = file;
    }

    @Override
    public final boolean onLongClick(View v) {
        // With a selection already present, the press changes no selection and only updates the
        // bar.
        if (parentAdapter.selectedPaths.size() == 0) {
            holder.binding.checkBox.setChecked(true);
            FrameLayout frameLayout = holder.binding.frameLayout;
            MathUtils.setBackgroundColor(parentAdapter.context, R.color.checked, frameLayout);
            // The path string, not the File, is what the adapter checks against when it rebinds
            // recycled views.
            parentAdapter.selectedPaths.add(this.file.getAbsolutePath());
        }

        VideoSelectionListener listener = parentAdapter.listener;
        boolean hasSelection = parentAdapter.selectedPaths.size() > 0;
        // Assumes the adapter's listener is a VideosActivity, or this cast throws. An invisible
        // bar keeps its space.
        VideosActivity videosActivity = (VideosActivity) listener;
        if (hasSelection) {
            videosActivity.binding.selectionLayout.setVisibility(View.VISIBLE);
        } else {
            videosActivity.binding.selectionLayout.setVisibility(View.INVISIBLE);
        }

        // Returning true consumes the press, so no ordinary click also fires for it.
        return true;
    }
}
