/*
 * ViewModel that builds a RecoverRepository from the Application, which opens the shared database
 * on first use.
 */
package app.recoverdb;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class RecoverViewModel extends AndroidViewModel {
    public final RecoverRepository repository;

    public RecoverViewModel(Application application) {
        super(application);
        this.repository = new RecoverRepository(application);
    }
}
