package ads;
/* Stand-in for a merged ad-SDK internal (no public name); only what utils.GeneralUtils / coroutines.CoroutineHelper use. */

public final class OneValue {
    public final int value;

    public OneValue(int value) {
        this.value = value;
    }
}
