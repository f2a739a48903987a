package me.mystream.project.ui.downloader

import kotlinx.coroutines.runBlocking
import me.mystream.project.core.cache.CachePlayer
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.toPlayerDataResponse
import me.mystream.project.ui.results.ResultEpisode
import me.mystream.project.utils.toResultEpisode
import server.StubServer

/** A catalogue title as the player gets it: Langit Senja read from Otakudesu on the stand-in server (started here), no links cached. */
fun langitSenja(): PlayerDataResponse = runBlocking {
    StubServer.start()
    CachePlayer.clearData()
    MainHost.loadDetails(Otakudesu.search("langit senja")!!.single().url)!!.toPlayerDataResponse()
}

/** Episode n of the title, as the results page hands it to the player. */
fun PlayerDataResponse.playerEpisode(n: Int): PlayerEpisode = ResultEpisode.toPlayer(episodes.first { it.episode == n }.toResultEpisode())
