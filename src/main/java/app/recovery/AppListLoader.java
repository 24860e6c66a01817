/*
 * Builds the two app grids of the selection screen from a list of stored RecoverApp entries.
 * invoke turns the entries into the activity's selectedPackages, then takes those names out of a
 * copy of allPackages to get the apps still available. Each list gets its own AppListAdapter in a
 * four-column grid: tapping an available app goes to SelectAppAddCallback, and tapping a selected
 * one goes to SelectedAppRemoveCallback. It overwrites selectedPackages, installedAppAdapter and
 * selectedAppAdapter on the activity, and it needs the activity's binding to be set before it
 * runs.
 */
package app.recovery;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.SelectAppsActivity;

import java.util.ArrayList;
import java.util.List;

import app.layout.SelectAppsBinding;
import app.recoverdb.RecoverApp;
import chatui.AppListAdapter;

public final class AppListLoader extends Lambda implements Function1 {
    public final SelectAppsActivity activity;

    @Override
    public final Object invoke(Object installedApps) {
        List installedAppList = (List) installedApps;
        SelectAppsActivity selectAppsActivity = this.activity;
        // A fresh list replaces the old one on every call, so delivering the same entries again
        // does not pile up duplicate names.
        selectAppsActivity.selectedPackages = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(installedAppList, "it");
        for (RecoverApp app : (List<RecoverApp>) installedAppList) {
            List<String> selectedList = selectAppsActivity.selectedPackages;
            String pName = app.packageName;
            Intrinsics.checkNotNullExpressionValue(pName, "app.packageName");
            selectedList.add(pName);
        }
        ArrayList allPackages = selectAppsActivity.allPackages;
        Intrinsics.checkNotNullParameter(allPackages, "<this>");
        // Installed apps that are not selected yet
        ArrayList availableList = new ArrayList<>(allPackages);
        // remove(Object) drops only the first equal entry. For example, allPackages [a, b, c] with
        // selected [b] leaves [a, c]. A selected name that is not in allPackages changes nothing.
        for (String selectedPackage : selectAppsActivity.selectedPackages) {
            availableList.remove(selectedPackage);
        }
        (selectAppsActivity.installedAppAdapter = new AppListAdapter(selectAppsActivity, availableList)).listener = new SelectAppAddCallback(selectAppsActivity);
        SelectAppsBinding binding = selectAppsActivity.binding;
        // If invoke runs before the activity has set binding, this throws an
        // uninitialized-property error rather than a NullPointerException further down.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A span count of 4 lays the icons out four per row; the selected grid below uses the same
        // count.
        GridLayoutManager installedLayoutManager = new GridLayoutManager(selectAppsActivity, 4);
        RecyclerView installedRecycler = binding.installedRecycler;
        installedRecycler.setLayoutManager(installedLayoutManager);
        AppListAdapter installedAdapter = selectAppsActivity.installedAppAdapter;
        if (installedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("installedAppAdapter");
            throw null;
        }
        installedRecycler.setAdapter(installedAdapter);
        (selectAppsActivity.selectedAppAdapter = new AppListAdapter(selectAppsActivity, selectAppsActivity.selectedPackages)).listener = new SelectedAppRemoveCallback(selectAppsActivity);
        // The selected adapter is built over the same list object stored in selectedPackages, so
        // both grids are rebuilt together each time new data arrives.
        SelectAppsBinding appsBinding = selectAppsActivity.binding;
        if (appsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GridLayoutManager selectedLayoutManager = new GridLayoutManager(selectAppsActivity, 4);
        RecyclerView selectedRecycler = appsBinding.selectedRecycler;
        selectedRecycler.setLayoutManager(selectedLayoutManager);
        AppListAdapter selectedAdapter = selectAppsActivity.selectedAppAdapter;
        if (selectedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedAppAdapter");
            throw null;
        }
        selectedRecycler.setAdapter(selectedAdapter);
        // Function1 must return an Object, and Unit.INSTANCE stands in for "no result".
        return Unit.INSTANCE;
    }

    public AppListLoader(SelectAppsActivity selectAppsActivity) {
        // An arity of 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.activity = selectAppsActivity;
    }
}
