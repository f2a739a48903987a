/*
 * Shows the episode cards of the results page. The cards live in cardList, which updateList
 * replaces with a copy before a full refresh. Each holder binds one card's text, description, OVA
 * badge and poster, and sets listeners on the card, the play button and the OVA badge. The
 * handlers turn a tap or long press into an EpisodeClickEvent sent through the one clickCallback
 * given at construction.
 */
package me.mystream.project.ui.results

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import me.mystream.project.databinding.ResultEpisodeBinding
import me.mystream.project.utils.ui.UIHelper

/** The episode cards of the results page (result_episode); a tap reports an [EpisodeClickEvent]. */
class ResultsEpisodeAdapter(
    var cardList: MutableList<ResultEpisode>,
    private val clickCallback: (EpisodeClickEvent) -> Unit,
) : RecyclerView.Adapter<ResultsEpisodeAdapter.EpisodeCardViewHolderLarge>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<ResultEpisode>) {
        // The new list is copied, so later changes to the caller's list do not reach the adapter.
        cardList = newList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EpisodeCardViewHolderLarge(
        ResultEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickCallback
    )

    override fun getItemCount(): Int = cardList.size

    override fun onBindViewHolder(holder: EpisodeCardViewHolderLarge, position: Int) {
        holder.bind(cardList[position])
    }

    class EpisodeCardViewHolderLarge(
        val binding: ResultEpisodeBinding,
        private val clickCallback: (EpisodeClickEvent) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(card: ResultEpisode) {
            binding.episodeText.text = ResultsViewFunction(4).invoke(card) as String
            binding.episodeDesc.text = card.description
            // A null or blank description is hidden rather than shown as an empty line.
            binding.episodeDesc.isVisible = !card.description.isNullOrBlank()
            binding.episodeOva.isVisible = card.isOva == true
            // The poster view is only set when the card has a poster; otherwise it is left as it
            // was.
            card.poster?.let { UIHelper.setImage(binding.episodePoster, it) }
            binding.episodeHolderLarge.setOnClickListener(EpisodeClickListener(this, card, 0))
            binding.episodePlay.setOnClickListener(EpisodeClickListener(this, card, 1))
            binding.episodeOva.setOnClickListener(EpisodeClickListener(this, card, 2))
            binding.episodeHolderLarge.setOnLongClickListener(EpisodeLongClickListener(this, card, 0))
            binding.episodePlay.setOnLongClickListener(EpisodeLongClickListener(this, card, 1))
        }

        /**
         * A tap on the card and a tap on the play button both send ACTION_PLAY.
         */
        fun onCardClick(episode: ResultEpisode, view: View) =
            clickCallback(EpisodeClickEvent(EpisodeClickEvent.ACTION_PLAY, episode))

        fun onPlayButtonClick(episode: ResultEpisode, view: View) =
            clickCallback(EpisodeClickEvent(EpisodeClickEvent.ACTION_PLAY, episode))

        /**
         * This is the only handler that sends ACTION_DOWNLOAD.
         */
        fun onDownloadButtonClick(episode: ResultEpisode, view: View) =
            clickCallback(EpisodeClickEvent(EpisodeClickEvent.ACTION_DOWNLOAD, episode))

        /**
         * Returning true consumes the long press, so no click is sent after it.
         */
        fun onCardLongClick(episode: ResultEpisode, view: View): Boolean {
            clickCallback(EpisodeClickEvent(EpisodeClickEvent.ACTION_LONG_CLICK, episode))
            return true
        }

        /**
         * A long press on the play button is handled exactly like a long press on the card.
         */
        fun onPlayButtonLongClick(episode: ResultEpisode, view: View): Boolean = onCardLongClick(episode, view)
    }
}
