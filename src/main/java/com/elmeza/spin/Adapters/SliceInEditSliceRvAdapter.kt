/*
 * Binds the slices of a wheel being edited into a RecyclerView. Each row shows the slice text,
 * with its size and color, over a background. The background string picks one of three modes: a
 * color string containing "#", a file path containing "data/" loaded with Glide, or otherwise a
 * color stored as a decimal integer.
 */
package com.elmeza.spin.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Models.SliceInEditSliceModel
import com.elmeza.spin.databinding.ItemSliceEditSliceBinding
import java.io.File
import java.util.ArrayList

class SliceInEditSliceRvAdapter(
    private val sliceList: ArrayList<SliceInEditSliceModel>
) : RecyclerView.Adapter<SliceInEditSliceRvAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemSliceEditSliceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binddata(sliceList: SliceInEditSliceModel) {
            binding.textViewSlice.text = sliceList.sliceText
            binding.textViewSlice.textSize = sliceList.textSize
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for strings it cannot read.
            binding.textViewSlice.setTextColor(Color.parseColor(sliceList.sliceTextColor))
            if(sliceList.background.contains("#")){
                showLogE("Selected","# Color " +sliceList.background)
                // Holders are reused, so an image that Glide set for an earlier image slice would
                // otherwise cover the new color.
                binding.imageViewBgImageSlice.setImageResource(0)
                binding.imageViewBgImageSlice.setBackgroundColor(Color.parseColor(sliceList.background))
            }
            else if(sliceList.background.contains("data/")){
                // Paths containing "gradient" are stretched with FIT_XY to fill the view; other
                // images are cropped from the center, which keeps their aspect ratio.
                if(sliceList.background.contains("gradient"))
                {
                    binding.imageViewBgImageSlice.scaleType= ImageView.ScaleType.FIT_XY
                }
                else
                {
                    binding.imageViewBgImageSlice.scaleType= ImageView.ScaleType.CENTER_CROP
                }
                showLogE("Selected","Image " +sliceList.background )
                Glide.with(binding.root.context).load(File(sliceList.background)).into(binding.imageViewBgImageSlice)
            }
            else{
                showLogE("Selected","Int Color " +sliceList.background)
                binding.imageViewBgImageSlice.setImageResource(0)
                // The string is read as a signed ARGB int, e.g. "-1" gives 0xFFFFFFFF; a
                // non-numeric string throws NumberFormatException.
                binding.imageViewBgImageSlice.setBackgroundColor(sliceList.background.toInt())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSliceEditSliceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binddata(sliceList[position])
    }

    override fun getItemCount(): Int {
        return sliceList.size
    }

}
