package me.mystream.project.ui.home

/**
 * This reruns initializeHomeData. Nothing is cleared here beforehand.
 */
fun HomeFragment.reloadHomeData() {
    // Reload home page data
    initializeHomeData()
}
