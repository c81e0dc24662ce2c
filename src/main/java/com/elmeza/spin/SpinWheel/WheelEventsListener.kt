package com.elmeza.spin.SpinWheel

/**
 * Callbacks of one PrizeWheelView spin, all on the main thread and in this order: flung, stopped,
 * settled.
 */
interface WheelEventsListener {
    fun onWheelFlung()
    fun onWheelStopped()

    /**
     * sectionIndex points into the list given to setWheelSections; angle is the wheel's final
     * rotation in degrees, 0 until 360.
     */
    fun onWheelSettled(sectionIndex: Int, angle: Double)
}
