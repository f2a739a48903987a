/*
 * ViewModel that holds the home banner list and the home page data as LiveData; only the update
 * methods can write them.
 */
package me.mystream.project.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.mystream.project.HomeDataResponse
import me.mystream.project.core.hosts.HomePageDataResponse

class HomeObserver : ViewModel() {
    private val _bannerDataResponse = MutableLiveData<List<HomeDataResponse>>()
    val bannerDataResponse: LiveData<List<HomeDataResponse>> = _bannerDataResponse
    private val _homeDataResponse = MutableLiveData<HomePageDataResponse>()
    val homeDataResponse: LiveData<HomePageDataResponse> = _homeDataResponse
    /**
     * postValue may be called from background threads, and observers receive the value on the main
     * thread. A null response is posted as null.
     */
    fun updateBannerResponse(response: List<HomeDataResponse>?) {
        _bannerDataResponse.postValue(response)
    }

    fun updateHomeResponse(response: HomePageDataResponse?) {
        _homeDataResponse.postValue(response)
    }
}
