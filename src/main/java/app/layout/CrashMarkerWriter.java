package app.layout;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import adclient.AdServices;
import ads.AsyncStep;
import ads.PingStore;
import ads.ResultConsumer;
import ads.ResultStatus;
import ads.ValueStore;
import adutil.AdUtils;
import adutil.MainHandler;
import storage.FileStorage;

import java.io.File;
import java.io.IOException;

/**
 * Field roles change per use. createMarkerFile needs FileStorage and a name, execute needs a query
 * id in fileStore, and storeValue needs a Context and a key.
 */
public final class CrashMarkerWriter implements ValueStore, AsyncStep, ResultConsumer {

  public final Object fileStore;

  public final Object markerName;

  public CrashMarkerWriter(Object obj, Object obj2) {
    markerName = obj;
    fileStore = obj2;
  }

  @Override
  public final void onReceivedResult(Object obj) {
    final ResultStatus status = (ResultStatus) obj;
    
  }

  /**
   * createNewFile leaves an existing marker untouched. An IOException is logged, not thrown.
   */
  public final void createMarkerFile() {
    try {
      ((FileStorage)fileStore).getClass();
      File file = new File(((FileStorage)fileStore).directory, (String)markerName);
      file.createNewFile();
    } catch (IOException e) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String)markerName), e);
    }
  }

  /**
   * Deletes only the buffered pings for this query id whose event_state is 0. Always returns null.
   */
  @Override
  public final Object execute(Object obj) {
    final String queryId = (String) fileStore;
    final SQLiteDatabase database = (SQLiteDatabase) obj;
    final int version = PingStore.VERSION;
    final String str = "gws_query_id = ? AND event_state = ?";
    final String str2 = "offline_buffered_pings";
    String[] strArr = {queryId, Integer.toString(0)};
    database.delete(str2, str, strArr);
    return null;
  }

  /**
   * Always returns true, whatever save does.
   */
  @Override
  public final boolean storeValue(String value) {
    Context context = (Context) markerName;
    String key = (String) fileStore;
    MainHandler handler = AdUtils.MAIN_HANDLER;
    AdUtils utils = AdServices.INSTANCE.utils;
    AdUtils.save(context, key, value);
    return true;
  }
}
