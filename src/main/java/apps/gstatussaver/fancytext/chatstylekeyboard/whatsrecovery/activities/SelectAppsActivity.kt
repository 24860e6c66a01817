/*
 * Sets up the binding, a back button that finishes the screen, and the view model, then calls
 * getInstalledApps from an IO coroutine. The public collections and the two lateinit adapters are
 * not filled here, and reading an adapter before it is assigned throws.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities

import android.os.Bundle
import androidx.lifecycle.Observer
import app.layout.SelectAppsBinding
import app.recovery.getInstalledApps
import app.recoverdb.RecoverViewModel
import base.HostActivity
import chatui.AppListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Installed apps on top (a tap watches one), watched apps below (a tap unwatches one). */
class SelectAppsActivity : HostActivity() {
    /**
     * Declared var, so the whole list can be replaced; allPackages and allowedPackages are val and
     * can only be changed in place.
     */
    @JvmField var selectedPackages: MutableList<String> = ArrayList()
    @JvmField val allPackages = ArrayList<String>()
    @JvmField val allowedPackages = HashMap<String, String>()
    lateinit var installedAppAdapter: AppListAdapter
    lateinit var selectedAppAdapter: AppListAdapter
    lateinit var binding: SelectAppsBinding
    lateinit var viewModel: RecoverViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        viewModel = RecoverViewModel(application)
        CoroutineScope(Dispatchers.IO).launch { getInstalledApps() }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer, so any (Any?) -> Any? lambda can receive
     * changes. The function's return value is discarded.
     */
    class AppListObserver(private val onChange: (Any?) -> Any?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            onChange(value)
        }
    }
}
