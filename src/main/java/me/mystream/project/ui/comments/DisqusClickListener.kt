/*
 * A click listener that sends a comment's like or dislike tap to the matching handler on
 * DisqusAdapter, passing the shared counter, the adapter, the holder and the post data unchanged.
 */
package me.mystream.project.ui.comments

import android.view.View
import kotlin.jvm.internal.Ref

class DisqusClickListener( val counter: Ref.IntRef, val adapter: me.mystream.project.ui.comments.DisqusAdapter, val holder: me.mystream.project.ui.comments.DisqusAdapter.DisqusViewHolder, val posts: me.mystream.project.core.network.api.DisqusApi.Posts, val kind: Int) : View.OnClickListener {

	override fun onClick(view: View) {
	// kind 0 means like, and any other value is treated as dislike.
	return when(kind){
		0 ->me.mystream.project.ui.comments.DisqusAdapter.onLikeClick(counter, adapter, holder, posts, view)
		else ->me.mystream.project.ui.comments.DisqusAdapter.onDislikeClick(counter, adapter, holder, posts, view)
	}
	}

}
