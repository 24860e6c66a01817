package w;

/**
 * Binding of the status grid cell (item_status): a = root, b = img_play, c = img_thumb, d = the
 * view that takes the taps (the root again).
 */
public final class d_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public d_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
