/*
 * Backs a RecyclerView of GIF files with multi-select. onCreateViewHolder inflates and checks each
 * card layout, and onBindViewHolder paints a card's checked state from selectedPaths and loads the
 * file with Glide. Each bind also attaches fresh click and long-click listeners that capture the
 * bound File. Those listeners and DeleteConfirmListener all read and change selectedPaths, and the
 * listeners reach the screen through host, which they cast to GifsActivity, so host must be set to
 * that activity before the first tap.
 */
package app.gifs.list;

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

import app.layout.CardClickHandler;

import utils.GeneralUtils;

import java.io.File;
import java.util.ArrayList;

public final class GifsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<File> files;
    /**
     * Absolute paths of checked files. The shown listeners add a path only when it is absent, so
     * the list holds no duplicates, and an empty list means selection mode is off.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ActivityHost host;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gifs, parent, false);
        // missingId always names the view about to be looked up, so if, say, the checkbox is found
        // but the frame is not, the exception reports R.id.framelayout.
        int missingId = R.id.cb_status2;
        CheckBox checkBox = (CheckBox) GeneralUtils.findViewInChildren(itemView, R.id.cb_status2);
        if (checkBox != null) {
            missingId = R.id.framelayout;
            FrameLayout frame = (FrameLayout) GeneralUtils.findViewInChildren(itemView, R.id.framelayout);
            if (frame != null) {
                missingId = R.id.imageView3;
                ImageView thumbnail = (ImageView) GeneralUtils.findViewInChildren(itemView, R.id.imageView3);
                if (thumbnail != null) {
                    missingId = R.id.imagerecovered;
                    ImageView imageRecovered = (ImageView) GeneralUtils.findViewInChildren(itemView, R.id.imagerecovered);
                    if (imageRecovered != null) {
                        CardView card;
                        // The layout's root must itself be a CardView; that one view is passed as
                        // both card and cardRoot.
                        CardView cardRoot = card = (CardView) itemView;
                        CardClickHandler handler = new CardClickHandler(card, checkBox, frame, thumbnail, imageRecovered, cardRoot);
                        return new GifViewHolder(handler);
                    }
                }
            }
        }
        String message = "Missing required view with ID: " + itemView.getResources().getResourceName(missingId);
        throw new NullPointerException(message);
    }

    public GifsAdapter(ArrayList<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final long getItemId(int position) {
        // Returns RecyclerView.NO_ID for every row.
        return -1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GifViewHolder viewHolder = (GifViewHolder) holder;
        Log.d("92727", "onBindViewHolder: " + files.size());
        File file = (File) files.get(position);
        int size = selectedPaths.size();
        CardClickHandler handler = viewHolder.binding;
        View frame;
        Resources resources;
        int resId;
        // Both branches set the checkbox and the tint, because a recycled holder may still show
        // the state of the file it last displayed.
        if (size != 0 && selectedPaths.contains(file.getAbsolutePath())) {
            ((CheckBox) handler.checkBox).setChecked(true);
            frame = (FrameLayout) handler.frame;
            resources = context.getApplicationContext().getResources();
            resId = R.color.checked;
        } else {
            ((CheckBox) handler.checkBox).setChecked(false);
            frame = (FrameLayout) handler.frame;
            resources = context.getApplicationContext().getResources();
            resId = R.color.transparent;
        }
        frame.setBackgroundColor(resources.getColor(resId));

        Log.d("92727", "onBindViewHolder: viewing :: " + file.getName());
        com.bumptech.glide.Glide.with(context).load(Uri.fromFile(file))
                .into((ImageView) handler.clicked);
        // Listeners are rebuilt on every bind so they capture this position's File rather than one
        // from a previous bind.
        ItemClickListener clickListener = new ItemClickListener(viewHolder, this, file);
        View itemView = viewHolder.itemView;
        itemView.setOnClickListener(clickListener);
        // itemView is the same CardView as cardRoot, so this replaces the HolderLongClickListener
        // set in the holder's constructor.
        itemView.setOnLongClickListener(new ItemLongClickListener(viewHolder, this, file));
    }

    public final class GifViewHolder extends RecyclerView.ViewHolder {
        public final CardClickHandler binding;
        public final GifsAdapter adapter = GifsAdapter.this;

        public GifViewHolder(CardClickHandler handler) {
            super((CardView) handler.card);
            binding = handler;
            ((CardView) handler.cardRoot).setOnLongClickListener(new HolderLongClickListener(this));
        }
    }
}
