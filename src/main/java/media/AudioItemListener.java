package media;

/** The host of an AudiosAdapter. */
public interface AudioItemListener {
}
