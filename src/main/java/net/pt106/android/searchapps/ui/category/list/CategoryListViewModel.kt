/*
 * Builds the selectable category list from StoreLists and records the user's pick in the shared
 * SearchState. The name and code arrays are chosen once, at construction, from
 * searchState.isGameCategory and the stored language. onItemClick writes the chosen code and name
 * and recomputes isGameCategory. It then emits that flag so the fragment can choose between
 * another list and the results screen.
 */
package net.pt106.android.searchapps.ui.category.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.model.StringPair
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.repository.data.StoreLists
import net.pt106.android.searchapps.ui.adapter.CategoryAdapter

class CategoryListViewModel(
    private val context: Context,
    sharedPreferencesUtil: AppPreferences,
    private val searchState: SearchState
) : ViewModel(), CategoryAdapter.OnCategoryClickListener {

    // イベント
    private val _selection = SingleLiveEvent<Boolean>()
    val selection: LiveData<Boolean> = _selection

    /**
     * Read once at construction. Only the exact value "ja" selects the Japanese name arrays, and
     * any other value falls back to the default names.
     */
    private val language = sharedPreferencesUtil.localLanguage

    // ジャンルの名前
    private val genreNames =
        if (!searchState.isGameCategory)
            if (language == "ja")
                StoreLists.categoryNamesJa
            else
                StoreLists.categoryNames
        else
            if (language == "ja")
                StoreLists.subCategoryNamesJa
            else
                StoreLists.gameGenreNames

    // ジャンルのコード
    private val genreCodes =
        if (!searchState.isGameCategory)
            StoreLists.categoryIds
        else
            StoreLists.subCategoryIds

    // ジャンル(コードと名前のペア)
    val categories: MutableLiveData<ArrayList<StringPair>> = buildCategories()

    /**
     * ジャンルを取得する。
     *
     * @return MutableLiveData<ArrayList<StringPair>>
     */
    private fun buildCategories(): MutableLiveData<ArrayList<StringPair>> {
        // This runs during property initialization, so language, genreNames and genreCodes must
        // stay declared above categories, or they would still be null here.
        val index = ArrayList<StringPair>()
        // Names and codes are paired by position, so genreCodes needs at least as many entries as
        // genreNames or the lookup throws IndexOutOfBoundsException. A null entry in either array
        // fails the !! check.
        for (i in genreNames.indices) {
            val stringPair = StringPair()
            stringPair.key = genreNames[i]!!
            stringPair.value = genreCodes[i]!!
            index.add(stringPair)
        }

        return MutableLiveData(index)
    }

    /**
     * RecyclerView項目クリック時の処理
     *
     * @param categoryData StringPair ジャンルのコードと名前
     */
    override fun onItemClick(categoryData: StringPair) {
        searchState.apply {
            categoryId = categoryData.value
            categoryName = categoryData.key
            // Tapping the row whose code equals categoryIds[1] sets the flag to true. Any other
            // code sets it to false, which also clears a flag left over from an earlier pick.
            isGameCategory = categoryId == StoreLists.categoryIds[1]
        }

        // 選択したジャンルのコードがcategoryIds[1]と一致する場合はジャンルの選択画面へ遷移する
        // そうでない場合は検索結果画面へ遷移する
        _selection.value = searchState.isGameCategory
    }
}
