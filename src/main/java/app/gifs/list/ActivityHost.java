package app.gifs.list;

/** The host of a GifsAdapter (GifsActivity); the listeners cast it back to that activity. */
public interface ActivityHost {
}
