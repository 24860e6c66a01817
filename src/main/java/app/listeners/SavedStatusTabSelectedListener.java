/*
 * Moves the saved-status screen's view pager to the page whose index matches the tab the user
 * selects, and does nothing when a tab is reselected or left.
 */
package app.listeners;

import app.layout.SavedStatusBinding;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SavedStatusActivity;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is the reverse of TabPageChangeListener: selecting a tab moves the pager. Only c reacts,
 * while a and b do nothing.
 */
public final class SavedStatusTabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * The activity is kept instead of its binding because binding is read at each selection, so
     * this listener may be built before the activity assigns binding.
     */
    public final SavedStatusActivity activity;

    public SavedStatusTabSelectedListener(SavedStatusActivity savedStatusActivity) {
        this.activity = savedStatusActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * The binding check comes before the tab is read, so a missing binding fails first.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        SavedStatusActivity savedStatusActivity = this.activity;
        SavedStatusBinding savedStatusBinding = savedStatusActivity.binding;
        Integer position = null;
        if (savedStatusBinding == null) {
            // Throws Kotlin's UninitializedPropertyAccessException naming binding, and the throw
            // null after it never runs; it only ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null tab leaves position null, and position.intValue() cannot succeed then.
        if (tab != null) {
            position = tab.getPosition();
        }
        Intrinsics.checkNotNull(position);
        // The tab index is used as the page index unchanged, so the third tab, at position 2,
        // shows page 2.
        savedStatusBinding.viewPager.setCurrentItem(position.intValue());
    }
}
