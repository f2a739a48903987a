package me.mystream.project.core.data.models

import me.mystream.project.LoadDataResponse

object ResultState {
    var state = 0

    // Only updated while state is positive; otherwise the previous value is kept
    var currentLoadName: String? = null
        set(value) {
            if (state > 0) field = value
        }

    var currentLoadUrl: String? = null
        set(value) {
            // Unlike currentLoadName, a non-positive state clears this to null instead of keeping
            // it.
            field = if (state > 0) value else null
        }

    var currentLoadedData: LoadDataResponse? = null
        set(value) {
            field = if (state > 0) value else null
        }

    var currentAnilistId: MutableMap<String, String> = mutableMapOf()
        set(value) {
            field = if (state > 0) value else mutableMapOf()
        }

    var currentMalId: MutableMap<String, String>? = null
        set(value) {
            field = if (state > 0) value else null
        }

    var currentAiringTime: Long? = null
        set(value) {
            field = if (state > 0) value else null
        }


    fun reset() {
        // currentLoadName keeps its value unless state is positive, so clear it under a positive state.
        state = 1
        currentLoadName = null
        // Must come before the rest: setters only store values while state is positive, so with -1
        // the following assignments clear each field.
        state = -1
        currentLoadUrl = null
        currentLoadedData = null
        currentAnilistId = mutableMapOf()
        currentMalId = null
        currentAiringTime = null
    }
}
