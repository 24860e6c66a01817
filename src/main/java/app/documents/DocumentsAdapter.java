/*
 * Shows each file as a row with its name and a check box, using the audio-row layout with its play
 * icon hidden. Selection lives only in selectedPaths, keyed by absolute path, and each bind
 * recomputes the check box and background from it, so recycled rows never keep another file's
 * state. A tap goes to ActionClickListener with this adapter, the file and the holder. A long
 * press starts a selection and shows the host's delete button, which needs listener to be a
 * DocumentsActivity.
 */
package app.documents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.ActionClickListener;
import app.eventloop.MathUtils;
import app.layout.ItemImageBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.documents.DocumentsActivity;

import java.io.File;
import java.util.ArrayList;

/** Recovered documents by name, with multi-select; selectedPaths holds the checked absolute paths. */
public final class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder> {
    /**
     * Held by reference; getItemCount follows its current size, so the adapter must be notified
     * after the list changes.
     */
    public final ArrayList<File> files;
    public final Context context;
    /**
     * Public and replaceable; every bind checks membership with a linear contains over the paths.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public OnDocumentClickListener listener;

    public DocumentsAdapter(ArrayList<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public final DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach false gives the row the parent's layout params without adding
        // it; RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false);
        ImageView icon = view.findViewById(R.id.img_play);
        // Hidden once when the view is created; no bind shows it again, so recycled rows stay
        // without it.
        icon.setVisibility(View.GONE);
        // The root is cast to CardView, so item_audio's root must be one and must contain these
        // ids.
        return new DocumentViewHolder(new ItemImageBinding((CardView) view, (CheckBox) view.findViewById(R.id.cb_status),
                (FrameLayout) view.findViewById(R.id.framelayout), icon));
    }

    @Override
    public final void onBindViewHolder(DocumentViewHolder holder, int position) {
        File file = files.get(position);
        // Recomputed on every bind because the holder may last have shown a different file.
        boolean checked = selectedPaths.contains(file.getAbsolutePath());
        ((TextView) holder.itemView.findViewById(R.id.txt_audio_name)).setText(file.getName());
        holder.binding.checkBox.setChecked(checked);
        // Both colours are set each time; setting only the checked one would leave a recycled row
        // highlighted.
        MathUtils.setBackgroundColor(context, checked ? R.color.checked : R.color.transparent, holder.binding.frameLayout);
        // A new listener per bind captures this file and holder, replacing the one left from the
        // row's previous file.
        holder.itemView.setOnClickListener(new ActionClickListener(this, file, holder, 2));
        holder.itemView.setOnLongClickListener(v -> {
            // A long press only starts a selection.
            if (selectedPaths.size() == 0) {
                holder.binding.checkBox.setChecked(true);
                MathUtils.setBackgroundColor(context, R.color.checked, holder.binding.frameLayout);
                // Reached only with an empty selection, so this path is never added twice here.
                selectedPaths.add(file.getAbsolutePath());
            }
            ((DocumentsActivity) listener).binding.deleteButton.setVisibility(View.VISIBLE);
            // Returning true consumes the press, so no click follows the long press.
            return true;
        });
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final ItemImageBinding binding;

        public DocumentViewHolder(ItemImageBinding binding) {
            // The card is the item view RecyclerView recycles; the binding keeps its check box,
            // frame and icon so a bind need not look them up again.
            super(binding.cardView);
            this.binding = binding;
        }
    }
}
