/*
 * Long-press handler installed on each card when its holder is created. On an empty selection it
 * checks the card, tints it and records the file found at the holder's current adapter position.
 * It does not change the selection bar.
 */
package app.gifs.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import app.eventloop.MathUtils;

public final class HolderLongClickListener implements View.OnLongClickListener {
    public final GifsAdapter.GifViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        GifsAdapter adapter = holder.adapter;
        // Long presses made while something is already selected are consumed without changing the
        // selection.
        if (adapter.selectedPaths.size() == 0) {
            ((CheckBox) holder.binding.checkBox).setChecked(true);
            FrameLayout frame = (FrameLayout) holder.binding.frame;
            MathUtils.setBackgroundColor(adapter.context, R.color.checked, frame);
            // The path comes from the adapter's files list at holder.getAdapterPosition(), not
            // from a captured File.
            adapter.selectedPaths.add(adapter.files.get(holder.getAdapterPosition()).getAbsolutePath());
        }
        return true;
    }

    public HolderLongClickListener(GifsAdapter.GifViewHolder holder) {
        this.holder = holder;
    }
}
