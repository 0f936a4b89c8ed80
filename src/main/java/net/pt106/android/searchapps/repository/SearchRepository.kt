/*
 * Runs a StoreApi search with media and entity fixed to software, so only apps are returned. The
 * result goes to search and failures to error. The MediatorLiveData has no sources added, so it
 * acts as a plain mutable holder. Each loadSearch starts a separate asynchronous call.
 */
package net.pt106.android.searchapps.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.entity.DetailEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchRepository(private val api: StoreApi) {
    private val searchData = MediatorLiveData<DetailEntity>()
    val search: LiveData<DetailEntity>
        get() = searchData

    private val errorData = MutableLiveData<Exception>()
    val error: LiveData<Exception>
        get() = errorData

    fun loadSearch(term: String, country: String, limit: String, lang: String) {
        api.search(term = term,
                country = country,
                limit = limit,
                lang = lang,
                media = "software",
                entity = "software").enqueue(object : Callback<DetailEntity> {
            override fun onResponse(call: Call<DetailEntity>, response: Response<DetailEntity>) {
                // postValue hands the value to the main thread. If two searches finish before it
                // runs, only the later value is delivered.
                searchData.postValue(response.body())
            }

            override fun onFailure(call: Call<DetailEntity>, t: Throwable) {
                // A failure leaves search at its previous value, so observers must also watch
                // error.
                errorData.postValue(t as Exception)
            }
        })
    }
}
