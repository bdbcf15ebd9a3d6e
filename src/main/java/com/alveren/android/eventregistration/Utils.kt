/*
 * Downloads a PDF on the IO dispatcher into the app's files directory, naming it after the link's
 * last path segment. It returns the file, or null if any exception occurs.
 */
package com.alveren.android.eventregistration

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadEventPdf(context: Context, link: String): File? = withContext(Dispatchers.IO) {
    val fileName: String? = Uri.parse(link).lastPathSegment
    var file: File? = null
    try {
        val pdfUrl = URL(link)
        val connection = pdfUrl.openConnection()

        val target = File(context.filesDir?.path + "/" + fileName)
        connection.getInputStream().use { isStream ->
            FileOutputStream(target).use { fos ->
                isStream.copyTo(fos)
                fos.flush()
            }
        }
        // Assigned only after both streams close, so any failure leaves the result null.
        file = target
    } catch (e: Exception) {
        e.toString()
    }
    return@withContext file
}
