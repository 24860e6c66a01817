/*
 * Keeps an in-memory set of watched package names in step with the database and filters every
 * posted notification against it. onCreate observes the app list with observeForever, since a
 * Service is no LifecycleOwner, which is why onDestroy must remove that observer. Until the first
 * list arrives the set is empty, so every notification is ignored.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.services;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.recoverdb.MessageItem;
import app.recoverdb.RecoverApp;
import app.recoverdb.RecoverRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stores each posted notification of a watched app (recover_apps) as a message: title, text,
 * sub text (the sender label), date, time and package.
 */
public class RecoverNotificationService extends NotificationListenerService {
    public final Set<String> watchedPackages = new HashSet<>();
    public RecoverRepository repository;
    public LiveData<List<RecoverApp>> apps;
    /**
     * Clears the set before refilling it, so an app removed from the database stops being watched
     * on the next emission.
     */
    private final Observer<List<RecoverApp>> appsObserver = list -> {
        watchedPackages.clear();
        for (RecoverApp app : list) {
            watchedPackages.add(app.packageName);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        repository = new RecoverRepository(getApplication());
        apps = repository.dao.getAllApps();
        apps.observeForever(appsObserver);
    }

    @Override
    public void onDestroy() {
        apps.removeObserver(appsObserver);
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (!watchedPackages.contains(sbn.getPackageName())) {
            return;
        }
        Bundle extras = sbn.getNotification().extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // A notification without both a title and a text is dropped, while a missing sub text is
        // stored as an empty string.
        if (title == null || text == null) {
            return;
        }
        CharSequence subText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT);
        Date posted = new Date(sbn.getPostTime());
        // The arguments are positional, and sub text comes before the message text. The date has a
        // two-digit day, a short month name and a four-digit year; the time uses a 12-hour clock
        // with an am/pm marker. Both use the default locale.
        MessageItem item = new MessageItem(sbn.getPackageName(), title.toString(),
                subText == null ? "" : subText.toString(), text.toString(),
                new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(posted),
                new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(posted));
        // Stores the item through an async task. This method does no de-duplication of its own, so
        // a reposted notification produces another item.
        new RecoverRepository.InsertMsgTask(repository.dao).execute(item);
    }
}
