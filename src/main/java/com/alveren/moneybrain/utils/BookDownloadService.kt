/*
 * Connects the book-data request, the archive download and the UI. getBookData starts a request
 * through ReaderController and shows a progress indicator; a GetBookDataSuccessResponse then
 * starts downloadArchive unless the archive is already on disk. The download callbacks replace the
 * progress indicator with DownloadBookDialog, then close it and show a result dialog that opens
 * ReaderActivity or retries, and they store the outcome in Prefs. The dialog field is shared by
 * the downloading handler and the completion and error handlers, which post their UI work to the
 * main thread with runOnUiThread.
 */
package com.alveren.moneybrain.utils

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.listeners.AppInteractionListener
import com.alveren.core.ui.fragments.BuyResponseDialog
import com.alveren.core.utils.FontUtils
import com.alveren.core.utils.Prefs
import com.alveren.core.utils.StringUtil
import com.alveren.moneybrain.R
import com.alveren.moneybrain.controllers.ReaderController
import com.alveren.moneybrain.moneybrain.dialog.DownloadBookDialog
import com.alveren.moneybrain.reader.DownloadCallback
import com.alveren.moneybrain.reader.ReaderActivity
import com.alveren.moneybrain.requests.GetBookDataErrorResponse
import com.alveren.moneybrain.requests.GetBookDataSuccessResponse

import java.io.File

class BookDownloadService(
  val appCompatActivity: AppCompatActivity,
  val appInteractionListener: AppInteractionListener,
  val prefs: Prefs
) : DownloadCallback, HttpCallBackInterface {

  /**
   * Replaced with a new instance each time a result dialog is shown; the initial instance is never
   * displayed here.
   */
  private var responseDialog: BuyResponseDialog = BuyResponseDialog.newInstance()
  /**
   * Assigned only in onDownloading, so the other handlers check isInitialized before dismissing,
   * because an error can arrive before any download started.
   */
  private lateinit var dialog: DownloadBookDialog
  /**
   * Receives this instance at construction.
   */
  private val readerController = ReaderController(appCompatActivity, this, false, false)

  private fun downloadBookArchive(url: String) {
    // Skips the download when the archive file already exists, so a stored copy is reused and no
    // downloading callbacks fire.
    if (!File(appCompatActivity.filesDir.path + "/$ARCHIVE_NAME").exists()) {
      downloadArchive(appCompatActivity, "$url?access_token=${StringUtil.accessTokenValidator(appCompatActivity)}", this)
    }
  }

  private fun setupTextForDownloadedDialog(): String {
    return "Your copy of\n${
      FontUtils.createTypefaceExclusiveSpan(
        appCompatActivity,
        appCompatActivity.getString(com.alveren.core.R.string.moneybrain_full_title),
        FontUtils.STYLE_BOLD
      )
    }\nhas been downloaded."
  }

  private fun startReaderActivity() {
    val intent = Intent(appCompatActivity, ReaderActivity::class.java)
    ContextCompat.startActivity(appCompatActivity, intent, null)
  }

  /**
   * Shows the progress indicator, which stays up until a handler below hides it.
   */
  fun getBookData() {
    readerController.getBookData()
    onLoading()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onDownloading() {
    // Leaves the fragment manager alone when the activity is destroyed, finishing or being
    // recreated for a configuration change.
    if (!appCompatActivity.isDestroyed && !appCompatActivity.isFinishing && !appCompatActivity.isChangingConfigurations) {
      appCompatActivity.runOnUiThread {
        appInteractionListener.toggleProgressDialog(false)
        dialog = DownloadBookDialog.newInstance()
        dialog.display(appCompatActivity.supportFragmentManager)
      }
    }
  }

  override fun onFailure(errorResponse: ErrorResponse?) {
    if (errorResponse is GetBookDataErrorResponse) {
      // Errors of any other type get a null code, so they never match E202 and always take the
      // retry path in onError.
      onError(Exception(errorResponse.errorMessage), errorResponse.errorCode)
    } else {
      onError(Exception(), null)
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onSuccess(response: GetBookDataSuccessResponse?) {
    if (!appCompatActivity.isDestroyed && !appCompatActivity.isFinishing && !appCompatActivity.isChangingConfigurations) {
      appCompatActivity.runOnUiThread {
        // A non-null response only hides the progress indicator. The null branch is the completion
        // path, which swaps the downloading dialog for the result dialog and records success.
        if (response != null) {
          appInteractionListener.toggleProgressDialog(false)
        } else {
          if (::dialog.isInitialized && dialog.isAdded) {
            dialog.dismiss()
          }
          // The dialog is shown only while the activity is at least STARTED, but the preference
          // below is written either way.
          if (appCompatActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            responseDialog = BuyResponseDialog.newInstance(
              setupTextForDownloadedDialog(),
              null,
              true,
              { startReaderActivity() },
              appCompatActivity.getString(R.string.go_to_book)
            )
            responseDialog.show(appCompatActivity.supportFragmentManager, BuyResponseDialog::class.java.name)
          }
          prefs.setMoneyBrainDownloadSuccessful(true)
        }
      }
    }
  }

  override fun onSuccess(response: SuccessResponse?) {
    // Other response types and null are ignored, which leaves the progress indicator from
    // getBookData visible.
    if (response is GetBookDataSuccessResponse) {
      downloadBookArchive(response.data.url)
      // The GetBookDataSuccessResponse overload hides the progress indicator right away; download
      // callbacks arrive later from the background coroutine.
      onSuccess(response)
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  override fun onError(exception: Exception, errorCode: String?) {
    appCompatActivity.runOnUiThread {
      appInteractionListener.toggleProgressDialog(false)
      // E202 only hides the progress indicator: the dialogs stay as they are and the preference is
      // not written.
      if (errorCode != "E202") {
        if (::dialog.isInitialized && dialog.isAdded) {
          dialog.dismiss()
        }
        if (appCompatActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
          // The retry action calls getBookData again, which restarts the whole request and
          // download sequence.
          responseDialog = BuyResponseDialog.newInstance(
            setupTextForDownloadedDialog(),
            null,
            false,
            { getBookData() },
            appCompatActivity.getString(R.string.try_download_again)
          )
          responseDialog.show(appCompatActivity.supportFragmentManager, BuyResponseDialog::class.java.name)
        }
        prefs.setMoneyBrainDownloadSuccessful(false)
      }
    }
  }

  override fun onLoading() {
    appInteractionListener.toggleProgressDialog(true)
  }
}
