/*
 * Helpers for logging, reading a text file into one string, turning a past timestamp into an "N
 * units ago" label and decoding an image into a bitmap. getBitmap decodes the file, on Samsung
 * devices applies the EXIF orientation through rotateImage or flip, and then may scale the result
 * to a 1920/1080 bound.
 */
package com.elmeza.spin.Extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import android.util.Log

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

fun showLogE(tag: String, message: String) {
    Log.e(tag, message)
}


/**
 * Joins the lines with nothing between them, because readLine drops line terminators: a file
 * holding "a\nb" yields "ab", and an empty file yields an empty string.
 */
fun getFileData(file: File): String {
    var fileInputStream = FileInputStream(file)
    var inputStreamReader: InputStreamReader = InputStreamReader(fileInputStream)
    val bufferedReader: BufferedReader = BufferedReader(inputStreamReader)
    val stringBuilder: StringBuilder = StringBuilder()
    var text: String? = null
    // The lambda runs at once. It stores the next line in text and returns it, so the loop ends at
    // end of file.
    while ({ text = bufferedReader.readLine(); text }() != null) {
        stringBuilder.append(text)
    }
    fileInputStream.close()
    inputStreamReader.close()
    return stringBuilder.toString()
}

/**
 * Picks the largest unit whose count stays under its limit, with counts truncated. For example,
 * 5,400,000 ms elapsed gives 5400 seconds and 90 minutes, both too large, so the result is "1
 * hours ago". Any exception gives "".
 */
fun convertTime(timestamp: Long) : String {

    return try {
        var seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - timestamp);
        var minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - timestamp);
        var hours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - timestamp);
        var days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - timestamp);

        if (seconds < 60) {
            "$seconds seconds ago"
        }
        else if (minutes < 60) {
            "$minutes minutes ago".also { println(it) }
        }
        else if (hours < 24) {
            "$hours hours ago"
        }
        else {
            "$days days ago"
        }
    } catch (j: Exception) {
        j.printStackTrace();
        ""
    }

}

/**
 * A failed decode returns null on other devices, but on Samsung it throws at the !!. Scaling runs
 * only when compress is true and a bitmap exists, and it also enlarges small images: 960x540
 * becomes 1920x1080.
 */
fun getBitmap(path: String, compress: Boolean = true): Bitmap? {
    Log.e("MANUFACTURER", " = ${Build.MANUFACTURER}")
    var bitmap: Bitmap? = if (Build.MANUFACTURER == "samsung"){

        var bitmp = BitmapFactory.decodeFile(path)!!
        var bitmap = Bitmap.createScaledBitmap(bitmp, bitmp.width, bitmp.height, true)
        var ei = ExifInterface(path);
        var orientation =
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Log.e("rotation", "=> $orientation")

        // Apply the EXIF orientation so the image is displayed upright
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip(bitmap, true, false)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flip(bitmap, false, true)
            ExifInterface.ORIENTATION_NORMAL -> rotateImage(bitmap, 0f)
            else -> rotateImage(bitmap, 0f)
        }
    } else {
        BitmapFactory.decodeFile(path)
    }
    // Scaled to fit 1920x1080 (landscape), 1080x1920 (portrait) or 1080x1080 (square), keeping
    // the aspect ratio: a landscape 4000x3000 image becomes 1440x1080.
    if (compress && bitmap!= null) {
        // Each side is divided by its own limit, 1920 if it is the longer side and 1080 otherwise.
        // The smaller ratio is used so that neither limit is exceeded.
        val scale = minOf((if (bitmap.width > bitmap.height) 1920 else 1080) / bitmap.width.toFloat(),
            (if (bitmap.height > bitmap.width) 1920 else 1080) / bitmap.height.toFloat())
        bitmap = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(),
            true
        )
    }

    return bitmap

}

/**
 * A 90 or 270 degree turn swaps the width and height of the returned bitmap.
 */
fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
    Log.e("rotateImage", " = ${angle}")
    val matrix = Matrix()
    matrix.postRotate(angle)
    return Bitmap.createBitmap(
        source, 0, 0, source.width, source.height,
        matrix, true
    )
}

/**
 * A scale of -1 mirrors along that axis. Setting both flags equals a 180 degree turn.
 */
fun flip(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
    val matrix = Matrix()
    matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
