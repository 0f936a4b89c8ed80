/*
 * Runs the settings top screen by binding SettingTopViewModel to the layout and turning each
 * one-shot event the view model fires into an action. Three events navigate through
 * SettingTopDirections. Three open a URL taken from string resources in whatever app handles
 * ACTION_VIEW, and one shares a prepared text. Every observer uses viewLifecycleOwner, so it is
 * dropped with the view and set up again on the next onCreateView.
 */
package net.pt106.android.searchapps.ui.setting.top

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import net.pt106.android.commonmodule.util.shareText
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.binding.SettingTopBinding
import net.pt106.android.searchapps.ui.common.BaseFragment

class SettingTopFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SettingTopBinding = SettingTopBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The view model comes from BaseFragment's viewModelFactory. It is set as the layout's
        // viewModel variable so the layout can reach its click methods and cashSwitch.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingTopViewModel::class.java).apply {
            binding.viewModel = this
        }

        viewModel.navigateToResultCounts.apply {
            observe(viewLifecycleOwner, Observer {
                findNavController().navigate(SettingTopDirections.toSettingResultCountsFragment())
            })
        }

        viewModel.navigateToCashTime.apply {
            observe(viewLifecycleOwner, Observer {
                findNavController().navigate(SettingTopDirections.toSettingCashTimeFragment())
            })
        }

        viewModel.openAboutUrl.apply {
            observe(viewLifecycleOwner, Observer {
                // activity!! assumes the fragment is still attached when the event arrives.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity!!.getString(R.string.app_about_url)))
                startActivity(intent)
            })
        }

        viewModel.openOtherAppsUrl.apply {
            observe(viewLifecycleOwner, Observer {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity!!.getString(R.string.other_App_url)))
                startActivity(intent)
            })
        }

        viewModel.openContactForm.apply {
            observe(viewLifecycleOwner, Observer {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity!!.getString(R.string.contact_form_url)))
                startActivity(intent)
            })
        }

        viewModel.shareTweet.apply {
            observe(viewLifecycleOwner, Observer {
                // The tweet title is the first argument. The shared text is the twitter message
                // and the tweet_bitly string joined by one space.
                shareText(
                    getString(R.string.select_social_tweet_title),
                    getString(R.string.select_social_twitter_message) + " " + getString(R.string.select_social_tweet_bitly)
                )
            })
        }

        viewModel.navigateToPrivacyPolicy.apply {
            observe(viewLifecycleOwner, Observer {
                findNavController().navigate(SettingTopDirections.toSettingPrivacyPolicyFragment())
            })
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
