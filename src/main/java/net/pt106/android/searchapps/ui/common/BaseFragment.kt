package net.pt106.android.searchapps.ui.common

import net.pt106.android.commonmodule.ui.base.CommonBaseFragment
import java.util.HashMap

abstract class BaseFragment : CommonBaseFragment() {
    // Cache of looked-up views, emptied when the view is destroyed
    private var cache: HashMap<*, *>? = null

    /**
     * Only clears the map; it is reused after the view is created again.
     */
    override fun clearViewCache() {
        cache?.clear()
    }

    /**
     * Cached views belong to the destroyed view, so they are dropped to avoid holding it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
