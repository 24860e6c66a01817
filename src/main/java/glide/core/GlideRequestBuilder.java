/*
 * A typed TransitionOptions subclass. Two instances are equal only if both are this class and the
 * parent's comparison agrees; hashCode reuses the parent's value.
 */
package glide.core;

import com.bumptech.glide.TransitionOptions;

public final class GlideRequestBuilder<TranscodeType> extends TransitionOptions<GlideRequestBuilder<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GlideRequestBuilder) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
