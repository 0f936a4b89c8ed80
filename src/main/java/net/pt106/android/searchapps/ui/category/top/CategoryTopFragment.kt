/*
 * Shows the category top screen and turns its view model's events into navigation. Tapping a
 * choice in the layout calls a select method on CategoryTopViewModel, which fills the search state
 * and fires one of two events. This fragment answers those events by opening the category list or
 * opening country settings with isDismiss set to false. The toolbar setting item opens country
 * settings with isDismiss set to true. The title is reloaded on every resume, so a country changed
 * on another screen shows up on return.
 */
package net.pt106.android.searchapps.ui.category.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.binding.FragmentCategoryTopBinding
import net.pt106.android.searchapps.ui.common.BaseFragment

class CategoryTopFragment : BaseFragment() {

    private lateinit var binding: FragmentCategoryTopBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCategoryTopBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData such as the title would not refresh the bound
        // layout.
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoryTopViewModel::class.java)
        binding.viewModel = viewModel
        // This is needed for the system to call onCreateOptionsMenu and add the setting item.
        setHasOptionsMenu(true)

        // The observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added on the next onCreateView.
        binding.viewModel!!.categoryListData.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(CategoryTopDirections.toCategoryList())
        })
        binding.viewModel!!.countryChoiceData.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(CategoryTopDirections.toSettingCountry(false))
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The binding is set in onCreateView, which always runs before onResume, so the lateinit
        // property is initialised here.
        binding.viewModel!!.loadTitle()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.item_toolbar_setting, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This path passes true for isDismiss, while the view-model path passes false, so the
            // destination can tell the two apart.
            R.id.setting -> {
                findNavController().navigate(CategoryTopDirections.toSettingCountry(true))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
