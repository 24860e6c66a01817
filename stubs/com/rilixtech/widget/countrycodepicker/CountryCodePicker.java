package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the country-code picker view of com.rilixtech (not served by Maven Central): a plain
 * text view that shows a fixed country calling code. It holds only the member the app calls.
 */
public class CountryCodePicker extends AppCompatTextView {
    private final String selectedCountryCode = "91";

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+" + selectedCountryCode);
    }

    /** The calling code's digits, without the plus sign. */
    public String getSelectedCountryCode() {
        // Always "91" here; the library returns the user's current pick.
        return selectedCountryCode;
    }
}
