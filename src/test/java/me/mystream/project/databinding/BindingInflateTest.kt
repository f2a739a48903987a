package me.mystream.project.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import me.mystream.project.OpenedActivities
import me.mystream.project.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @get:Rule
    val opened = OpenedActivities()

    @Test
    fun everyBindingInflatesWithItsViews() {
        // A FragmentActivity's inflater, as the app's: a fragment named in a layout needs one. The
        // views are checked here, not the fragments: each named one is a plain Fragment.
        val context = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.create().get()
        context.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        val inflater = LayoutInflater.from(context)
        // The package folder stands in both the main and the test class folders.
        val bindings = javaClass.classLoader!!.getResources("me/mystream/project/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.distinct().sorted()
            .map { Class.forName("me.mystream.project.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
        check(bindings.isNotEmpty())
        val failures = bindings.mapNotNull { binding ->
            try {
                // A layout of <merge> has no inflate(LayoutInflater): it goes into a given parent;
                // a binding written here may hold only inflate(inflater, parent, attach).
                val inflate = binding.methods.filter { it.name == "inflate" }.minBy { it.parameterCount }
                inflate.invoke(null, *arrayOf(inflater, FrameLayout(context), false).copyOf(inflate.parameterCount))
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.cause}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
