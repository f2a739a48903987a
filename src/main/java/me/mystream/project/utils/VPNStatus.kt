/*
 * Lists three VPN states: None, Required and Torrent.
 */
package me.mystream.project.utils

enum class VPNStatus {
    None,
    Required,
    Torrent
}
