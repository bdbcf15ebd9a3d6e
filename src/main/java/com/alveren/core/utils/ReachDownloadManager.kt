/*
 * Downloads a URL through the system DownloadManager into a file of the same name in the app's
 * external downloads folder, then copies it to the requested destination. downloadFile enqueues
 * the request with no notification and starts handleProgress on an IO coroutine, which polls the
 * download's status until it succeeds, fails or its row disappears, so the callback runs off the
 * main thread.
 */
package com.alveren.core.utils

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReachDownloadManager {

  /**
   * Copies in 1 KB chunks; read gives -1 at end of stream, which ends the loop.
   */
  private fun copyFile(inputPath: String, outputPath: String) {

    val inStream = FileInputStream(inputPath)
    val out = FileOutputStream(outputPath)

    val buffer = ByteArray(1024)
    var length: Int =
      inStream.read(buffer)
    while (length > 0) {
      out.write(buffer, 0, length)
      length = inStream.read(buffer)
    }

    out.flush()
    out.close()
    inStream.close()
  }

  private fun handleProgress(
    downloadManager: DownloadManager,
    downloadId: Long,
    tempFile: File,
    destinationFile: File,
    onComplete: (status: Int) -> Unit
  ) {

    // Polls without pause; pending or paused states match no branch and just loop again, while
    // each running poll calls onComplete with STATUS_RUNNING, so the callback can fire many times
    // before a final successful or failed status.
    var isDownloadComplete = false
    while (!isDownloadComplete) {

      val query: Cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
      if (query.moveToFirst()) {
        val columnIndex: Int =
          query.getColumnIndex(DownloadManager.COLUMN_STATUS)

        when (val downloadStatus = query.getInt(columnIndex)) {
          DownloadManager.STATUS_SUCCESSFUL -> {
            copyFile(tempFile.path, destinationFile.path)
            tempFile.delete()
            onComplete(downloadStatus)
            isDownloadComplete = true
          }
          DownloadManager.STATUS_FAILED -> {
            tempFile.delete()
            onComplete(downloadStatus)
            isDownloadComplete = true
          }
          DownloadManager.STATUS_RUNNING -> {
            onComplete(downloadStatus)
          }
        }
      } else {
        // A missing row, as for a removed download, is reported as a failure.
        tempFile.delete()
        onComplete(DownloadManager.STATUS_FAILED)
        isDownloadComplete = true
      }
      query.close()
    }
  }

  fun downloadFile(
    context: Context,
    url: String,
    destFile: File,
    callback: (status: Int) -> Unit
  ) {

    val downloadDirectory: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    val file = File("${downloadDirectory?.path}/${destFile.name}")

    val downloadManager: DownloadManager =
      context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val downloadRequest: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
      .setDestinationUri(Uri.fromFile(file))
      .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)

    val downloadId: Long = downloadManager.enqueue(downloadRequest)

    CoroutineScope(Dispatchers.IO).launch {
      handleProgress(downloadManager, downloadId, file, destFile, callback)
    }
  }
}
