/*
 * Lists past spin results, with a number, the result text and a formatted time on each row. All
 * three texts use the result's own text colour. The background follows the same three forms as the
 * wheel slices: a "#" colour, a file path containing "data/", or a packed int colour.
 */
package com.elmeza.spin.Adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elmeza.spin.Database.SpinResultTable
import com.elmeza.spin.Extensions.convertTime
import com.elmeza.spin.databinding.ItemHistoryBinding
import java.io.File
import java.util.ArrayList

class HistoryRvAdapter(private val historyListTable: ArrayList<SpinResultTable>) :
    RecyclerView.Adapter<HistoryRvAdapter.ViewHolder>() {

    inner class ViewHolder(private var binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun binddata(historyList: SpinResultTable) {
            // Numbers count down from the list size: with 5 results, row 0 shows "5." and row 4
            // shows "1.".
            binding.textViewSrNo.text = "${historyListTable.size - adapterPosition}."
            // textColor must be a string Color.parseColor accepts, or binding throws.
            binding.textViewSrNo.setTextColor(Color.parseColor(historyList.textColor))

            binding.textViewResultStringName.text = historyList.result
            binding.textViewResultStringName.setTextColor(Color.parseColor(historyList.textColor))

            binding.textViewTime.text = convertTime(historyList.timestamp)
            binding.textViewTime.setTextColor(Color.parseColor(historyList.textColor))

            if (historyList.background.contains("#")) {
                // A colour row drops the picture, or its pending load, of the row this holder
                // showed before.
                Glide.with(binding.root.context).clear(binding.imageViewHistoryBackground)
                binding.imageViewHistoryBackground.setBackgroundColor(Color.parseColor(historyList.background))
            } else if (historyList.background.contains("data/")) {
                if (historyList.background.contains("gradient")) {
                    binding.imageViewHistoryBackground.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    binding.imageViewHistoryBackground.scaleType = ImageView.ScaleType.CENTER_CROP
                }

                Glide.with(binding.root.context)
                    .load(File(historyList.background))
                    .into(binding.imageViewHistoryBackground)

            } else {
                Glide.with(binding.root.context).clear(binding.imageViewHistoryBackground)
                // A decimal ARGB int such as "-1", which is opaque white; anything that is not an
                // integer throws NumberFormatException.
                binding.imageViewHistoryBackground.setBackgroundColor(historyList.background.toInt())
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed only for layout parameters, and RecyclerView attaches the row
        // itself.
        return ViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return historyListTable.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binddata(historyListTable[position])
    }
}
