package me.mystream.project.ui.home

/** A genre chip of the genre page: its name and the path of its listing. */
data class Genre(val title: String, val url: String)
