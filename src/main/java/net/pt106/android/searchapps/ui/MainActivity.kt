/*
 * Runs the app's single screen host. onCreate inflates the layout, binds HomeViewModel and wires
 * the toolbar, the drawer and the navigation controller together. Screens then call showProgress,
 * hideProgress and the error methods, which share one progress view and show errors in a
 * MessageDialog.
 */
package net.pt106.android.searchapps.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import net.pt106.android.commonmodule.ui.base.BaseActivity
import net.pt106.android.commonmodule.util.ErrorException
import net.pt106.android.commonmodule.util.ResponseException
import net.pt106.android.commonmodule.view.dialog.MessageDialog
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.binding.ActivityMainBinding

/**
 * The single activity: toolbar, drawer with the top-level screens, the navigation host and one
 * progress indicator; it shows the errors that the screens report.
 */
class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var progress: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before findViewById below, because the progress view only exists once this
        // layout is set.
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        // Lets the binding follow LiveData for as long as this activity lives.
        binding.lifecycleOwner = this
        // viewModelFactory has to be injected by this point, or the lateinit access throws.
        binding.setViewModel(ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java))
        // Throws if the layout has no progress_bar.
        progress = findViewById<View>(R.id.progress_bar)!!

        setSupportActionBar(binding.toolbar)
        val navController = findNavController(R.id.nav_host_fragment)
        // Destinations in the drawer menu count as top level, so the toolbar shows the drawer icon
        // there instead of an up arrow.
        appBarConfiguration = AppBarConfiguration(binding.navigation.menu, binding.drawer)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navigation.setupWithNavController(navController)
    }

    /**
     * Opens the drawer or goes back a destination, and falls back to the default only if
     * navigation cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    fun showError(e: Exception) {
        hideProgress()
        showErrorMessage(e)
    }

    /**
     * Unlike showError, this leaves the progress view as it is.
     */
    fun showUriError(e: Exception) = showErrorMessage(e)

    fun showErrorMessage(e: Exception) {
        // For example, a plain exception with a null message falls back to toString, such as
        // "java.io.IOException".
        val message = when (e) {
            is ResponseException -> e.errorMessage
            is ErrorException -> e.errorMessage
            else -> e.message ?: e.toString()
        }
        // The button has no listener attached, so pressing it only closes the dialog.
        MessageDialog.factory.newInstance(MessageDialog.MessageDialogArgs(message, getString(R.string.dialog_do_end)))
            .show(supportFragmentManager, MessageDialog::class.java.canonicalName)
    }

    fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progress.visibility = View.GONE
    }

    fun showLoading() = showProgress()

    fun hideLoading() = hideProgress()

    /**
     * Switches the progress view between VISIBLE and GONE: VISIBLE becomes GONE, and GONE or
     * INVISIBLE becomes VISIBLE.
     */
    fun toggleLoading() {
        if (progress.visibility == View.VISIBLE) hideProgress() else showProgress()
    }

    // A reload always shows the progress, so a list handed again to a recreated screen before
    // the reload cannot leave it on.
    fun showRefreshing() = showProgress()
}
