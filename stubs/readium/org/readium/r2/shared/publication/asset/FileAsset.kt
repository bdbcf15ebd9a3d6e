// Stand-in for Readium's FileAsset (org.readium.r2:r2-shared, not served): a publication file on
// disk for the Streamer to open.
package org.readium.r2.shared.publication.asset

import java.io.File

class FileAsset(val file: File)
