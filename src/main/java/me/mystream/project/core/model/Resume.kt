package me.mystream.project.core.model

import me.mystream.project.R

/** Whether an episode starts where it was left; stored as the ordinal under player_resume_video_key. */
enum class Resume {
    YES,
    NO,
}

fun toResume(value: Int): Resume = Resume.entries.getOrElse(value) { Resume.NO }

fun Resume.toUIString(): Int = when (this) {
    Resume.YES -> R.string.resume_yes
    Resume.NO -> R.string.resume_no
}
