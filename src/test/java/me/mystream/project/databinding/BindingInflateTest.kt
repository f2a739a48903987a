package me.mystream.project.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import me.mystream.project.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun dialogLoadingInflatesWithItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        assertNotNull(binding.dialogTitle)
        assertNotNull(binding.loadingBar)
    }
}
