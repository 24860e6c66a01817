/*
 * Lists the files in a fixed audio folder as a three-column grid, with a delete prompt and ads.
 * onCreate builds the view binding, hands the shared audioFiles list to the adapter and starts
 * LoadFilesTask. The task clears the list and shows a progress bar on the UI thread, collects the
 * folder's non-directory entries in the background, then shows either an empty-state layout or the
 * grid with native and banner ads. The adapter reads the same list the task fills, so it is
 * refreshed after the list is cleared and again after loading finishes. Back presses go through
 * the interstitial callback, which closes the activity.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.audios;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;

import app.chat.adapters.FileDeleteClickListener;
import app.layout.ActivityAudiosBinding;
import app.listeners.ActivityClickListener;

import ads.ActionClickListener;
import ads.BannerAdLoader;
import ads.InterstitialCallback;
import ads.InterstitialManager;
import ads.NativeAdHelper;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import androidx.appcompat.app.AppCompatActivity;

import media.AudioFileManager;
import media.AudioItemListener;
import media.AudiosAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class AudiosActivity extends AppCompatActivity implements AudioItemListener {
   public static final int DEFAULT_INDEX = 0;

    /**
     * The adapter holds this exact list, so the list is cleared and refilled in place; swapping in
     * a new list would leave the adapter showing the old one.
     */
    public final ArrayList<File> audioFiles = new ArrayList<>();
    public ActivityAudiosBinding binding;
    /**
     * Its fileList is reused as the task's scratch list on every load.
     */
    public AudioFileManager fileHelper;
    public AudiosAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAudiosBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.backButton.setOnClickListener(new ActivityClickListener(7, this));
        binding.titleText.setText("Audios");

        fileHelper = new AudioFileManager(getBaseContext());

        // The span count of 3 sets how many files share one row.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AudiosAdapter(audioFiles, this);
        // Item events from the adapter come back to this activity through the AudioItemListener
        // interface.
        adapter.listener = this;
        binding.recycleView.setAdapter(adapter);

        binding.deleteButton.setOnClickListener(new DeleteClickListener());
        // The button starts invisible, and the loading task keeps it invisible in both the loading
        // state and the empty state.
        binding.deleteButton.setVisibility(View.INVISIBLE);
        // This must run after the adapter is created, because onPreExecute calls
        // adapter.refresh().
        new LoadFilesTask().execute();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so the activity closes only when onAdFinished runs.
        InterstitialManager.showIfEnabled(this, new InterstitialCallback() {
            @Override
            public final void onAdDisplayed() {
            }

            @Override
            public final void onAdFinished() {
                finish();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the activity at once and skips the interstitial path that
        // onBackPressed uses.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return false;
        }
        return false;
    }

    /**
     * Holds playback state for one entry: its name, a player, a progress bar, a position and a
     * scheduler.
     */
    public static final class PlaybackHolder {
        public final String name;
        public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(0);
        public MediaPlayer mediaPlayer;
        public ProgressBar progressBar;
        public int position;

        public PlaybackHolder(String name) {
            this.name = name;
        }
    } // end inner static class

    public final class DeleteClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            final AudiosActivity activity = AudiosActivity.this;
            // A new dialog is built on every click, so no state carries over between prompts.
            final Dialog deleteDialog = new Dialog(activity);
            deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            deleteDialog.setCancelable(true);
            deleteDialog.setContentView(R.layout.db_delete);
            // With a transparent window background, only the layout's own drawing shows; the
            // window then spans the full width and wraps its content's height.
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            deleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            deleteDialog.findViewById(R.id.btn_delete).setOnClickListener(new FileDeleteClickListener(activity, 1, deleteDialog));
            deleteDialog.findViewById(R.id.btn_cancel).setOnClickListener(new ActionClickListener(activity, deleteDialog, 1));
            deleteDialog.show();
        }
    } // end inner class

    /**
     * Runs in three steps: reset the UI and the list on the main thread, scan the folder in the
     * background, then show the results on the main thread.
     */
    public final class LoadFilesTask extends AsyncTask<String, String, String> {

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            binding.recycleView.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.INVISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // Emptying the list and refreshing before the scan keeps stale entries from showing
            // while the load runs.
            audioFiles.clear();
            adapter.refresh();
        }

        @Override
        public final String doInBackground(String[] strings) {
            ArrayList<File> scannedFiles = fileHelper.fileList;
            // Clearing first stops repeated loads from stacking up duplicates in the reused list.
            scannedFiles.clear();
            File directory = new File(AudioFileManager.audiosPath);
            // A missing folder is created, so a first run gives an empty listing and leads to the
            // empty state, not an error.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File[] children = directory.listFiles();
            Log.d("92727", "getFilesList: path :: " + directory.getAbsolutePath());
            // listFiles() gives null when the folder cannot be read
            if (children != null) {
                for (File child : children) {
                    // Subfolders are skipped, and no extension check is made, so any plain file in
                    // the folder is listed.
                    if (!child.isDirectory()) {
                        Log.d("92727", "getFilesList: filePath :: " + child.getPath());
                        Log.d("92727", "getFilesList: fileName :: " + child.getName());
                        scannedFiles.add(child);
                    }
                }
            }
            audioFiles.addAll(scannedFiles);
            // onPostExecute receives this string but never reads it.
            return "Task Completed";
        }

        @Override
        public final void onPostExecute(String status) {
            super.onPostExecute(status);
            // With no files, the empty layout is shown, the ad card is hidden and no ads are
            // requested.
            if (audioFiles.size() == 0) {
                binding.noDataLayout.setVisibility(View.VISIBLE);
                binding.recycleView.setVisibility(View.GONE);
                binding.deleteButton.setVisibility(View.INVISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.adsCard.setVisibility(View.GONE);

                return;
            }
            // Native and banner ads are requested only when at least one file was found.
            new NativeAdHelper("RecoverData").showNativeAd(AudiosActivity.this, binding.adMobSmallNative, binding.fbSmallNative, binding.cardSmallNative);
            new BannerAdLoader("RecoverData").showBanner(AudiosActivity.this, binding.adMobBanner, binding.cardBanner);
            binding.recycleView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.GONE);
            adapter.refresh();
        }
    } // end inner class
}
