/*
 * registerForResult only reorders the arguments and forwards them, so the usual rule applies: call
 * it before the activity reaches STARTED, typically in onCreate or a field initializer.
 */
package base;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens: an AppCompatActivity with a result-launcher helper. */
public abstract class HostActivity extends AppCompatActivity {

    /** registerForActivityResult with the callback first. */
    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback,
            ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
