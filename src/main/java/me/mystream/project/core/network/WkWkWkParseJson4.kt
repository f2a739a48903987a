/*
 * Type token that keeps the ExtractorLink element type for Jackson lists.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.core.extractor.ExtractorLink

class WkWkWkParseJson4 : TypeReference<List<ExtractorLink>>()
