package net.pt106.android.commonmodule.helper

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that hands each newly set value to its observer only once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set on every new value and cleared by the first delivery, so a value reaches at most one
     * observer once.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Only one wrapped observer will win the pending flag; the rest silently miss values.
        if (hasObservers()) {
            timber.log.Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Wrap the observer so that only a pending value is delivered
        super.observe(owner, object : Observer<T> {
            override fun onChanged(t: T?) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // Flag must be raised before the value is passed on, or the wrapper would drop it.
        pending.set(true)
        super.setValue(t)
    }
}
