/*
 * Shared function object that does nothing, for callers that require a () -> Unit.
 */
package com.elmeza.spin.Activity

internal object SpinWheelNoopClickAction : () -> Unit {
    override fun invoke() = Unit
}
