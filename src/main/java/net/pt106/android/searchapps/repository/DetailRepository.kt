package net.pt106.android.searchapps.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.q
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.entity.DetailEntity
import retrofit2.d

/**
 * Results and errors are exposed as separate LiveData streams, so observers need to watch both.
 */
class DetailRepository(private val api: StoreApi) {
    private val detailData = q<DetailEntity>()
    val detail: LiveData<DetailEntity>
        get() = detailData

    private val errorData = q<Exception>()
    val error: LiveData<Exception>
        get() = errorData

    fun loadDetail(appId: String, country: String, language: String) {
        api.lookup(appId, country, language, "software").a(object : d<DetailEntity> {
            override fun a(call: retrofit2.b_2<DetailEntity>, response: retrofit2.q<DetailEntity>) {
                // A response body may be null, for example on a non-2xx status; that null is
                // pushed as the detail value, not as an error.
                detailData.a(response.d())
            }

            override fun a(call: retrofit2.b_2<DetailEntity>, t: Throwable) {
                // The cast fails if the Throwable is not an Exception.
                errorData.a(t as Exception)
            }
        })
    }
}
