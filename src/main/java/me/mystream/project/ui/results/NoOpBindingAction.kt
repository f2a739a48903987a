/*
 * Holds a suspending binding action whose body does nothing.
 */
package me.mystream.project.ui.results

import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

private val noOpBindingAction: suspend CoroutineScope.(ViewBinding) -> Unit = {}
