/*
 * Holds one wheel's hide and paid flags, Int order, names and preview image.
 */
package com.elmeza.spin.Models

class SpinWheelsModel(
    var isHide: Boolean,
    var isPaid: Boolean,
    var orderId: Int,
    var wheelDescription: String,
    var wheelDisplayName: String,
    var wheelId: String,
    var wheelName: String,
    var wheelPreviewImage: String,
)
