package me.mystream.project.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import me.mystream.project.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun everyBindingInflatesWithItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The package folder stands in both the main and the test class folders.
        val bindings = javaClass.classLoader!!.getResources("me/mystream/project/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.distinct().sorted()
            .map { Class.forName("me.mystream.project.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            // Its nav host adds a fragment as it inflates, which needs an activity: MainActivity's
            // main layout.
            .filter { it != ActivityMainLayoutBinding::class.java }
        check(bindings.isNotEmpty())
        val failures = bindings.mapNotNull { binding ->
            try {
                // A layout of <merge> has no inflate(LayoutInflater): it goes into a given parent.
                val single = binding.methods.find { it.name == "inflate" && it.parameterCount == 1 }
                if (single != null) single.invoke(null, inflater)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.cause}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
