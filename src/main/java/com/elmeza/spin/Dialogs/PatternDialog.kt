/*
 * Lets the user pick a slice pattern image and passes its file path to a callback. In the
 * RecyclerView, position 0 starts the camera, position 1 the gallery, and any other position
 * copies that bundled pattern into app files and records its path in resultImage. The camera and
 * gallery paths first request a permission, then send the image through a crop activity. The crop
 * is saved under a timestamped name, reported straight away, and the dialog closes. The Done
 * button reports whatever resultImage holds, so an empty string is passed if nothing was chosen.
 */
package com.elmeza.spin.Dialogs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment

import com.elmeza.spin.Adapters.PatternRvAdapter
import com.elmeza.spin.Extensions.getFileInCache
import com.elmeza.spin.Extensions.getFileInFiles
import com.elmeza.spin.Extensions.isFileAvailableInFiles
import com.elmeza.spin.Extensions.getBitmap
import com.elmeza.spin.Extensions.showLogE
import com.elmeza.spin.Extensions.showSnackbar
import com.elmeza.spin.Interfaces.ClickListener
import com.elmeza.spin.Models.PatternModel
import com.elmeza.spin.R
import com.elmeza.spin.Utils.Utils
import com.elmeza.spin.databinding.DialogPatternSliceBinding
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.FileOutputStream

class PatternDialog : DialogFragment() {
    lateinit var binding: DialogPatternSliceBinding
    /**
     * Receives the chosen image path, and onCreate checks it with isInitialized.
     */
    private lateinit var myCallback: ((String) -> Unit)
    lateinit var patternRvAdapter: PatternRvAdapter
    /**
     * Filled in setPatternRecyclerView; a click position indexes straight into it to find the
     * drawable of a bundled pattern.
     */
    var patternList = ArrayList<PatternModel>()
    /**
     * Path of the last choice; empty until a bundled pattern or a crop sets it.
     */
    var resultImage = ""

    companion object {
        private var patternDialog: PatternDialog? = null

        fun getPatternDialog(mCallback: (String) -> Unit): PatternDialog? {
            // Each call builds a new dialog and replaces the stored one.
            patternDialog = PatternDialog()
            // myCallback is only assigned here, so the dialog must come from this factory; an
            // instance built another way, as the system does after a configuration change,
            // closes itself in onCreate.
            patternDialog?.myCallback = mCallback
            return patternDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.styleDialogNormal)
        // One the system recreates has no callback for its result, so it closes.
        if (!::myCallback.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPatternSliceBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the window to 90% of screen width and 75% of height, e.g. 1080x2400 px gives
        // 972x1800.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.75).toInt()
        dialog?.window?.setLayout(width, height)
        initData()
    }

    private fun initData() {
        setPatternRecyclerView()
        binding.buttonPatternDone.setOnClickListener {
            // A bundled pattern is reported only here, after the user taps Done.
            myCallback.invoke(resultImage)
            dismiss()
        }
    }

    private fun setPatternRecyclerView() {
        patternList.addAll(Utils().getPatternList())
        patternRvAdapter = PatternRvAdapter(patternList, object : ClickListener {
            override fun onClick(position: Int) {
                when (position) {
                    0 -> {
                        openCamera()
                    }
                    1 -> {
                        openGallery()
                    }
                    else -> {
                        // Bundled patterns are copied into app files once and reused afterwards
                        if (isFileAvailableInFiles(requireContext(), "pattern_$position.jpg", "images")) {
                            // Position 4, for example, maps to images/pattern_4.jpg, and the copy
                            // written by an earlier click is reused.
                            val file = getFileInFiles(requireContext(), "pattern_$position.jpg", "images")
                            resultImage = file.path
                        } else {
                            // The drawable is decoded and written as JPEG at quality 100;
                            // resultImage is set before the write, and use closes the stream even
                            // if compress throws.
                            val bitmap = BitmapFactory.decodeResource(resources, patternList[position].patternImage)
                            val file = getFileInFiles(requireContext(), "pattern_$position.jpg", "images")
                            resultImage = file.path
                            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        }
                    }
                }
            }
        })
        binding.recyclerViewPatternSlice.adapter = patternRvAdapter
    }

    private fun openCamera() {
        // Without camera permission it asks for it, and resultCameraPermission calls openCamera
        // again once granted, so capture starts with no second tap.
        if (!hasPermissions(requireContext(), *cameraPermission)) {
            resultCameraPermission.launch(android.Manifest.permission.CAMERA)
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera writes into this fixed cache file, and resultCameraLauncher reads the
            // same name back, so the two names must match.
            val file = getFileInCache(requireContext(), "cameraImage.jpg", "temp")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), "com.elmeza.spin", file))
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            }
            resultCameraLauncher.launch(intent)
        }
    }

    private fun openGallery() {
        // From Android 13 image reads need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE, so
        // the permission asked for depends on the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermissions(requireContext(), *storagePermission13)) {
                resultStoragePermission.launch(android.Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                // ACTION_PICK on the images collection returns the chosen item's URI in the result
                // data.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                resultGalleryLauncher.launch(intent)
            }
        } else {
            if (!hasPermissions(requireContext(), *storagePermission)) {
                resultStoragePermission.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                resultGalleryLauncher.launch(intent)
            }
        }
    }

    private val cameraPermission = arrayOf(
            android.Manifest.permission.CAMERA
    )
    private val storagePermission = arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val storagePermission13 = arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES
    )

    /**
     * Returns true only if every listed permission is granted; an empty list gives true.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * All launchers are field initializers, so they are registered before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val resultCameraPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    openCamera()
                } else {
                    // On denial only a snackbar appears, and resultImage is left unchanged.
                    binding.root.showSnackbar(getString(R.string.msg_camera_permission_denied), getString(R.string.lbl_ok), binding.root.context)
                }
            }

    private val resultStoragePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    openGallery()
                } else {
                    binding.root.showSnackbar(getString(R.string.msg_storage_permission_denied), getString(R.string.lbl_ok), binding.root.context)
                }
            }

    private val resultCameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    val file = getFileInCache(requireContext(), "cameraImage.jpg", "temp")
                    val uri = file.toUri()
                    cropImageLauncher.launch(CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).getIntent(requireContext()))
                }
            }

    private val resultGalleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    showLogE("res:", "image: ${result.data?.data}")
                    val uri = result.data?.data
                    // A picked image goes to the same crop step as a camera photo.
                    cropImageLauncher.launch(CropImage.activity(uri!!).setGuidelines(CropImageView.Guidelines.ON).getIntent(requireContext()))
                }
            }

    private val cropImageLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    // The cropper's output URI is read as a local path for getBitmap.
                    val uri = CropImage.getActivityResult(result.data).uri
                    val path = uri.path
                    if (path != null) {
                        val bitmap = getBitmap(path)
                        // If no bitmap comes back, nothing is reported and the dialog stays open.
                        bitmap?.let {
                            // A timestamp name keeps each crop as a separate file in images,
                            // unlike the fixed pattern_N names.
                            val file = getFileInFiles(requireContext(), "${System.currentTimeMillis()}.jpg", "images")
                            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                            resultImage = file.path
                            // A crop is reported at once and the dialog closes without waiting for
                            // Done.
                            myCallback.invoke(resultImage)
                            dismiss()
                        }
                    }
                }
            }
}
