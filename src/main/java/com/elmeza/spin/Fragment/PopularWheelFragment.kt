/*
 * Shows one popular wheel's title, description and preview image, and opens the wheel when tapped.
 * The preview is loaded from the cache directory when it is there. Otherwise it is downloaded into
 * that directory, after first fetching a presigned URL when none was passed. A successful download
 * re-runs initData, which then finds the file and hands it to Glide. Every value comes from the
 * fragment arguments, which are read again on each run.
 */
package com.elmeza.spin.Fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadListener
import com.ixuea.android.downloader.callback.DownloadManager
import com.ixuea.android.downloader.domain.DownloadInfo
import com.ixuea.android.downloader.exception.DownloadException
import com.elmeza.spin.Activity.SpinWheelActivity
import com.elmeza.spin.Extensions.getFileAWS
import com.elmeza.spin.Extensions.getFileInCache
import com.elmeza.spin.Extensions.isTablet
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.databinding.FragmentPopularWheelsBinding

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopularWheelFragment : Fragment() {

    /**
     * Set in onCreateView. initData and the download listener both read it, so they can only run
     * once the view exists.
     */
    private lateinit var binding: FragmentPopularWheelsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root.
        binding = FragmentPopularWheelsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // Keys absent from the arguments fall back to "" (zipId falls back to 0). With no
        // arguments bundle at all, every value is null.
        val displayName = arguments?.getString("wheelDisplayName", "")
        val description = arguments?.getString("wheelDescription", "")
        val previewImage = arguments?.getString("wheelPreviewImage", "")
        val presignedUrl = arguments?.getString("presignedUrl", "")
        val zipId = arguments?.getInt("createNewZipId", 0)
        val wheelId = arguments?.getString("wheelId", "")
        val fontName = arguments?.getString("fontNameAndroid", "")
        binding.textViewTitle.text = displayName
        binding.textViewSubTitle.text = description


        val context = binding.root.context
        val progress = CircularProgressDrawable(context)

        // Tablets get a thicker, larger spinner. It stays in the image view until Glide replaces
        // it with the preview.
        if (isTablet(context)) {
            progress.strokeWidth = 6f
            progress.centerRadius = 35f
        } else {
            progress.strokeWidth = 5f
            progress.centerRadius = 30f
        }
        progress.start()

        binding.imageViewPopularSpinImage.setImageDrawable(progress);

            // The preview is looked up by its argument name inside cacheDir/PreviewImage, which is
            // the folder the download below also targets.
            val storageDirectory = "${binding.root.context.cacheDir}/PreviewImage"
            val file = File(storageDirectory, previewImage!!)
            if (file.exists()) {
                Glide.with(binding.root.context).load(file).into(binding.imageViewPopularSpinImage)
            } else {
                // Without a presigned URL, fetch one first and then download the preview
                if (presignedUrl != null && presignedUrl.isEmpty()) {
                    // Runs on the IO dispatcher in a scope not tied to the fragment. The value the
                    // callback receives is used as the download URL.
                    CoroutineScope(Dispatchers.IO).launch {
                        showLogE("aws3", "Presigned Null")
                        getFileAWS(binding.root.context, "PreviewImage/$previewImage") {
                           downloadManager(it,previewImage)
                        }
                    }

                } else {
                    downloadManager(presignedUrl!!,previewImage)
                }
            }

        binding.root.setOnClickListener {
            val intent = Intent(requireContext(), SpinWheelActivity::class.java)
            // A non-zero zipId names the zip "<zipId>.zip", so 12 gives "12.zip". A zipId of 0
            // uses the wheelId itself as the zip name.
            if(zipId == null || zipId != 0){
                intent.putExtra("zipName","$zipId.zip")

            }else{
                intent.putExtra("zipName",wheelId)
            }

            intent.putExtra("spinTitle", displayName)
            intent.putExtra("wheelId", wheelId)
            intent.putExtra("fontName", fontName)
            // The other extras are passed through as read, while isAdOn is always the string "Yes"
            // here.
            intent.putExtra("isAdOn", "Yes")
            intent.putExtra("previewImage",previewImage)
            startActivity(intent)
        }
    }

    /**
     * Queues a download of url into the PreviewImage cache folder under imageName. The re-run
     * after success only shows the image if this path is the same file that initData checks.
     */
    fun downloadManager(url: String, imageName: String) {
        var downloadManager: DownloadManager = DownloadService.getDownloadManager(binding.root.context)
        val info = DownloadInfo.Builder().setUrl(url)
            .setPath(getFileInCache(binding.root.context, imageName, "PreviewImage").path)
            .build()
        // Each callback only logs, except onRemoved, which does nothing, and onDownloadSuccess,
        // which reloads the view.
        info.setDownloadListener(object : DownloadListener {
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
                // Re-running initData also re-reads the arguments, restarts the spinner and
                // replaces the click listener. A view destroyed meanwhile is left alone.
                if (view != null) initData()

            }

            override fun onDownloadFailed(e: DownloadException?) {
                showLogE("aws Download status", "Failed ${e?.message}")
            }
        })
        downloadManager.download(info)


    }

}
