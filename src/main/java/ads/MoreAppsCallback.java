/*
 * Handles the more-apps response. It decodes the data payload with AdConfig.AdPrefs.decode and
 * parses it into MoreApps with Gson. It then removes the entry whose package name equals the
 * running app's, serializes the rest back to JSON and stores it in shared preferences under
 * more_apps. A null body or a failed call leaves the stored value untouched.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import apps.gstatussaver.fancytext.chatstylekeyboard.activities.SplashActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.AdData;
import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.MoreApps;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringWriter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonIOException;
import kotlin.jvm.internal.Intrinsics;

public final class MoreAppsCallback implements Callback<AdData> {

    public final Context context;

    public MoreAppsCallback(SplashActivity context) {
        this.context = context;
    }

    @Override
    public final void onResponse(Call<AdData> call, Response<AdData> response) {
        if(response.body() != null) {
            var json = AdConfig.AdPrefs.decode(response.body().getData());
            var apps = new Gson().fromJson(json, MoreApps.class);
            // index stays -1 when nothing matches. With matches at positions 1 and 3, the loop
            // ends with index 3, so the earlier duplicate stays in the list.
            int index = -1;
            int count = 0;
            var list = apps.getApps();
            // Drop this app itself from the list (last match wins)
            for (var appItem : list) {
                if (Intrinsics.areEqual(appItem.getPackageName(), context.getPackageName())) {
                    index = count;
                }
                count += 1;
            }

            if (index > -1) {
                // Removing after the loop avoids changing the list while the for-each walks it,
                // which would throw ConcurrentModificationException.
                list.remove(index);
            }

            var gson = new Gson();
            var writer = new StringWriter();
            try {
                var wrap = gson.newJsonWriter(writer);
                gson.toJson(apps, MoreApps.class, wrap);
            } catch (IOException e) {
                // A write failure is rethrown as Gson's unchecked JsonIOException, so the callback
                // declares no checked exception.
                throw new JsonIOException(e);
            }
            var value = writer.toString();
            // initPrefs is called before AdConfig.preferences is read on the next line.
            AdConfig.AdPrefs.initPrefs(context);
            SharedPreferences prefs = AdConfig.preferences;
            // apply writes asynchronously and reports no failure to this code.
            prefs.edit().putString("more_apps", value).apply();
        }
    }

    @Override
    public final void onFailure(Call<AdData> call, Throwable t) {
    }
}
