/*
 * Boots the app for tests and keeps image loads off the network. startApp runs MainActivity
 * through create, start and resume, and returns that activity's React context; idle then drains
 * whatever the code posted to the main looper. ImageServer serves one fixed PNG on a free loopback
 * port. On first use it redirects https requests for the image host to that server and refuses
 * every other https host.
 */
package com.mobile

import android.os.Looper

import com.facebook.react.bridge.ReactApplicationContext
import com.sun.net.httpserver.HttpServer

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLStreamHandler
import javax.imageio.ImageIO

/** Launches MainActivity as Android does; its React context takes what JavaScript sends. */
fun startApp(): ReactApplicationContext =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().reactContext

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Serves a PNG for any path ending in .png, on loopback; other paths are not found. The alerts'
 * image host is pointed here too, so that no test leaves this machine.
 */
object ImageServer {
    // Encoded once: a 40 by 20 RGB image, all black, because a new BufferedImage starts zeroed.
    private val png = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()
    // Port 0 lets the system pick a free port, and backlog 0 takes the system default; url reads
    // the chosen port back.
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            if (exchange.requestURI.path.endsWith(".png")) {
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.write(png)
            } else {
                // A length of -1 sends no body.
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        start()
    }

    init {
        try {
            // Java allows one factory per JVM. Returning null for every protocol but https leaves
            // the built-in handlers in place. A request for the image host is rebuilt on the
            // loopback server with its path and query kept, so /a.png there opens url("a.png").
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    override fun openConnection(url: URL) =
                        if (url.host == "images.example") URL(url("").removeSuffix("/") + url.file).openConnection()
                        else throw IOException("Tests stay on this machine: $url")
                }
            }
        } catch (alreadySet: Error) {
            // Set once per JVM; an earlier sandbox's server answers the same.
        }
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}/$path"
}
