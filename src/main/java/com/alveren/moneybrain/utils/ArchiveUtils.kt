/*
 * Handles the book archive on disk: one function streams a URL into ARCHIVE_NAME under the app's
 * files directory on a background coroutine, and the other unpacks a password-protected zip into
 * that same directory. The download first tells the given BookDownloadService it is downloading.
 * Only after the streams are closed and the connection is dropped does it report an error or
 * success. The two functions share no state; the files directory is all that links them.
 */
package com.alveren.moneybrain.utils

import android.content.Context

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.FileHeader

/**
 * Extracts the password-protected archive into the app's files directory and
 * returns the file named by the archive's first entry.
 */
fun extractEncryptedArchive(context: Context, archive: File, password: String): File {
    val destinationPath: String? = context.filesDir?.path
    ZipFile(archive, password.toCharArray()).extractAll(destinationPath)
    // A second ZipFile is opened without the password only to read the entry list. Only the first
    // entry's name is used even if there are more, and an archive with no entries makes the index
    // lookup throw.
    val zipFile = ZipFile(archive)
    val fileHeadersList = zipFile.fileHeaders
    val fileName: String = (fileHeadersList[0] as FileHeader).fileName
    return File(destinationPath + "/" + fileName)
}

/**
 * Each call launches a coroutine in a new IO-dispatcher scope tied to no lifecycle, so the caller
 * returns at once and the download keeps running if the activity goes away; every callback is
 * invoked from that background thread.
 */
fun downloadArchive(context: Context, link: String, bookDownloadService: BookDownloadService) {
    CoroutineScope(Dispatchers.IO).launch {
        bookDownloadService.onDownloading()
        var connection: HttpURLConnection? = null
        var `is`: InputStream? = null
        var os: OutputStream? = null
        try {
            try {
                val url = URL(link)
                connection = url.openConnection() as HttpURLConnection
                connection.connect()

// Check if response code is 200
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    "Server ResponseCode=" + connection.responseCode + " ResponseMessage=" + connection.responseMessage
                }
                `is` = connection.inputStream
                val filepath: File? = context.filesDir
                "destinationFilePath=" + filepath?.path
                val dis = DataInputStream(`is`)
                val file = File(filepath?.path + "/" + ARCHIVE_NAME)
                if (file.exists()) {
                    file.createNewFile()
                }
                // Opening the stream creates the file or truncates an existing one.
                os = FileOutputStream(file)
                val output = DataOutputStream(os)

// Copy the input stream to the file in chunks.
                try {
                    // copyTo returns the byte count. With a Content-Length of 1000 and 800 bytes
                    // copied, the check throws, the partial file is deleted and the exception is
                    // rethrown to the outer handler. A length of -1 (unknown) skips the check.
                    val copied = dis.copyTo(output)
                    output.flush()
                    val expectedLength = connection.contentLength
                    if (expectedLength >= 0 && copied != expectedLength.toLong()) {
                        throw EOFException("Expected $expectedLength bytes but received $copied")
                    }
                } catch (e: Exception) {
                    output.close()
                    file.delete()
                    throw e
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // return@launch ends the coroutine after the finally block has run, so onSuccess
                // below is reached only when nothing was thrown.
                return@launch bookDownloadService.onError(e)
            } finally {
                try {
                    os?.flush()
                    os?.close()
                    `is`?.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
                connection?.disconnect()
            }
            bookDownloadService.onSuccess()
        } catch (e: Exception) {
            bookDownloadService.onError(e)
            e.toString()
        }
    }
}
