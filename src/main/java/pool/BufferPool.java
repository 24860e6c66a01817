package pool;

/** The thumbnail query ImageDecoderRegistry keeps (Glide keeps its ThumbnailQuery package-private). */
public interface BufferPool {
}
