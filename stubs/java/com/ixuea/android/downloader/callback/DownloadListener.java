// Stand-in for com.ixuea.android.downloader, written for this project from its callers.
package com.ixuea.android.downloader.callback;

import com.ixuea.android.downloader.exception.DownloadException;

/** A download's events, all reported on the main thread. */
public interface DownloadListener {
    void onStart();

    void onWaited();

    void onPaused();

    void onDownloading(long progress, long size);

    void onRemoved();

    void onDownloadSuccess();

    void onDownloadFailed(DownloadException e);
}
