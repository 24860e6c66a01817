/*
 * Lists content file extensions, each printing as its dotted suffix, for example JSON as ".json".
 */
package app.net;

public enum ContentExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    ContentExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
