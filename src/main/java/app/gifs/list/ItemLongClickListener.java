/*
 * Long-press handler attached to each bound card. With no selection it starts selection mode by
 * checking, tinting and recording this file; with a selection it changes only the bar.
 */
package app.gifs.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.gifs.GifsActivity;

import app.eventloop.MathUtils;

import java.io.File;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final GifsAdapter adapter;
    public final GifsAdapter.GifViewHolder holder;
    public final File file;

    @Override
    public final boolean onLongClick(View view) {
        if (adapter.selectedPaths.size() == 0) {
            ((CheckBox) holder.binding.checkBox).setChecked(true);
            FrameLayout frame = (FrameLayout) holder.binding.frame;
            MathUtils.setBackgroundColor(adapter.context, R.color.checked, frame);
            // Only the first long-pressed file is added; after that, taps change the selection.
            adapter.selectedPaths.add(file.getAbsolutePath());
        }
        ActivityHost host = adapter.host;
        boolean hasSelection = adapter.selectedPaths.size()  > 0;
        GifsActivity activity = (GifsActivity) host;
        if (!hasSelection) {
            activity.binding.selectionBar.setVisibility(View.INVISIBLE);
        } else {
            activity.binding.selectionBar.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the press, so ItemClickListener does not also run for it.
        return true;
    }

    public ItemLongClickListener(GifsAdapter.GifViewHolder holder, GifsAdapter gifsAdapter, File file) {
        this.adapter = gifsAdapter;
        this.holder = holder;
        this.file = file;
    }
}
