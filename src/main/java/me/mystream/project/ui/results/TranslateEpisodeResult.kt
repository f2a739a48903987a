package me.mystream.project.ui.results

import me.mystream.project.core.data.models.ResultState

suspend fun ResultsFragment.translateEpisodeResult(current: List<ResultEpisode>, resultTranslate: String){
    // Each line of the translated text is the name of the episode at the same index
    val result = resultTranslate.split("\n")
    current.forEachIndexed { index, item ->
        if (index < result.size) {
            item.name = result[index]
        }
    }
    // Loaded data is rebuilt from the renamed items so it matches the adapter list.
    ResultState.currentLoadedData?.episodes=current.map { item -> ResultEpisode.toEpisode(
        item
    ) }.toMutableList()
    // Notify adapter directly
    (resultEpisodes?.adapter as? ResultsEpisodeAdapter)?.apply {
        cardList = current.toMutableList()
        notifyDataSetChanged()
    }
    ResultsFragmentEvent.resultTaskEvent.invoke(Pair(Pair(ResultsFragment.ThreadTask.TranslateEp.ordinal, ResultsFragment.StateTask.Success), resultTranslate))
}
