package glide.core;

import glide.core.l_2;

public final class GlideRequestBuilder<TranscodeType> extends l_2<GlideRequestBuilder<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object obj) {
        // Equal only to another GlideRequestBuilder whose base-class state is also equal.
        return (obj instanceof GlideRequestBuilder) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
