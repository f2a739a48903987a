/*
 * Starts comment loading for the player: Disqus when the page URL yields a Disqus id, otherwise
 * Tolstory comments found by the URL's main host name. Each branch builds its handler from the
 * fragment's comment views, then calls initialize before fetchComments.
 */
package me.mystream.project.features.player

import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.network.DisqusFunction
import me.mystream.project.core.network.TolstoryComments
import me.mystream.project.core.network.api.DisqusApi
import me.mystream.project.getDisqusId

suspend fun PlayerFragment.loadComments() {
    // This function sets the flag but never clears it, so later calls on the same fragment do
    // nothing.
    if(!isDisqusFetching){
        isDisqusFetching = true

        val disqusId = getDisqusId(intentInfo.url)
        if(disqusId != "NONE") {
            disqusFunction = DisqusFunction(
                requireContext(),
                binding?.root,
                reactHolder,
                commentsHolder,
                commentsRecyclerview,
                myDisqusComment,
                myDisqusProfilePicture,
                myDisqusName,
                disqusAddReact,
                myDisqusLogin,
                myDisqusHolder,
                noComments
            )

            // A null id passes the "NONE" check and reaches initialize as an empty string.
            disqusFunction.initialize(intentEpisode.data, disqusId ?: "")
            disqusFunction.fetchComments()
        } else {
            // No Disqus thread for this host, fall back to Tolstory comments
            val mainHost = MainHost.getMainHost(intentInfo.url)
            // The handler is built only when a Tolstory id is returned; otherwise no comments
            // load.
            DisqusApi.getTolstoryId(mainHost?.name ?: "")?.apply {
                tolStoryFunction = TolstoryComments(
                    requireContext(),
                    binding?.root,
                    commentsHolder,
                    commentsRecyclerview,
                    noComments
                )

                tolStoryFunction.initialize(intentEpisode.data, this)
                tolStoryFunction.fetchComments()
            }
        }
    }
}
