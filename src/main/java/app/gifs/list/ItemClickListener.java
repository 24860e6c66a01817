/*
 * Tap handler for one GIF card. It toggles the file's membership in the adapter's shared
 * selection, or, when nothing is selected, shows an interstitial ad whose callback opens the file.
 * After any branch it shows or hides the activity's selection bar to match whether the selection
 * is now empty.
 */
package app.gifs.list;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.gifs.GifsActivity;

import app.eventloop.MathUtils;

import java.io.File;

import ads.InterstitialManager;

public final class ItemClickListener implements View.OnClickListener {
    public final GifsAdapter adapter;
    public final File file;
    public final GifsAdapter.GifViewHolder holder;

    @Override
    public final void onClick(View view) {
        int size = adapter.selectedPaths.size();
        Context context = adapter.context;
        // The size check skips contains on an empty list; a checked file is unchecked, untinted
        // and removed.
        if (size != 0 && adapter.selectedPaths.contains(file.getAbsolutePath())) {
            ((CheckBox) holder.binding.checkBox).setChecked(false);
            MathUtils.setBackgroundColor(context, R.color.transparent, (FrameLayout) holder.binding.frame);
            adapter.selectedPaths.remove(file.getAbsolutePath());
        } else if (adapter.selectedPaths.size() != 0 && !adapter.selectedPaths.contains(file.getAbsolutePath())) {
            ((CheckBox) holder.binding.checkBox).setChecked(true);
            MathUtils.setBackgroundColor(context, R.color.checked, (FrameLayout) holder.binding.frame);
            adapter.selectedPaths.add(file.getAbsolutePath());
        } else {
            ActivityHost host = adapter.host;
            String absolutePath = file.getAbsolutePath();
            GifsActivity activity = (GifsActivity) host;
            InterstitialManager.showInterstitial(activity, new VideoOpenCallback(activity, absolutePath));
        }
        ActivityHost host = adapter.host;
        // Example: removing the last selected path leaves size 0, so hasSelection is 0 and the bar
        // hides.
        int hasSelection = adapter.selectedPaths.size() <= 0 ? 0 : 1;
        GifsActivity activity = (GifsActivity) host;
        // The selection actions are only shown while something is selected
        if (hasSelection == 0) {
            // Invisible keeps the bar's space in the layout.
            activity.binding.selectionBar.setVisibility(View.INVISIBLE);
        } else {
            activity.binding.selectionBar.setVisibility(View.VISIBLE);
        }
    }

    public ItemClickListener(GifsAdapter.GifViewHolder holder, GifsAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
    }
}
