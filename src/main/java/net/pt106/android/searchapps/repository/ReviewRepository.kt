package net.pt106.android.searchapps.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.q
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.entity.ReviewEntity
import retrofit2.d

/**
 * Shares the same callback pattern as the other repositories, with a separate error stream.
 */
class ReviewRepository(private val api: StoreApi) {
    private val reviewData = q<ReviewEntity>()
    val review: LiveData<ReviewEntity>
        get() = reviewData

    private val errorData = q<Exception>()
    val error: LiveData<Exception>
        get() = errorData

    fun loadReviews(appId: String, country: String) {
        api.getReviews(appId, country).a(object : d<ReviewEntity> {
            override fun a(call: retrofit2.b_2<ReviewEntity>, response: retrofit2.q<ReviewEntity>) {
                // A null body is posted as is when the response has no parsed content.
                reviewData.a(response.d())
            }

            override fun a(call: retrofit2.b_2<ReviewEntity>, t: Throwable) {
                errorData.a(t as Exception)
            }
        })
    }
}
