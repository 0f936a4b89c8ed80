/*
 * Loads reviews for one app and country through StoreApi. The body is posted to review on success
 * and the throwable to error on failure. The call is asynchronous, so loadReviews returns before
 * either stream changes.
 */
package net.pt106.android.searchapps.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.entity.ReviewEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReviewRepository(private val api: StoreApi) {
    private val reviewData = MutableLiveData<ReviewEntity>()
    val review: LiveData<ReviewEntity>
        get() = reviewData

    private val errorData = MutableLiveData<Exception>()
    val error: LiveData<Exception>
        get() = errorData

    fun loadReviews(appId: String, country: String) {
        api.getReviews(appId, country).enqueue(object : Callback<ReviewEntity> {
            override fun onResponse(call: Call<ReviewEntity>, response: Response<ReviewEntity>) {
                // Retrofit gives a null body for a non-2xx answer, so observers of review can
                // receive null here.
                reviewData.postValue(response.body())
            }

            override fun onFailure(call: Call<ReviewEntity>, t: Throwable) {
                errorData.postValue(t as Exception)
            }
        })
    }
}
