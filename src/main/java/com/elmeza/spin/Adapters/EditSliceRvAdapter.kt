/*
 * Shows the slices of a wheel being edited, one row per slice. Each row shows the slice text in
 * its stored size and colour over a background image or colour. Taps on the row's three icons go
 * to the listener as the row's index. The adapter reads the list it was given by position, so
 * whoever changes that list must also notify the adapter.
 */
package com.elmeza.spin.Adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elmeza.spin.Extensions.getFileInFiles
import com.elmeza.spin.Extensions.isTablet
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Interfaces.ClickListenerForEditSpin
import com.elmeza.spin.Models.SliceElementModel
import com.elmeza.spin.databinding.ItemEditSliceBinding
import java.io.File
import java.util.ArrayList

/**
 * The list is held by reference rather than copied, so edits made through the listener's indexes
 * show up here on the next bind.
 */
class EditSliceRvAdapter(private val sliceList: ArrayList<SliceElementModel>, private val onClickListener: ClickListenerForEditSpin) :
    RecyclerView.Adapter<EditSliceRvAdapter.EditSliceViewHolder>() {

    @SuppressLint("SetTextI18n")
    inner class EditSliceViewHolder(private var binding: ItemEditSliceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(sliceElementTable: SliceElementModel) {
            binding.textViewNameEditSlice.text=sliceElementTable.text
            if (binding.root.context.isTablet()){
                // Tablets get the stored size plus 10, so a size of 14 becomes 24; the setter
                // reads the value in sp.
                binding.textViewNameEditSlice.textSize = sliceElementTable.textFontSize+10
            }else{
                binding.textViewNameEditSlice.textSize = sliceElementTable.textFontSize
            }
            showLogE("TextColor", sliceElementTable.textColor)
            binding.imageViewEditSliceText.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so a row that has
                // since moved reports its current index; during a removal animation it can be
                // RecyclerView.NO_POSITION (-1).
                onClickListener.onEditTextClick(adapterPosition)
            }
            binding.imageViewEditSliceSelectBg.setOnClickListener {
                onClickListener.onEditBackgroundClick(adapterPosition)
            }
            binding.imageViewEditSliceDelete.setOnClickListener {
                onClickListener.onDeleteClick(adapterPosition)
            }
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, so
            // textColor must be in a form such as "#RRGGBB".
            binding.textViewNameEditSlice.setTextColor(Color.parseColor(sliceElementTable.textColor))
            // A non-empty bgImage takes priority over bgColor. When bgImage is null or empty,
            // bgColor must be non-null or the !! below throws.
            if (sliceElementTable.bgImage!=null&&sliceElementTable.bgImage!!.isNotEmpty()){
                showLogE("BGImage", "Background Image Not Null ${sliceElementTable.bgImage}")
                // The scale type is set on every bind because holders are reused and a previous
                // row may have left FIT_XY.
                binding.imageViewEditSliceBg.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(binding.root.context)
                    .load(getFileInFiles(binding.root.context, sliceElementTable.bgImage!!,"images"))
                    .into(binding.imageViewEditSliceBg)
            }else{
                // A background is either a "#" color, a stored image path or a packed int color
                if (sliceElementTable.bgColor!!.contains("#")){
                    showLogE("BGImage", "# Color ${sliceElementTable.bgColor}")
                    // Clearing the image drops any picture left in a recycled holder, and any load
                    // still pending for it, so the background color shows through.
                    Glide.with(binding.root.context).clear(binding.imageViewEditSliceBg)
                    // Resource id 0 removes the drawable, so only the view's background colour is
                    // left visible.
                    binding.imageViewEditSliceBg.setImageResource(0)
                    binding.imageViewEditSliceBg.setBackgroundColor(Color.parseColor(sliceElementTable.bgColor))
                }else if(sliceElementTable.bgColor!!.contains("data/")){
                    if (sliceElementTable.bgColor!!.contains("gradient")){
                        binding.imageViewEditSliceBg.scaleType = ImageView.ScaleType.FIT_XY
                    }else{
                        binding.imageViewEditSliceBg.scaleType = ImageView.ScaleType.CENTER_CROP
                    }

                    showLogE("BGImage", "Image ${sliceElementTable.bgColor}")
                    Glide.with(binding.root.context)
                        .load(File(sliceElementTable.bgColor))
                        .into(binding.imageViewEditSliceBg)

                }else{
                    showLogE("BGImage", "Int Color ${sliceElementTable.bgColor}")
                    Glide.with(binding.root.context).clear(binding.imageViewEditSliceBg)
                    binding.imageViewEditSliceBg.setImageResource(0)
                    // The remaining form is a packed ARGB int written in decimal: "-16777216" is
                    // 0xFF000000, opaque black. Any other text makes toInt throw
                    // NumberFormatException.
                    binding.imageViewEditSliceBg.setBackgroundColor(sliceElementTable.bgColor!!.toInt())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditSliceViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return EditSliceViewHolder(ItemEditSliceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: EditSliceViewHolder, position: Int) {
        holder.bindData(sliceList[position])
    }

    override fun getItemCount(): Int {
        return sliceList.size
    }
}
