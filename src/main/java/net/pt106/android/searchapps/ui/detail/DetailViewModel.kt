/*
 * Backs the app detail screen: on creation it requests one app's details through DetailRepository,
 * and a mediator observer turns the first result into display strings, star drawable ids and
 * screenshot URLs, each held in its own LiveData field. The same observer records the app in the
 * history database. It also copies the app's fields into plain properties that the bookmark
 * methods later pass to AppDatabaseHelper. User actions mostly log an analytics event and then
 * fire a one-shot event carrying a title, a URL or nothing, for the view to act on. SearchState is
 * shared: it supplies the app id, country and genre, and openCompanyApp writes the search term
 * into it.
 */
package net.pt106.android.searchapps.ui.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import net.pt106.android.commonmodule.helper.AnalyticsTracker
import net.pt106.android.commonmodule.helper.SingleLiveEvent
import net.pt106.android.searchapps.R
import net.pt106.android.searchapps.repository.DetailRepository
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper
import net.pt106.android.searchapps.repository.entity.DetailEntity
import java.util.regex.Pattern

/**
 * appContext is used only to read string resources for the version and rating labels.
 */
class DetailViewModel
constructor(
        private val appContext: Context,
        sharedPreferencesUtil: AppPreferences,
        detailRepository: DetailRepository,
        private val database: AppDatabaseHelper,
        private val analytics: AnalyticsTracker,
        private val searchState: SearchState,
) : ViewModel() {

    // _loadEvents fires once, from init, before the request is made; _dismissEvents fires at the
    // end of every detail update, with or without results.
    private val _loadEvents = SingleLiveEvent<Unit>()
    val loadEvents: LiveData<Unit> = _loadEvents
    private val _dismissEvents = SingleLiveEvent<Unit>()
    val dismissEvents: LiveData<Unit> = _dismissEvents

    // Holds the whole entity after a non-empty result and null after an empty one. As
    // MediatorLiveData observes its sources only while it has an active observer, the handler in
    // init runs only once the view observes detailResult.
    private val _detailResult = MediatorLiveData<DetailEntity>()
    val detailResult : LiveData<DetailEntity> = _detailResult
    // Passed straight through from the repository. No handler here observes it, so an error alone
    // sets neither dismissEvents nor isLoaded.
    val error : LiveData<Exception> = detailRepository.error
    // Turns true after the first non-empty result and is never set back to false in this class.
    val isLoaded : MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val title : MutableLiveData<String> = MutableLiveData<String>("")
    val iconUrl : MutableLiveData<String> = MutableLiveData<String>("")
    val developer : MutableLiveData<String> = MutableLiveData<String>("")
    val priceText : MutableLiveData<String> = MutableLiveData<String>("")
    val extraText : MutableLiveData<String> = MutableLiveData<String>("")
    // Five fixed slots filled by index from the screenshot list; any slot with no URL keeps its
    // earlier value, which starts as "".
    val screenshot1 : MutableLiveData<String> = MutableLiveData<String>("")
    val screenshot2 : MutableLiveData<String> = MutableLiveData<String>("")
    val screenshot3 : MutableLiveData<String> = MutableLiveData<String>("")
    val screenshot4 : MutableLiveData<String> = MutableLiveData<String>("")
    val screenshot5 : MutableLiveData<String> = MutableLiveData<String>("")
    val versionText : MutableLiveData<String> = MutableLiveData<String>("")
    val ratingCountText : MutableLiveData<String> = MutableLiveData<String>("")
    // Each holds a drawable resource id for one star of the current-version rating, or 0 until a
    // result arrives.
    val starIcon1 : MutableLiveData<Int> = MutableLiveData<Int>(0)
    val starIcon2 : MutableLiveData<Int> = MutableLiveData<Int>(0)
    val starIcon3 : MutableLiveData<Int> = MutableLiveData<Int>(0)
    val starIcon4 : MutableLiveData<Int> = MutableLiveData<Int>(0)
    val starIcon5 : MutableLiveData<Int> = MutableLiveData<Int>(0)
    val descriptionText : MutableLiveData<String> = MutableLiveData<String>("")
    val releaseNotes : MutableLiveData<String> = MutableLiveData<String>("")
    val allRatingText : MutableLiveData<String> = MutableLiveData<String>("")
    val allStarIcon1 : MutableLiveData<Int> = MutableLiveData<Int>(0)
    val allStarIcon2 : MutableLiveData<Int> = MutableLiveData<Int>(0)
    val allStarIcon3 : MutableLiveData<Int> = MutableLiveData<Int>(0)
    val allStarIcon4 : MutableLiveData<Int> = MutableLiveData<Int>(0)
    val allStarIcon5 : MutableLiveData<Int> = MutableLiveData<Int>(0)
    val fileSize : MutableLiveData<String> = MutableLiveData<String>("")
    val contentRating : MutableLiveData<String> = MutableLiveData<String>("")
    val sellerUrl : MutableLiveData<String> = MutableLiveData<String>("")

    // Set from each non-empty result. trackViewUrl is the store URL that openAppStore and shareApp
    // send, and appId is parsed from it.
    private var sellerName : String = ""
    private var trackViewUrl : String = ""

    // These mirror the latest non-empty result and are what saveFavorite writes; until one arrives
    // they are "", so checkFavorite and removeFavorite then work with an empty appId.
    var appId : String = ""
        get() = field
    var artworkUrl : String = ""
        get() = field
    var trackName : String = ""
        get() = field
    var artistName : String = ""
        get() = field
    var price : String = ""
        get() = field
    var releaseDate : String = ""
        get() = field
    // This is read from searchState on every access, so it follows changes made elsewhere to
    // that shared state.
    val genre : String
        get() = searchState.appTitle
    var description : String = ""
        get() = field


    private val _favoriteEvents = SingleLiveEvent<Unit>()
    val favoriteEvents: LiveData<Unit> = _favoriteEvents
    private val _companyEvents = SingleLiveEvent<Unit>()
    val companyEvents: LiveData<Unit> = _companyEvents
    private val _unfavoriteEvents = SingleLiveEvent<Unit>()
    val unfavoriteEvents: LiveData<Unit> = _unfavoriteEvents
    private val _developmentEvents = SingleLiveEvent<String>()
    val developmentEvents: LiveData<String> = _developmentEvents
    private val _searchEvents = SingleLiveEvent<String>()
    val searchEvents: LiveData<String> = _searchEvents
    private val _storeEvents = SingleLiveEvent<String>()
    val storeEvents: LiveData<String> = _storeEvents
    private val _twitterEvents = SingleLiveEvent<String>()
    val twitterEvents: LiveData<String> = _twitterEvents
    private val _reviewEvents = SingleLiveEvent<Unit>()
    val reviewEvents: LiveData<Unit> = _reviewEvents
    private val _shareEvents = SingleLiveEvent<String>()
    val shareEvents: LiveData<String> = _shareEvents

    init {
        // Fires before loadDetail, so the load signal always comes before any dismiss signal from
        // the handler below.
        _loadEvents.value = Unit
        // The app id and country come from the shared SearchState. The language comes from
        // preferences, not from searchState.
        detailRepository.loadDetail(searchState.appId, searchState.country, sharedPreferencesUtil.localLanguage)
        // Runs each time the repository's detail LiveData emits, on the main thread, since it sets
        // values directly.
        _detailResult.addSource(detailRepository.detail, object : Observer<DetailEntity> {
            override fun onChanged(entity: DetailEntity) {
                // With no results, detailResult is cleared and the progress is still hidden. None
                // of the display fields, appId or history are touched, so they keep their earlier
                // values.
                if (entity.results.isNullOrEmpty()) {
                    _detailResult.value = null
                    _dismissEvents.value = Unit
                    return
                }
                // Only the first result is shown, stored in history or used for bookmarks; later
                // entries are ignored.
                val result = entity.results[0]
                title.value = result.trackName ?: ""
                iconUrl.value = result.artworkUrl60 ?: ""
                developer.value = result.artistName ?: ""
                priceText.value = result.formattedPrice ?: ""
                result.screenshotUrls?.let{urls ->
                    if (urls.isNotEmpty()) {
                        // A list longer than five only fills the five slots; a list of two sets
                        // screenshot1 and screenshot2 and leaves the other three untouched.
                        for ((i, url) in urls.withIndex()) {
                            when(i) {
                                0 -> screenshot1.value = url
                                1 -> screenshot2.value = url
                                2 -> screenshot3.value = url
                                3 -> screenshot4.value = url
                                4 -> screenshot5.value = url
                            }
                        }
                    }
                }
                // The label and the version are joined by a space; a missing version leaves just
                // the label and the space.
                versionText.value = "${appContext.getString(R.string.detail_rate_title)} ${result.version ?: ""}"
                ratingCountText.value = "${appContext.getString(R.string.detail_now_rate)}${result.userRatingCountForCurrentVersion ?: ""}${appContext.getString(R.string.detail_now_rate_counts)}"
                // A missing rating counts as 0, which makes all five stars star_non.
                val ratingForCurrentVersion: Float = result.averageUserRatingForCurrentVersion ?: 0.0f
                // Star i is full when the rating is at least i, half when the rating lies strictly
                // between i-1 and i, and empty otherwise. For 3.5, stars 1–3 are full, star 4 is
                // half and star 5 is empty. For exactly 3.0, star 4 is empty, not half.
                for (i in 1..5) {
                    val sep = i.toFloat()
                    val drawableRes = when {
                        sep > ratingForCurrentVersion && ratingForCurrentVersion > (i - 1).toFloat() -> R.mipmap.star_half
                        ratingForCurrentVersion < sep -> R.mipmap.star_non
                        ratingForCurrentVersion < sep -> 0
                        else -> R.mipmap.star
                    }
                    when(i) {
                        1 -> starIcon1.value = drawableRes
                        2 -> starIcon2.value = drawableRes
                        3 -> starIcon3.value = drawableRes
                        4 -> starIcon4.value = drawableRes
                        5 -> starIcon5.value = drawableRes
                    }
                }

                // Trimmed here and again into description below, so the shown text and the stored
                // text match.
                descriptionText.value = result.description?.trim() ?: ""
                releaseNotes.value = result.releaseNotes?.trim() ?: ""

                allRatingText.value = "${appContext.getString(R.string.detail_all_rate)}${result.userRatingCount ?: ""}${appContext.getString(R.string.detail_all_rate_counts)}"
                val rating: Float = result.averageUserRating ?: 0.0f
                // Same star rule as above, applied to the all-versions average.
                for (i in 1..5) {
                    val sep = i.toFloat()
                    val drawableRes = when {
                        sep > rating && rating > (i - 1).toFloat() -> R.mipmap.star_half
                        rating < sep -> R.mipmap.star_non
                        rating >= sep -> R.mipmap.star
                        else -> 0
                    }
                    when(i) {
                        1 -> allStarIcon1.value = drawableRes
                        2 -> allStarIcon2.value = drawableRes
                        3 -> allStarIcon3.value = drawableRes
                        4 -> allStarIcon4.value = drawableRes
                        5 -> allStarIcon5.value = drawableRes
                    }
                }

                // The size arrives as a string of bytes, and a missing one counts as "0". A value
                // that is not a number makes toFloat throw NumberFormatException.
                val fileSizeData: Float = (result.fileSizeBytes ?: "0").toFloat()
                // Thresholds are powers of 1024: 500 gives "500.0" with no unit, 1536 gives "1.5
                // KB", and 2097152 gives "2.0 MB".
                fileSize.value = if (fileSizeData < 1024) "%.1f".format(fileSizeData)
                                else if (fileSizeData < 1024 * 1024) "%.1f KB".format((fileSizeData / 1024.0))
                                else "%.1f MB".format(fileSizeData / 1024.0 / 1024.0)
                contentRating.value = result.trackContentRating ?: ""

                sellerUrl.value = result.sellerUrl ?: ""
                extraText.value = result.releaseDate ?: ""

                sellerName = result.sellerName ?: ""
                trackViewUrl = result.trackViewUrl ?: ""

                // Take the app id between "/id" and "?" of the store URL; keep the whole URL if absent
                appId = trackViewUrl
                // For a URL ending in "/id123?mt=8", group() is "/id123?", substring(3) gives
                // "123?", and dropping the last character gives "123". The match is greedy, so it
                // runs to the last "?" in the URL.
                val matcher = Pattern.compile("\\/id(.*)\\?").matcher(appId)
                if (matcher.find()) {
                    appId = matcher.group().substring(3)
                    appId = appId.substring(0, appId.length -1)
                }

                artworkUrl = result.artworkUrl60 ?: ""
                trackName = result.trackName ?: ""
                artistName = result.artistName ?: ""
                price = result.formattedPrice ?: ""
                releaseDate = result.releaseDate ?: ""
                description = result.description?.trim() ?: ""
                // Runs on every non-empty emission, after appId has been parsed, so history gets
                // the numeric id whenever the URL has the pattern.
                database.addHistory(
                    appId,
                    artworkUrl,
                    trackName,
                    artistName,
                    price,
                    releaseDate,
                    description)
                // isLoaded and detailResult change only after history is written, and
                // dismissEvents comes last.
                isLoaded.value = true
                _detailResult.value = entity
                _dismissEvents.value = Unit
            }
        })
    }

    // Fires exactly one of the two events, so the view can set the bookmark state either way. The
    // check uses appId from the latest result.
    fun checkFavorite() {
        if (database.hasBookmark(appId))
            _favoriteEvents.value = Unit
        else
            _unfavoriteEvents.value = Unit
    }

    // Stores the values copied from the latest result. Calling this before a result arrives stores
    // empty strings.
    fun saveFavorite() {
        database.addBookmark(appId, artworkUrl, trackName, artistName, price, releaseDate, description)
    }

    fun removeFavorite() {
        database.removeBookmark(appId)
    }

    // title starts as "" and is only ever set to non-null strings here, so the non-null assertion
    // holds.
    fun openCompanyApp() {
        analytics.trackEvent(
            "AppDetailController",
            "onClickCompanyApp",
            title.value!!
        )
        // The developer name is written into the shared SearchState before the event fires. The
        // handler of companyEvents can then read it as the search term.
        searchState.searchTerm = developer.value!!
        _companyEvents.value = Unit
    }

    // sellerUrl is "" when the result had none, and that empty string is both logged and sent.
    fun openDevelopment() {
        analytics.trackEvent(
            "AppDetailController",
            "onClickDevelopment",
            sellerUrl.value!!
        )
        _developmentEvents.value = sellerUrl.value
    }

    fun searchGoogle() {
        analytics.trackEvent(
            "AppDetailController",
            "onClickGoogleSearch",
            title.value!!
        )
        _searchEvents.value = title.value
    }

    // Logs the title but sends the store URL, which is "" until a result arrives.
    fun openAppStore() {
        analytics.trackEvent(
            "AppDetailController",
            "onClickGoToAppStore",
            title.value!!
        )
        _storeEvents.value = trackViewUrl
    }

    fun searchTwitter() {
        analytics.trackEvent(
            "AppDetailController",
            "onClickTwitterSearch",
            title.value!!
        )
        _twitterEvents.value = title.value
    }

    fun openReview() {
        analytics.trackEvent(
            "AppDetailController",
            "onClickReview",
            title.value!!
        )
        _reviewEvents.value = Unit
    }

    // Unlike the other actions, logs no analytics event. The text is the title, a space, then the
    // store URL.
    fun shareApp() {
        _shareEvents.value = title.value + " " + trackViewUrl
    }
}
