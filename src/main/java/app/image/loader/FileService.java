package app.image.loader;

/** The file service ThumbnailStreamOpener creates once (Glide keeps its FileService package-private). */
public final class FileService {
}
