/*
 * Shows the initialization error panel for an exception and ties its single button to the recovery
 * that the error kind calls for. The exception becomes a pair of error kind and message: the
 * message fills the information text, and the kind picks the button's label and action. Retrying
 * runs MainActivity.initialize on a new thread, while the VPN kind and all other kinds end the
 * process.
 */
package me.mystream.project

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import kotlin.concurrent.thread
import kotlin.system.exitProcess
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.NetworkCore
import me.mystream.project.utils.NetworkCore.toErrorResponse
import me.mystream.project.utils.NetworkCore.toReadable
import me.mystream.project.utils.ui.UIHelper

class InitializeErrorHandler(
    private val e: Exception,
    private val activity: MainActivity,
    private val context: MainActivity
) {
    fun run() {
        val pair = e.toErrorResponse()
        val status = activity.binding.root.findViewById<LinearLayout>(R.id.status)
        val info = activity.binding.root.findViewById<TextView>(R.id.information)
        val button = activity.binding.root.findViewById<MaterialButton>(R.id.func_button)

        status.isVisible = true
        info.setText(pair.second)

        // An update error hands off to the update UI and returns, so the button gets neither a
        // label nor a listener.
        if (pair.first == NetworkCore.ErrorResponse.UPDATE) {
            AcraApplication.getActivity(activity)?.let {
                UIHelper.showUpdateUI(it)
            }
            return
        }

        button.setText(pair.first.toReadable())
        button.setOnClickListener {
            Coroutines.main(button) {
                status.isVisible = false
            }
            when (pair.first) {
                NetworkCore.ErrorResponse.RETRY -> thread(start = true, isDaemon = false, block = { reinitialize(context, activity) })
                NetworkCore.ErrorResponse.VPN -> {
                    // The VPN settings screen opens only on API 24 and up, but the process exits
                    // in either case.
                    if (Build.VERSION.SDK_INT >= 24) {
                        val intent = Intent(Settings.ACTION_VPN_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                    exitProcess(0)
                }
                else -> exitProcess(0)
            }
        }
    }

    companion object {
        fun reinitialize(host: MainActivity, target: MainActivity) {
            host.initialize(target)
        }
    }
}
