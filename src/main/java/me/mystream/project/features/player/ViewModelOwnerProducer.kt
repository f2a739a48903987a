/*
 * Casts whatever ownerProducer returns to a ViewModelStoreOwner; a null result or another type
 * throws at the cast.
 */
package me.mystream.project.features.player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
