/*
 * Shows the setup screen's legal notice, turning the terms-of-service and privacy-policy labels
 * inside one formatted sentence into clickable links. onCreateView inflates the binding and keeps
 * it in a field, onViewCreated builds the styled text inside a main block, and onDestroyView
 * clears the field. Each link navigates the setup flow to the basic browser destination with a
 * page under Network.fetchedServer.
 */
package me.mystream.project.ui.setup

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import me.mystream.project.R
import me.mystream.project.databinding.FragmentSetupTosBinding
import me.mystream.project.core.network.Network
import me.mystream.project.ui.BasicBrowserEvent
import me.mystream.project.ui.setup.FragmentSetup.Companion.setupNavigate
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.ui.UIHelper.fixPaddingStatusbar

class FragmentSetupTos : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every later use goes through ?. for that reason.
     */
    var binding: FragmentSetupTosBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSetupTosBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        main {
            fixPaddingStatusbar(binding?.setupRoot)

            binding?.apply {
                val tosText = getString(R.string.setup_snk_tos)
                val privacyPolicyText = getString(R.string.setup_snk_privacy)
                // The notice format string takes the two labels as its first and second arguments;
                // both must appear in the result for the indexOf lookups below to find them.
                val disclamerText = getString(R.string.legal_notice_one_item)
                    .format(tosText, privacyPolicyText)
                val spannableString = SpannableString(disclamerText)

                val tosClick = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Passes the tapped label with a terms URL built from
                        // Network.fetchedServer, which is read when the link is clicked, not when
                        // the span is set up.
                        activity?.setupNavigate(
                            R.id.navigation_basic_browser,
                            BasicBrowserEvent.newInstance(
                                tosText,
                                "${Network.fetchedServer}/terms-of-service"
                            )
                        )
                    }
                }
                val privacyPolicyClick = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        activity?.setupNavigate(
                            R.id.navigation_basic_browser,
                            BasicBrowserEvent.newInstance(
                                privacyPolicyText,
                                "${Network.fetchedServer}/privacy-policy"
                            )
                        )
                    }
                }
                // indexOf finds the first occurrence, so the span covers the first place the ToS
                // label appears, spanning exactly its characters.
                val tosStart = disclamerText.indexOf(tosText)
                spannableString.setSpan(
                    tosClick,
                    tosStart,
                    tosStart + tosText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val privacyPolicyStart = disclamerText.indexOf(privacyPolicyText)
                spannableString.setSpan(
                    privacyPolicyClick,
                    privacyPolicyStart,
                    privacyPolicyStart + privacyPolicyText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                legalNoticeOneTitle.text = spannableString
                // Without LinkMovementMethod the TextView would not send touches to the
                // ClickableSpans, so the links would show but not respond.
                legalNoticeOneTitle.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
