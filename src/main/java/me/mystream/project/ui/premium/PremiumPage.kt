package me.mystream.project.ui.premium

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.mystream.project.utils.Coroutines.ioSafe

/**
 * A premium page on its view binding: the binding lives between onCreateView and onDestroyView.
 */
abstract class PremiumPage<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {
    private var _binding: B? = null
    internal val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Asks the server in the background, then shows the reply while the page still has its views. */
    protected fun <R> load(request: suspend (Context) -> R, show: (R) -> Unit) = ioSafe {
        val context = context ?: return@ioSafe
        val reply = request(context)
        withContext(Dispatchers.Main) {
            if (_binding != null) show(reply)
        }
    }
}
