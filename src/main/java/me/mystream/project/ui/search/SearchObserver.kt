package me.mystream.project.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.mystream.project.HomeDataResponse

/** Holds the search results; postValue lets the hosts' searches report from background threads. */
class SearchObserver : ViewModel() {
    private val _searchResponse = MutableLiveData<List<HomeDataResponse>>()
    val searchResponse: LiveData<List<HomeDataResponse>> = _searchResponse

    fun updateSearchResponse(response: List<HomeDataResponse>?) {
        _searchResponse.postValue(response)
    }
}
