/*
 * Shows recovered sticker files as image cells, tinting the frame and checking the box for each
 * path held in selectedPaths. Every bind restores that state, loads the image with Glide and sends
 * taps to ItemClickListener2. The long press that starts a selection and shows StickersActivity's
 * delete button is handled here.
 */
package selection;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.eventloop.MathUtils;
import app.layout.ItemImagesBinding;
import app.listeners.ItemClickListener2;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.stickers.StickersActivity;

import java.io.File;
import java.util.ArrayList;

/** Grid of recovered stickers with multi-select; selectedPaths holds the absolute paths of checked files. */
public final class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<File> files;
    public final Context context;
    /**
     * An empty list means no selection, and each bind reads it, so a change appears once the row
     * is rebound.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Must be a StickersActivity before any long press, since the long press casts it to reach the
     * delete button.
     */
    public SelectionHost selectionHost;

    public SelectionAdapter(ArrayList<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ItemImagesBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        File file = files.get(position);
        // A recycled holder still shows the previous file's check, so both the box and the frame
        // colour are set on every bind.
        boolean checked = selectedPaths.contains(file.getAbsolutePath());
        ((CheckBox) viewHolder.binding.checkBox).setChecked(checked);
        MathUtils.setBackgroundColor(context, checked ? R.color.checked : R.color.transparent, (FrameLayout) viewHolder.binding.frameLayout);
        // Glide loads off the main thread and drops any request still pending on this recycled
        // ImageView.
        Glide.with(context).load(Uri.fromFile(file)).into((ImageView) viewHolder.binding.imageView);
        // A new listener on each bind ties the tap to this position's file and holder.
        viewHolder.itemView.setOnClickListener(new ItemClickListener2(this, file, viewHolder, 1));
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press only starts a selection.
                if (selectedPaths.size() == 0) {
                    ((CheckBox) viewHolder.binding.checkBox).setChecked(true);
                    MathUtils.setBackgroundColor(context, R.color.checked, (FrameLayout) viewHolder.binding.frameLayout);
                    selectedPaths.add(file.getAbsolutePath());
                }
                ((StickersActivity) selectionHost).binding.deleteButton.setVisibility(selectedPaths.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                return true;
            }
        });
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ItemImagesBinding binding;

        public ItemHolder(ItemImagesBinding binding) {
            // The card view is the cell's root, so it receives the clicks.
            super((CardView) binding.cardView);
            this.binding = binding;
        }
    }
}
