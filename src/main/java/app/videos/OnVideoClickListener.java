package app.videos;

/** The host of a VideosAdapter (VideosActivity); the listeners cast it back to that activity. */
public interface OnVideoClickListener {
}
