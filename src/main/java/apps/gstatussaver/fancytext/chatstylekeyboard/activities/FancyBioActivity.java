/*
 * Sets up the fancy-bio screen. onCreate inflates the layout and binds its views by hand into an
 * ActivityTextArtPicBinding. It starts the native and banner ads, turns the BIOS strings into
 * EmotionItem entries in data, and then invokes InitFancyBioDataTask with the activity. The back
 * arrow goes to a NavigationClickListener, and a system back press goes through an interstitial
 * check carrying a FancyBioFinisher.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;
import app.chat.adapters.TextArtPicBioAdapter;
import app.layout.ActivityTextArtPicBinding;
import app.listeners.InitFancyBioDataTask;
import app.listeners.NavigationClickListener;
import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import models.EmotionItem;
import utils.GeneralUtils;

/**
 * Fancy bio screen: a list of ready-made profile bios, each row with the share buttons of
 * TextArtPicBioAdapter (FancyBioShareCallback).
 */
public final class FancyBioActivity extends AppCompatActivity {
    // Sample bios decorated with symbols from Unicode's Dingbats and Miscellaneous Symbols blocks.
    private static final String[] BIOS = {
            "\u2728 Dreamer \u2022 Doer \u2022 Believer \u2728",
            "\u2615 Coffee first, then the world \u2615",
            "\u266B Music is my language \u266B",
            "\u2708 Collecting moments, not things \u2708",
            "\u2600 Stay kind, stay curious \u2600",
            "\u270E Writing my own story \u270E",
    };
    /**
     * screenName is the name given to both ad loaders below.
     */
    public final String screenName = "FancyBioActivity";
    public ActivityTextArtPicBinding binding;
    public List<Object> data;
    public TextArtPicBioAdapter bioAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent and attach set to false, the inflated root is returned unattached,
        // and it must be a ConstraintLayout or the cast below throws.
        View view = getLayoutInflater().inflate(R.layout.activity_fancy_bio, null, false);
        // Every view is found under the inflated root before setContentView, and a view whose type
        // differs from its cast throws ClassCastException here.
        this.binding = new ActivityTextArtPicBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
                (android.widget.FrameLayout) GeneralUtils.findViewInChildren(view, R.id.adMobBanner),
                (android.widget.FrameLayout) GeneralUtils.findViewInChildren(view, R.id.admobSmallNative),
                (androidx.appcompat.widget.AppCompatImageView) GeneralUtils.findViewInChildren(view, R.id.btn_back),
                (android.widget.FrameLayout) GeneralUtils.findViewInChildren(view, R.id.cardBanner),
                (android.widget.FrameLayout) GeneralUtils.findViewInChildren(view, R.id.cardSmallNative),
                (com.facebook.ads.NativeAdLayout) GeneralUtils.findViewInChildren(view, R.id.fbSmallNative),
                (android.widget.ProgressBar) GeneralUtils.findViewInChildren(view, R.id.progress),
                (androidx.recyclerview.widget.RecyclerView) GeneralUtils.findViewInChildren(view, R.id.rec));
        setContentView(view);
        // Both ad helpers start after setContentView and are given the binding's containers, so
        // the binding must exist first.
        new NativeAdHelper(this.screenName).showNativeAd(this, this.binding.admobSmallNative,
                this.binding.fbSmallNative, this.binding.cardSmallNative);
        new BannerAdLoader(this.screenName).showBanner(this, this.binding.adMobBanner, this.binding.cardBanner);
        // data is rebuilt here, so it holds exactly the six bios, in BIOS order, when
        // InitFancyBioDataTask is invoked.
        this.data = new ArrayList<>();
        for (String bio : BIOS) {
            this.data.add(new EmotionItem(bio));
        }
        new InitFancyBioDataTask(this).invoke();
        this.binding.btnBack.setOnClickListener(new NavigationClickListener(this, 1));
        // A system back press runs this lambda, which hands a FancyBioFinisher for this activity
        // to InterstitialManager.showIfEnabled. Returning Unit.INSTANCE satisfies the Kotlin
        // function type from Java.
        ContextUtilsKt.addBackPressedCallback(this, () -> {
            InterstitialManager.showIfEnabled(this, new FancyBioFinisher(this));
            return kotlin.Unit.INSTANCE;
        });
    }
}
