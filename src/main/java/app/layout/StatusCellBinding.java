/*
 * Holds a status grid cell's views as plain Object references, so every caller must cast before
 * use.
 */
package app.layout;

/**
 * Binding of the status grid cell (item_status): root, img_play, img_thumb, and clickTarget, the
 * view that takes the taps (the root again).
 */
public final class StatusCellBinding {
    public final Object root;
    public final Object imgPlay;
    public final Object imgThumb;
    public final Object clickTarget;

    /**
     * Stores the four references as given; clickTarget may be the same object as root.
     */
    public StatusCellBinding(Object root, Object imgPlay, Object imgThumb, Object clickTarget) {
        this.root = root;
        this.imgPlay = imgPlay;
        this.imgThumb = imgThumb;
        this.clickTarget = clickTarget;
    }
}
