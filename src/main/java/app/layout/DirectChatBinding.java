/*
 * Holds the direct chat screen's views: a country code picker, a number field and a message field
 * beside a send button, plus a notice view and the ad slots. The picker and both fields are also
 * reachable under a second name, filled from the same arguments.
 */
package app.layout;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/** Views of activity_direct_chat, bound by hand as the screen's onCreate looks them up. The aliases name the same views under the names other callers read. */
public final class DirectChatBinding {
    public final ConstraintLayout root;
    public final FrameLayout adMobBanner;
    public final FrameLayout admobSmallNative;
    public final AppCompatImageView btnBack;
    public final MaterialButton btnWaSend;
    public final FrameLayout cardBanner;
    public final FrameLayout cardSmallNative;
    /**
     * CountryCodePicker comes from the com.rilixtech countrycodepicker library.
     */
    public final CountryCodePicker ccp;
    public final TextInputEditText edtMsg;
    public final TextInputEditText edtNumber;
    public final NativeAdLayout fbSmallNative;
    public final AppCompatTextView txtNoInstalled;
    /**
     * These three aliases are not constructor parameters. They copy ccp, edtNumber and edtMsg, so
     * each pair always names one view.
     */
    public final CountryCodePicker countryCodePicker;
    public final TextInputEditText numberInput;
    public final TextInputEditText messageInput;

    /**
     * Twelve views in field order. edtMsg comes before edtNumber and both are TextInputEditText,
     * so swapping them compiles and puts the message in the number field.
     */
    public DirectChatBinding(ConstraintLayout root, FrameLayout adMobBanner, FrameLayout admobSmallNative, AppCompatImageView btnBack, MaterialButton btnWaSend, FrameLayout cardBanner, FrameLayout cardSmallNative, CountryCodePicker ccp, TextInputEditText edtMsg, TextInputEditText edtNumber, NativeAdLayout fbSmallNative, AppCompatTextView txtNoInstalled) {
        this.root = root;
        this.adMobBanner = adMobBanner;
        this.admobSmallNative = admobSmallNative;
        this.btnBack = btnBack;
        this.btnWaSend = btnWaSend;
        this.cardBanner = cardBanner;
        this.cardSmallNative = cardSmallNative;
        this.ccp = ccp;
        this.edtMsg = edtMsg;
        this.edtNumber = edtNumber;
        this.fbSmallNative = fbSmallNative;
        this.txtNoInstalled = txtNoInstalled;
        this.countryCodePicker = ccp;
        this.numberInput = edtNumber;
        this.messageInput = edtMsg;
    }
}
