package net.pt106.android.searchapps.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.q
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.entity.RankingEntity
import retrofit2.d

/**
 * Each load overwrites the last value; there is no cancellation of overlapping requests.
 */
class RankingRepository(private val api: StoreApi) {
    private val rankingData = q<RankingEntity>()
    val ranking: LiveData<RankingEntity>
        get() = rankingData

    private val errorData = q<Exception>()
    val error: LiveData<Exception>
        get() = errorData

    fun loadRanking(country: String, freeOrPay: String, limit: String, genre: String) {
        api.getRanking(country, freeOrPay, limit, genre).a(object : d<RankingEntity> {
            override fun a(call: retrofit2.b_2<RankingEntity>, response: retrofit2.q<RankingEntity>) {
                // Non-success HTTP responses reach this callback too, so observers may receive a
                // null body.
                rankingData.a(response.d())
            }

            override fun a(call: retrofit2.b_2<RankingEntity>, t: Throwable) {
                // Network failures go to the error stream; the ranking stream keeps its previous
                // value.
                errorData.a(t as Exception)
            }
        })
    }
}
