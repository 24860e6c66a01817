/*
 * Lists the watched apps in a four-column grid, fed by the dao's getAllApps LiveData. Each
 * emission builds a new AppListAdapter from the package names, sets RecoverAppCallback as its
 * listener and replaces the grid's adapter. After the views are set up,
 * askNotificationServicePermission runs on an IO coroutine.
 */
package apps.gstatussaver.fancytext.chatstylekeyboard.whatsrecovery.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ActivityFinishListener
import app.listeners.NavigationClickListener
import app.recovery.RecoverAppCallback
import app.recovery.askNotificationServicePermission
import app.recoverdb.RecoverViewModel
import apps.gstatussaver.fancytext.chatstylekeyboard.R
import base.HostActivity
import chatui.AppListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The watched apps; a tap opens the app's conversations, "add" opens SelectAppsActivity. */
class RecoverAppsActivity : HostActivity() {
    lateinit var viewModel: RecoverViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recover_apps)
        findViewById<View>(R.id.btn_back)!!.setOnClickListener(ActivityFinishListener(this, 3))
        findViewById<View>(R.id.btn_add)!!.setOnClickListener(NavigationClickListener(this, 4))
        val recycler = findViewById<RecyclerView>(R.id.appsRecycler)!!
        recycler.layoutManager = GridLayoutManager(this, 4)
        viewModel = RecoverViewModel(application)
        // Because a new adapter is built on every change, each database update rebuilds the grid
        // from scratch.
        viewModel.repository.dao.getAllApps().observe(this, Observer { apps ->
            val adapter = AppListAdapter(this, apps.map { it.packageName })
            adapter.listener = RecoverAppCallback(this)
            recycler.adapter = adapter
            // The "nodatacons" view is shown only while the list is empty; any app in the list
            // hides it.
            findViewById<View>(R.id.nodatacons)!!.visibility = if (apps.isEmpty()) View.VISIBLE else View.GONE
        })
        CoroutineScope(Dispatchers.IO).launch { askNotificationServicePermission() }
    }
}
