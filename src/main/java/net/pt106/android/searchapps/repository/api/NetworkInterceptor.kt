/*
 * Stops each OkHttp call before it is sent when the network is unavailable, logs the request URL
 * at debug level, and turns any response whose status lies outside 200..299 into a
 * ResponseException holding that status code and message. Only a 2xx response is passed back up
 * the chain, so every other outcome reaches the caller as a thrown exception.
 */
package net.pt106.android.searchapps.repository.api

import timber.log.Timber
import java.io.IOException
import net.pt106.android.commonmodule.helper.ClipboardHelper
import net.pt106.android.commonmodule.util.ResponseException
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.util.ContextUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor
 */
class NetworkInterceptor(private val util: ContextUtil,
                         private val commonUtil: ClipboardHelper) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!util.isNetworkAvailable) {
            val message = commonUtil.getString(R.string.error_message_network_is_not_found)
            // 10001: error code for an unavailable network
            throw ResponseException(10001, message)
        }

        val request = chain.request()

        Timber.d("###########################################################")
        Timber.d("###########################################################")
        Timber.d(request.url().toString())
        Timber.d("###########################################################")
        Timber.d("###########################################################")

        val response = chain.proceed(request)

        if (response.code() !in 200..299) {
            // Closed before the throw because this response is never returned, so its body would
            // otherwise stay open.
            response.close()
            throw ResponseException(response.code(), response.message())
        }

        return response
    }
}
