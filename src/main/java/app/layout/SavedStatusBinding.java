/*
 * Looks up the saved status screen's views from an already inflated root and returns them in a
 * fresh holder. Fields stay public and mutable, unlike the constructor-filled bindings.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.tabs.TabLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

public final class SavedStatusBinding {
  public View root, progress, loutEmpty, ads, btnBack;
  public TabLayout tabLayout;
  public FrameLayout admobSmallNative, nativeFrame, adMobBanner, bannerFrame;
  public NativeAdLayout fbSmallNative;
  public ViewPager2 viewPager;

  /**
   * findViewById returns null for an id it cannot find and nothing here checks, so any field may
   * be null. A view of the wrong type fails at the cast into the typed field.
   */
  public static SavedStatusBinding bind(View root) {
    SavedStatusBinding b = new SavedStatusBinding();
    b.root = root;
    b.progress = root.findViewById(R.id.progress);
    b.loutEmpty = root.findViewById(R.id.lout_empty);
    b.ads = root.findViewById(R.id.ads);
    b.btnBack = root.findViewById(R.id.btn_back);
    b.tabLayout = root.findViewById(R.id.tab_layout);
    b.admobSmallNative = root.findViewById(R.id.admobSmallNative);
    // Field and id names differ: nativeFrame holds cardSmallNative and bannerFrame holds
    // cardBanner.
    b.nativeFrame = root.findViewById(R.id.cardSmallNative);
    b.adMobBanner = root.findViewById(R.id.adMobBanner);
    b.bannerFrame = root.findViewById(R.id.cardBanner);
    b.fbSmallNative = root.findViewById(R.id.fbSmallNative);
    b.viewPager = root.findViewById(R.id.view_pager);
    return b;
  }
}
