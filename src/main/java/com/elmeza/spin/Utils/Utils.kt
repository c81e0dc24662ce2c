package com.elmeza.spin.Utils

import com.elmeza.spin.Models.PatternModel
import com.elmeza.spin.R

/**
 * The [Utils] class provides utility functions to retrieve lists of pattern models and gradient models.
 *
 * The class contains two main methods:
 * - [getPatternList]: Returns a list of pattern models, each representing a different pattern resource.
 * - [getGradientList]: Returns a list of gradient models, each representing a different gradient resource.
 */
class Utils {

    /**
     * [getPatternList] returns a list of [PatternModel] objects, each containing a reference to
     * a different pattern resource.
     *
     * @return An [ArrayList] of [PatternModel] containing pattern resource IDs.
     */
    fun getPatternList(): ArrayList<PatternModel> {
        // Index equals the drawable suffix, 16 entries from icn_pattern0 at 0 to icn_pattern15 at
        // 15. Reordering or inserting shifts every later index.
        val list = ArrayList<PatternModel>().apply {
            add(PatternModel(R.drawable.icn_pattern0))
            add(PatternModel(R.drawable.icn_pattern1))
            add(PatternModel(R.drawable.icn_pattern2))
            add(PatternModel(R.drawable.icn_pattern3))
            add(PatternModel(R.drawable.icn_pattern4))
            add(PatternModel(R.drawable.icn_pattern5))
            add(PatternModel(R.drawable.icn_pattern6))
            add(PatternModel(R.drawable.icn_pattern7))
            add(PatternModel(R.drawable.icn_pattern8))
            add(PatternModel(R.drawable.icn_pattern9))
            add(PatternModel(R.drawable.icn_pattern10))
            add(PatternModel(R.drawable.icn_pattern11))
            add(PatternModel(R.drawable.icn_pattern12))
            add(PatternModel(R.drawable.icn_pattern13))
            add(PatternModel(R.drawable.icn_pattern14))
            add(PatternModel(R.drawable.icn_pattern15))
        }
        // A new list is built on each call, so a caller may modify it without affecting others.
        return list
    }

    /**
     * [getGradientList] returns a list of [PatternModel] objects, each containing a reference to
     * a different gradient resource.
     *
     * @return An [ArrayList] of [PatternModel] containing gradient resource IDs.
     */
    fun getGradientList(): ArrayList<PatternModel> {
        // Gradients reuse PatternModel. There are 12 entries, and index n holds icn_gradientsN,
        // from 0 to 11. A fresh list is returned on every call.
        val list = ArrayList<PatternModel>().apply {
            add(PatternModel(R.drawable.icn_gradients0))
            add(PatternModel(R.drawable.icn_gradients1))
            add(PatternModel(R.drawable.icn_gradients2))
            add(PatternModel(R.drawable.icn_gradients3))
            add(PatternModel(R.drawable.icn_gradients4))
            add(PatternModel(R.drawable.icn_gradients5))
            add(PatternModel(R.drawable.icn_gradients6))
            add(PatternModel(R.drawable.icn_gradients7))
            add(PatternModel(R.drawable.icn_gradients8))
            add(PatternModel(R.drawable.icn_gradients9))
            add(PatternModel(R.drawable.icn_gradients10))
            add(PatternModel(R.drawable.icn_gradients11))
        }
        return list
    }
}
