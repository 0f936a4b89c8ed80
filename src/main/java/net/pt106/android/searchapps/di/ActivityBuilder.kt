package net.pt106.android.searchapps.di

import dagger.Module
import net.pt106.android.app.di.builder.main.MainActivitySubcomponent

/**
 * Declares the activity subcomponents. Nothing processes it: DaggerAppComponent is checked in and
 * builds MainActivitySubcomponent itself.
 */
@Module(subcomponents = [MainActivitySubcomponent::class])
abstract class ActivityBuilder
