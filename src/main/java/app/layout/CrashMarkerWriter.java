/*
 * Groups three small, unrelated actions over two stored values, and what the values mean depends
 * on the method called. createMarkerFile makes an empty file named markerName in a storage
 * directory. execute deletes buffered pings from a SQLite table. storeValue saves a string under a
 * key through AdUtils. Each method casts the fields differently, so an instance suits only the
 * method that matches what it was given.
 */
package app.layout;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import ads.AdServices;
import ads.AsyncStep;
import ads.ResultConsumer;
import ads.ResultStatus;
import ads.ValueStore;
import ads.AdUtils;
import ads.FileStorage;

import java.io.File;
import java.io.IOException;

public final class CrashMarkerWriter implements ValueStore, AsyncStep, ResultConsumer {

  public final Object fileStore;

  public final Object markerName;

  public CrashMarkerWriter(Object markerNameValue, Object fileStoreValue) {
    markerName = markerNameValue;
    fileStore = fileStoreValue;
  }

  @Override
  public final void onReceivedResult(Object statusValue) {
    final ResultStatus status = (ResultStatus) statusValue;
    
  }

  public final void createMarkerFile() {
    try {
      ((FileStorage)fileStore).getClass();
      // If the file already exists, createNewFile returns false without error. An IOException is
      // only logged, so the caller never learns that the marker was not written.
      File file = new File(((FileStorage)fileStore).directory, (String)markerName);
      file.createNewFile();
    } catch (IOException e) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String)markerName), e);
    }
  }

  @Override
  public final Object execute(Object db) {
    final String queryId = (String) fileStore;
    final SQLiteDatabase database = (SQLiteDatabase) db;
    // Deletes the rows whose gws_query_id equals fileStore and whose event_state is 0, given as
    // the string "0". It always returns null.
    final String whereClause = "gws_query_id = ? AND event_state = ?";
    final String table = "offline_buffered_pings";
    String[] whereArgs = {queryId, Integer.toString(0)};
    database.delete(table, whereClause, whereArgs);
    return null;
  }

  @Override
  public final boolean storeValue(String value) {
    Context context = (Context) markerName;
    String key = (String) fileStore;
    AdUtils utils = AdServices.INSTANCE.utils;
    AdUtils.save(context, key, value);
    // Returns true unconditionally.
    return true;
  }
}
