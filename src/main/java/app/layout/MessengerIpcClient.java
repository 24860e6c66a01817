/*
 * Two generic slots, first and second, take a role set by the constructor. The roles are: a
 * messenger chosen from a binder's interface descriptor, a result sink with a failure listener,
 * two request lists built into a RequestBatch, or a dialog host and web view handled together on
 * toggle. Each method casts the slots to its own role's types, so an instance supports only the
 * methods that match its constructor.
 */
package app.layout;

import android.app.AlertDialog;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import ads.FailureListener;
import ads.OverlayHost;
import ads.RequestBatch;
import ads.RequestEntry;
import ads.ResultCallback;
import ads.ResultSink;
import ads.ToggleListener;
import ads.WebViewHost;
import ads.DialogController;
import ads.CompatMessenger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessengerIpcClient implements ResultCallback, ToggleListener {

  public final Object first;
  public final Object second;

  public MessengerIpcClient(IBinder iBinder) throws RemoteException {
    // Exactly one slot is set: a platform Messenger for the IMessenger descriptor, or a
    // CompatMessenger for the compat descriptor. Any other descriptor, including null, is logged
    // and causes a RemoteException.
    String interfaceDescriptor = iBinder.getInterfaceDescriptor();
    if ("android.os.IMessenger".equals(interfaceDescriptor)) {
      this.first = new Messenger(iBinder);
      this.second = null;
      return;
    } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
      this.second = new CompatMessenger(iBinder);
      this.first = null;
      return;
    }
    String strValueOf = String.valueOf(interfaceDescriptor);
    Log.w(
        "MessengerIpcClient",
        strValueOf.length() != 0 ? "Invalid interface descriptor: ".concat(strValueOf) : new String("Invalid interface descriptor: "));
    throw new RemoteException();
  }

  @Override
  public final void onReply(Object reply) {
    final ResultSink sink = (ResultSink) first;
    sink.setResult(reply);
  }

  public MessengerIpcClient(ResultSink sink, FailureListener failureListener) {
    first = sink;
    second = failureListener;
  }

  public MessengerIpcClient(Object firstValue, Object secondValue) {
    first = firstValue;
    second = secondValue;
  }

  /**
   * addResponse appends to second and addRequest appends to first. build passes first and then
   * second into RequestBatch, so the two lists keep those positions.
   */
  public final void addResponse(RequestEntry entry) {
    ((List) second).add(entry);
  }

  public final void addRequest(RequestEntry entry) {
    final List list = (List) first;
    
    list.add(entry);
  }

  @Override
  public final void onError(Throwable error) {
      final FailureListener listener = (FailureListener) second;
      
      listener.onFailure();
  }

  public final RequestBatch build() {
    final RequestBatch batch = new RequestBatch(
        (List) first, (List) second);
    return batch;
  }

  public MessengerIpcClient(int firstCapacity, int secondCapacity) {
    // A zero capacity uses Collections.emptyList, which throws UnsupportedOperationException on
    // add. For example, capacities (0, 3) allow addResponse but make addRequest fail.
    this.first = firstCapacity == 0 ? Collections.emptyList() : new ArrayList(firstCapacity);
    this.second = secondCapacity == 0 ? Collections.emptyList() : new ArrayList(secondCapacity);
  }

  public MessengerIpcClient(DialogController controller, AlertDialog dialog) {
    second = controller;
    first = dialog;
  }

  @Override
  public final void onToggle(boolean checked) {
    final OverlayHost host = (OverlayHost) first;
    final WebViewHost webView = (WebViewHost) second;
    // getClass on the host only forces a null check. The web view is resumed before its controller
    // refreshes, and the checked value is ignored.
    host.getClass();
    webView.resume();
    
    webView.getController().refresh();
  }
}
