/*
 * Lists the files of the recycle-bin folder and deletes a user selection. onCreate sets up the
 * binding, the adapter and the delete dialog, then starts LoadFilesTask, and every delete starts
 * it again. The task empties files on the UI thread, refills it from the folder in the background,
 * and then shows either the list with ads or the empty view. The adapter is built over files
 * itself, so it sees each change but only redraws on notifyDataSetChanged.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.documents;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.BannerAdLoader;
import ads.InterstitialCallback;
import ads.InterstitialManager;
import ads.NativeAdHelper;
import app.documents.DocumentsAdapter;
import app.documents.OnDocumentClickListener;
import app.listeners.MultiActionClickListener;
import app.videos.RecycleBin;
import app.layout.ActivityAudiosBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import sorting.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Recovered documents in a list; long press selects, the delete button asks and deletes. */
public class DocumentsActivity extends AppCompatActivity implements OnDocumentClickListener {
    /**
     * Shared with the adapter by reference, so it is cleared and refilled but never reassigned.
     */
    public final ArrayList<File> files = new ArrayList<>();
    public DocumentsAdapter adapter;
    public ActivityAudiosBinding binding;
    public RecycleBin recycleBin;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudiosBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(new MultiActionClickListener(this, 6));
        binding.titleText.setText("Documents");
        recycleBin = new RecycleBin(getApplicationContext(), "WhatsApp Documents");
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DocumentsAdapter(files, this);
        adapter.listener = this;
        binding.recycleView.setAdapter(adapter);
        binding.deleteButton.setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            // Must come before setContentView, since a window feature cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.db_delete);
            // Removes the default dialog frame and makes the window full width, with its height
            // taken from db_delete.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.findViewById(R.id.btn_delete).setOnClickListener(d -> {
                // The result of File.delete is ignored, so a file that fails to delete just
                // reappears after the reload.
                for (String path : adapter.selectedPaths) {
                    new File(path).delete();
                }
                // Replaced with a new empty list, so no deleted path remains selected.
                adapter.selectedPaths = new ArrayList<>();
                // The reload is asynchronous, so the dialog is dismissed right away rather than
                // when loading ends.
                new LoadFilesTask().execute();
                dialog.dismiss();
            });
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(d -> dialog.dismiss());
            dialog.show();
        });
        binding.deleteButton.setVisibility(View.INVISIBLE);
        new LoadFilesTask().execute();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so the activity closes only if onAdFinished runs.
        InterstitialManager.showIfEnabled(this, new InterstitialCallback() {
            @Override
            public void onAdFinished() {
                finish();
            }

            @Override
            public void onAdDisplayed() {
            }
        });
    }

    public final class LoadFilesTask extends AsyncTask<String, Integer, String> {
        @Override
        public final void onPreExecute() {
            binding.recycleView.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            files.clear();
            adapter.notifyDataSetChanged();
        }

        @Override
        public final String doInBackground(String... strings) {
            // The RecycleBin's own list is refilled too, so after a load it holds the same files
            // as files.
            ArrayList<File> found = recycleBin.recycledFiles;
            found.clear();
            // The folder comes from the static RecycleBin.recycleBinPath, not from anything read
            // off the instance.
            File folder = new File(RecycleBin.recycleBinPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // This is null when the folder is still missing after mkdirs or cannot be read; the
            // loop is then skipped and the empty view follows.
            File[] children = folder.listFiles();
            if (children != null) {
                // Sorting happens before subfolders are skipped. For example, three files plus one
                // subfolder yield three rows, in FileComparator's order.
                Arrays.sort(children, new FileComparator());
                for (File child : children) {
                    if (!child.isDirectory()) {
                        found.add(child);
                    }
                }
            }
            files.addAll(found);
            return "Task Completed";
        }

        @Override
        public final void onPostExecute(String result) {
            binding.progressBar.setVisibility(View.GONE);
            // When nothing is found, the ad card is hidden instead of loading ads, and the adapter
            // has already seen the empty list.
            if (files.size() == 0) {
                binding.recycleView.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.VISIBLE);
                binding.adsCard.setVisibility(View.GONE);
            } else {
                new NativeAdHelper("RecoverData").showNativeAd(DocumentsActivity.this, binding.adMobSmallNative, binding.fbSmallNative, binding.cardSmallNative);
                new BannerAdLoader("RecoverData").showBanner(DocumentsActivity.this, binding.adMobBanner, binding.cardBanner);
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
