/*
 * Shows the category list and navigates when a category is tapped. The view model from
 * viewModelFactory serves as both the binding's viewModel and the adapter's click listener. A tap
 * is therefore handled in CategoryListViewModel, which emits a Boolean on selection. The fragment
 * maps true to another category list screen and false to the category results screen, and it feeds
 * the observed categories to the adapter.
 */
package net.pt106.android.searchapps.ui.category.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import net.pt106.android.searchapps.binding.FragmentCategoryListBinding
import net.pt106.android.searchapps.ui.adapter.CategoryAdapter
import net.pt106.android.searchapps.ui.common.BaseFragment

//region CategoryFragment
class CategoryListFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentCategoryListBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)

        val categoryViewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(CategoryListViewModel::class.java)

        binding.viewModel = categoryViewModel

        // RecyclerView
        val categoryAdapter = CategoryAdapter()
        categoryAdapter.itemOnClickInterface = categoryViewModel
        binding.genreList.adapter = categoryAdapter

        // 画面遷移イベントの設定
        categoryViewModel.selection.observe(
            viewLifecycleOwner,
            Observer { result ->
                when (result) {
                    // true means the tapped code matched categoryIds[1], so another list screen
                    // opens; a view model built for it reads isGameCategory as true and uses the
                    // sub-category arrays.
                    true -> findNavController().navigate(
                        CategoryListDirections.actionToCategoryList()
                    )
                    false -> findNavController().navigate(
                        CategoryListDirections.actionToCategoryResults()
                    )
                }
            })

        // ジャンル一覧
        categoryViewModel.categories.observe(
            viewLifecycleOwner,
            Observer { categories -> categoryAdapter.submitList(categories) })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
//endregion
