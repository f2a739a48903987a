/*
 * Sets the premium subtitle text in the given view to one of two escaped strings, decoded with
 * unc.
 */
package me.mystream.project.ui.home

import android.view.View
import android.widget.TextView
import me.mystream.project.R
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.network.Network
import me.mystream.project.ui.APIHolder
import me.mystream.project.utils.ProjectUtils.getURex
import me.mystream.project.utils.ProjectUtils.unc

fun HomeFragment.updatePremiumSubtitle(view: View) {
            val premiumSubtitle = view.findViewById<TextView>(R.id.premium_subtitle)
        // The first string is used only when Network.ServerInfo returns true for the getURex
        // result and the account id, and Network.subsex is greater than APIHolder.unixTimeMS. The
        // id is empty when there is no account.
        premiumSubtitle.text =
            if (Network.ServerInfo(Network.serverInfo.getURex(), UserData.getAccount()?.id ?: "") && Network.subsex > APIHolder.unixTimeMS) {
                "\\u0050\\u0052\\u0045\\u004d\\u0049\\u0055\\u004d\\u0020\\u0045\\u0044\\u0049\\u0054\\u0049\\u004f\\u004e".unc()
            } else {
                "\\u0046\\u0052\\u0045\\u0045\\u0020\\u0045\\u0044\\u0049\\u0054\\u0049\\u004f\\u004e".unc()
            }
}
