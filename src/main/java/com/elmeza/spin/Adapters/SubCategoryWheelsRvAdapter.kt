/*
 * Shows a list of wheel models as rows with a cycling background colour, last-used time, spin
 * count, title and a preview image. onBindViewHolder hands each model to the holder's binddata,
 * which fills the views, wires four click targets to the listener and shows a spinner placeholder.
 * If the preview file is already in the cache's PreviewImage folder, Glide loads it. Otherwise
 * downloadManager fetches it from the model's presigned URL, or from one that getFileAWS supplies,
 * and a successful download rebinds the row so the file is found and loaded. A failed download
 * deletes the cache file, so the next bind tries again.
 */
package com.elmeza.spin.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadListener
import com.ixuea.android.downloader.domain.DownloadInfo
import com.ixuea.android.downloader.exception.DownloadException
import com.elmeza.spin.Extensions.convertTime
import com.elmeza.spin.Extensions.getFileAWS
import com.elmeza.spin.Extensions.getFileInCache
import com.elmeza.spin.Extensions.isTablet
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Interfaces.ClickListenerForSubCategories
import com.elmeza.spin.Models.CommonWheelsModel
import com.elmeza.spin.R
import com.elmeza.spin.databinding.ItemSubCategoriesBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * commonWheelsList is indexed by position in onBindViewHolder and sized in getItemCount. Click
 * events go out as positions, so the listener must read the same list to find the wheel.
 */
class SubCategoryWheelsRvAdapter(private val commonWheelsList:ArrayList<CommonWheelsModel>, private val onClickListner: ClickListenerForSubCategories):RecyclerView.Adapter<SubCategoryWheelsRvAdapter.ViewHolder>() {

    /**
     * Shared by every holder; each bind sets it from the row's position first, so a row keeps its
     * colour however often or in whatever order it is bound.
     */
    var colorIndex=0
    /**
     * The when in binddata only handles indices 0 to 2, so a fourth colour here would also need a
     * fourth branch.
     */
    var colorList= arrayOf(R.color.color_subcat_bg_1,R.color.color_subcat_bg_2,R.color.color_subcat_bg_3)

