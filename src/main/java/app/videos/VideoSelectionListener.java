package app.videos;

/** The type of VideosAdapter.listener (the VideosActivity). */
public interface VideoSelectionListener extends OnVideoClickListener {
}
