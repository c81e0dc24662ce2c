/*
 * Shows pattern tiles in which the first two positions act as camera and gallery buttons and the
 * rest form a single-choice list. Action tiles only forward their tap. Other tiles move the
 * selected mark, which is stored on the models and tracked by lastSelected, then report the index
 * to the listener.
 */
package com.elmeza.spin.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmeza.spin.Extensions.viewGone
import com.elmeza.spin.Extensions.viewVisible
import com.elmeza.spin.Interfaces.ClickListener
import com.elmeza.spin.Models.PatternModel
import com.elmeza.spin.R
import com.elmeza.spin.databinding.ItemPatternSliceBinding
import java.util.ArrayList

class PatternRvAdapter(
    private val patternList: ArrayList<PatternModel>,
    private val onClickListner: ClickListener
) : RecyclerView.Adapter<PatternRvAdapter.PatternSliceViewHolder>() {

    inner class PatternSliceViewHolder(private var binding: ItemPatternSliceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(patternModel: PatternModel) {
            // The pattern drawable is the tile, and the second image is an icon drawn over it.
            binding.imageViewPattern.setImageResource(patternModel.patternImage)
            // The first two items are the camera and gallery actions
            if(adapterPosition==0) {
                binding.imageViewItemPatternImage.setImageResource(R.drawable.ic_camera)
            }else if(adapterPosition==1){
                binding.imageViewItemPatternImage.setImageResource(R.drawable.ic_gallery)
            }else{
                // Clearing the icon stops a recycled holder that last showed position 0 or 1 from
                // keeping the camera or gallery icon.
                binding.imageViewItemPatternImage.setImageResource(0)
            }
            if (patternModel.selected) {
                binding.viewItemPatternSelected.viewVisible()
            } else {
                binding.viewItemPatternSelected.viewGone()
            }
            binding.root.setOnClickListener {
                if(adapterPosition==0||adapterPosition==1) {
                    // Action tiles leave the marks and lastSelected untouched, so the current
                    // pattern stays selected.
                    onClickListner.onClick(adapterPosition)
                }else{
                    patternModel.selected=true
                    notifyItemChanged(adapterPosition,false)
                    // A tap on the tile already selected keeps its mark.
                    if (lastSelected!=-1 && lastSelected!=adapterPosition) {
                        // Clears the previously tapped tile; repeated taps on the same tile skip
                        // this step, so its mark stays.
                        patternList[lastSelected].selected=false
                        notifyItemChanged(lastSelected,false)
                    }
                    lastSelected = adapterPosition
                    onClickListner.onClick(adapterPosition)
                }
            }
        }
    }
    /**
     * Index of the last tapped pattern tile, or -1 before any tap; it never holds 0 or 1.
     */
    var lastSelected=-1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternSliceViewHolder {
        return PatternSliceViewHolder(
            ItemPatternSliceBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PatternSliceViewHolder, position: Int) {
        holder.bindData(patternList[position])
    }

    override fun getItemCount(): Int {
        return patternList.size
    }
}
