/*
 * Plays one of two roles, set by the constructor: a Glide transcoder that sends bitmap and GIF
 * drawables to two delegate transcoders, or a mediation callback that reports an adapter's loaded
 * ad or error to an AdCallback. The three fields are shared by both roles but hold different
 * objects in each. For ad results, holder is the AdHolder, filter the AdCallback and source the
 * event listener. For transcoding, source and holder are the bitmap and GIF transcoders and filter
 * is the BitmapPool. A RemoteException from the callback is logged, not thrown.
 */
package app.layout;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import ads.LoadError;
import ads.AdCallback;
import ads.AdEventForwarder;
import ads.AdEventListener;
import ads.AdHolder;
import ads.AdLog;
import ads.ResultConsumer;
import ads.ResultStatus;
import ads.MediationAdCallback;
import ads.MediatedAd;

public final class BitmapTransformer implements ResourceTranscoder, MediationAdCallback, ResultConsumer {

  public final Object holder;

  public final Object source;

  public final Object filter;

  @Override
  public final Object onAdResult(Object adValue) {
    final MediatedAd mediatedAd = (MediatedAd) adValue;
    final AdEventForwarder forwarder = null;
    if (mediatedAd == null) {
      AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
      try {
        final AdCallback callback = (AdCallback) filter;
        String failureMessage = "Adapter returned null.";
        callback.onLoadFailed(failureMessage);
      } catch (RemoteException e) {
        AdLog.error("", e);
      }
    } else {
      try {
        AdHolder adHolder = (AdHolder) holder;
        adHolder.loadedAd = mediatedAd;
        ((AdCallback) filter).onLoaded();
      } catch (RemoteException e) {
        AdLog.error("", e);
      }
      final AdEventForwarder forwarder2 = new AdEventForwarder((AdEventListener) source);
      return forwarder2;
    }
    return forwarder;
  }

  @Override
  public final Resource transcode(Resource resource, Options options) {
    final Resource result;
    final Drawable drawable = (Drawable) resource.get();
    if (drawable instanceof BitmapDrawable) {
      final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      Bitmap bitmap = bitmapDrawable.getBitmap();
      result =
          ((ResourceTranscoder) source).transcode(BitmapResource.obtain(bitmap, (BitmapPool) filter), options);
    } else {
      if (!(drawable instanceof GifDrawable)) {
        return null;
      }
      final ResourceTranscoder gifTranscoder = (ResourceTranscoder) holder;
      
      result = gifTranscoder.transcode(resource, options);
    }
    return result;
  }

  public BitmapTransformer(AdHolder adHolder, AdCallback callback, AdEventListener listener) {
    holder = adHolder;
    filter = callback;
    source = listener;
  }

  @Override
  public final void onReceivedResult(Object statusValue) {
    final ResultStatus status = (ResultStatus) statusValue;
    
  }

  @Override
  public final void onAdError(LoadError error) {
    try {
        ((AdCallback) filter).onLoadError(error.toParcel());
    } catch (RemoteException e) {
        AdLog.error("", e);
    }
  }

  /**
   * This constructor takes its arguments in the order filter, source, holder, while the ad
   * constructor takes holder, callback, listener.
   */
  public BitmapTransformer(Object filterValue, Object sourceValue, Object holderValue) {
    filter = filterValue;
    source = sourceValue;
    holder = holderValue;
  }
}
