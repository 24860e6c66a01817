/*
 * Binds recovered audio files to rows and switches between two modes according to selectedPaths.
 * While it is empty, a tap plays or pauses that row's file. Once it holds a path, taps toggle
 * check marks and showBar keeps the host's delete button in step. Each holder owns a
 * PlaybackHolder whose MediaPlayer is created lazily for the file it last showed.
 */
package media;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.MediaOrAppClickListener;
import app.eventloop.MathUtils;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.audios.AudiosActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Recovered audio files with multi-select (selectedPaths holds the checked absolute paths). A
 * tap with nothing selected plays or pauses the file.
 */
public final class AudiosAdapter extends RecyclerView.Adapter<AudiosAdapter.AudioHolder> {
    public final ArrayList<File> files;
    public final Context context;
    /**
     * Paths in the order they were checked, and an empty list means selection mode is off. A new
     * list put here applies to each row on its next bind.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Must be set to the host Activity before any selection changes, because showBar casts it.
     */
    public AudioItemListener listener;

    public AudiosAdapter(ArrayList<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final AudioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AudioHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false));
    }

    @Override
    public final void onBindViewHolder(AudioHolder holder, int position) {
        File file = files.get(position);
        holder.name.setText(file.getName());
        // Holders are recycled, so the check state is restored from selectedPaths on every bind.
        setChecked(holder, selectedPaths.contains(file.getAbsolutePath()));
        // A new PlaybackHolder is made only when the holder now shows another file. Example: a
        // holder moving from file A to file B releases A's player first and resets its icon to
        // play.
        if (holder.playback == null || !holder.playback.name.equals(file.getAbsolutePath())) {
            release(holder);
            holder.playback = new AudiosActivity.PlaybackHolder(file.getAbsolutePath());
            holder.play.setImageResource(R.drawable.play);
        }
        holder.itemView.setOnClickListener(v -> {
            String path = file.getAbsolutePath();
            // In selection mode a tap toggles this path; removing the last one ends the mode and
            // hides the bar, so the next tap plays again.
            if (selectedPaths.size() != 0) {
                if (selectedPaths.contains(path)) {
                    selectedPaths.remove(path);
                    setChecked(holder, false);
                } else {
                    selectedPaths.add(path);
                    setChecked(holder, true);
                }
                showBar();
                return;
            }
            AudiosActivity.PlaybackHolder playback = holder.playback;
            // The player is made on the first play tap and prepared synchronously. If the file
            // can't be prepared, the player is released and cleared so a later tap tries again,
            // and nothing plays.
            if (playback.mediaPlayer == null) {
                playback.mediaPlayer = new MediaPlayer();
                try {
                    playback.mediaPlayer.setDataSource(path);
                    playback.mediaPlayer.prepare();
                } catch (Exception e) {
                    playback.mediaPlayer.release();
                    playback.mediaPlayer = null;
                    return;
                }
            }
            // The play or pause itself is left to MediaOrAppClickListener, which is given the
            // player, type 2 and the icon view.
            new MediaOrAppClickListener(playback.mediaPlayer, 2, holder.play).onClick(v);
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Only starts selection when none is active; during a selection it leaves the checks
            // alone but still refreshes the bar. Returning true keeps a click from also firing.
            if (selectedPaths.size() == 0) {
                selectedPaths.add(file.getAbsolutePath());
                setChecked(holder, true);
            }
            showBar();
            return true;
        });
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    private void setChecked(AudioHolder holder, boolean checked) {
        holder.checkBox.setChecked(checked);
        MathUtils.setBackgroundColor(context, checked ? R.color.checked : R.color.transparent, holder.frame);
    }

    /**
     * Releases only: playback still points at the released player, so the caller must replace it,
     * as onBindViewHolder does.
     */
    private void release(AudioHolder holder) {
        if (holder.playback != null && holder.playback.mediaPlayer != null) {
            holder.playback.mediaPlayer.release();
        }
    }

    // The host screens use activity_audios, whose btn_delete is the selection bar.
    private void showBar() {
        ((Activity) listener).findViewById(R.id.btn_delete).setVisibility(selectedPaths.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public static final class AudioHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final View frame;
        public final TextView name;
        public final ImageView play;
        /**
         * Belongs to the holder, not to a file, and is replaced whenever the holder is bound to a
         * different path.
         */
        public AudiosActivity.PlaybackHolder playback;

        public AudioHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb_status);
            frame = view.findViewById(R.id.framelayout);
            name = view.findViewById(R.id.txt_audio_name);
            play = view.findViewById(R.id.img_play);
        }
    }
}
