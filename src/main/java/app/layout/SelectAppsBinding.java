/*
 * Inflates the select apps layout and gathers its two lists, a progress bar and the back button
 * into one holder.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

/** Holds the views of activity_select_apps. */
public final class SelectAppsBinding {
  public final ConstraintLayout root;
  public final RecyclerView installedRecycler;
  public final RecyclerView selectedRecycler;
  public final ProgressBar progress;
  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  public final View backButton;

  public SelectAppsBinding(ConstraintLayout root, RecyclerView installedRecycler,
      RecyclerView selectedRecycler, ProgressBar progress, View backButton) {
    this.root = root;
    this.installedRecycler = installedRecycler;
    this.selectedRecycler = selectedRecycler;
    this.progress = progress;
    this.backButton = backButton;
  }

  public static SelectAppsBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches root itself, for example via
    // setContentView.
    View root = inflater.inflate(R.layout.activity_select_apps, null, false);
    // The lookups are not null checked, so a missing id leaves that field null instead of failing
    // here as the splash binding does. The two lists are passed in installed, then selected order.
    return new SelectAppsBinding((ConstraintLayout) root, root.findViewById(R.id.installedRecycler),
        root.findViewById(R.id.selectedRecycler), root.findViewById(R.id.progress), root.findViewById(R.id.btn_back));
  }
}
