package app.image.loader;

/** The thumbnail query ThumbnailStreamOpener keeps (Glide keeps its ThumbnailQuery package-private). */
public interface ThumbnailQuery {
}
