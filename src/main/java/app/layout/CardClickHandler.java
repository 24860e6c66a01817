/*
 * Ties an ad card's pause and destroy handling to whether the card has been clicked. The first
 * click records an impression and then the click itself. After that, pause pauses the presenter,
 * and destroy releases the tracker and dispatches a RECORDED event. The shared AtomicBoolean is
 * the only gate, so before any click both lifecycle methods do nothing.
 */
package app.layout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import ads.AdLifecycle;
import ads.AdEventDispatcher;
import ads.AdPresenter;
import ads.AdTracker;
import ads.ClickRecorder;
import ads.EventDispatcher;
import ads.EventMarker;
import ads.ImpressionTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CardClickHandler implements AdLifecycle {

  public final Object card;
  public final Object checkBox;
  public final Object cardRoot;
  public final Object frame;
  public final Object thumbnail;
  public final Object clicked;

  public CardClickHandler(CardView card, CheckBox checkBox, FrameLayout frame, ImageView thumbnail, ImageView clicked, CardView cardRoot) {
    this.card = card;
    this.checkBox = checkBox;
    this.frame = frame;
    this.thumbnail = thumbnail;
    this.clicked = clicked;
    this.cardRoot = cardRoot;
  }

  @Override
  public final void onPause() {
    if (((AtomicBoolean)clicked).get()) {
        ((AdPresenter) card).pause();
    }
  }

  @Override
  public final void onDestroy() {
    // The tracker is released before the event is dispatched. The dispatch runs while holding the
    // dispatcher's own monitor, so it is serialized with any other code that locks the same
    // dispatcher.
    if (((AtomicBoolean)clicked).get()) {
        ((AdTracker) cardRoot).release();
        EventDispatcher lock;
        EventDispatcher dispatcher;
        dispatcher = lock = (AdEventDispatcher) checkBox;
            synchronized (lock) {
                dispatcher.dispatch(EventMarker.RECORDED);
            }
    }
  }

  @Override
  public final synchronized void onCardClick(View event) {
    // Only the first click is handled.
    if (!((AtomicBoolean)clicked).compareAndSet(false, true)) {
      return;
    }
    ((ImpressionTracker) thumbnail).record();
    ((ClickRecorder) frame).recordClick(event);
  }

  /**
   * The flag starts false, so the card counts as unclicked until one onCardClick wins the
   * compareAndSet. Later clicks return early and record nothing.
   */
  public CardClickHandler(AdPresenter presenter, AdTracker tracker, AdEventDispatcher dispatcher, ClickRecorder recorder, ImpressionTracker impressionTracker) {
    this.clicked = new AtomicBoolean(false);
    this.card = presenter;
    this.cardRoot = tracker;
    this.checkBox = dispatcher;
    this.frame = recorder;
    this.thumbnail = impressionTracker;
  }
}
