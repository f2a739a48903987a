/*
 * Jackson type token for reading JSON into a Point.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.ui.premium.Point

class WkWkWkParseJson13 : TypeReference<Point>()
