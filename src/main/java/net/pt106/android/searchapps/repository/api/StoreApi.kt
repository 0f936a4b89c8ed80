package net.pt106.android.searchapps.repository.api

import net.pt106.android.searchapps.repository.entity.DetailEntity
import net.pt106.android.searchapps.repository.entity.RankingEntity
import net.pt106.android.searchapps.repository.entity.ReviewEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface for Retrofit
 */
interface StoreApi {

    /**
     * The id and country values are substituted into the path, so both must be non-empty for the
     * URL to have the expected shape.
     */
    @GET("{country}/rss/customerreviews/id={id}/sortBy=mostRecent/json")
    fun getReviews(@Path("id") id: String, @Path("country") country: String): Call<ReviewEntity>

    /**
     * freeOrPay, limit and genre go into the path as plain strings; limit is a String so values
     * from StoreLists.limits can be passed unchanged.
     */
    @GET("{country}/rss/{freeOrPay}/limit={limit}/genre={genre}/json")
    fun getRanking(@Path("country") country: String,
                      @Path("freeOrPay") freeOrPay: String,
                      @Path("limit") limit: String,
                      @Path("genre") genre: String): Call<RankingEntity>

    /**
     * Every parameter is sent as a query parameter, and the result shares DetailEntity with
     * lookup.
     */
    @GET("search")
    fun search(@Query("term") term: String,
                   @Query("country") country: String,
                   @Query("limit") limit: String,
                   @Query("lang") lang: String,
                   @Query("media") media: String,
                   @Query("entity") entity: String
    ): Call<DetailEntity>

    /**
     * Same response type as search, so both calls can be parsed by the same code.
     */
    @GET("lookup")
    fun lookup(@Query("id") id: String,
               @Query("country") country: String,
               @Query("lang") lang: String,
               @Query("entity") entity: String
    ): Call<DetailEntity>
}
