package app.listeners;

import app.layout.StatusSaverBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.StatusSaverActivity;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the pager to match the chosen tab, the reverse of StatusPageChangeListener.
 */
public final class TabSelectedListener implements TabLayout.d_2 {
    public final StatusSaverActivity activity;

    public TabSelectedListener(StatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
    }

    // Shows the page of the selected tab.
    @Override
    public final void c(TabLayout.f_2 tab) {
        // The binding must be set before a tab is chosen, or this throws.
        StatusSaverBinding statusSaverBinding = this.activity.binding;
        Integer num = null;
        if (statusSaverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (tab != null) {
            num = tab.d;
        }
        // A null tab leaves num null, and this check then throws instead of moving the pager.
        Intrinsics.checkNotNull(num);
        statusSaverBinding.viewPager.setCurrentItem(num.intValue());
    }

    @Override
    public final void b() {
    }
}
