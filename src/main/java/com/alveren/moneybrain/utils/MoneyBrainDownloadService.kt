/*
 * Runs the download of the Money Brain archive for an activity. getBookData shows a progress
 * dialog and asks a ReaderController for the book data, and this service is passed in as that
 * controller's callback. A GetBookDataSuccessResponse supplies a URL, which gets an access token
 * appended and goes to ReachDownloadManager; that writes into the archive file and reports a
 * status to downloadCallback. Either outcome dismisses the progress dialog and replaces
 * responseDialog with a result dialog whose button either retries the whole flow or opens
 * ReaderActivity.
 */
package com.alveren.moneybrain.utils

import android.app.DownloadManager
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.ui.fragments.BuyResponseDialog
import com.alveren.core.utils.FontUtils
import com.alveren.core.utils.Prefs
import com.alveren.core.utils.ReachDownloadManager
import com.alveren.core.utils.StringUtil
import com.alveren.moneybrain.R
import com.alveren.moneybrain.controllers.ReaderController
import com.alveren.moneybrain.moneybrain.dialog.DownloadBookDialog
import com.alveren.moneybrain.reader.ReaderActivity
import com.alveren.moneybrain.requests.GetBookDataErrorResponse
import com.alveren.moneybrain.requests.GetBookDataSuccessResponse

import java.io.File

import kotlinx.coroutines.launch

class MoneyBrainDownloadService(
    val context: AppCompatActivity,
    val archive: File,
    val prefs: Prefs
) : HttpCallBackInterface {

    /**
     * Shown by getBookData and dismissed only while still added, so a dialog that was never shown
     * or is already gone is not dismissed again.
     */
    private var dialog = DownloadBookDialog()
    private var responseDialog = BuyResponseDialog.newInstance()
    /**
     * Passing this as the callback makes the controller's responses arrive in onSuccess and
     * onFailure below.
     */
    private val readerController = ReaderController(context, this, false, false)

    private fun downloadArchive(archiveUrl: String) {
        ReachDownloadManager().downloadFile(context, archiveUrl, archive, ::downloadCallback)
    }

    internal fun onDownloadFailure() {
        if (dialog.isAdded) {
            dialog.dismiss()
        }
        // The retry action calls getBookData, so it shows the progress dialog again and repeats
        // the book data request rather than reusing the earlier URL.
        responseDialog = BuyResponseDialog.newInstance(
            "Your copy of Money Brain could not be downloaded.",
            null,
            false,
            { getBookData() },
            context.getString(R.string.try_download_again)
        )
        responseDialog.display(context.supportFragmentManager)
    }

    internal fun onDownloadSuccess() {
        if (dialog.isAdded) {
            dialog.dismiss()
        }
        responseDialog = BuyResponseDialog.newInstance(
            setupTextForDownloadedDialog(),
            null,
            true,
            { startReaderActivity() },
            context.getString(R.string.go_to_book)
        )
        responseDialog.display(context.supportFragmentManager)
    }

    private fun setupTextForDownloadedDialog(): String {
        val typefaceExclusiveSpan = FontUtils.createTypefaceExclusiveSpan(
            context,
            context.getString(com.alveren.core.R.string.moneybrain_full_title),
            FontUtils.STYLE_BOLD
        )
        // The bold title span sits between two fixed lines joined by string concatenation.
        return "Your copy of\n" + typefaceExclusiveSpan + "\nhas been downloaded."
    }

    private fun startReaderActivity() {
        val intent = Intent(context, ReaderActivity::class.java)
        ContextCompat.startActivity(context, intent, null)
    }

    fun getBookData() {
        // Skips everything on a destroyed or finishing activity, so no dialog transaction or
        // request is started for it.
        if (!context.isDestroyed && !context.isFinishing) {
            dialog.display(context.supportFragmentManager)
            readerController.getBookData()
        }
    }

    override fun onSuccess(response: SuccessResponse?) {
        when (response) {
            is GetBookDataSuccessResponse -> {
                // The token is appended with "?", so a url U becomes U?access_token=T; other
                // response types do nothing and leave the progress dialog showing.
                val accessTokenQuery =
                    "?access_token=" + StringUtil.accessTokenValidator(context)
                val url = response.data.url + accessTokenQuery
                downloadArchive(url)
            }
        }
    }

    override fun onFailure(errorResponse: ErrorResponse?) {
        // Every failure, whatever its type, ends in the retry dialog; launching in lifecycleScope
        // runs it on the main thread and drops it once the activity is destroyed.
        context.lifecycleScope.launch { onDownloadFailure() }
        when (errorResponse) {
            is GetBookDataErrorResponse -> {
                if (errorResponse?.errorCode == "E202") {
                }
            }
        }
    }

    internal fun downloadCallback(downloadStatus: Int) {
        // Only the failed and successful statuses act; others are ignored, and lifecycleScope
        // keeps dialog work on the main thread whichever thread the download callback arrives on.
        context.lifecycleScope.launch {
            when (downloadStatus) {
                DownloadManager.STATUS_FAILED -> {
                    onDownloadFailure()
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    onDownloadSuccess()
                }
            }
        }
    }
}
