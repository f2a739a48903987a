package me.mystream.project.utils

/**
 * Thrown when a page a host needs to load lacks what the host reads from it.
 */
class ErrorLoadingException(message: String? = null) : Exception(message)
