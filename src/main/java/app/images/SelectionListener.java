package app.images;

/** The host of an ImagesAdapter (ImagesActivity); the listeners cast it back to that activity. */
public interface SelectionListener {
}
