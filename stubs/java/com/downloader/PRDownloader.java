// Stand-in for PRDownloader (not served here): downloads a URL to dir/name with OkHttp, reporting on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PRDownloader {
  private static final OkHttpClient CLIENT = new OkHttpClient();

  public static Builder download(String url, String dirPath, String fileName) {
    return new Builder(url, new File(dirPath, fileName));
  }

  public static class Builder {
    private final String url;
    private final File file;

    Builder(String url, File file) {
      this.url = url;
      this.file = file;
    }

    public DownloadRequest build() {
      return new DownloadRequest(url, file);
    }
  }

  public static class Progress {
    public final long currentBytes;
    public final long totalBytes;

    Progress(long currentBytes, long totalBytes) {
      this.currentBytes = currentBytes;
      this.totalBytes = totalBytes;
    }
  }

  public interface OnProgressListener {
    void onProgress(Progress progress);
  }

  public static class DownloadRequest {
    private final String url;
    private final File file;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnProgressListener progressListener;

    DownloadRequest(String url, File file) {
      this.url = url;
      this.file = file;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
      progressListener = listener;
      return this;
    }

    /** Writes to name.temp and renames it when complete, so a failed download leaves no file. */
    public void start(OnDownloadListener listener) {
      // Returns nothing, whereas PRDownloader's start returns an int download id used to pause,
      // resume or cancel; this stub has no such controls.
      CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          main.post(() -> listener.onError(new Error()));
        }

        @Override
        public void onResponse(Call call, Response response) {
          File temp = new File(file.getPath() + ".temp");
          try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
              throw new IOException("HTTP " + response.code() + " for " + url);
            }
            file.getParentFile().mkdirs();
            long total = body.contentLength();
            long current = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
              for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                if (progressListener != null) {
                  Progress progress = new Progress(current, total);
                  main.post(() -> progressListener.onProgress(progress));
                }
              }
            }
            if (!temp.renameTo(file)) {
              throw new IOException("Cannot move " + temp + " to " + file);
            }
            main.post(listener::onDownloadComplete);
          } catch (IOException e) {
            temp.delete();
            // Every failure, a connection error, an HTTP error status or a file error, gives an
            // Error with no detail, while PRDownloader's Error tells server errors from connection
            // errors.
            main.post(() -> listener.onError(new Error()));
          }
        }
      });
    }
  }
}
