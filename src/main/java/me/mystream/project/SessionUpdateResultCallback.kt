/*
 * A single shared callback for remote media channel results that only reads the status's success
 * flag.
 */
package me.mystream.project

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback

object SessionUpdateResultCallback : ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
        result.status.isSuccess
    }
}
