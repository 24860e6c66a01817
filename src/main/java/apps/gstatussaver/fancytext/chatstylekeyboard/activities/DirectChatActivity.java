/*
 * Builds the direct chat screen: it inflates the layout, checks that every required view exists,
 * and wraps the found views in a DirectChatBinding that later steps read through the binding
 * field. It then fills the native and banner ad slots, keyed by screenName. Next it checks whether
 * WhatsApp or WhatsApp Business is installed, and shows either the send button or the
 * not-installed text. Finally it wires the send and back buttons, and routes system back presses
 * through InterstitialManager with a DirectChatFinisher.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import ads.BannerAdLoader;
import ads.ContextUtilsKt;
import ads.InterstitialManager;
import ads.NativeAdHelper;
import app.layout.DirectChatBinding;
import app.listeners.ActionClickListener3;
import app.listeners.ChatActionClickListener2;

public final class DirectChatActivity extends androidx.appcompat.app.AppCompatActivity {


    /**
     * Equals the literal index 0 that onCreate passes to both click listeners.
     */
    public static final int STABLE = 0;
    /** Second name of STABLE, read by ActionClickListener3. */
    public static final int DEFAULT_INDEX = STABLE;
    /**
     * Stays null until onCreate has found every required view; it is assigned once, just before
     * setContentView.
     */
    public DirectChatBinding binding;
    /**
     * Used as the key for both the native ad helper and the banner loader.
     */
    public final String screenName = "DirectChatActivity";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // Inflated with no parent and not attached, so the root is attached only later by
        // setContentView.
        View view = getLayoutInflater().inflate( R.layout.activity_direct_chat, null, false );

        // Look up every required view in layout order; the first missing one is reported by its resource name
        int missingId;
        DirectChatBinding binding = null;
        // Each step stores its id in missingId before the lookup, so a break leaves missingId
        // naming the first absent view. For example, if ccp is missing, the block exits with
        // missingId equal to R.id.ccp and binding still null.
        bind:
        {
            missingId = R.id.adMobBanner;
            FrameLayout adMobBanner = (FrameLayout) utils.GeneralUtils.findViewInChildren( view, R.id.adMobBanner );
            if ( adMobBanner == null ) break bind;
            missingId = R.id.admobSmallNative;
            FrameLayout admobSmallNative = (FrameLayout) utils.GeneralUtils.findViewInChildren( view, R.id.admobSmallNative );
            if ( admobSmallNative == null ) break bind;
            missingId = R.id.ads;
            // Views such as ads, edt_lout1 and imgTop are only checked for presence; they are not
            // passed to the binding.
            if ( utils.GeneralUtils.findViewInChildren( view, R.id.ads ) == null ) break bind;
            missingId = R.id.btn_back;
            AppCompatImageView btnBack = (AppCompatImageView) utils.GeneralUtils.findViewInChildren( view, R.id.btn_back );
            if ( btnBack == null ) break bind;
            missingId = R.id.btn_wa_send;
            MaterialButton btnWaSend = (MaterialButton) utils.GeneralUtils.findViewInChildren( view, R.id.btn_wa_send );
            if ( btnWaSend == null ) break bind;
            missingId = R.id.cardBanner;
            FrameLayout cardBanner = (FrameLayout) utils.GeneralUtils.findViewInChildren( view, R.id.cardBanner );
            if ( cardBanner == null ) break bind;
            missingId = R.id.cardSmallNative;
            FrameLayout cardSmallNative = (FrameLayout) utils.GeneralUtils.findViewInChildren( view, R.id.cardSmallNative );
            if ( cardSmallNative == null ) break bind;
            missingId = R.id.ccp;
            CountryCodePicker ccp = (CountryCodePicker) utils.GeneralUtils.findViewInChildren( view, R.id.ccp );
            if ( ccp == null ) break bind;
            missingId = R.id.edt_lout1;
            if ( utils.GeneralUtils.findViewInChildren( view, R.id.edt_lout1 ) == null ) break bind;
            missingId = R.id.edt_lout2;
            if ( utils.GeneralUtils.findViewInChildren( view, R.id.edt_lout2 ) == null ) break bind;
            missingId = R.id.edt_msg;
            TextInputEditText edtMsg = (TextInputEditText) utils.GeneralUtils.findViewInChildren( view, R.id.edt_msg );
            if ( edtMsg == null ) break bind;
            missingId = R.id.edt_number;
            TextInputEditText edtNumber = (TextInputEditText) utils.GeneralUtils.findViewInChildren( view, R.id.edt_number );
            if ( edtNumber == null ) break bind;
            missingId = R.id.fbSmallNative;
            NativeAdLayout fbSmallNative = (NativeAdLayout) utils.GeneralUtils.findViewInChildren( view, R.id.fbSmallNative );
            if ( fbSmallNative == null ) break bind;
            missingId = R.id.imgTop;
            if ( utils.GeneralUtils.findViewInChildren( view, R.id.imgTop ) == null ) break bind;
            missingId = R.id.scroll;
            if ( utils.GeneralUtils.findViewInChildren( view, R.id.scroll ) == null ) break bind;
            missingId = R.id.top;
            if ( utils.GeneralUtils.findViewInChildren( view, R.id.top ) == null ) break bind;
            missingId = R.id.txt1;
            if ( utils.GeneralUtils.findViewInChildren( view, R.id.txt1 ) == null ) break bind;
            missingId = R.id.txt2;
            if ( utils.GeneralUtils.findViewInChildren( view, R.id.txt2 ) == null ) break bind;
            missingId = R.id.txt_no_installed;
            AppCompatTextView txtNoInstalled = (AppCompatTextView) utils.GeneralUtils.findViewInChildren( view, R.id.txt_no_installed );
            if ( txtNoInstalled == null ) break bind;
            missingId = R.id.txt_title;
            if ( utils.GeneralUtils.findViewInChildren( view, R.id.txt_title ) == null ) break bind;

            // The binding takes the root plus eleven views. The cast fails with ClassCastException
            // if the layout root is not a ConstraintLayout.
            binding = new DirectChatBinding( (ConstraintLayout) view, adMobBanner, admobSmallNative, btnBack,
                    btnWaSend, cardBanner, cardSmallNative, ccp, edtMsg, edtNumber, fbSmallNative, txtNoInstalled );
        }
        if ( binding == null ) {
            // Uses the full resource name of the first missing id, so the message names the layout
            // view at fault.
            throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources().getResourceName( missingId ) ) );
        }
        this.binding = binding;
        // This is the same view held as the binding root.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        setContentView( constraintLayout );

        final NativeAdHelper nativeAdHelper=  new NativeAdHelper( screenName );
        // Gets the AdMob, Facebook and card containers so the helper can choose which one to fill.
        nativeAdHelper.showNativeAd(this,binding.admobSmallNative,binding.fbSmallNative,binding.cardSmallNative);

        BannerAdLoader bannerAdLoader = new BannerAdLoader( screenName );
        bannerAdLoader.showBanner( this, binding.adMobBanner, binding.cardBanner );


        boolean whatsappInstalled = false;
        boolean whatsappBusinessInstalled = false;

        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so the flag
            // is set only if the call returns.
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            whatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }

        try {
            // This is the same check, for the business variant, and it is independent of the
            // first.
            getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            whatsappBusinessInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }

        // Either app being present is enough to show the send button. Only when both are absent is
        // the button hidden and the notice shown.
        if (!whatsappInstalled && !whatsappBusinessInstalled) {
            MaterialButton sendButton = binding.btnWaSend;
            ContextUtilsKt.setHidden( sendButton, true );
            AppCompatTextView noAppText =binding.txtNoInstalled;
            ContextUtilsKt. setVisibleOrInvisible( noAppText , true );


        } else {
            MaterialButton sendButton = binding.btnWaSend;
            ContextUtilsKt.setVisibleOrInvisible( sendButton, true );
            AppCompatTextView noAppText=binding.txtNoInstalled;
            ContextUtilsKt. setHidden( noAppText , true );

        }



        // The listener gets this activity and index 0; it reads the entered number and message
        // through the binding.
        binding.btnWaSend.setOnClickListener( new ChatActionClickListener2( this, 0 ));

        // The back button gets its own listener with index 0, separate from the system back
        // callback below.
        binding.btnBack.setOnClickListener( new ActionClickListener3( this, 0 ) );
        // The lambda returns Unit because the callback is a Kotlin function type. A back press
        // shows the interstitial, if enabled, instead of closing the screen directly.
        ContextUtilsKt.addBackPressedCallback( this, () -> {
            DirectChatActivity activity = this;
            InterstitialManager.showIfEnabled( activity, new DirectChatFinisher(activity) );
            return kotlin.Unit.INSTANCE;
        } );


    }


}
