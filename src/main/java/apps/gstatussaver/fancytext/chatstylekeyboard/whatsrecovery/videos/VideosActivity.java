/*
 * Shows a recycle-bin folder's files in a three-column video grid with a delete confirmation
 * dialog. onCreate wires the binding, a RecycleBin built without a name argument and a
 * VideosAdapter given the activity's files list, then starts LoadFilesTask. That task clears the
 * list on the main thread, fills it from the folder on a worker thread, and then reveals the grid
 * with ads or the empty-state layout. The back key finishes the activity from the
 * InterstitialManager callback.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.videos;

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

import app.layout.ActivityAudiosBinding;
import app.listeners.MultiActionClickListener;
import app.videos.RecycleBin;
import videobin.SelectionHost;
import app.videos.VideosAdapter;

import sorting.FileComparator;

import base.HostActivity;

import videodialogs.VideoDeleteClickListener;
import videodialogs.VideoDismissListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import ads.BannerAdLoader;
import ads.InterstitialCallback;
import ads.InterstitialManager;
import ads.NativeAdHelper;

/**
 * Acts as the adapter's SelectionHost through adapter.listener; its public fields are open to
 * other classes.
 */
public class VideosActivity extends HostActivity implements SelectionHost {
    /**
     * Final, so the load task always clears and refills this one list in place, then tells the
     * adapter through notifyDataSetChanged.
     */
    public final ArrayList<File> files = new ArrayList<>();

    /**
     * Holds 0.
     */
    public static final int DEFAULT_CODE = 0;

    public ActivityAudiosBinding binding;
    public RecycleBin recycleBin;

    public VideosAdapter adapter;

    /****************************************************
     ******************** Activity LifeCycle
     ****************************************************/


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudiosBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);


        // Replace the VM policy with an empty one
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // VM policy is process-wide, so setting an empty one switches off VM-level StrictMode
        // checks everywhere in the app.
        StrictMode.setVmPolicy(builder.build());

        binding.backButton.setOnClickListener(new MultiActionClickListener(this, 7));
        binding.titleText.setText("Videos");


        Context context = getApplicationContext();
        // Uses the one-argument constructor with the application context; the folder scanned later
        // is the static RecycleBin.recycleBinPath.
        recycleBin = new RecycleBin(context.getApplicationContext());

        // Three per row: 10 videos fill rows of 3, 3, 3 and 1.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new VideosAdapter(files, this);
        adapter.listener = this;
        binding.recycleView.setAdapter(adapter);


        binding.deleteButton.setOnClickListener(new DeleteDialogClickListener());
        // INVISIBLE keeps the button's space, so the header does not move when it becomes visible.
        binding.deleteButton.setVisibility(View.INVISIBLE);

        // Has to follow setAdapter, since execute() invokes onPreExecute immediately, which
        // notifies the adapter.
        new LoadFilesTask().execute();

    }



    @Override
    public final void onBackPressed() {

        // The activity finishes once the interstitial step is done. super.onBackPressed is not called.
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
        // false is returned for all items, including home after finish, so the event is not marked
        // handled.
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
            VideosActivity activity = VideosActivity.this;
            // A fresh dialog per click; cancelable lets the back key close it without triggering
            // delete or cancel.
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.db_delete);
            // Transparent window background so the db_delete layout's own look shows; full width,
            // content height.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((Button) dialog.findViewById(R.id.btn_delete)).setOnClickListener(new VideoDeleteClickListener(activity, dialog, 1));
            ((Button) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new VideoDismissListener(activity, dialog, 1));
            // Delete and cancel listeners both receive this activity, this dialog and the code 1.
            dialog.show();
        }
    }

    /****************************************************
     ******************** Load Task
     ****************************************************/

    // Loads the files of the recycle bin folder into the grid
    public final class LoadFilesTask extends AsyncTask<String, Integer, String> {

        /**
         * On the main thread before the scan: only the progress bar stays visible, and the adapter
         * is told the list is now empty.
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
         * On a worker thread; the varargs are not read, and the returned string is ignored by
         * onPostExecute.
         */
        @Override
        public final String doInBackground(String... strings) {

            ArrayList<File> filesList = recycleBin.filesList;
            // Emptied first so a second load does not double every entry.
            filesList.clear();

            File file = new File(RecycleBin.recycleBinPath);
            if (!file.exists()) {
                // mkdirs creates any missing parent folders too, so a first run yields an empty
                // listing rather than an error.
                file.mkdirs();
            }

            File[] filePaths = file.listFiles();
            // listFiles gives null for a non-directory path or an I/O error; an empty array then
            // leads to the no-data view.
            if (filePaths == null) {
                filePaths = new File[0];
            }
            // Sorting before the directory filter keeps FileComparator's order in the grid.
            Arrays.sort(filePaths, new FileComparator());

            Log.d("92727", "getFilesList: path :: " + file.getAbsolutePath());


            for (File filePath : filePaths) {
                // Directories are dropped, e.g. v1.mp4 plus a folder old produces one item.
                if (!filePath.isDirectory()) {
                    Log.d("92727", "getFilesList: filePath :: " + filePath.getPath());
                    Log.d("92727", "getFilesList: fileName :: " + filePath.getName());
                    filesList.add(filePath);
                }
            }
            // Filled off the main thread; the grid reflects it only once onPostExecute calls
            // notifyDataSetChanged.
            files.addAll(filesList);
            return "Task Completed";
        }


        /**
         * On the main thread: with no files, shows the no-data layout and hides the delete button
         * and ad card; otherwise loads ads under RecoverData and shows and redraws the grid.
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
                nativeAdHelper.showNativeAd(VideosActivity.this, binding.adMobSmallNative, binding.fbSmallNative, binding.cardSmallNative);

                BannerAdLoader bannerAdLoader = new BannerAdLoader("RecoverData");
                bannerAdLoader.showBanner(VideosActivity.this, binding.adMobBanner, binding.cardBanner);
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

        }
    }
}
