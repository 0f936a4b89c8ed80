/*
 * Dagger component for the whole app, scoped @Singleton to match AppModule's providers. The
 * Builder needs application() before build(), since provideContext reads that bound instance.
 * inject fills the application's members.
 */
package net.pt106.android.searchapps.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton
import net.pt106.android.searchapps.MainApplication

@Singleton
@Component(modules = arrayOf(
        AndroidInjectionModule::class,
        AppModule::class,
        ActivityBuilder::class,
        FragmentBuilder::class
))
interface AppComponent {
    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        @BindsInstance
        fun application(application: MainApplication): Builder

    }


    fun inject(mainApplication: MainApplication)
}
