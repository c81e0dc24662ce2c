/*
 * Lets the user pick exactly one gradient tile from a grid. The selected mark is stored on each
 * PatternModel, and lastSelected holds the index of the tile tapped last. A tap sets the new mark,
 * clears the old one, redraws both rows and then reports the index to the listener.
 */
package com.elmeza.spin.Adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmeza.spin.Extensions.viewGone
import com.elmeza.spin.Extensions.viewVisible
import com.elmeza.spin.Interfaces.ClickListener
import com.elmeza.spin.Models.PatternModel
import com.elmeza.spin.databinding.ItemGradientSliceBinding
import java.util.ArrayList

class GradientRvAdapter(
    private val gradientList: ArrayList<PatternModel>,
    private val onClickListner: ClickListener
) : RecyclerView.Adapter<GradientRvAdapter.GradientSliceViewHolder>() {


    inner class GradientSliceViewHolder(private var binding: ItemGradientSliceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(patternModel: PatternModel) {
            binding.imageViewGradient.setImageResource(patternModel.patternImage)
            if (patternModel.selected) {
                binding.viewItemGradientSelected.viewVisible()
            } else {
                binding.viewItemGradientSelected.viewGone()
            }
            binding.root.setOnClickListener {
                patternModel.selected=true
                // Only the two-argument onBindViewHolder is overridden, so the false payload is
                // ignored and the row is fully rebound from its model.
                notifyItemChanged(adapterPosition,false)
                // A tap on the tile already selected keeps its mark.
                if (lastSelected!=-1 && lastSelected!=adapterPosition) {
                    // Only the tile recorded by an earlier tap is cleared, so a model passed in
                    // already marked as selected keeps its mark until the user taps it.
                    gradientList[lastSelected].selected=false
                    notifyItemChanged(lastSelected,false)
                }
                lastSelected = adapterPosition
                // The listener runs after the marks are updated, so it sees the new selection in
                // gradientList.
                onClickListner.onClick(adapterPosition)
            }
        }
    }
    /**
     * Index of the last tapped tile, or -1 before any tap; it is public and can be set from
     * outside to match a preselected tile.
     */
    var lastSelected=-1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientSliceViewHolder {
        return GradientSliceViewHolder(
            ItemGradientSliceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GradientSliceViewHolder, position: Int) {
        holder.bindData(gradientList[position])
    }

    override fun getItemCount(): Int {
        return gradientList.size
    }
}
