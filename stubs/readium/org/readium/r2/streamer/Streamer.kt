// Stand-in for Readium's Streamer (org.readium.r2:r2-streamer), which is not served: opens an EPUB
// (a zip) by reading META-INF/container.xml, then the package document (OPF) it names for the
// metadata, manifest and spine, then the table of contents (the EPUB 3 navigation document, or
// else the EPUB 2 NCX). The spine's documents are read into memory.
package org.readium.r2.streamer

import android.content.Context
import java.io.IOException
import java.net.URI
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.publication.Contributor
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Metadata
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.asset.FileAsset
import org.w3c.dom.Document
import org.w3c.dom.Element

/** The context is not needed to read a file; it is taken as the app passes it. */
class Streamer(@Suppress("UNUSED_PARAMETER") context: Context) {

    /** Fails with an IOException whose message says why the file is not a readable EPUB. */
    suspend fun open(asset: FileAsset, allowUserInteraction: Boolean): Result<Publication> =
        withContext(Dispatchers.IO) {
            // allowUserInteraction is ignored here, while in the library it decides whether the
            // user may be prompted, for example for credentials; any failure comes back as an
            // IOException inside Kotlin's Result.
            try {
                // The zip is closed as soon as it is read, so the Publication keeps only the bytes
                // copied out of it, whereas the library's Publication reads from the archive it
                // keeps open until its close() is called.
                Result.success(ZipFile(asset.file).use { EpubReader(it).read() })
            } catch (e: Exception) {
                Result.failure(IOException("Cannot open ${asset.file.name}: ${e.message ?: e.javaClass.simpleName}", e))
            }
        }
}

private class EpubReader(private val zip: ZipFile) {

    private val builderFactory = DocumentBuilderFactory.newInstance().apply {
        isNamespaceAware = true
        isValidating = false
        // XHTML files name their DTD: it must not be fetched.
        runCatching { setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
    }

    fun read(): Publication {
        val container = parse("META-INF/container.xml")
        val opfPath = elements(container.documentElement, "rootfile").firstOrNull()?.getAttribute("full-path")
            ?.takeIf { it.isNotEmpty() } ?: throw IOException("container.xml names no package document")
        val opf = parse(opfPath).documentElement

        val title = elements(opf, "title").firstOrNull()?.textContent?.trim().orEmpty()
        val authors = elements(opf, "creator").map { Contributor(it.textContent.trim()) }

        val manifest = elements(opf, "item").associateBy { it.getAttribute("id") }
        val spine = elements(opf, "spine").firstOrNull()
        val spineItems = spine?.let { elements(it, "itemref") }.orEmpty()
            .mapNotNull { manifest[it.getAttribute("idref")] }
        if (spineItems.isEmpty()) throw IOException("the package document has an empty spine")

        val navItem = manifest.values.firstOrNull { it.getAttribute("properties").split(' ').contains("nav") }
        val ncxItem = spine?.getAttribute("toc")?.let { manifest[it] }
            ?: manifest.values.firstOrNull { it.getAttribute("media-type") == "application/x-dtbncx+xml" }
        val toc = runCatching {
            when {
                navItem != null -> navToc(resolve(opfPath, navItem.getAttribute("href")))
                ncxItem != null -> ncxToc(resolve(opfPath, ncxItem.getAttribute("href")))
                else -> emptyList()
            }
        }.getOrDefault(emptyList()).let { links ->
            val types = manifest.values.associate { resolve(opfPath, it.getAttribute("href")) to it.getAttribute("media-type") }
            withTypes(links, types)
        }

        val resources = HashMap<String, ByteArray>()
        val readingOrder = spineItems.map { item ->
            val href = resolve(opfPath, item.getAttribute("href"))
            // Only spine documents are read, so images, style sheets and the navigation document
            // cannot be had from this Publication; the library reads any manifest resource from
            // the archive on demand.
            resources[href] = bytes(href.removePrefix("/"))
            Link(
                href = href,
                type = item.getAttribute("media-type").ifEmpty { null },
                title = flatten(toc).firstOrNull { it.href.substringBefore('#') == href }?.title
            )
        }
        return Publication(Metadata(title, authors), readingOrder, toc, resources)
    }

    /** The <nav epub:type="toc"> of an EPUB 3 navigation document (or its first <nav>). */
    private fun navToc(href: String): List<Link> {
        val navs = elements(parse(href.removePrefix("/")).documentElement, "nav")
        val nav = navs.firstOrNull { it.getAttributeNS(OPS_NS, "type").split(' ').contains("toc") } ?: navs.firstOrNull()
        val list = nav?.let { childElements(it, "ol").firstOrNull() } ?: return emptyList()
        return navList(href, list)
    }

    private fun navList(base: String, list: Element): List<Link> = childElements(list, "li").mapNotNull { li ->
        val label = childElements(li, "a").firstOrNull() ?: childElements(li, "span").firstOrNull() ?: return@mapNotNull null
        val target = label.getAttribute("href")
        Link(
            href = if (target.isEmpty()) "" else resolve(base, target),
            title = label.textContent.trim().replace(Regex("\\s+"), " "),
            children = childElements(li, "ol").firstOrNull()?.let { navList(base, it) }.orEmpty()
        )
    }

    /** The navMap of an EPUB 2 NCX. */
    private fun ncxToc(href: String): List<Link> {
        val navMap = elements(parse(href.removePrefix("/")).documentElement, "navMap").firstOrNull() ?: return emptyList()
        return ncxPoints(href, navMap)
    }

    private fun ncxPoints(base: String, parent: Element): List<Link> = childElements(parent, "navPoint").map { point ->
        val label = childElements(point, "navLabel").firstOrNull()?.let { elements(it, "text").firstOrNull() }
        val src = childElements(point, "content").firstOrNull()?.getAttribute("src").orEmpty()
        Link(
            href = if (src.isEmpty()) "" else resolve(base, src),
            title = label?.textContent?.trim(),
            children = ncxPoints(base, point)
        )
    }

    private fun withTypes(links: List<Link>, types: Map<String, String>): List<Link> = links.map {
        it.copy(type = types[it.href.substringBefore('#')]?.ifEmpty { null }, children = withTypes(it.children, types))
    }

    private fun flatten(links: List<Link>): List<Link> = links.flatMap { listOf(it) + flatten(it.children) }

    private fun bytes(path: String): ByteArray {
        val entry = zip.getEntry(path) ?: throw IOException("missing $path")
        return zip.getInputStream(entry).use { it.readBytes() }
    }

    private fun parse(path: String): Document = zip.getEntry(path)?.let { entry ->
        zip.getInputStream(entry).use { builderFactory.newDocumentBuilder().parse(it) }
    } ?: throw IOException("missing $path")

    companion object {
        private const val OPS_NS = "http://www.idpf.org/2007/ops"

        /** href taken relative to the file at basePath, as a path from the book's root ("/..."). */
        fun resolve(basePath: String, href: String): String {
            val uri = URI("file:///" + basePath.removePrefix("/").replace(" ", "%20")).resolve(href.replace(" ", "%20"))
            return uri.path + (uri.fragment?.let { "#$it" } ?: "")
        }

        fun elements(parent: Element, localName: String): List<Element> {
            val nodes = parent.getElementsByTagNameNS("*", localName)
            return (0 until nodes.length).map { nodes.item(it) as Element }
        }

        fun childElements(parent: Element, localName: String): List<Element> {
            val nodes = parent.childNodes
            return (0 until nodes.length).mapNotNull { nodes.item(it) as? Element }
                .filter { (it.localName ?: it.nodeName) == localName }
        }
    }
}

