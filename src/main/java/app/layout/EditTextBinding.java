/*
 * Holds a layout's edit text under two names. Both fields get the same AppCompatEditText, and the
 * constructor's root and its two TextView arguments are not stored.
 */
package app.layout;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditTextBinding {
  public final AppCompatEditText searchInput;

  // The same field under the name the feedback listener reads.
  public final AppCompatEditText feedbackInput;

  public EditTextBinding(ConstraintLayout rootView,
      AppCompatEditText searchInput, TextView lblAddTag,
      TextView lblSaveTitle) {
    this.searchInput = searchInput;
    this.feedbackInput = searchInput;
  }
}
