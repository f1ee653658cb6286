// Stand-in for PRDownloader's result listener, called on the main thread.
package com.downloader;

public interface OnDownloadListener {
  void onDownloadComplete();

  void onError(Error error);
}
