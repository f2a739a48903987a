/*
 * Jackson type token for reading JSON into a FirebaseToken.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.core.network.gms.FirebaseToken

class WkWkWkParseJson12 : TypeReference<FirebaseToken>()
