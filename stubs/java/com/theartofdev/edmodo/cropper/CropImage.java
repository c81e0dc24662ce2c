// Stand-in for the edmodo image cropper (com.theartofdev.edmodo.cropper), written for this project from its callers.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Builds the crop request and reads its result. */
public final class CropImage {
    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result CropImageActivity returned: the cropped file's Uri is the Intent's data. */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getData());
    }

    public static final class ActivityBuilder {
        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** The stand-in crops without showing the picture, so there are no guidelines to draw. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public Intent getIntent(Context context) {
            return new Intent(context, CropImageActivity.class).setData(source);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        private ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
