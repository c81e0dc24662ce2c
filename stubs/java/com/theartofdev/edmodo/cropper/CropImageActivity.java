// Stand-in for the edmodo image cropper (com.theartofdev.edmodo.cropper), written for this project from its callers.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the picture at the Intent's Uri to its centred square, writes it as a JPEG in cacheDir
 * and finishes with RESULT_OK and the file's Uri as the result's data. A picture that cannot be
 * read finishes it with RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bitmap picture;
            try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture != null) {
                int side = Math.min(picture.getWidth(), picture.getHeight());
                Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2,
                        (picture.getHeight() - side) / 2, side, side);
                File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
