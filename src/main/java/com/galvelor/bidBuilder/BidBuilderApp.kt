/*
 * Application class marked for Hilt so dependency injection works app-wide.
 */
package com.galvelor.bidBuilder

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BidBuilderApp : Hilt_BidBuilderApp()
