// Stand-in for PRDownloader's error type: reports that a download failed.
package com.downloader;

public class Error {}
