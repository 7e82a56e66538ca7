/*
 * Lets the view model intercept navigation in the home screen's web view. Both URL-loading hooks
 * pass the target URL to handleUrl; a true result means the view model consumed it and the WebView
 * does not load it, while anything else falls back to default handling.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class HomeWebViewClient(private val viewModel: HomeViewModel) : WebViewClient() {
    /**
     * String overload for older API levels; a null URL skips the view model entirely.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && viewModel.handleUrl(url)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request != null) {
            val url = request.url.toString()
            if (viewModel.handleUrl(url)) {
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }
}
