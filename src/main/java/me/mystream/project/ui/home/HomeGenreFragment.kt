package me.mystream.project.ui.home

/**
 * Top-level, so one value is shared process-wide rather than per fragment.
 */
var isGenreResume: Boolean = false
