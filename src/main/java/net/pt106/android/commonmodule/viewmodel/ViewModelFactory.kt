/*
 * Builds ViewModels from a map of class to provider. An exact class match wins, and otherwise the
 * first map entry whose key is a subclass of the requested class is used, in the map's iteration
 * order.
 */
package net.pt106.android.commonmodule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    // create the ViewModel via the creators Map
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }

    }
}
