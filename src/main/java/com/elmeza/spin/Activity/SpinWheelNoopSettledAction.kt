/*
 * Shared function object that does nothing when invoked, standing in as a no-op settled action.
 */
package com.elmeza.spin.Activity

internal object SpinWheelNoopSettledAction : () -> Unit {
    override fun invoke() = Unit
}
