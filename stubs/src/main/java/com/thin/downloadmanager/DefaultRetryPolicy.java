/*
 * Stand-in for ThinDownloadManager's retry policy: how many times a failed download is tried again.
 */
package com.thin.downloadmanager;

public class DefaultRetryPolicy {
    final int retries = 1;
}
