/*
 * Fills a RecyclerView of popular wheels. Each row shows a name, a description and a preview
 * image. The image is taken from the app cache when it is there, and otherwise downloaded into the
 * cache. Binding first shows a spinning placeholder. It then either loads the cached file with
 * Glide or starts a download; when the model has no presigned URL, the link is first fetched
 * through getFileAWS on an IO coroutine. A finished download calls notifyItemChanged, which binds
 * the row again so the new file is found. Taps pass the row position to the given ClickListener.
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
import com.elmeza.spin.Extensions.getFileInCache
import com.elmeza.spin.Extensions.isTablet
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Interfaces.ClickListener
import com.elmeza.spin.Models.CommonWheelsModel
import com.elmeza.spin.databinding.ItemPopularWheelsBinding
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopularWheelsRvAdapter(
    private val commonWheelsList: ArrayList<CommonWheelsModel>,
    private val onClickListner: ClickListener
) :
    RecyclerView.Adapter<PopularWheelsRvAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPopularWheelsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind, including the rebind that a finished download triggers, so the
         * placeholder is shown again before the cached file replaces it.
         */
        fun binddata(commonWheelsModel: CommonWheelsModel) {
            binding.textViewTitle.text = commonWheelsModel.wheelDisplayName
            binding.textViewSubTitle.text = commonWheelsModel.wheelDescription
            val placeholderDrawable =
                CircularProgressDrawable(binding.root.context) // Create a CircularProgressDrawable instance
            // Tablets get a thicker, wider spinner: stroke 6 and radius 35, against 5 and 30
            // elsewhere.
            if (isTablet(binding.root.context)){
                placeholderDrawable.strokeWidth = 6f // Adjust the stroke width as needed
                placeholderDrawable.centerRadius = 35f
            }
            else{
                placeholderDrawable.strokeWidth = 5f // Adjust the stroke width as needed
                placeholderDrawable.centerRadius = 30f
            }
            // Without start() the drawable stays still; it keeps turning until Glide or a later
            // bind replaces it.
            placeholderDrawable.start() // Start the rotation animation
            binding.imageViewPopularSpinImage.setImageDrawable(placeholderDrawable)
            // Cached previews sit under cacheDir/PreviewImage, named by wheelPreviewImage;
            // downloadManager saves with the same image name and folder name.
            val file = File(binding.root.context.cacheDir.toString() + "/PreviewImage",
                commonWheelsModel.wheelPreviewImage
            )
            if (file.exists()){
                Glide.with(binding.root.context).load(file)
                    .into(binding.imageViewPopularSpinImage)
            }
            else
            {
                // An empty presignedUrl means no link is at hand, so getFileAWS is asked for one
                // under the key "PreviewImage/" plus the image name, and its callback value is
                // used as the download URL.
                if (commonWheelsModel.presignedUrl.isEmpty()){
                    // The position is read now, while this row is bound, not when the link comes.
                    val adapterposition = adapterPosition
                    CoroutineScope(Dispatchers.IO).launch {
                        showLogE("aws3","Presigned Null")
                        getFileAWS(binding.root.context,"PreviewImage/"+commonWheelsModel.wheelPreviewImage){
                            downloadManager(
                                it,
                                commonWheelsModel.wheelPreviewImage,
                                adapterposition
                            )
                        }
                    }
                }
                else
                {
                    downloadManager(
                        commonWheelsModel.presignedUrl,
                        commonWheelsModel.wheelPreviewImage,
                        adapterPosition
                    )
                }
            }
            // adapterPosition is read at tap time, so the listener gets the row's current place
            // rather than its place when it was bound.
            binding.cardViewPopularWheels.setOnClickListener {
                onClickListner.onClick(adapterPosition)
            }
        }

        /**
         * Queues one download of url into the cache for imageName; apart from success, the
         * listener only logs.
         */
        fun downloadManager(url:String,imageName:String,adapterposition: Int){
            val downloadManager = DownloadService.getDownloadManager(binding.root.context)
            val taskInfo = DownloadInfo.Builder().setUrl(url).setPath(getFileInCache(binding.root.context,imageName,"PreviewImage").path).build()
            taskInfo.setDownloadListener(object : DownloadListener{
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
                    // Marks the row as changed so it is bound again; the file check in binddata
                    // then finds the saved image, and Glide shows it instead of starting another
                    // download.
                    notifyItemChanged(adapterposition)
                }

                override fun onDownloadFailed(e: DownloadException?) {
                    // On failure no file is written, so the placeholder keeps spinning and the
                    // next bind of this row tries the download again.
                    showLogE("aws Download status","Failed "+e?.message)
                }

            })
            downloadManager.download(taskInfo)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPopularWheelsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binddata(commonWheelsList[position])
    }

    override fun getItemCount(): Int {
        return commonWheelsList.size
    }
}
