// Stand-in for com.ixuea.android.downloader, written for this project from its callers.
package com.ixuea.android.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixuea.android.downloader.callback.DownloadManager;
import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gives the one download manager. It fetches each URL with HttpURLConnection on a worker thread,
 * writes it to the path (creating its folder), and reports start, progress, success or failure
 * through the info's listener on the main thread. A download that fails part-way deletes its
 * partial file.
 */
public class DownloadService {
    private static final DownloadManager DOWNLOAD_MANAGER = new HttpDownloadManager();

    /**
     * The context is ignored, and this manager can only start downloads: nothing queues, pauses or
     * removes one, so onWaited, onPaused and onRemoved are never called, though the library
     * reports those states.
     */
    public static DownloadManager getDownloadManager(Context context) {
        return DOWNLOAD_MANAGER;
    }

    private static class HttpDownloadManager implements DownloadManager {
        private final ExecutorService executor = Executors.newCachedThreadPool();

        @Override
        public void download(DownloadInfo info) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            executor.execute(() -> run(info, mainHandler));
        }

        /**
         * One plain connection fetches the whole file from its start, so an interrupted download
         * begins again, unlike the library, which can resume one.
         */
        private void run(DownloadInfo info, Handler mainHandler) {
            mainHandler.post(() -> info.getDownloadListener().onStart());
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + info.getUrl());
                }
                copy(connection, info, mainHandler);
                mainHandler.post(() -> info.getDownloadListener().onDownloadSuccess());
            } catch (IOException e) {
                DownloadException failure = new DownloadException(e.getMessage(), e);
                mainHandler.post(() -> info.getDownloadListener().onDownloadFailed(failure));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private void copy(HttpURLConnection connection, DownloadInfo info, Handler mainHandler)
                throws IOException {
            long size = connection.getContentLength();
            File file = new File(info.getPath());
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16384];
                long progress = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    long soFar = progress;
                    mainHandler.post(() -> info.getDownloadListener().onDownloading(soFar, size));
                }
            } catch (IOException e) {
                file.delete();
                throw e;
            }
        }
    }
}
