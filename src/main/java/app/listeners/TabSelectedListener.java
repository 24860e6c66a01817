/*
 * Moves the status screen's pager to the page that matches a newly selected tab, the reverse of
 * StatusPageChangeListener; reselecting or unselecting a tab does nothing.
 */
package app.listeners;

import app.layout.StatusSaverBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StatusSaverActivity;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final StatusSaverActivity activity;

    public TabSelectedListener(StatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    // Shows the page of the selected tab.
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The binding is checked before the tab, so an unset binding throws even when the tab is
        // null.
        StatusSaverBinding statusSaverBinding = this.activity.binding;
        Integer position = null;
        if (statusSaverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (tab != null) {
            position = tab.getPosition();
        }
        // A null tab leaves position null, and this check then throws instead of moving the pager.
        Intrinsics.checkNotNull(position);
        // setCurrentItem without a second argument uses the pager's default smooth scroll to reach
        // the tab's index.
        statusSaverBinding.viewPager.setCurrentItem(position.intValue());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
