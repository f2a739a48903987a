/*
 * Polls UserData once a second until an account exists, logging each wait, then calls
 * FragmentPremium.subSex. If no account ever appears, it never returns.
 */
package me.mystream.project

import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.ui.premium.FragmentPremium
import me.mystream.project.utils.Log

class PremiumWaitTask(private val activity: MainActivity) {
    suspend fun run() {
        while (UserData.getAccount() == null) { // Wait til is a valid account
            Thread.sleep(1000)
            Log.d("Waiting account to be valid...")
        }

        FragmentPremium.subSex(activity)
    }
}
