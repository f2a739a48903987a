/*
 * Holds a day chip's label with mutable checked and today flags.
 */
package me.mystream.project.ui.dashboard

data class DayChipModel(val name: String, var isChecked: Boolean = false, var isToday: Boolean = false)
