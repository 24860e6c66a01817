package search.suggestions;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Filter that runs the suggestions query through its host adapter and hands the resulting
 * cursor back to it.
 *
 * <h2>Filter Results</h2>
 * {@link #performFiltering(CharSequence)} returns the cursor of the suggestions query.
 * The input parameter is the text being filtered.
 *
 * <h2>Publishing</h2>
 * The cursor is stored as {@link Filter.FilterResults#values} and handed to the host if it differs
 * from the host's current cursor.
 */
public final class SuggestionFilter extends Filter
{
	public final SuggestionsHost host;
	
	
	@Override
	public final CharSequence convertResultToString(final Object resultValue)
	{
		final Cursor cursor = (Cursor)resultValue;
		return ((CursorAdapter)host).convertToString(cursor);
	}
	
	@Override
	public final FilterResults performFiltering(final CharSequence constraint)
	{
		final CursorAdapter adapter = (CursorAdapter)host;
		// A null constraint is queried as an empty string.
		final String query = (constraint == null) ? "" : constraint.toString();
		
		// only query while the view that shows the suggestions is on screen
		Cursor cursor = null;
		// The query runs only while the view and its window are both visible; otherwise the
		// results are empty and the host keeps its current cursor.
		// The adapter's runQueryOnBackgroundThread makes that check itself (the view is private to it).
		{
			try
			{
				cursor = adapter.runQueryOnBackgroundThread(query);
				// getCount() is called here so that a query failing on its first read throws
				// inside this try and is logged, not later on another thread.
				if(cursor != null) cursor.getCount();
			}
			catch(final RuntimeException e)
			{
				Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
				cursor = null;
			}
		}
		
		final FilterResults results = new FilterResults();
		if(cursor != null)
		{
			results.count = cursor.getCount();
			results.values = cursor;
		}
		else
		{
			results.count = 0;
			results.values = null;
		}
		return results;
	}
	
	@Override
	public final void publishResults(final CharSequence constraint, final FilterResults results)
	{
		final Cursor oldCursor = ((CursorAdapter)host).getCursor();
		
		// Empty or failed results, and the cursor the host already holds, are not handed over, so
		// the previous suggestions stay in place.
		if((results.values != null) && (results.values != oldCursor))
			((CursorAdapter)host).changeCursor((Cursor)results.values);
	}
	
	
	/** The adapter that owns this filter. */
	public interface SuggestionsHost {}
	
	public SuggestionFilter(final SuggestionsHost supplier)
	{
		super();
		
		host = supplier;
	}
}
