/*
 * Lists a recycle-bin folder in a three-column sticker grid and offers a delete confirmation
 * dialog. onCreate sets up the binding, a RecycleBin and a SelectionAdapter that receives the
 * activity's files list, then launches LoadFilesTask. The task empties the list and grid on the
 * main thread, scans the folder on a worker thread, and on completion shows either the grid with
 * ads or the empty-state view. Leaving by the back key waits for the InterstitialManager callback
 * before finishing.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.stickers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import app.chat.adapters.StickerDeleteClickListener;
import app.chat.adapters.StickersDialogDismissListener;
import app.layout.ActivityAudiosBinding;
import app.listeners.ActivityFinishListener;

import sorting.FileComparator;

import base.HostActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.videos.RecycleBin;
import selection.SelectionAdapter;
import selection.SelectionHost;

import ads.BannerAdLoader;
import ads.InterstitialCallback;
import ads.InterstitialManager;
import ads.NativeAdHelper;

/**
 * Serves as the adapter's SelectionHost, assigned in onCreate; all instance fields are public and
 * reachable from other classes.
 */
public class StickersActivity extends HostActivity implements SelectionHost {

    /**
     * Never reassigned: every load clears and refills this same list before notifyDataSetChanged
     * redraws the grid.
     */
    public final ArrayList<File> files = new ArrayList<>();
    public static final int DEFAULT_CODE = 0;
    /**
     * Set from DEFAULT_CODE, so it is 0 as well.
     */
    public static final int DEFAULT_INDEX = DEFAULT_CODE;
    public ActivityAudiosBinding binding;
    public RecycleBin recycleBin;
    public SelectionAdapter adapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudiosBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);


        // Replace the VM policy with an empty one
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The VM policy applies to the whole process, so this empty policy disables VM-level
        // StrictMode detection app-wide, not just for stickers.
        StrictMode.setVmPolicy(builder.build());

        binding.backButton.setOnClickListener(new ActivityFinishListener(this, 4));
        binding.titleText.setText("Stickers");


        Context context = getApplicationContext();
        // Takes the application context, not the activity; the scan in doInBackground reads the
        // static RecycleBin.recycleBinPath, not a value held by this instance.
        recycleBin = new RecycleBin(context.getApplicationContext(), "WhatsApp Stickers");

        // With three columns, a list of 7 stickers takes 3 rows: 3, 3 and 1.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SelectionAdapter(files, this);
        adapter.selectionHost = this;
        binding.recycleView.setAdapter(adapter);


        binding.deleteButton.setOnClickListener(new DeleteDialogClickListener());
        // Hidden at start; INVISIBLE keeps its space reserved so the layout does not jump when it
        // later becomes visible.
        binding.deleteButton.setVisibility(View.INVISIBLE);

        // Placed after setAdapter because execute() runs onPreExecute synchronously, and that
        // calls notifyDataSetChanged on the adapter.
        new LoadFilesTask().execute();

    }


    @Override
    public final void onBackPressed() {

        // finish is called once the interstitial step is done. super.onBackPressed is never called here.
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

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any item, including home, ends with false, so the menu event is not marked consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return false;
    }



    /****************************************************
     ******************** OnClick Listener
     ****************************************************/


    public final class DeleteDialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            StickersActivity activity = StickersActivity.this;
            // Each click creates a fresh dialog; cancelable means the back key dismisses it
            // without deleting anything.
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.db_delete);
            // The transparent background exposes the db_delete layout's own shape, and the window
            // stretches to full width with height wrapped to content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((Button) dialog.findViewById(R.id.btn_delete)).setOnClickListener(new StickerDeleteClickListener(activity, 1, dialog));
            ((Button) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new StickersDialogDismissListener(activity, 1, dialog));
            // The delete and cancel listeners each get this activity, this dialog and the code 1.
            dialog.show();
        }
    }

    /****************************************************
     ******************** Load Task
     ****************************************************/

    // Loads the files of the recycle bin folder into the grid
    public final class LoadFilesTask extends AsyncTask<String, Integer, String> {

        /**
         * Main-thread preparation: hides the grid, delete button and empty view, shows the
         * progress bar and empties the adapter's data before the scan begins.
         */
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            binding.recycleView.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            files.clear();
            adapter.notifyDataSetChanged();
        }

        /**
         * Worker-thread scan; its parameters are unused, and the returned string is ignored by
         * onPostExecute.
         */
        @Override
        public final String doInBackground(String... strings) {

            ArrayList<File> filesList = recycleBin.filesList;
            // Clearing first keeps a reload from stacking a second copy of every file.
            filesList.clear();

            File file = new File(RecycleBin.recycleBinPath);
            if (!file.exists()) {
                // A missing folder is created, so the scan below sees an empty directory instead
                // of a missing one.
                file.mkdirs();
            }

            File[] filePaths = file.listFiles();
            // A null from listFiles (not a directory, or an I/O error) becomes an empty array,
            // which ends in the no-data view.
            if (filePaths == null) {
                filePaths = new File[0];
            }
            // Sorted before directories are filtered out, so the grid order is FileComparator's.
            Arrays.sort(filePaths, new FileComparator());

            Log.d("92727", "getFilesList: path :: " + file.getAbsolutePath());


            for (File filePath : filePaths) {
                // Only non-directory entries are kept, e.g. entries s1.webp, s2.webp and folder
                // tmp give two items.
                if (!filePath.isDirectory()) {
                    Log.d("92727", "getFilesList: filePath :: " + filePath.getPath());
                    Log.d("92727", "getFilesList: fileName :: " + filePath.getName());
                    filesList.add(filePath);
                }
            }
            // The shared list grows here off the main thread; the grid shows it only after
            // onPostExecute calls notifyDataSetChanged.
            files.addAll(filesList);
            return "Task Completed";
        }


        /**
         * Main thread again: zero files shows the no-data layout and hides the ad card and delete
         * button; otherwise native and banner ads load under RecoverData and the grid is redrawn.
         */
        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);
            if (files.size() == 0) {
                binding.recycleView.setVisibility(View.GONE);
                binding.deleteButton.setVisibility(View.INVISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.VISIBLE);
                binding.adsCard.setVisibility(View.GONE);
            } else {
                NativeAdHelper nativeAdHelper = new NativeAdHelper("RecoverData");
                nativeAdHelper.showNativeAd(StickersActivity.this, binding.adMobSmallNative, binding.fbSmallNative, binding.cardSmallNative);

                BannerAdLoader bannerAdLoader = new BannerAdLoader("RecoverData");
                bannerAdLoader.showBanner(StickersActivity.this, binding.adMobBanner, binding.cardBanner);
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

        }
    }
}
