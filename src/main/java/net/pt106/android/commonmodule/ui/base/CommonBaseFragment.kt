package net.pt106.android.commonmodule.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.pt106.android.commonmodule.viewmodel.ViewModelMarker

/**
 * Base of the screens: the injector sets viewModelFactory when the fragment is created, before its
 * view is.
 */
abstract class CommonBaseFragment : Fragment(), ViewModelMarker {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun clearViewCache()
}
