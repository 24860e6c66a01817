/*
 * Keeps the recycler view and text view of a layout. The root ConstraintLayout passed to the
 * constructor is not kept.
 */
package app.layout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding {

  public final RecyclerView recycler;

  public final AppCompatTextView textView;

  public RecyclerTextBinding(
      ConstraintLayout rootView,
      RecyclerView recycler,
      AppCompatTextView textView) {

    this.recycler = recycler;
    this.textView = textView;
  }
}
