/*
 * Holds one spin category's stored fields plus mutable state assigned after construction.
 */
package com.elmeza.spin.Models

class SpinCategoriesModel(
    var categoryId: Long,
    var categoryBannerImage: String,
    var categoryName: String,
    var isHide: Boolean,
    var isPaid: Boolean,
    var orderId: Long,
    var docId: String,
    var categoryWheelImage: String,
    var categoryImageName: String,
) {
    /**
     * These body fields are not constructor parameters and start as false, empty strings or an
     * empty list.
     */
    var selected = false
    var presignedUrlForWheelImage:String=""
    var presignedUrlForBannerImage:String=""
    var presignedUrlForCategoryImage:String=""
    var arrayListOfSubCategory = ArrayList<CommonWheelsModel>()
}
