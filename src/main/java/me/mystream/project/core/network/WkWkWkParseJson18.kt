/*
 * Jackson type token keeping both String parameters of the Map.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference

class WkWkWkParseJson18 : TypeReference<Map<String, String>>()
