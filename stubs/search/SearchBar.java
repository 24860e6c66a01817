package search;

import android.widget.EditText;

/**
 * Stand-in: the search bar whose clear button ButtonClickListener's default branch serves is not
 * in the project. Only the members that branch uses: the query field and the results reset.
 */
public class SearchBar {
    public EditText input;

    /** Called after the query is cleared; this stand-in keeps no results to reset. */
    public void resetResults() {
    }
}
