package selection;

/** The host of a SelectionAdapter (StickersActivity); the listeners cast it back to that activity. */
public interface SelectionHost {
}