    inner class ViewHolder(val binding: ItemSubCategoriesBinding):RecyclerView.ViewHolder(binding.root){
        fun binddata(commonWheelsModel: CommonWheelsModel){

            // Captured at bind time so a download that finishes later refreshes this slot.
            // Example: a row at position 4 gives 4 % 3 = 1, which picks the second colour.
            val adapterposition=adapterPosition
            // Background colours cycle through colorList by position: rows 0, 3, 6 take the first
            colorIndex = adapterposition % colorList.size
            // 0, 1 or 2 picks the colour, so the three colours repeat every three rows.
            when(colorIndex){
                0 -> {
                    binding.viewBgSubCategory.setBackgroundColor(ContextCompat.getColor(binding.root.context,colorList[0]))
                    colorIndex+=1
                }
                1 -> {
                    binding.viewBgSubCategory.setBackgroundColor(ContextCompat.getColor(binding.root.context,colorList[1]))
                    colorIndex+=1
                }
                2 -> {
                    binding.viewBgSubCategory.setBackgroundColor(ContextCompat.getColor(binding.root.context,colorList[2]))
                    colorIndex=0

                }
            }

            // Each listener reads adapterPosition when the click happens rather than the bound
            // value, so it reports the row's current position. RecyclerView can return NO_POSITION
            // (-1) while layout is changing.
            binding.cardViewSubCategories.setOnClickListener {
                onClickListner.onSpinClick(adapterPosition)
            }
            binding.imageViewEditSpin.setOnClickListener {
                onClickListner.onEditSpinClick(adapterPosition)
            }
            binding.imageViewShare.setOnClickListener {
                onClickListner.onShareClick(adapterPosition)
            }
            binding.imageViewMenuDots.setOnClickListener {
                onClickListner.onMenuClick(adapterPosition)
            }

            // A lastUsedTime of 0 shows "Never"; any other value is formatted by convertTime.
            if (commonWheelsModel.lastUsedTime == 0L){
                binding.textViewUsedTime.text ="Never"
            }else{
                binding.textViewUsedTime.text = convertTime(commonWheelsModel.lastUsedTime)

            }
            binding.textViewNumberOfSpins.text = commonWheelsModel.noOfSpin.toString()
            // The spinning ring stays in the image view until Glide replaces it. Tablets get a
            // thicker, larger ring (7f stroke, 60f radius) than phones (5f, 30f).
            val circularProgressDrawable = CircularProgressDrawable(binding.root.context)
            if (binding.root.context.isTablet()) {
                    circularProgressDrawable.strokeWidth = 7f
                    circularProgressDrawable.centerRadius = 60f

            }else {
                circularProgressDrawable.strokeWidth = 5f
                circularProgressDrawable.centerRadius = 30f
            }
            circularProgressDrawable.start()
            binding.imageViewSubCategory.setImageDrawable(circularProgressDrawable)
            binding.textViewSubCategoryTitle.text = commonWheelsModel.wheelDisplayName
            // Whether this file exists decides between loading it directly and starting a
            // download.
            val file = File(binding.root.context.cacheDir.toString()+"/PreviewImage", commonWheelsModel.wheelPreviewImage)
            if (file.exists()){
                Glide.with(binding.root.context).load(file).into(binding.imageViewSubCategory)
            }else{

                if (commonWheelsModel.presignedUrl.isEmpty()){
                    // With no presigned URL, getFileAWS supplies one first, off the main thread.
                    // Its callback passes on the position this row was bound at.
                    CoroutineScope(Dispatchers.IO).launch {
                        showLogE("aws3","Presigned Null")
                        binding.root.context.getFileAWS("PreviewImage/${commonWheelsModel.wheelPreviewImage}") {
                            downloadManager(it,commonWheelsModel.wheelPreviewImage,adapterposition)
                        }
                    }
                }else{
                    downloadManager(commonWheelsModel.presignedUrl,commonWheelsModel.wheelPreviewImage,adapterposition)
                }
            }

        }


        // Builds a DownloadInfo that writes to the cache file given by getFileInCache and queues
        // it on the library's download manager. Only success and failure change anything; the
        // other callbacks just log. The adapterposition argument is the slot to refresh when the
        // file arrives.
        fun downloadManager(url:String, imageName:String, adapterposition: Int){
            val downloadManager = DownloadService.getDownloadManager(binding.root.context)
            val info = DownloadInfo.Builder().setUrl(url).setPath(binding.root.context.getFileInCache(imageName,"PreviewImage").path).build()
            info.downloadListener = object : DownloadListener {
                override fun onStart() {
                    showLogE("aws Download status","Started")
                }

                override fun onWaited() {
                    showLogE("aws Download status","Waited")

                }

                override fun onPaused() {
                    showLogE("aws Download status","Paused")

                }

                override fun onDownloading(progress: Long, size: Long) {
                    showLogE("aws Download status","Downloading")

                }

                override fun onRemoved() {

                }

                override fun onDownloadSuccess() {
                    showLogE("aws Download status","Success")
                    // Rebinding runs binddata again, which now finds the file and loads it instead
                    // of downloading.
                    notifyItemChanged(adapterposition)
                }

                override fun onDownloadFailed(e: DownloadException?) {
                    // Removes whatever was written, so a later bind does not treat a partial file
                    // as the preview and downloads it again.
                    binding.root.context.getFileInCache(imageName,"PreviewImage").delete()
                    showLogE("aws Download status","Failed ${e?.message}")

                }
            }
            downloadManager.download(info)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding=ItemSubCategoriesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder reads its own adapterPosition for colour and clicks; this call only supplies
        // the model.
        holder.binddata(commonWheelsList[position])
    }

    override fun getItemCount(): Int {
        return commonWheelsList.size
    }
}
