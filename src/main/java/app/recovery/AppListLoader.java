package app.recovery;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities.SelectAppsActivity;

import java.util.ArrayList;
import java.util.List;

import app.layout.SelectAppsBinding;
import app.recovery2.RecoverApp;
import chatui.AppListAdapter;

/**
 * Rebuilds both grids from scratch each time the saved app list arrives.
 */
public final class AppListLoader extends vb.h_2 implements ub.l_2 {
    public final SelectAppsActivity activity;

    @Override
    public final Object c(Object installedApps) {
        List installedAppList = (List) installedApps;
        SelectAppsActivity selectAppsActivity = this.activity;
        // A new list each call, so a previous call's selection is never reused.
        selectAppsActivity.selectedPackages = new ArrayList<>();
        vb.g_2.e(installedAppList, "it");
        for (RecoverApp app : (List<RecoverApp>) installedAppList) {
            List<String> selectedList = selectAppsActivity.selectedPackages;
            String pName = app.packageName;
            vb.g_2.e(pName, "app.packageName");
            selectedList.add(pName);
        }
        ArrayList allPackages = selectAppsActivity.allPackages;
        vb.g_2.f(allPackages, "<this>");
        // Installed apps that are not selected yet
        ArrayList availableList = new ArrayList<>(allPackages);
        for (String selectedPackage : selectAppsActivity.selectedPackages) {
            // remove drops only the first match: allPackages [a, b, a] with a selected gives [b,
            // a].
            availableList.remove(selectedPackage);
        }
        (selectAppsActivity.installedAppAdapter = new AppListAdapter(selectAppsActivity, availableList)).listener = new SelectAppAddCallback(selectAppsActivity);
        SelectAppsBinding binding = selectAppsActivity.binding;
        // A null binding throws here, so this must run only after the binding is assigned.
        if (binding == null) {
            vb.g_2.k("binding");
            throw null;
        }
        // Four columns, like the selected grid below.
        GridLayoutManager installedLayoutManager = new GridLayoutManager(4);
        RecyclerView installedRecycler = binding.installedRecycler;
        installedRecycler.setLayoutManager(installedLayoutManager);
        AppListAdapter appListAdapter = selectAppsActivity.installedAppAdapter;
        if (appListAdapter == null) {
            vb.g_2.k("installedAppAdapter");
            throw null;
        }
        installedRecycler.setAdapter(appListAdapter);
        (selectAppsActivity.selectedAppAdapter = new AppListAdapter(selectAppsActivity, selectAppsActivity.selectedPackages)).listener = new SelectedAppRemoveCallback(selectAppsActivity);
        SelectAppsBinding binding2 = selectAppsActivity.binding;
        if (binding2 == null) {
            vb.g_2.k("binding");
            throw null;
        }
        GridLayoutManager selectedLayoutManager = new GridLayoutManager(4);
        RecyclerView selectedRecycler = binding2.selectedRecycler;
        selectedRecycler.setLayoutManager(selectedLayoutManager);
        AppListAdapter appListAdapter2 = selectAppsActivity.selectedAppAdapter;
        if (appListAdapter2 == null) {
            vb.g_2.k("selectedAppAdapter");
            throw null;
        }
        selectedRecycler.setAdapter(appListAdapter2);
        return lb.h_2.a;
    }

    public AppListLoader(SelectAppsActivity selectAppsActivity) {
        super(1);
        this.activity = selectAppsActivity;
    }
}
