// Stand-in for Readium's Server (org.readium.r2:r2-streamer, not served), the local HTTP server
// that serves a publication's resources to the navigator's web views. The navigator stand-in reads
// the publication in process, so this serves nothing: it keeps its running state and the
// publications added to it, and hands back each one's base URL on its port.
package org.readium.r2.streamer.server

import android.content.Context
import java.io.File
import java.net.URL
import org.readium.r2.shared.publication.Publication

class Server(private val port: Int, @Suppress("UNUSED_PARAMETER") context: Context) {

    private val publications = mutableListOf<Publication>()

    var isAlive: Boolean = false
        private set

    fun start() {
        isAlive = true
    }

    fun stop() {
        isAlive = false
    }

    /** The base URL of the added publication; userPropertiesFile is not used here. */
    fun addPublication(publication: Publication, userPropertiesFile: File?): URL? {
        val index = synchronized(publications) {
            publications.add(publication)
            publications.size
        }
        return URL("http://127.0.0.1:$port/publication$index/")
    }
}
