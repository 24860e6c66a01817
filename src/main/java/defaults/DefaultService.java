package defaults;

/** The file service ImageDecoderRegistry creates once (Glide keeps its FileService package-private). */
public final class DefaultService {
}
