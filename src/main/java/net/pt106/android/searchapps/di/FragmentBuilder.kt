/*
 * Lists the fifteen fragment subcomponents, one AndroidInjector per screen fragment, each with a
 * Builder that takes the fragment instance. A new screen fragment that needs injection must get
 * its own subcomponent interface and be added to this list.
 */
package net.pt106.android.searchapps.di

import dagger.Module
import net.pt106.android.app.di.builder.bookmark.BookmarkResultsFragmentSubcomponent
import net.pt106.android.app.di.builder.categorylist.CategoryListFragmentSubcomponent
import net.pt106.android.app.di.builder.categoryresult.CategoryResultsFragmentSubcomponent
import net.pt106.android.app.di.builder.categorytop.CategoryTopFragmentSubcomponent
import net.pt106.android.app.di.builder.detail.DetailFragmentSubcomponent
import net.pt106.android.app.di.builder.history.HistoryResultsFragmentSubcomponent
import net.pt106.android.app.di.builder.review.ReviewFragmentSubcomponent
import net.pt106.android.app.di.builder.searchresult.SearchResultsFragmentSubcomponent
import net.pt106.android.app.di.builder.searchtop.SearchTopFragmentSubcomponent
import net.pt106.android.app.di.builder.settingcashtime.SettingCashTimeFragmentSubcomponent
import net.pt106.android.app.di.builder.settingcountry.SettingCountryFragmentSubcomponent
import net.pt106.android.app.di.builder.settingpayfree.SettingPayFreeFragmentSubcomponent
import net.pt106.android.app.di.builder.settingprivacy.SettingPrivacyPolicyFragmentSubcomponent
import net.pt106.android.app.di.builder.settingresult.SettingResultCountsFragmentSubcomponent
import net.pt106.android.app.di.builder.settingtop.SettingTopFragmentSubcomponent

/**
 * Declares the fragment subcomponents. Nothing processes it: DaggerAppComponent is checked in and
 * builds them inside MainActivitySubcomponentImpl, so fragments are injected through the
 * activity's fragmentInjector.
 */
@Module(subcomponents = [
    CategoryTopFragmentSubcomponent::class,
    CategoryListFragmentSubcomponent::class,
    CategoryResultsFragmentSubcomponent::class,
    DetailFragmentSubcomponent::class,
    ReviewFragmentSubcomponent::class,
    SearchTopFragmentSubcomponent::class,
    SearchResultsFragmentSubcomponent::class,
    HistoryResultsFragmentSubcomponent::class,
    BookmarkResultsFragmentSubcomponent::class,
    SettingTopFragmentSubcomponent::class,
    SettingResultCountsFragmentSubcomponent::class,
    SettingCashTimeFragmentSubcomponent::class,
    SettingPrivacyPolicyFragmentSubcomponent::class,
    SettingPayFreeFragmentSubcomponent::class,
    SettingCountryFragmentSubcomponent::class
])
/**
 * Abstract and without members: the module only carries the annotation's subcomponent
 * declarations, so it is never instantiated and provides no bindings of its own.
 */
abstract class FragmentBuilder
