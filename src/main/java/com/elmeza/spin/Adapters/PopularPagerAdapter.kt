/*
 * Supplies ViewPager2 with one PopularWheelFragment page per wheel in the list. Each page gets
 * that wheel's fields as fragment arguments. FragmentStateAdapter creates pages on demand by
 * position, so the list must keep its order and size while the pager uses it.
 */
package com.elmeza.spin.Adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmeza.spin.Fragment.PopularWheelFragment
import com.elmeza.spin.Models.CommonWheelsModel
import java.util.ArrayList

class PopularPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val commonWheelsList: ArrayList<CommonWheelsModel>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return commonWheelsList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = PopularWheelFragment()
        val dataku = commonWheelsList[position]
        val bundle = Bundle()

        // These keys are the contract with PopularWheelFragment, so renaming one here without
        // changing the fragment's reads leaves that value null or 0 there.
        bundle.apply {
            putString("wheelDisplayName",dataku.wheelDisplayName)
            putString("wheelDescription",dataku.wheelDescription)
            putString("wheelPreviewImage",dataku.wheelPreviewImage)
            putString("presignedUrl",dataku.presignedUrl)
            putInt("createNewZipId",dataku.createNewZipId)
            putString("wheelId",dataku.wheelId)
            putString("fontNameAndroid",dataku.fontNameAndroid)
        }
        // The framework saves and restores arguments, so a page recreated after a configuration
        // change still has its wheel data.
        fragment.arguments=bundle
        return fragment
    }

}
