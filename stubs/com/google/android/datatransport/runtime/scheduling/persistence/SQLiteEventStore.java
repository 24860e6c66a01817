/* Stand-in for the Google datatransport class of this name (not served on Maven Central): only the members ads/TransportEventCallback uses. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public abstract class SQLiteEventStore {
    public EventStoreConfig config;

    public abstract SQLiteDatabase getDb();

    public abstract void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);

    /**
     * Always null in this stub; the library looks up the context's row id in the database.
     */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        return null;
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
