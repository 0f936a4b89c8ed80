package net.pt106.android.searchapps.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.entity.DetailEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Results and errors are exposed as separate LiveData streams, so observers need to watch both.
 */
class DetailRepository(private val api: StoreApi) {
    private val detailData = MutableLiveData<DetailEntity>()
    val detail: LiveData<DetailEntity>
        get() = detailData

    private val errorData = MutableLiveData<Exception>()
    val error: LiveData<Exception>
        get() = errorData

    fun loadDetail(appId: String, country: String, language: String) {
        api.lookup(appId, country, language, "software").enqueue(object : Callback<DetailEntity> {
            override fun onResponse(call: Call<DetailEntity>, response: Response<DetailEntity>) {
                // A non-2xx status goes to onFailure through NetworkInterceptor; an answer with no
                // body is pushed as a null detail value, not as an error.
                detailData.postValue(response.body())
            }

            override fun onFailure(call: Call<DetailEntity>, t: Throwable) {
                // The cast fails if the Throwable is not an Exception.
                errorData.postValue(t as Exception)
            }
        })
    }
}
