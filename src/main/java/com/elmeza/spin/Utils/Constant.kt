package com.elmeza.spin.Utils

/**
 * [Constant] is an object that holds global variables or flags used throughout the application.
 *
 * This object holds boolean flag values that can be used to track the state of the app.
 * The [isFromBackground] flag is a boolean that indicates whether the app has just come from the
 * background state.
 *
 * Since this is a Kotlin `object`, it is implemented as a singleton, meaning the object and its
 * properties are globally accessible and only instantiated once throughout the application's lifecycle.
 */
object Constant {

    // A boolean flag to track whether the app is returning from the background state.
    var isFromBackground: Boolean = false

}
