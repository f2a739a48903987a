/*
 * Exposes the player's loaded data and extractor link as read-only LiveData backed by private
 * mutable holders.
 */
package me.mystream.project.features.player.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.mystream.project.LoadDataResponse
import me.mystream.project.core.extractor.ExtractorLink

class PlayerObserver : ViewModel() {
    private val _resultDataResponse = MutableLiveData<LoadDataResponse>()
    val resultDataResponse: LiveData<LoadDataResponse> = _resultDataResponse

    private val _extractorResponse = MutableLiveData<ExtractorLink>()
    val extractorResponse: LiveData<ExtractorLink> = _extractorResponse

    fun postPlayerExtractor(response: ExtractorLink?) {
        // Null is ignored, so observers keep the last link rather than receiving null.
        response ?: return
        // postValue can be called off the main thread; several quick posts may deliver only the
        // latest.
        _extractorResponse.postValue(response)
    }
}
