/*
 * Binds a list of spin categories into card rows, each showing a name, a banner image and a wheel
 * preview image. For each image the holder first looks in the on-device cache. On a miss it gets a
 * download URL, either the model's presigned URL or one fetched on an IO coroutine through
 * getFileAWS, and hands it to the download manager, which writes into the cache. A successful
 * download calls notifyItemChanged for the row, so binddata runs again and checks the cache once
 * more. Tapping a card reports it to the listener and moves the selected flag, tracked by the
 * selected index, to that row.
 */
package com.elmeza.spin.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadListener
import com.ixuea.android.downloader.domain.DownloadInfo
import com.ixuea.android.downloader.exception.DownloadException
import com.elmeza.spin.Extensions.getFileAWS
import com.elmeza.spin.Extensions.getFileFromCache
import com.elmeza.spin.Extensions.getFileInCache
import com.elmeza.spin.Extensions.isTablet
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Interfaces.ClickListenerToLoadSubCategory
import com.elmeza.spin.Models.SpinCategoriesModel
import com.elmeza.spin.databinding.ItemCategoriesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds categoryList by reference, so onBindViewHolder, getItemCount and the click handler all
 * read and mutate the list the caller passed in.
 */
class SpinCategoriesRvAdapter(
    private val categoryList:ArrayList<SpinCategoriesModel>,
    private val clickListener: ClickListenerToLoadSubCategory
    ):RecyclerView.Adapter<SpinCategoriesRvAdapter.ViewHolder>()
{
    /**
     * Index of the row whose model was last flagged as selected, or -1 for none; the click handler
     * clears that row's flag before setting the new one. It starts at 1, so the first tap clears
     * the flag on categoryList[1] and rebinds that row.
     */
    var selected:Int=1
    /**
     * Declared inner so the holder can call the adapter's notifyItemChanged and read categoryList
     * and selected.
     */
    inner class ViewHolder(val binding:ItemCategoriesBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * Runs on every bind and rebind. It sets the text, puts spinners in both image views as
         * placeholders, loads or downloads the banner and wheel images, and installs the click
         * handler. Because downloads end in notifyItemChanged, one row can pass through here
         * several times.
         */
        fun binddata(value:SpinCategoriesModel){
            binding.textViewCategoryName.text = value.categoryName

            ///////////////////////////////////////////CATEGORY BANNER IMAGE///////////////////////////////////////////////////
            val bannerImageProgress = CircularProgressDrawable(binding.root.context)
            // Tablets get a thicker, larger spinner: a 6f stroke and 35f radius for the banner,
            // against 5f and 30f on phones.
            if(isTablet(binding.root.context)){
                bannerImageProgress.strokeWidth = 6f
                bannerImageProgress.centerRadius = 35f
            }else{
                bannerImageProgress.strokeWidth = 5f
                bannerImageProgress.centerRadius = 30f
            }
            // The drawable animates only after start(). It stays in the view until Glide replaces
            // it with a cached file.
            bannerImageProgress.start()
            binding.imageViewCategoryBannerImage.setImageDrawable(bannerImageProgress)

            ///////////////////////////////////////////CATEGORY IMAGE///////////////////////////////////////////////////////
            val categoryImageProgress = CircularProgressDrawable(binding.root.context)
            if(isTablet(binding.root.context)){
                categoryImageProgress.strokeWidth = 4f
                categoryImageProgress.centerRadius = 25f
            }else{
                categoryImageProgress.strokeWidth = 3f
                categoryImageProgress.centerRadius = 20f
            }
            categoryImageProgress.start()
            binding.imageViewCategories.setImageDrawable(categoryImageProgress)

            ////////////////////////////////////////BANNER IMAGE LOADING///////////////////////////////////////////////////
            if(value.categoryBannerImage==""){
                showLogE("CategoryBannerImage","Not Null")
                // With no banner name, the banner view falls back to the category image, looked up
                // in the Category cache folder by categoryImageName.
                val check = getFileFromCache(binding.root.context,"/Category/${value.categoryImageName}")
                if(check.exists()){
                    Glide.with(binding.root.context).load(check)
                        .into(binding.imageViewCategoryBannerImage)
                }
                else{
                    // An empty presigned URL means one must be fetched first. getFileAWS runs on
                    // an IO coroutine and passes the resulting url to the download in its
                    // callback.
                    if (value.presignedUrlForCategoryImage.isEmpty()){
                        CoroutineScope(Dispatchers.IO).launch {
                            getFileAWS(binding.root.context,"Category/${value.categoryImageName}"){url->
                                downloadManagerForCategoryImage(url,value.categoryImageName,adapterPosition)
                            }
                        }
                    }
                    else{
                        // A presigned URL already on the model is used directly, without the
                        // coroutine.
                        downloadManagerForCategoryImage(value.presignedUrlForCategoryImage,value.categoryImageName,adapterPosition)
                    }

                }
            }else{
                showLogE("CategoryBannerImage","Not Null")
                // Same flow as the branch above, but keyed by categoryBannerImage and
                // presignedUrlForBannerImage. Both names share the Category folder and
                // downloadManagerForCategoryImage.
                val check = getFileFromCache(binding.root.context,"/Category/${value.categoryBannerImage}")
                if(check.exists()){
                    Glide.with(binding.root.context).load(check)
                        .into(binding.imageViewCategoryBannerImage)
                }
                else{
                    if (value.presignedUrlForBannerImage.isEmpty()){
                        CoroutineScope(Dispatchers.IO).launch {
                            getFileAWS(binding.root.context,"Category/${value.categoryBannerImage}"){url->
                                downloadManagerForCategoryImage(url,value.categoryBannerImage,adapterPosition)
                            }
                        }
                    }
                    else{
                        downloadManagerForCategoryImage(value.presignedUrlForBannerImage,value.categoryBannerImage,adapterPosition)
                    }
                }
            }

            ////////////////////////////////////////WHEEL IMAGE LOADING///////////////////////////////////////////////////
            val check = getFileFromCache(binding.root.context,"/PreviewImage/${value.categoryWheelImage}")
            // The wheel preview uses its own PreviewImage folder and goes into imageViewCategories
            // rather than the banner view.
            if (check.exists()){
                Glide.with(binding.root.context).load(check).into(binding.imageViewCategories)
            }
            else{
                if (value.presignedUrlForWheelImage.isEmpty()){
                    CoroutineScope(Dispatchers.IO).launch {
                        showLogE("aws3","Presigned Null")
                        getFileAWS(binding.root.context,"PreviewImage/${value.categoryWheelImage}"){url->
                            downloadManagerForWheelImage(url,value.categoryWheelImage,adapterPosition)
                        }
                    }
                }
                else{
                    showLogE("aws4","Presigned  Not Null")
                    downloadManagerForWheelImage(value.presignedUrlForWheelImage,value.categoryWheelImage,adapterPosition)
                }
            }
            // Each bind replaces the previous listener, so the handler captures the model
            // currently bound to this row.
            binding.cardViewCategories.setOnClickListener {
                clickListener.onClick(adapterPosition, value.docId)
                // Example: with selected at 3, tapping row 5 clears categoryList[3].selected and
                // rebinds row 3. It then sets row 5's flag, rebinds row 5 and stores 5.
                if(selected != -1){
                    categoryList[selected].selected=false
                    notifyItemChanged(selected)
                }
                value.selected=true
                notifyItemChanged(adapterPosition)
                selected=adapterPosition
            }

        }

        /**
         * Downloads one file into the Category cache folder under imageName. adapterposition is
         * the position captured at bind time, and it is the row refreshed when the download
         * succeeds.
         */
        fun downloadManagerForCategoryImage(url:String,imageName:String,adapterposition:Int){
            val manager = DownloadService.getDownloadManager(binding.root.context)

            val task = DownloadInfo.Builder()
                .setUrl(url)
                .setPath(getFileInCache(binding.root.context,imageName,"Category").path)
                .build()
            task.downloadListener=object:DownloadListener{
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

                // Rebinding the row makes binddata run its cache check again, and Glide loads the
                // file if it is found.
                override fun onDownloadSuccess() {
                    showLogE("aws Download status","Success")
                    notifyItemChanged(adapterposition)
                }

                // The file at the target path is deleted on failure. Otherwise a later bind's
                // exists() check would treat a partly written file as a cached image instead of
                // downloading it again.
                override fun onDownloadFailed(e: DownloadException?) {
                    getFileInCache(binding.root.context,imageName,"Category").delete()
                    showLogE("aws Download status","Failed ${e?.message}")
                }

                // Nothing is done on removal, and the row keeps its spinner.
                override fun onRemoved() {

                }
            }
            // Queues the task; from here on the listener methods report its progress and outcome.
            manager.download(task)
        }

        /**
         * Works like downloadManagerForCategoryImage but writes into the PreviewImage folder, the
         * folder the wheel-image branch of binddata checks.
         */
        fun downloadManagerForWheelImage(url:String,imageName:String,adapterposition:Int){
            val manager = DownloadService.getDownloadManager(binding.root.context)

            val task = DownloadInfo.Builder()
                .setUrl(url)
                .setPath(getFileInCache(binding.root.context,imageName,"PreviewImage").path)
                .build()
            task.downloadListener=object:DownloadListener{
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

                override fun onDownloadSuccess() {
                    showLogE("aws Download status","Success")
                    notifyItemChanged(adapterposition)
                }

                // Deletes the partly written file on failure, for the same reason as in the
                // category download.
                override fun onDownloadFailed(e: DownloadException?) {
                    showLogE("aws Download status","Failed ${e?.message}")
                    getFileInCache(binding.root.context,imageName,"PreviewImage").delete()
                }

                override fun onRemoved() {

                }
            }
            manager.download(task)
        }

    }

    /**
     * Binding delegates everything to binddata, including starting any downloads the row's images
     * still need.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binddata(categoryList[position])
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * attachToParent is false because RecyclerView attaches the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoriesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

}
