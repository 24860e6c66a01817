/*
 * Handles a tap on an available app in the selection screen by storing a new RecoverApp for that
 * package. The insert goes through the activity's view model to RecoverRepository.InsertAppTask,
 * which is built with the repository's dao. The grids are redrawn when the stored list is
 * delivered again, not here.
 */
package app.recovery;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.SelectAppsActivity;

import app.recoverdb.RecoverApp;
import app.recoverdb.RecoverRepository;
import app.recoverdb.RecoverViewModel;
import chatui.AppListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAppAddCallback implements AppListAdapter.OnPackageSelectedListener {
    public final SelectAppsActivity activity;

    @Override
    public final void onPackageSelected(String packageName) {
        SelectAppsActivity selectAppsActivity = this.activity;
        RecoverViewModel recoverViewModel = selectAppsActivity.viewModel;
        // viewModel must be set before any tap arrives. Otherwise an uninitialized-property
        // exception is thrown and nothing is inserted.
        if (recoverViewModel != null) {
            RecoverApp app = new RecoverApp(packageName);
            RecoverRepository repository = recoverViewModel.repository;
            new RecoverRepository.InsertAppTask(repository.dao).execute(new RecoverApp[]{app});
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public SelectAppAddCallback(SelectAppsActivity selectAppsActivity) {
        this.activity = selectAppsActivity;
    }
}
