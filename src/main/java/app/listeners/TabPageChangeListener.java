package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.layout.SavedStatusBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SavedStatusActivity;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the tab strip in step with the pager. When page position becomes current, tab position is selected,
 * which assumes one tab per page.
 */
public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SavedStatusActivity activity;

    public TabPageChangeListener(SavedStatusActivity savedStatusActivity) {
        this.activity = savedStatusActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        SavedStatusActivity savedStatusActivity = this.activity;
        SavedStatusBinding savedStatusBinding = savedStatusActivity.binding;
        // The binding must be set before the pager reports its first page. Otherwise this throws.
        if (savedStatusBinding != null) {
            TabLayout tabLayout = savedStatusBinding.tabLayout;
            tabLayout.selectTab(tabLayout.getTabAt(position), true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
