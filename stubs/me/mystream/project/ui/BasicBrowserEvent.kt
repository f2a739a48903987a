// Stand-in for the Settings branch's BasicBrowserEvent (the page browser's arguments), with the
// one member the premium pages call, so that they compile before it lands. Not part of the app:
// delete it when src/main/java/me/mystream/project/ui/BasicBrowserEvent.kt arrives.
package me.mystream.project.ui

import android.os.Bundle

object BasicBrowserEvent {
    fun newInstance(title: String, url: String): Bundle = Bundle().apply {
        putString("title", title)
        putString("url", url)
    }
}
