/*
 * Wraps a callback and forwards every invocation straight to it.
 */
package com.elmeza.spin.Activity

internal class SpinWheelRewardShownAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
