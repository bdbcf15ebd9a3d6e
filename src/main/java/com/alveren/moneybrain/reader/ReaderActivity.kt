/*
 * Opens an encrypted book archive from app storage, serves it through a local Readium server and
 * shows ReaderFragment once the view model reports its resources ready. onCreate starts the server
 * on a free port and hands the server and streamer to ReaderViewModel. It then decrypts the
 * archive in lifecycleScope and passes the extracted file to streamBook. A failed extraction or a
 * streamError deletes the archive, shows a toast and finishes the activity. The server is stopped
 * in onDestroy.
 */
package com.alveren.moneybrain.reader

import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alveren.moneybrain.R
import com.alveren.moneybrain.databinding.ActivityReaderBinding
import com.alveren.moneybrain.utils.SharedPrefsUtils
import com.alveren.moneybrain.utils.extractEncryptedArchive
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import kotlinx.coroutines.launch
import org.readium.r2.streamer.Streamer
import org.readium.r2.streamer.server.Server

class ReaderActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReaderBinding
    private lateinit var server: Server
    private val viewModel: ReaderViewModel by viewModels()
    /**
     * Lazy, so the Streamer is built with this activity only when onCreate first reads it.
     */
    private val streamer: Streamer by lazy { Streamer(this) }

    private fun launchReaderFragment() {
        // If the server is not running, a true initializedResources shows no fragment.
        if (server.isAlive) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(binding.readerActivityContainer.id, ReaderFragment())
            // commitNow applies the replace synchronously. Each true emission swaps in a fresh
            // ReaderFragment.
            transaction.commitNow()
        }
    }

    private fun setupServer() {
        // Binds an ephemeral port only to read it back, then closes the socket so Server can bind it.
        val port = ServerSocket(0).use { it.localPort }
        server = Server(port, applicationContext)
        startServer()
    }

    private fun startServer() {
        // The isAlive guard keeps a repeat call from starting a server that is already running.
        if (!server.isAlive) {
            try {
                server.start()
            } catch (e: IOException) {
                e.toString()
            }
        }
    }

    private fun stopServer() {
        if (server.isAlive) {
            server.stop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // block screenshots and screen recording of the reader
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the server is handed to the view model, since server is lateinit and unset until here.
        setupServer()
        viewModel.server = server
        viewModel.streamer = streamer
        handleArchive()
        viewModel.initializedResources.observe(this) {
            // Only true values launch the reader. False emissions are ignored.
            if (it) {
                launchReaderFragment()
            }
        }
        // A book the streamer cannot open ends the reader as a failed extraction does.
        viewModel.streamError.observe(this) {
            File("${filesDir?.path}/moneybrain.zip").delete()
            Toast.makeText(this, getString(R.string.archive_error), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopServer()
    }

    private fun handleArchive() {
        lifecycleScope.launch {
            val filePath = "${filesDir?.path}/moneybrain.zip"
            val archive = File(filePath)
            // Without an archive nothing is extracted, and the activity stays open with an empty
            // container.
            if (!archive.exists()) return@launch

            val sharedPrefsUtils = SharedPrefsUtils(this@ReaderActivity)
            // The archive password is read from shared preferences on each open.
            val password = sharedPrefsUtils.getBookPassword()
            try {
                val extractedFile = extractEncryptedArchive(this@ReaderActivity, archive, password)
                viewModel.streamBook(extractedFile)
            } catch (e: Exception) {
                archive.delete()
                Toast.makeText(this@ReaderActivity, getString(R.string.archive_error), Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }
}
