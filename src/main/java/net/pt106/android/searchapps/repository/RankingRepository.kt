/*
 * Fetches a ranking through StoreApi and reports the outcome on two LiveData streams: results on
 * ranking, failures on error. loadRanking only enqueues the call and returns at once, and
 * observers receive the value later. The mutable holders stay private, so only this class posts
 * values.
 */
package net.pt106.android.searchapps.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.entity.RankingEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RankingRepository(private val api: StoreApi) {
    private val rankingData = MutableLiveData<RankingEntity>()
    val ranking: LiveData<RankingEntity>
        get() = rankingData

    private val errorData = MutableLiveData<Exception>()
    val error: LiveData<Exception>
        get() = errorData

    fun loadRanking(country: String, freeOrPay: String, limit: String, genre: String) {
        api.getRanking(country, freeOrPay, limit, genre).enqueue(object : Callback<RankingEntity> {
            override fun onResponse(call: Call<RankingEntity>, response: Response<RankingEntity>) {
                // NetworkInterceptor turns a non-success answer into a failure; an answer with no
                // body still reaches observers as null.
                rankingData.postValue(response.body())
            }

            // A failure leaves ranking at its last value, so observers must watch both streams to
            // tell outcomes apart.
            override fun onFailure(call: Call<RankingEntity>, t: Throwable) {
                errorData.postValue(t as Exception)
            }
        })
    }
}
