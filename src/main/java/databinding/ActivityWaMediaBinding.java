/*
 * Collects the views of one layout by id through bind, so callers reach them as fields. The fields
 * are public and mutable. The action buttons are held as plain View, so only View methods are
 * available without a cast.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

public final class ActivityWaMediaBinding {
  public FrameLayout admobSmallNative, cardSmallNative, adMobBanner, cardBanner;
  public NativeAdLayout fbSmallNative;
  public View loutExtras, btnDelete, btnSave, btnShare, btnWa, btnWaGb, btnInsta, btnMsg, btnBack;
  public TextView txtTitle;
  public VideoView videoView;
  public RecyclerView recMedia;

  /**
   * findViewById returns null for an id that the given root does not contain, and bind stores that
   * null without complaint. The root itself is not kept.
   */
  public static ActivityWaMediaBinding bind(View root) {
    ActivityWaMediaBinding b = new ActivityWaMediaBinding();
    b.admobSmallNative = root.findViewById(R.id.admobSmallNative);
    b.cardSmallNative = root.findViewById(R.id.cardSmallNative);
    b.adMobBanner = root.findViewById(R.id.adMobBanner);
    b.cardBanner = root.findViewById(R.id.cardBanner);
    b.fbSmallNative = root.findViewById(R.id.fbSmallNative);
    b.loutExtras = root.findViewById(R.id.loutExtras);
    b.btnDelete = root.findViewById(R.id.btnDelete);
    b.btnSave = root.findViewById(R.id.btnSave);
    b.btnShare = root.findViewById(R.id.btnShare);
    b.btnWa = root.findViewById(R.id.btnWa);
    b.btnWaGb = root.findViewById(R.id.btnWaGb);
    b.btnInsta = root.findViewById(R.id.btnInsta);
    b.btnMsg = root.findViewById(R.id.btnMsg);
    b.btnBack = root.findViewById(R.id.btnBack);
    b.txtTitle = root.findViewById(R.id.txtTitle);
    b.videoView = root.findViewById(R.id.videoView);
    b.recMedia = root.findViewById(R.id.recMedia);
    return b;
  }
}
