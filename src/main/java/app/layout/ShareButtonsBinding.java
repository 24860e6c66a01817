/*
 * Builds parameter maps of device, app, network, timing and video signals, and can also find the
 * seven share buttons of a layout. buildBaseParams fills the version, integrity, uptime, a fresh
 * Throwable and, when timing stats exist, eight timing values. buildExtras starts from that map
 * and adds the app id, device signals, a network type and video figures. Eight constructor
 * arguments fill the info fields, and fourteen share/button fields repeat seven of them under
 * other names. Both maps fall back to default signals when the collector's task did not succeed.
 */
package app.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import ads.BaseSignalDefaults;
import ads.ClientInfo;
import ads.DeviceSignalDefaults;
import ads.NetworkMonitor;
import ads.SignalCollector;
import ads.SignalData;
import ads.TimingStats;
import ads.UptimeInfo;
import ads.VideoStats;
import ads.TaskResult;

import java.util.HashMap;

public final class ShareButtonsBinding {

  public final Object platformInfo;

  public final Object pingStats;

  public final Object appInfo;

  public final Object deviceInfo;

  public final Object networkHolder;

  public final Object networkInfo;

  public final Object videoStats;

  public final Object extraInfo;

  /**
   * Extends the base parameters with device and network values and, when available, video values.
   */
  // The same views under the names the screens use (share row: copy, wa, wa_gb, insta, msg, sms, share).
  public final Object shareButton1;
  public final Object shareButton2;
  public final Object shareButton3;
  public final Object shareButton4;
  public final Object shareButton5;
  public final Object shareButton6;
  public final Object shareButton7;
  public final Object btnEmotionMenu;
  public final Object btnActivityAction;
  public final Object btnMultiAction;
  public final Object btnUtilityAction;
  public final Object btnAction;
  public final Object btnButtonAction;
  public final Object btnDialog;
  public final Object networkCapabilities;

  public final HashMap buildExtras() {
    long networkType;
    final HashMap params = buildBaseParams();
    final SignalCollector collector = (SignalCollector) this.deviceInfo;
    final TaskResult deviceSignals = collector.deviceSignals;
    collector.deviceSource.getClass();
    SignalData fallback = DeviceSignalDefaults.DEFAULT;
    // If the device-signal task failed, DeviceSignalDefaults.DEFAULT supplies the device values,
    // so did, dst and doo are always put.
    SignalData signals = deviceSignals.isSuccessful() ? (SignalData) deviceSignals.getResult() : fallback;
    final ClientInfo clientInfo = (ClientInfo) this.appInfo;
    params.put("gai", clientInfo.getAppId());
    params.put("did", signals.getDeviceId());
    // dst holds the device state minus one; for example, a state of 1 is sent as 0.
    params.put("dst", signals.getDeviceState() - 1);
    params.put("doo", signals.getDeviceFlag());
    NetworkMonitor monitor = (NetworkMonitor) this.networkInfo;
    // nt is added only when a network monitor was supplied. With a monitor but no capabilities, it
    // is -1.
    if (monitor != null) {
      Class<NetworkMonitor> cls = NetworkMonitor.class;
      // Transport 4, 1 and 0 map to 2, 1 and 0; anything else is -1.
      synchronized (cls) {
        // The checks run under the NetworkMonitor class lock and in this order. A network
        // reporting both transports 4 and 1 therefore counts as 2.
        if (monitor.capabilities == null) {
          networkType = -1;
        } else if (monitor.capabilities.hasTransport(4)) {
          networkType = 2;
        } else if (monitor.capabilities.hasTransport(1)) {
          networkType = 1;
        } else {
          networkType = monitor.capabilities.hasTransport(0) ? 0 : -1L;
        }
      }
      params.put("nt", networkType);
    }
    VideoStats stats = (VideoStats) this.videoStats;
    if (stats != null) {
      // vs is end minus start when measured, otherwise -1. For example, start 100 and end 350 give
      // 250.
      params.put("vs", stats.measured ? stats.end - stats.start : -1L);
      VideoStats frameStats = (VideoStats) this.videoStats;
      // vf is read and then reset to -1, so a second call before a new frame value is set reports
      // -1.
      long frameValue = frameStats.frameValue;
      frameStats.frameValue = -1L;
      params.put("vf", frameValue);
    }
    return params;
  }

