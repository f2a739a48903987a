/*
 * Holds a top-level mutable span count, starting at six.
 */
package me.mystream.project.ui

var ViewSpanCount = 6
