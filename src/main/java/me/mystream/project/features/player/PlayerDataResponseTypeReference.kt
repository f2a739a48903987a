/*
 * Jackson type token: subclassing TypeReference keeps PlayerDataResponse as the full target type
 * for deserialization.
 */
package me.mystream.project.features.player

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.core.data.extractors.PlayerDataResponse

class PlayerDataResponseTypeReference : TypeReference<PlayerDataResponse>()
