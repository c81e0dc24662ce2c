/*
 * Shows one row per colour model, tinting each row with the model's colour and showing a selection
 * mark when the model's selected flag is set. Selection state lives in two places: the selected
 * flag on the models in the list passed in, which the adapter changes in place, and the adapter's
 * lastSelected index. A tap flags the tapped model, clears the flag on the previously tapped row,
 * redraws both rows and reports the position to the listener.
 */
package com.elmeza.spin.Adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmeza.spin.Extensions.viewGone
import com.elmeza.spin.Extensions.viewVisible
import com.elmeza.spin.Interfaces.ClickListener
import com.elmeza.spin.Models.ColorfulModel
import com.elmeza.spin.databinding.ItemColorfulSliceBinding

class ColorfulRvAdapter(
    private val colorfulList: ArrayList<ColorfulModel>,
    private val onClickListner: ClickListener
) : RecyclerView.Adapter<ColorfulRvAdapter.ColorfulSliceViewHolder>() {

    /**
     * Position of the row tapped most recently, or -1 before any tap, in which case there is no
     * earlier row to clear.
     */
    var lastSelected = -1

    inner class ColorfulSliceViewHolder(private val binding: ItemColorfulSliceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(colorfulModel: ColorfulModel) {
            binding.apply {
                viewItemColorful.backgroundTintList = ColorStateList.valueOf(colorfulModel.color)
                // Both branches are needed because holders are recycled: without the gone branch,
                // a reused view could keep the mark from the row it showed before.
                if (colorfulModel.selected) {
                    viewItemColorfulSelected.viewVisible()
                } else {
                    viewItemColorfulSelected.viewGone()
                }
                root.setOnClickListener {
                    colorfulModel.selected = true
                    // Example: row 1 was tapped last and row 3 is tapped now, so row 3 is flagged
                    // and redrawn, row 1 is unflagged and redrawn, lastSelected becomes 3 and the
                    // listener receives 3.
                    notifyItemChanged(adapterPosition)
                    // A tap on the row already selected keeps its mark.
                    if (lastSelected != -1 && lastSelected != adapterPosition) {
                        colorfulList[lastSelected].selected = false
                        notifyItemChanged(lastSelected)
                    }
                    lastSelected = adapterPosition
                    onClickListner.onClick(adapterPosition)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorfulSliceViewHolder {
        return ColorfulSliceViewHolder(
            ItemColorfulSliceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ColorfulSliceViewHolder, position: Int) {
        holder.bindData(colorfulList[position])
    }

    override fun getItemCount(): Int {
        return colorfulList.size
    }
}
