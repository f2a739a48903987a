/*
 * Keeps three values for the results page, each written only through its private MutableLiveData
 * and read through a LiveData view.
 */
package me.mystream.project.ui.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.mystream.project.LoadDataResponse
import me.mystream.project.sync.SyncAPI

/** The results page's loaded title, its episode cards and its sync data, as HomeObserver holds Home's. */
class ResultsObserver : ViewModel() {
    private val _dataResponse = MutableLiveData<LoadDataResponse>()
    val dataResponse: LiveData<LoadDataResponse> = _dataResponse
    private val _episodes = MutableLiveData<List<ResultEpisode>>()
    val episodes: LiveData<List<ResultEpisode>> = _episodes
    private val _syncResult = MutableLiveData<SyncAPI.SyncResult>()
    val syncResult: LiveData<SyncAPI.SyncResult> = _syncResult

    /**
     * postValue works from any thread; of several posts made before the main thread runs,
     * observers get only the last.
     */
    fun updateResponse(response: LoadDataResponse) = _dataResponse.postValue(response)

    fun updateEpisodes(episodes: List<ResultEpisode>) = _episodes.postValue(episodes)

    fun updateSyncResult(result: SyncAPI.SyncResult) = _syncResult.postValue(result)
}
