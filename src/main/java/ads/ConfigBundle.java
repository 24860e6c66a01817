/*
 * A plain holder: the constructor stores the object reference as given, with no copy or check.
 */
package ads;

/** Wraps one binding object (ItemImagesBinding.newBinding()); nothing reads it yet. */
public final class ConfigBundle {
    public final Object source;

    public ConfigBundle(Object source) {
        this.source = source;
    }
}
