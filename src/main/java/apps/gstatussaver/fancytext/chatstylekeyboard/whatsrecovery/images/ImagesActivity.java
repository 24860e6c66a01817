/*
 * Shows the files of a recycle-bin folder in a three-column grid and lets the user open a delete
 * confirmation dialog. onCreate builds the view binding, a RecycleBin and an ImagesAdapter over
 * the activity's files list, then starts LoadFilesTask. That task clears the list and grid on the
 * main thread and refills the list from the folder on a worker thread. When it returns, it shows
 * either the grid with native and banner ads or the empty-state layout. Back navigation goes
 * through InterstitialManager, and the activity closes from its onAdFinished callback.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.images;

import android.annotation.SuppressLint;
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
import app.listeners.ActivityClickListener;
import app.chat.adapters.FileDeleteClickListener;

import sorting.FileComparator;

import base.HostActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.images.ImagesAdapter;
import app.images.SelectionListener;
import app.videos.RecycleBin;

import ads.ActionClickListener;
import ads.BannerAdLoader;
import ads.InterstitialCallback;
import ads.InterstitialManager;
import ads.NativeAdHelper;

/**
 * Registered as the adapter's listener in onCreate; its fields are public, so code outside the
 * class can reach the list, adapter, binding and recycle bin directly.
 */
public class ImagesActivity extends HostActivity implements SelectionListener {

    public static final int DEFAULT_CODE = 0;
    /**
     * Defined from DEFAULT_CODE, so both hold 0 and change together.
     */
    public static final int DEFAULT_INDEX = DEFAULT_CODE;

    /**
     * Final: the load task only clears and refills this one object in place and then calls
     * notifyDataSetChanged, never assigning a new list.
     */
    public final ArrayList<File> files = new ArrayList<>();
    public ImagesAdapter adapter;
    public ActivityAudiosBinding binding;
    public RecycleBin recycleBin;

    /****************************************************
     ******************** Activity LifeCycle
     ****************************************************/


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudiosBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);


        // Replace the VM policy with an empty one
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // StrictMode's VM policy is process-wide, so a builder with no detect calls turns off
        // VM-level checks for the whole app, not only this screen.
        StrictMode.setVmPolicy(builder.build());

        binding.backButton.setOnClickListener(new ActivityClickListener(8, this));
        binding.titleText.setText("Images");


        Context context = getApplicationContext();
        // Built from the application context rather than this activity; the folder actually listed
        // later is the static RecycleBin.recycleBinPath read in doInBackground.
        recycleBin = new RecycleBin(context.getApplicationContext(), "WhatsApp Images");

        // Items fill row by row, so file index i sits at row i/3, column i%3, e.g. index 4 lands
        // in row 1, column 1.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImagesAdapter(files, this);
        adapter.listener = this;
        binding.recycleView.setAdapter(adapter);


        binding.deleteButton.setOnClickListener(new DeleteDialogClickListener());
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing shifts
        // when it is shown.
        binding.deleteButton.setVisibility(View.INVISIBLE);

        // Must run after the adapter is attached, because execute() calls onPreExecute at once on
        // the main thread and that calls adapter.notifyDataSetChanged.
        new LoadFilesTask().execute();

    }



    @Override
    public final void onBackPressed() {

        // The screen closes once the interstitial step is done. super.onBackPressed is not called.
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
        // Returns false for every item, home included, so the event is never reported as consumed
        // even after finish is called.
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
            ImagesActivity activity = ImagesActivity.this;
            // A new dialog is built on each click; being cancelable, the back key closes it
            // without running either button's listener.
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.db_delete);
            // A transparent window background lets the db_delete layout draw its own shape; the
            // window then spans the full width and wraps its content height.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((Button) dialog.findViewById(R.id.btn_delete)).setOnClickListener(new FileDeleteClickListener(activity, 2, dialog));
            ((Button) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new ActionClickListener(activity, dialog, 2));
            // Both button listeners receive this activity, this dialog instance and the code 2.
            dialog.show();
        }
    }

    /****************************************************
     ******************** Load Task
     ****************************************************/

    // Loads the files of the recycle bin folder into the grid
    public final class LoadFilesTask extends AsyncTask<String, Integer, String> {

        /**
         * Runs on the main thread before the worker starts: it shows only the progress bar and
         * empties the grid, so stale entries never show during loading.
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
         * Runs on a worker thread; the String arguments are ignored, and the returned text only
         * reaches onPostExecute, which does not read it.
         */
        @Override
        public final String doInBackground(String... strings) {

            ArrayList<File> filesList = recycleBin.filesList;
            // The RecycleBin's own list is rebuilt from scratch, so repeated loads do not
            // duplicate entries.
            filesList.clear();

            File file = new File(RecycleBin.recycleBinPath);
            // Creates the folder and its parents when missing, so a first run lists an empty
            // folder instead of failing.
            if (!file.exists()) {
                file.mkdirs();
            }

            File[] filePaths = file.listFiles();
            // listFiles returns null when the path is not a readable directory or on an I/O error;
            // treating that as empty leads to the no-data view.
            if (filePaths == null) {
                filePaths = new File[0];
            }
            // Sorting happens before filtering, so the grid keeps FileComparator's order.
            Arrays.sort(filePaths, new FileComparator());

            Log.d("92727", "getFilesList: path :: " + file.getAbsolutePath());


            for (File filePath : filePaths) {
                // Subfolders are skipped, e.g. a folder holding a.jpg and a subfolder x yields one
                // grid item.
                if (!filePath.isDirectory()) {
                    Log.d("92727", "getFilesList: filePath :: " + filePath.getPath());
                    Log.d("92727", "getFilesList: fileName :: " + filePath.getName());
                    filesList.add(filePath);
                }
            }
            // Added on the worker thread; the adapter learns of these items only through
            // notifyDataSetChanged in onPostExecute.
            files.addAll(filesList);
            return "Task Completed";
        }


        /**
         * Back on the main thread: an empty list shows the no-data layout and hides the ad card,
         * otherwise ads load under the RecoverData label and the grid is shown and redrawn.
         */
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);

            // The delete button is left invisible here in both branches, as onPreExecute set it.
            if (files.size() == 0) {
                binding.recycleView.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.VISIBLE);
                binding.adsCard.setVisibility(View.GONE);
            } else {


                NativeAdHelper nativeAdHelper = new NativeAdHelper("RecoverData");
                nativeAdHelper.showNativeAd(ImagesActivity.this, binding.adMobSmallNative, binding.fbSmallNative, binding.cardSmallNative);

                BannerAdLoader bannerAdLoader = new BannerAdLoader("RecoverData");
                bannerAdLoader.showBanner(ImagesActivity.this, binding.adMobBanner, binding.cardBanner);

                binding.recycleView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }


    }

}
