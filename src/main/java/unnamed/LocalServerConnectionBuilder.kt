package unnamed

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.connectivity.ConnectionBuilder

/**
 * AppAuth's connections while the developer settings point the app at the local stand-in server:
 * https as usual, and plain http to localhost only.
 */
object LocalServerConnectionBuilder : ConnectionBuilder {
    override fun openConnection(uri: Uri): HttpURLConnection {
        require(uri.scheme == "https" || (uri.scheme == "http" && uri.host == "localhost")) {
            "Only https, or http to the local server, is allowed: $uri"
        }
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 10_000
        connection.instanceFollowRedirects = false
        return connection
    }
}
