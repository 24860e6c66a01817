package app.listeners;

import app.layout.SavedStatusBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SavedStatusActivity;

import com.google.android.material.tabs.TabLayout;

import vb.g_2;

/**
 * This is the reverse of TabPageChangeListener: selecting a tab moves the pager. Only c reacts,
 * while a and b do nothing.
 */
public final class TabSelectedListener2 implements TabLayout.d_2 {
    public final SavedStatusActivity activity;

    public TabSelectedListener2(SavedStatusActivity savedStatusActivity) {
        this.activity = savedStatusActivity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    /**
     * The binding check comes before the tab is read, so a missing binding fails first.
     */
    @Override
    public final void c(TabLayout.f_2 tab) {
        SavedStatusActivity savedStatusActivity = this.activity;
        SavedStatusBinding savedStatusBinding = savedStatusActivity.binding;
        Integer num = null;
        if (savedStatusBinding == null) {
            g_2.k("binding");
            throw null;
        }
        // A null tab leaves num null, and num.intValue() cannot succeed then.
        if (tab != null) {
            num = tab.d;
        }
        g_2.c(num);
        savedStatusBinding.viewPager.setCurrentItem(num.intValue());
    }
}
