/*
 * Every setValue sets a pending flag, and the first wrapped observer to see it clears it. Later
 * observers, and redeliveries after a lifecycle restart, find the flag clear and skip the value.
 */
package app.flow

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that hands each new value to a single observer only once.
 */
class SingleLiveEvent<T> : MutableLiveData<T> {

    val pending = AtomicBoolean(false)

    /**
     * The Int is ignored. The initial false is stored by the superclass constructor without
     * calling setValue, so pending stays false and that value is never delivered.
     */
    @Suppress("UNCHECKED_CAST") constructor(i: Int) : super(false as T)

    constructor() : super()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        val other = Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
        super.observe(owner, other)
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
