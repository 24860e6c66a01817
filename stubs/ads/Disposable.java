package ads;
/* Stand-in for a merged ad-SDK internal (no public name); only what utils.GeneralUtils / coroutines.CoroutineHelper use. */

public interface Disposable {
    void cancel();

    void release();
}
