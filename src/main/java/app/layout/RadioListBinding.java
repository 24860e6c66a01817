/*
 * Holds a layout's RecyclerView under two field names that refer to one view. The constructor
 * stores only that argument and drops the root, back button, logo and radio group.
 */
package app.layout;

import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RadioListBinding {
  public final RecyclerView recycler;

  // The same view under the name the symbol listener reads.
  public final RecyclerView recyclerView;

  public RadioListBinding(ConstraintLayout rootView, ImageView btnBack,
      ImageView splashLogo, RadioGroup rgAlign, RecyclerView recycler) {
    this.recycler = recycler;
    this.recyclerView = recycler;
  }
}
