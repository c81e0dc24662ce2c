/*
 * Data class for one wheel's listing data, including hide and paid flags, an order id and a
 * preview image.
 */
package com.elmeza.spin.Models

data class CommonWheelsModel(
    var isHide:Boolean,
    var isPaid:Boolean,
    var orderId:Long,
    var wheelDescription:String,
    var wheelDisplayName:String,
    var wheelId:String,
    var wheelName:String,
    var wheelPreviewImage:String,
    var fontNameAndroid:String,
    var createNewZipId : Int
) {
    /**
     * These body properties are outside the data-class equals, hashCode, copy and toString, which
     * use only constructor fields.
     */
    var lastUsedTime: Long = 0
    var noOfSpin: Int = 0
    var presignedUrl: String = ""
}
