package app.chatstyle.fragments;

import androidx.recyclerview.widget.RecyclerView;

/** Decoration of the 3-column status grid; it adds no offsets. */
public final class GridItemDecoration extends RecyclerView.ItemDecoration {
}
