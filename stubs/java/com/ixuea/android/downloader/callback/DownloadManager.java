// Stand-in for com.ixuea.android.downloader, written for this project from its callers.
package com.ixuea.android.downloader.callback;

import com.ixuea.android.downloader.domain.DownloadInfo;

public interface DownloadManager {
    /** Starts downloading the info's URL to its path and returns at once. */
    void download(DownloadInfo downloadInfo);
}
