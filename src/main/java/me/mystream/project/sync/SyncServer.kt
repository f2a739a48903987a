package me.mystream.project.sync

/** The type the server's /wkwk sync reply is read as (WkWkWkParseJson16); no field of it is read. */
class SyncServer

/** The type the server's /wkwk sync reply is read as when it is a text (WkWkWkParseJson17); no field of it is read. */
class SyncServerStr
