package me.mystream.project.core.network.gms

/**
 * The type the server's token reply is read as (WkWkWkParseJson12); no field of it is read.
 */
class FirebaseToken
