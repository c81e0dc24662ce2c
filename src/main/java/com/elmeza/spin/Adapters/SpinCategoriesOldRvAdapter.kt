/*
 * Shows spin categories as rows with a name and a round image, and tracks which row is selected.
 * Binding a row shows a spinning placeholder, then loads the image from the cache folder if it is
 * there. Otherwise it downloads the image, from the stored presigned link or from a link fetched
 * by getFileAWS on a background coroutine. A successful download redraws the row, so the next bind
 * finds the cached file. Taps report the category to the listener and move the highlight from the
 * old row to the tapped one.
 */
package com.elmeza.spin.Adapters

import android.annotation.SuppressLint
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
import com.elmeza.spin.Extensions.getFileAWS
import com.elmeza.spin.Extensions.getFileInCache
import com.elmeza.spin.Extensions.isTablet
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Interfaces.ClickListenerToLoadSubCategory
import com.elmeza.spin.Models.SpinCategoriesModel
import com.elmeza.spin.R
import com.elmeza.spin.databinding.ItemCategoriesOldBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpinCategoriesOldRvAdapter(
    private val categoryList: ArrayList<SpinCategoriesModel>,
    private val clickListener: ClickListenerToLoadSubCategory,
) : RecyclerView.Adapter<SpinCategoriesOldRvAdapter.ViewHolder>() {
    /**
     * Index of the row whose model is flagged selected. A tap clears that model's flag and redraws
     * it before marking the new row. It starts at 1, so the first tap clears the flag at index 1.
     */
    var selected =1
     inner class ViewHolder(val binding: ItemCategoriesOldBinding)
     : RecyclerView.ViewHolder(binding.root) {
         @SuppressLint("UseCompatLoadingForDrawables", "NewApi")
         fun binddata(value:SpinCategoriesModel){
             binding.textViewCategoryName.text = value.categoryName
             // This placeholder spinner stays until Glide or a finished download replaces it.
             // Tablets get a thicker, larger ring: a 4f stroke and 25f radius, against 2f and 15f
             // on other devices.
             val circularProgressDrawable=CircularProgressDrawable(binding.root.context)
             if (binding.root.context.isTablet()){
                 circularProgressDrawable.strokeWidth = 4f
                 circularProgressDrawable.centerRadius = 25f
             }else{
                 circularProgressDrawable.strokeWidth = 2f
                 circularProgressDrawable.centerRadius = 15f
             }
             circularProgressDrawable.start()
             binding.imageViewCategories.setImageDrawable(circularProgressDrawable)
             // The selected flag is kept on the model, so a recycled holder restyles from the data
             // on every bind. Both branches set the stroke width, so an old border does not carry
             // over to another row.
             if (value.selected){
                 binding.textViewCategoryName.setTextColor(ContextCompat.getColor(binding.root.context,R.color.category_selected_text_color))
                 binding.imageViewCategories.strokeWidth = 2f
                 binding.imageViewCategories.strokeColor = ContextCompat.getColorStateList(binding.root.context,R.color.white)
             }
             else{
                 binding.imageViewCategories.strokeWidth = 0f
                 binding.textViewCategoryName.setTextColor(ContextCompat.getColor(binding.root.context,R.color.category_text_color))
             }

             // The cache path is cacheDir/Category/<categoryImageName>. The download target is
             // built by getFileInCache from the same image name and the "Category" folder
             // argument.
             val file=File(binding.root.context.cacheDir.toString() +"/"+ "Category" , value.categoryImageName)
             if (file.exists()){
                 Glide.with(binding.root.context).load(file).into(binding.imageViewCategories)
             }else {
                 // With no presigned link, getFileAWS is called with the key Category/<name> on an
                 // IO coroutine. Its callback result is passed to downloadManager as the URL.
                 if (value.presignedUrlForCategoryImage.isEmpty()){
                     CoroutineScope(Dispatchers.IO).launch{
                         showLogE("aws3","Presigned Null")
                         binding.root.context.getFileAWS("Category/${value.categoryImageName}"){
                             downloadManager(it,value.categoryImageName,adapterPosition)
                         }
                     }
                 }else{
                     downloadManager(value.presignedUrlForCategoryImage,value.categoryImageName,adapterPosition)
                 }
             }

             // A tap sends the current position and docId to the listener first. Then the previous
             // row is unflagged and redrawn, and this row is flagged and redrawn. selected is
             // updated last, so the old index is still known when it is cleared.
             binding.imageViewCategories.setOnClickListener{
                 clickListener.onClick(adapterPosition, value.docId)
                 if (selected != -1){
                     categoryList[selected].selected = false
                     notifyItemChanged(selected)
                 }
                 value.selected =true
                 notifyItemChanged(adapterPosition)
                 selected = adapterPosition
             }

         }
           /**
            * Queues a download of url into the cache file for imageName. Only a success redraws
            * adapterposition, which rebinds the row and loads the now-cached file. Failures are
            * only logged and leave the spinner showing.
            */
           private fun downloadManager(url:String,imageName:String,adapterposition:Int){
             val downloadManager= DownloadService.getDownloadManager(binding.root.context)
             val info=DownloadInfo.Builder()
                 .setUrl(url)
                 .setPath(getFileInCache(binding.root.context,imageName,"Category").path)
                 .build()
             info.downloadListener=object : DownloadListener{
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

                 override fun onDownloadFailed(e: DownloadException?) {
                     showLogE("aws Download status","Failed ${e?.message}")

                 }

                 override fun onRemoved() {

                 }

             }
             downloadManager.download(info)

         }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCategoriesOldBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binddata(categoryList[position])
    }



}
