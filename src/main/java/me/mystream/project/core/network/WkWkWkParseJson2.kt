/*
 * Jackson type token for reading JSON into Firebase.GoogleAuth.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.core.network.gms.Firebase

class WkWkWkParseJson2 : TypeReference<Firebase.GoogleAuth>()
