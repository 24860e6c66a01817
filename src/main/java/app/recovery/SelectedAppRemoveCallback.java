/*
 * Handles a tap on an app that is already selected by deleting its stored entry. Only the package
 * name is passed to RecoverRepository.DeleteAppTask, built with the repository's dao that the
 * activity's view model exposes.
 */
package app.recovery;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.SelectAppsActivity;

import app.recoverdb.RecoverRepository;
import app.recoverdb.RecoverViewModel;
import chatui.AppListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedAppRemoveCallback implements AppListAdapter.OnPackageSelectedListener {
    public final SelectAppsActivity activity;

    @Override
    public final void onPackageSelected(String packageName) {
        SelectAppsActivity selectAppsActivity = this.activity;
        RecoverViewModel recoverViewModel = selectAppsActivity.viewModel;
        // Unlike the add path, no RecoverApp object is built here, because deletion is keyed on
        // the package name alone. If viewModel is missing, the call throws and deletes nothing.
        if (recoverViewModel != null) {
            RecoverRepository repository = recoverViewModel.repository;
            new RecoverRepository.DeleteAppTask(repository.dao).execute(new String[]{packageName});
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public SelectedAppRemoveCallback(SelectAppsActivity selectAppsActivity) {
        this.activity = selectAppsActivity;
    }
}
