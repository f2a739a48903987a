package me.mystream.project.ui.results

/** How the results page finds its title: by the card's URL or by searching its name. */
enum class ResultsType {
    Url,
    Search,
}
