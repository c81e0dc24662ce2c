/*
 * Bundles spin, pin and circle parts, a nullable slice, and slice elements.
 */
package com.elmeza.spin.Models

class SpinDetailsModel(
    var spin: SpinModel,
    var pin: PinModel,
    var circle: CircleModel,
    var slice: SliceModel?,
    var sliceElements: ArrayList<SliceElementModel>
)
