/*
 * Three generic fields take roles set by the constructor. In one role it handles an engine failure
 * using an EngineManager, a load task and an event builder. In another it makes a remote call that
 * writes a request and two strings into a parcel. In a third it snapshots a native ad's headline
 * and images from a NativeAdSource. onFailure sets the manager's state to 1, marks the load task
 * destroyable and, when the reporting flag is on and a reporter exists, reports a failed event.
 */
package app.layout;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.AdLogger;

import ads.AdContainer;
import ads.AdFlags;
import ads.AdLog;
import ads.BinderProxy;
import ads.EngineLoadTask;
import ads.EngineManager;
import ads.EventBuilder;
import ads.EventReporter;
import ads.FailureListener;
import ads.ImageDefaults;
import ads.LifecycleDefaults;
import ads.NativeAdSource;
import ads.NativeImage;
import ads.NativeImageProxy;
import ads.NativeImageWrapper;
import ads.ParcelHelper;
import ads.RemoteAction;
import ads.RemoteService;
import ads.RequestParcel;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdHolder implements FailureListener, RemoteAction {
    public Object lifecycle;
    public Object images;
    public Object headline;

    @Override
    public final void onFailure() {
        // All three steps run in this order while holding the manager's lock.
        synchronized (((EngineManager) headline).lock) {
            ((EngineManager) headline).state = 1;
            AdLogger.info("Failed loading new engine. Marking new engine destroyable.");
            ((EngineLoadTask) lifecycle).markDestroyable();
            // The flag's value is unboxed here. The builder is marked unsuccessful before build,
            // so the reported event always carries failure.
            if ((Boolean) AdFlags.ENGINE_FAILURE_REPORTING.get()) {
                EventReporter reporter = ((EngineManager) headline).reporter;
                if (reporter != null) {
                    final EventBuilder builder = (EventBuilder) images;
                    builder.setSuccess(false);
                    reporter.report(builder.build());
                }
            }
        }
    }

    @Override
    public final void sendToRemote(Object binder) {
        final RequestParcel request = (RequestParcel) lifecycle;
        final String firstText = (String) images;
        final String secondText = (String) headline;
        final BinderProxy proxy = (RemoteService) binder;

        final Parcel parcel = proxy.obtainData();
        ParcelHelper.writeParcelable(parcel, request);
        parcel.writeString(firstText);
        parcel.writeString(secondText);
        proxy.transact(parcel, 2);
    }

    /**
     * Sets defaults for lifecycle and images only; headline stays null.
     */
    public NativeAdHolder() {
        this.lifecycle = LifecycleDefaults.INITIAL;
        this.images = ImageDefaults.NONE;
    }

    public NativeAdHolder(Object lifecycleValue, Object imagesValue, Object headlineValue) {
        lifecycle = lifecycleValue;
        images = imagesValue;
        headline = headlineValue;
    }

    public NativeAdHolder(NativeAdSource adSource) {
        // If getHeadline throws a RemoteException, the headline stays the empty string and image
        // loading still runs.
        String headlineText = "";
        images = new ArrayList();
        lifecycle = adSource;
        try {
            headlineText = adSource.getHeadline();
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        headline = headlineText;
        try {
            // Only IBinder entries become images. A local interface that is already a NativeImage
            // is used directly; otherwise a NativeImageProxy wraps the binder. Other entries are
            // skipped. A RemoteException here ends the loop, and the images added so far are kept.
            for (Object imageEntry : adSource.getImages()) {
                NativeImage image = null;
                if (imageEntry instanceof IBinder) {
                    final IBinder iBinder = (IBinder) imageEntry;
                    if (iBinder != null) {
                        IInterface localInterface =
                                iBinder.queryLocalInterface(
                                        "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        image =
                                localInterface instanceof NativeImage
                                        ? (NativeImage) localInterface
                                        : new NativeImageProxy(iBinder);
                    }
                }
                if (image != null) {
                    ((List)images).add(new NativeImageWrapper(image));
                }
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    public NativeAdHolder(EngineManager manager, EngineLoadTask loadTask, EventBuilder eventBuilder) {
        headline = manager;
        lifecycle = loadTask;
        images = eventBuilder;
    }

    /**
     * Only lifecycle is set; images and headline stay null.
     */
    public NativeAdHolder(AdContainer view) {
        lifecycle = view;
    }
}
