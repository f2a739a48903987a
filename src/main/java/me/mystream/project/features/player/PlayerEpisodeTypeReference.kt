/*
 * Jackson type token recording PlayerEpisode as the target type when reading JSON.
 */
package me.mystream.project.features.player

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.core.data.extractors.PlayerEpisode

class PlayerEpisodeTypeReference : TypeReference<PlayerEpisode>()
