package net.pt106.android.searchapps.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.o
import androidx.lifecycle.q
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.entity.DetailEntity
import retrofit2.d

/**
 * Search results use a different LiveData type from the other repositories' result streams.
 */
class SearchRepository(private val api: StoreApi) {
    private val searchData = o<DetailEntity>()
    val search: LiveData<DetailEntity>
        get() = searchData

    private val errorData = q<Exception>()
    val error: LiveData<Exception>
        get() = errorData

    fun loadSearch(term: String, country: String, limit: String, lang: String) {
        api.search(term = term,
                country = country,
                limit = limit,
                lang = lang,
                media = "software",
                entity = "software").a(object : d<DetailEntity> {
            override fun a(call: retrofit2.b_2<DetailEntity>, response: retrofit2.q<DetailEntity>) {
                // Results and failures land on different streams, so a stale result can stay
                // visible after an error.
                searchData.a(response.d())
            }

            override fun a(call: retrofit2.b_2<DetailEntity>, t: Throwable) {
                errorData.a(t as Exception)
            }
        })
    }
}
