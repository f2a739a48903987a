/*
 * Groups the package names of external download-manager and video-player apps as compile-time
 * constants. Keeping them in a companion object lets callers reference them through the class name
 * without creating an instance.
 */
package me.mystream.project.utils

class ThirdParty {
    /**
     * Being const, each string is inlined at every use site.
     */
    companion object {
        const val DOWNLOADER_IDM_PLUS_PACKAGE = "idm.internet.download.manager.plus"
        const val DOWNLOADER_IDM_LITE_PACKAGE = "idm.internet.download.manager.adm.lite"
        const val DOWNLOADER_IDM_PACKAGE = "idm.internet.download.manager"
        const val DOWNLOADER_ADM_PACKAGE = "com.dv.adm"
        const val MX_PLAYER_PACKAGE = "com.mxtech.videoplayer.ad"
        const val MX_PLAYER_PRO_PACKAGE = "com.mxtech.videoplayer.pro"
        const val NEXT_PLAYER_PACKAGE = "dev.anilbeesetti.nextplayer"
        const val VLC_PACKAGE = "org.videolan.vlc"
        const val MPV_PACKAGE = "is.xyz.mpv"
        const val WEB_VIDEO_CAST_PACKAGE = "com.instantbits.cast.webvideo"
    }
}
