package app.recovery2;

import android.app.Application;

import app.registry.ApplicationModel;

public final class RecoverViewModel extends ApplicationModel {
    public final RecoverRepository repository;

    public RecoverViewModel(Application application) {
        super(application);
        this.repository = new RecoverRepository(application);
    }
}
