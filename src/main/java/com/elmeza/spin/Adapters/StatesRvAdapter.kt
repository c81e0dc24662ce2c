/*
 * Shows roll statistics, one row per result: its text, how many times it was rolled, and a trophy.
 * All three are tinted with the row's textColor and sit over a background that may be a color
 * string, an image file or a packed color number.
 */
package com.elmeza.spin.Adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elmeza.spin.Models.StatesModel
import com.elmeza.spin.databinding.ItemStatesBinding
import java.io.File

class StatesRvAdapter(
    private val statesList: ArrayList<StatesModel>,
) : RecyclerView.Adapter<StatesRvAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemStatesBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "NewApi")
        fun binddata(statesList: StatesModel){
            binding.textViewResultStringNameStates.text = statesList.resultString
            // textColor must be a string that Color.parseColor accepts, such as #RRGGBB. It is
            // parsed three times, once for each tinted view.
            binding.textViewResultStringNameStates.setTextColor(Color.parseColor(statesList.textColor))
            binding.textViewRolledTime.text = "rolled ${statesList.rolledTime} time"
            binding.textViewRolledTime.setTextColor(Color.parseColor(statesList.textColor))
            binding.imageViewTrophy.setColorFilter(Color.parseColor(statesList.textColor))
            // The background is chosen by its content. A # means a color string, and data/ means a
            // local file path loaded with Glide. Anything else is read as a decimal ARGB int, so
            // "-16777216" gives opaque black.
            if (statesList.background.contains("#")){
                binding.imageViewStatesBackground.setBackgroundColor(Color.parseColor(statesList.background))
            }else{
                if (statesList.background.contains("data/")){
                    // Gradient images are stretched to fill the view with FIT_XY, and other images
                    // are cropped to fill it with CENTER_CROP. Both branches set scaleType, so a
                    // recycled view does not keep the previous setting.
                    if (statesList.background.contains("gradient")){
                        binding.imageViewStatesBackground.scaleType = ImageView.ScaleType.FIT_XY
                    }else{
                        binding.imageViewStatesBackground.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    Glide.with(binding.root.context).load(File(statesList.background)).into(binding.imageViewStatesBackground)
                }else{
                    binding.imageViewStatesBackground.setBackgroundColor(statesList.background.toInt())
                }            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStatesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int,) {
        holder.binddata(statesList[position])
    }

    override fun getItemCount(): Int {
        return statesList.size
    }
}
