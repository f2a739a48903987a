// Stand-in for NiceHttp's NiceFile (com.elvarex.nicehttp), a library no registry serves.
package com.elvarex.nicehttp

import java.io.File

/** A file sent as one part of a multipart post, under its own name. */
class NiceFile(val file: File)
