/*
 * Lists wheels with their display name and a preview image held in a "CreateOwn" folder under the
 * cache directory. When that image file is missing, the row downloads it from the model's
 * presigned URL, or first fetches a URL through getFileAWS on an IO coroutine when the model has
 * none. A successful download redraws the row, and the new bind then finds the file and loads it
 * with Glide. A spinning progress drawable fills the image until then, and row taps send the
 * adapter position to the listener.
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
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Interfaces.ClickListener
import com.elmeza.spin.Models.CommonWheelsModel
import com.elmeza.spin.databinding.ItemCreateOwnWheelBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateOwnWheelRvAdapter(
    private val createOwnWheelsList: ArrayList<CommonWheelsModel>, private val onClickListner: ClickListener
) : RecyclerView.Adapter<CreateOwnWheelRvAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemCreateOwnWheelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binddata(createOwnWheelsModel: CommonWheelsModel) {
            // The spinner is set before anything else, so a recycled view does not keep showing
            // the previous row's image while the file is checked or downloaded.
            val circularProgressDrawable = CircularProgressDrawable(binding.root.context)
            circularProgressDrawable.strokeWidth = 3f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
            binding.imageViewCreateWheelImage.setImageDrawable(circularProgressDrawable)
            binding.textViewCreateWheelName.text = createOwnWheelsModel.wheelDisplayName
            // The existence check depends on downloadManager saving to the path that
            // getFileInCache returns for the same name and the "CreateOwn" folder.
            val file = File(
                binding.root.context.cacheDir.toString() + "/CreateOwn",
                createOwnWheelsModel.wheelPreviewImage
            )
            if (file.exists()) {
                Glide.with(binding.root.context).load(file).into(binding.imageViewCreateWheelImage)
            } else {
                // The fetched URL goes straight to downloadManager and is not stored on the model,
                // so a later bind with the file still missing fetches a new URL.
                if (createOwnWheelsModel.presignedUrl.isEmpty()) {
                    // No presigned URL yet: fetch one, then download the preview image
                    CoroutineScope(Dispatchers.IO).launch {
                        showLogE("aws3", "Presigned Null")
                        // The position is read when the callback runs, not when the row was bound.
                        getFileAWS(binding.root.context, "PreviewImage/${createOwnWheelsModel.wheelPreviewImage}",) {
                            showLogE("url", "Presigned url received")
                            downloadManager(
                                it,
                                createOwnWheelsModel.wheelPreviewImage,
                                adapterPosition
                            )
                        }
                    }
                } else {
                    downloadManager(
                        createOwnWheelsModel.presignedUrl,
                        createOwnWheelsModel.wheelPreviewImage,
                        adapterPosition
                    )
                }
                // Only rows whose image is not cached yet get this listener on the inner layout,
                // while the root listener below is set for every row.
                binding.constraintCreateOwnWheel.setOnClickListener { onClickListner.onClick(adapterPosition) }
            }
            binding.root.setOnClickListener { onClickListner.onClick(adapterPosition) }
        }

        /**
         * Queues a download of url to the cache file for imageName and refreshes the row at
         * adapterposition once it succeeds.
         */
        fun downloadManager(url: String, imageName: String, adapterposition: Int) {
            val downloadManager = DownloadService.getDownloadManager(binding.root.context)
            val downloadInfo = DownloadInfo.Builder().setUrl(url).setPath(
                binding.root.context.getFileInCache(
                    imageName,
                    "CreateOwn"
                ).path
            ).build()
            // Only success and failure affect the list; the other callbacks just log.
            downloadInfo.setDownloadListener(object : DownloadListener {
                override fun onStart() {
                    showLogE("aws Download status", "Started")
                }

                override fun onWaited() {
                    showLogE("aws Download status", "Waited")
                }

                override fun onPaused() {
                    showLogE("aws Download status", "Paused")
                }

                override fun onDownloading(progress: Long, size: Long) {
                    showLogE("aws Download status", "Downloading")
                }

                override fun onRemoved() {
                }

                override fun onDownloadSuccess() {
                    showLogE("aws Download status", "Success")
                    // Example: the preview for row 2 finishes downloading, row 2 is redrawn,
                    // binddata runs again, file.exists() is now true, and Glide replaces the
                    // spinner with the image.
                    notifyItemChanged(adapterposition)
                }

                override fun onDownloadFailed(e: DownloadException?) {
                    // On failure the row keeps the spinner, and the next bind of this row tries
                    // the download again because the file is still missing.
                    showLogE("aws Download status", "Failed ${e?.message}")
                }

            })
            downloadManager.download(downloadInfo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCreateOwnWheelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binddata(createOwnWheelsList[position])
    }

    override fun getItemCount(): Int {
        return createOwnWheelsList.size
    }
}
