package me.mystream.project.core.extractor

import kotlinx.coroutines.coroutineScope
import me.mystream.project.core.extractor.hosts.AnimeSailExtractor
import me.mystream.project.core.extractor.hosts.MuseIDExtractor
import me.mystream.project.core.extractor.hosts.OploverzExtractor
import me.mystream.project.core.extractor.hosts.OtakudesuExtractor
import me.mystream.project.core.extractor.hosts.SamehadakuExtractor
import me.mystream.project.core.extractor.hosts.VunimeExtractor
import me.mystream.project.core.extractor.providers.*
import me.mystream.project.core.hosts.AnimeSail
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.MuseID
import me.mystream.project.core.hosts.Oploverz
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.core.hosts.Samehadaku
import me.mystream.project.core.hosts.Vunime
import me.mystream.project.utils.Log

/** Finds the links of an episode: on its site, on the other sites, on each video host's page. */
object Extractor {
    private const val TAG = "Extractor"

    /** The JW Player hosts, told apart by their mainUrl. */
    private val players: List<JWPlayer> = listOf(
        Meownime, Moedesu, Ondesu, DesuArcg, DesuBeta, DesuDrive, DesuDriveJW, DesuOdchan, DesuOdvip, Desudesuhd,
        Desustream, Desuyourupload, FilesimApi, Movhide, Moviesm4u, Ahvsh, FileMoon, FileMoonIn, FileMoonSx, Gofile,
        Guccihide, StreamhideCom, StreamhideTo, Vidhidepro, Wibufile, Ztreamhub,
    )

    private fun String.names(mainUrl: String) = contains(mainUrl.substringAfter("://"))

    /**
     * The links of a video host's page: the host whose mainUrl the url names reads it, JW Player a
     * url none names. Null when it gives none or fails.
     */
    suspend fun getExtractor(origin: String, url: String, referer: String?): List<ExtractorLink>? = try {
        val player = players.firstOrNull { url.names(it.mainUrl) }
        when {
            url.names(Filedon.mainUrl) -> Filedon.getUrl(url, referer)
            url.names(Mixdrop.mainUrl) -> Mixdrop.getUrl(url, referer)
            url.names(Mp4upload.mainUrl) -> Mp4upload.getUrl(url, referer)
            player != null -> player.getUrl(url, referer)
            else -> JWPlayerApi.getUrl(url, referer)
        }?.ifEmpty { null }
    } catch (e: Exception) {
        Log.e(TAG, "Error $origin $url: $e", e)
        null
    }

    /** The links of an episode page (data) of the site it names; null for a site without an extractor. */
    suspend fun getHostExtractor(data: String, title: String): List<ExtractorLink>? =
        when (MainHost.getMainHost(data)) {
            Otakudesu -> OtakudesuExtractor.loadLinks(data, title)
            Samehadaku -> SamehadakuLoadLinks(SamehadakuExtractor)(data, title)
            AnimeSail -> AnimeSailLoadLinks(AnimeSailExtractor)(data, title)
            Oploverz -> OploverzLoadLinks(OploverzExtractor)(data, title)
            Vunime -> VunimeLoadLinks(VunimeExtractor)(data, title)
            MuseID -> MuseIdLoadLinks(MuseIDExtractor)(data, title)
            else -> null
        }

    /** The links of the episode on every site that has it, found by the title's name. */
    suspend fun getMirrorExtractor(title: String, name: String, episode: Int?, season: Int?): List<ExtractorLink>? =
        coroutineScope {
            loadMirrors(
                mapOf(
                    Otakudesu.mainUrl to MirrorOtakudesuLoadEpisode(OtakudesuExtractor),
                    Samehadaku.mainUrl to MirrorSamehadakuLoadEpisode(SamehadakuExtractor),
                    AnimeSail.mainUrl to MirrorAnimeSailLoadEpisode(AnimeSailExtractor),
                    Oploverz.mainUrl to MirrorOploverzLoadEpisode(OploverzExtractor),
                    Vunime.mainUrl to MirrorVunimeLoadEpisode(VunimeExtractor),
                    MuseID.mainUrl to MirrorMuseIdLoadEpisode(MuseIDExtractor),
                ),
                name, episode, season, title
            ).filterNotNull().flatten()
        }
}
