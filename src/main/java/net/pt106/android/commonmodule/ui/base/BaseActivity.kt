package net.pt106.android.commonmodule.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import net.pt106.android.commonmodule.helper.AnalyticsTracker

/**
 * Base of the activities: its fields are set by the injector while the activity is created, and
 * it hands fragmentInjector to the fragments it hosts.
 */
abstract class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Hosted fragments fetch their injector here, so the activity must be injected before any of
     * them attaches.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector
}