  public final HashMap buildBaseParams() {
    final HashMap map = new HashMap();

    final SignalCollector collector = (SignalCollector) this.deviceInfo;
    final TaskResult baseSignals = collector.baseSignals;
    collector.baseSource.getClass();
    SignalData fallback = BaseSignalDefaults.DEFAULT;
    // A failed base-signal task falls back to BaseSignalDefaults.DEFAULT, so int is always put.
    SignalData signals = baseSignals.isSuccessful() ? (SignalData) baseSignals.getResult() : fallback;

    final ClientInfo clientInfo = (ClientInfo) this.appInfo;
    map.put("v", clientInfo.getVersion());
    map.put("gms", clientInfo.getGmsVersion());
    map.put("int", signals.getIntegrity());
    map.put("up", ((UptimeInfo) this.networkHolder).uptime);

    // t holds a new Throwable, which captures the stack at the moment this map is built.
    final Throwable trace = new Throwable();
    map.put("t", trace);
    final TimingStats timing = (TimingStats) this.platformInfo;
    // The eight timing keys are current/previous pairs for query, view, hidden view and click.
    // They appear only when platformInfo is non-null.
    if (timing != null) {
      map.put("tcq", timing.currentQueryTime);
      map.put("tpq", timing.previousQueryTime);
      map.put("tcv", timing.currentViewTime);
      map.put("tpv", timing.previousViewTime);
      map.put("tchv", timing.currentHiddenViewTime);
      map.put("tphv", timing.previousHiddenViewTime);
      map.put("tcc", timing.currentClickTime);
      map.put("tpc", timing.previousClickTime);
    }
    return map;
  }

  /**
   * pingStats and extraInfo are stored and given other names, but neither map-building method
   * reads them.
   */
  public ShareButtonsBinding(Object appInfo, Object deviceInfo, Object pingStats, Object networkHolder, Object networkInfo, Object videoStats, Object platformInfo, Object extraInfo) {

    this.appInfo = appInfo;
    this.deviceInfo = deviceInfo;
    this.pingStats = pingStats;
    this.networkHolder = networkHolder;
    this.networkInfo = networkInfo;
    this.videoStats = videoStats;
    this.platformInfo = platformInfo;
    this.extraInfo = extraInfo;
    this.shareButton1 = deviceInfo;
    this.shareButton2 = pingStats;
    this.shareButton3 = extraInfo;
    this.shareButton4 = networkHolder;
    this.shareButton5 = platformInfo;
    this.shareButton6 = videoStats;
    this.shareButton7 = networkInfo;
    this.btnEmotionMenu = deviceInfo;
    this.btnActivityAction = pingStats;
    this.btnMultiAction = extraInfo;
    this.btnUtilityAction = networkHolder;
    this.btnAction = platformInfo;
    this.btnButtonAction = videoStats;
    this.btnDialog = networkInfo;
    this.networkCapabilities = networkInfo;
  }

  public static ShareButtonsBinding bind(View rootView) {
    int id;
    // Looks up the buttons in the order copy, insta, msg, share, sms, wa, wa_gb. id is updated
    // before each lookup, so the first missing one is named in the NullPointerException.
    missingId: {
      id = R.id.btn_copy;
      AppCompatImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_insta;
      AppCompatImageButton btnInsta = ViewBindings.findChildViewById(rootView, id);
      if (btnInsta == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      AppCompatImageButton btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      AppCompatImageButton btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btn_wa;
      AppCompatImageButton btnWa = ViewBindings.findChildViewById(rootView, id);
      if (btnWa == null) {
        break missingId;
      }

      id = R.id.btn_wa_gb;
      AppCompatImageButton btnWaGb = ViewBindings.findChildViewById(rootView, id);
      if (btnWaGb == null) {
        break missingId;
      }

      // The root goes first, followed by the buttons in the order copy, wa, insta, share, sms,
      // msg, wa_gb, which differs from the lookup order.
      return new ShareButtonsBinding(
          (ConstraintLayout) rootView, btnCopy, btnWa, btnInsta, btnShare, btnSms, btnMsg, btnWaGb
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
