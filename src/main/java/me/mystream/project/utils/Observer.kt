/*
 * Lifecycle-bound LiveData observers, one dropping nulls, one passing them on.
 */
package me.mystream.project.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (t: T) -> Unit) {
    // Clearing this owner's earlier observers lets repeated calls replace the action instead of
    // stacking it.
    liveData.removeObservers(this)
    liveData.observe(this) {
        if (it != null)
            action.invoke(it)
    }
}
fun <T> LifecycleOwner.observeNullable(liveData: LiveData<T?>, action: (t: T?) -> Unit) {
    liveData.removeObservers(this)
    liveData.observe(this) {
        action.invoke(it)
    }
}
