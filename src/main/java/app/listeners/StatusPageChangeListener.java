/*
 * Keeps the status screen's tabs in step with its pager by selecting the tab at the same index
 * when a page is selected. TabSelectedListener covers the other direction, moving the pager when a
 * tab is picked.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.layout.StatusSaverBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StatusSaverActivity;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class StatusPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final StatusSaverActivity activity;

    public StatusPageChangeListener(StatusSaverActivity activity) {
        this.activity = activity;
    }

    // Selects the tab that matches the shown page.
    @Override
    public final void onPageSelected(int position) {
        StatusSaverBinding statusSaverBinding = this.activity.binding;
        if (statusSaverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = statusSaverBinding.tabLayout;
        // getTabAt returns null for an index that has no tab; passing true also moves the tab
        // indicator.
        tabLayout.selectTab(tabLayout.getTabAt(position), true);
    }
}
