/*
 * Jackson type token for reading JSON into a User.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.ui.premium.User

class WkWkWkParseJson9 : TypeReference<User>()
