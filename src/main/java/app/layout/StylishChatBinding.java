/*
 * Plays one of several roles over two shared fields, set by the constructor. It can be a view
 * binding for fragment_stylish_chat, a reader for transport-stream program association sections
 * that registers one program-map reader per program, a session factory wrapping an inner session,
 * a banner mediation callback, or a failure listener for a script-engine request. Each method
 * casts holder and source to its own role's types, so an instance works only for the methods that
 * match how it was built. root is set only by the two-argument Object constructor, and only when
 * the holder is a ConstraintLayout.
 */
package app.layout;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;

import ads.LoadError;
import ads.IndexedTask;
import ads.AdContainer;
import ads.AdEventForwarder;
import ads.AdEventListener;
import ads.AdLog;
import ads.AdSession;
import ads.BannerCallback;
import ads.BitScanner;
import ads.ByteScanner;
import ads.EngineException;
import ads.EngineRequest;
import ads.FailureListener;
import ads.OutputSink;
import ads.PacketReader;
import ads.ProgramMapReader;
import ads.ResultConsumer;
import ads.ResultStatus;
import ads.SectionAssembler;
import ads.Session;
import ads.SessionConfig;
import ads.SessionFactory;
import ads.SettableResult;
import ads.StreamParser;
import ads.TimeAdjuster;
import ads.TrackIdSource;
import ads.ObjectHolder;
import ads.MediationAdCallback;
import ads.BannerAd;

public final class StylishChatBinding implements PacketReader, FailureListener, MediationAdCallback, SessionFactory, ResultConsumer {

  public Object source;

  public final Object holder;

  /** The root view (the same as holder) for the screens that read binding.root. */
  public ConstraintLayout root;

  /**
   * holder becomes a 4-byte BitScanner that readPacket reuses as scratch space for every 4-byte
   * entry.
   */
  public StylishChatBinding(StreamParser parser) {
    source = parser;
    holder = new BitScanner(4, new byte[4]);
  }

  @Override
  public final void onFailure() {
    ((SettableResult) holder).setException(new EngineException("Unable to obtain a JavascriptEngine."));
    ((EngineRequest) source).finish();
  }

  public static StylishChatBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflates without attaching. rec is the only required child, and a missing one throws a
    // NullPointerException with its resource name.
    View rootView = inflater.inflate(R.layout.fragment_stylish_chat, parent, false);
    int id;
    missingId: {
      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. Because this goes through the two-argument
      // constructor, root is set as well.
      return new StylishChatBinding((ConstraintLayout) rootView, rec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static StylishChatBinding byInflaterAndContainer(LayoutInflater inflater, ViewGroup parent) {
    // Same result as inflate; it only delegates.
    return inflate(inflater, parent);
  }

  public StylishChatBinding(AdContainer view) {
    // source and root stay null.
    holder = view;
  }

  @Override
  public final void onStart(TimeAdjuster adjuster, OutputSink output, TrackIdSource trackIds) {}

  @Override
  public final void onReceivedResult(Object statusValue) {
    final ResultStatus status = (ResultStatus) statusValue;
  }

  @Override
  public final Session createSession() {
    // Wraps a fresh inner session from source, created on every call, in an AdSession. The
    // AdSession uses the config's context, executor and scheduler, the config itself, and an
    // IndexedTask with index 2 over the config.
    final SessionConfig config = (SessionConfig) holder;
    return new AdSession(
        config.context,
        ((SessionFactory) source).createSession(),
        config.executor,
        config.scheduler,
        config,
        new IndexedTask(2, config));
  }

  @Override
  public final Object onAdResult(Object adValue) {
    final BannerAd ad = (BannerAd) adValue;
    AdEventForwarder forwarder = null;
    if (ad == null) {
      AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
      try {
        final BannerCallback callback = (BannerCallback) holder;
        String failureMessage = "Adapter returned null.";
        callback.onLoadFailed(failureMessage);
      } catch (RemoteException e) {
        AdLog.error("", e);
      }
    } else {
      try {
        final BannerCallback callback = (BannerCallback) holder;
        FrameLayout frameLayout = ad.getView();
        callback.onBannerLoaded(new ObjectHolder<>(frameLayout));
      } catch (RemoteException e) {
        AdLog.error("", e);
      }
      return new AdEventForwarder((AdEventListener) source);
    }
    return forwarder;
  }

  public StylishChatBinding(Object holderValue, Object sourceValue) {
    holder = holderValue;
    source = sourceValue;
    root = holderValue instanceof ConstraintLayout ? (ConstraintLayout) holderValue : null;
  }

  /**
   * variant is not used, and root stays null.
   */
  public StylishChatBinding(Object holderValue, Object sourceValue, int variant) {
    holder = holderValue;
    source = sourceValue;
  }

  @Override
  public final void onAdError(LoadError error) {
    try {
        ((BannerCallback) holder).onLoadError(error.toParcel());
    } catch (RemoteException e) {
        AdLog.error("", e);
    }
  }

  @Override
  public final void readPacket(ByteScanner packet) {
    // The first byte must be 0, or the packet is ignored. Only sections with bit 0x80 set in the
    // next byte are parsed, and the six skipped bytes complete an eight-byte header.
    if (packet.readUnsignedByte() != 0) {
      return;
    }
    if ((packet.readUnsignedByte() & 0x80) != 0) {
        packet.skipBytes(6);
        // Each remaining entry is four bytes long.
        int entryCount = (packet.limit - packet.position) / 4;
        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
          
          final BitScanner scratch = (BitScanner) holder;
          packet.readBytes(scratch.data, 0, 4);
          scratch.setPosition(0);
          // Each entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID. Entries
          // with program number 0 skip their last 13 bits and register nothing.
          int number = scratch.readBits(16);
          scratch.skipBits(3);
          if (number == 0) {
            scratch.skipBits(13);
          } else {
            int pid = scratch.readBits(13);
            // A reader is added only when none exists for that PID, so repeated sections keep
            // existing readers.
            if (((StreamParser) source).payloadReaders.get(pid) == null) {
                ((StreamParser) source).payloadReaders.put(pid, new SectionAssembler(new ProgramMapReader((StreamParser) source, pid)));
                ((StreamParser) source).getClass();
            }
          }
        }
        ((StreamParser) source).payloadReaders.remove(0);
    }
  }

  
}
