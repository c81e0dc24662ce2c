// Stand-in for com.ixuea.android.downloader, written for this project from its callers.
package com.ixuea.android.downloader.exception;

public class DownloadException extends Exception {
    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
