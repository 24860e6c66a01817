/*
 * One class serves two unrelated callbacks, and its three untyped constructor fields are cast to
 * different types in each. As a SQLiteEventStore.Function, apply stores one transport event: it
 * checks the database size, ensures a transport_contexts row for the backend, and inserts the
 * event row. It then splits an oversized payload into event_payloads rows and writes metadata to
 * event_metadata, all keyed by the new event id. As a native ad listener, onNativeAdLoaded
 * inflates, fills and shows the ad in a FrameLayout.
 */
package ads

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Arrays

/**
 * Field meaning depends on the call: for apply(db), the store, the event and the backend context;
 * for onNativeAdLoaded, the context, the loader and the frame.
 */
class TransportEventCallback(
    private val target: Any,
    private val owner: Any,
    private val container: Any
) :
    NativeAd.OnNativeAdLoadedListener, SQLiteEventStore.Function<Any?, Any> {
    /*
     * Save the context of the target backend and event in the database.
     * Returns the new event id, or -1 when the store is full.
     */
    override fun apply(db: Any?): Any {

        // Each cast throws ClassCastException when the fields were built for the other role.
        val eventStore = target as SQLiteEventStore
        val transportEvent: EventInternal = owner as EventInternal
        val backendContext: TransportContext = container as TransportContext
        val database = db as SQLiteDatabase
        eventStore.run {
            // The size is page count times page size, read through the store's own database
            // handle. For example, 2,000 pages of 4,096 bytes give 8,192,000 bytes.
            val pageCount: Long = getDb()
                .compileStatement("PRAGMA page_count")
                .simpleQueryForLong()
            val pageSize: Long = getDb()
                .compileStatement("PRAGMA page_size")
                .simpleQueryForLong()
            val approximateDbSize: Long = pageSize * pageCount
            // At or above the store's configured limit the event is not written. One CACHE_FULL
            // drop is recorded under its transport name, and -1 is returned.
            return if (approximateDbSize >= config.maxStorageSizeInBytes) {
                recordLogEventDropped(
                    1L,
                    LogEventDropped.Reason.CACHE_FULL,
                    transportEvent.transportName
                )
                -1L
            } else {
                // An existing context row is reused; only a missing one is inserted, and the
                // inserted row id becomes the event's context_id.
                val contextId: Long = SQLiteEventStore.getTransportContextId(database, backendContext)
                    ?: run {
                        val contentValues = ContentValues().apply {
                            put("backend_name", backendContext.backendName)
                            // Priority is stored as its mapped integer and next_request_ms starts
                            // at 0. Extras are Base64-encoded with flags 0 and left out when null.
                            put("priority", PriorityMapping.toInt(backendContext.priority))
                            put("next_request_ms", 0)
                            if (backendContext.extras != null) {
                                put(
                                    "extras",
                                    Base64.encodeToString(backendContext.extras, 0)
                                )
                            }


                        }
                        database.insert("transport_contexts", null, contentValues)
                    }

                val MAX_EVENT_PAYLOAD_SIZE: Int = config.maxBlobByteSizePerRow
                val payload: ByteArray = transportEvent.encodedPayload.bytes
                // Payloads up to maxBlobByteSizePerRow bytes stay in the events row. Larger ones
                // leave an empty byte array there and are chunked below.
                val isInline: Boolean = payload.size <= MAX_EVENT_PAYLOAD_SIZE

                val eventValues = ContentValues().apply {
                    put("context_id", contextId)
                    put("transport_name", transportEvent.transportName)
                    put("timestamp_ms", transportEvent.eventMillis)
                    put("uptime_ms", transportEvent.uptimeMillis)
                    put("payload_encoding", transportEvent.encodedPayload.encoding.name)
                    put("code", transportEvent.code)
                    put("num_attempts", 0)
                    put("inline", isInline)
                    put("payload", if (isInline) payload else ByteArray(0))
                }


                // The event row must go in before chunks and metadata, because both reference its
                // id.
                val eventId: Long = database.insert("events", null, eventValues)

                if (!isInline) {
                    // Chunk n covers bytes [(n-1)·max, min(n·max, size)) and gets sequence_num n.
                    // For 250 bytes and max 100, that gives 3 chunks of 100, 100 and 50 bytes.
                    val numChunks: Int = Math.ceil(payload.size.toDouble() / MAX_EVENT_PAYLOAD_SIZE)
                        .toInt()
                    (1..numChunks).forEach { chunkNumber ->
                        val chunk: ByteArray = Arrays.copyOfRange(
                            payload,
                            (chunkNumber - 1) * MAX_EVENT_PAYLOAD_SIZE,
                            Math.min(chunkNumber * MAX_EVENT_PAYLOAD_SIZE, payload.size)
                        )


                        val chunkValues = ContentValues().apply {
                            put("event_id", eventId)
                            put("sequence_num", chunkNumber)
                            put("bytes", chunk)
                        }

                        database.insert("event_payloads", null, chunkValues)
                    }
                }


                val metadata = transportEvent.metadata

                // Each metadata key and value is cast to String and gets its own event_metadata
                // row.
                metadata.entries.forEach { (metadataKey, metadataValue) ->


                    val metadataValues = ContentValues().apply {
                        put("event_id", eventId)
                        put("name", metadataKey as String)

                        put("value", metadataValue as String)

                    }

                    database.insert("event_metadata", null, metadataValues)
                }



                eventId

            }
        }
    }

    /**
     * Here target is the Activity context, owner the NativeAdHelper and container the frame. The
     * context must be an Activity, or the cast below throws.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val context = target as Context
        val config = owner as NativeAdHelper
        val adMobNative = container as FrameLayout

        val inflater = (context as Activity).layoutInflater
        val bannerAdContainer = inflater.inflate(config.layoutResId, null) as NativeAdView // Cast to NativeAdView

        // Now populate the ad into the INFLATED view
        NativeAdLoader.populateNativeAdView(nativeAd, bannerAdContainer)


        // Clearing first leaves the inflated ad as the frame's only child.
        adMobNative.removeAllViews()
        adMobNative.addView(bannerAdContainer)
        AdPrefs.onNativeShown(context, "google")
        AdTracker.trackNativeShown(context)
    }

}
