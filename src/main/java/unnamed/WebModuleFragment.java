/*
 * Shows the page at the URL given to newInstance in a WebView with JavaScript and DOM storage on.
 * The WebViewClient shows the progress bar whenever a page starts. It tells the listener from
 * getListener when the page finishes, or when the main frame fails. Hiding the bar is left to
 * callers of hideLoading. On first creation the fragment loads the URL; after recreation it
 * restores the WebView's saved state instead. The binding exists only between onCreateView and
 * onDestroyView, so methods that can run outside that span check it for null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welravia.mainapp.databinding.FragmentWebBinding;

/**
 * A web module's page inside the app, with a progress bar until it has loaded; the host hears when
 * it has loaded or failed.
 */
public final class WebModuleFragment extends BaseMvpFragment<WebModuleFragment.Listener> {
    public static final Companion Companion = new Companion(null);
    private static final String ARG_URL = "arg_url";

    /**
     * Null before onCreateView and after onDestroyView.
     */
    private FragmentWebBinding binding;

    public interface Listener {
        void onModulePageLoaded();

        void onModulePageFailed(String description);
    }

    @Override
    public Class<Listener> getPresenterClass() {
        return Listener.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentWebBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = this.binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs on every page start, including later navigations inside the module.
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // With no listener, the event is dropped.
                Listener listener = getListener();
                if (listener != null) {
                    listener.onModulePageLoaded();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Listener listener = getListener();
                // Failures of sub-resources such as images are ignored; only a main-frame failure
                // is reported. String.valueOf turns the CharSequence description into text.
                if (listener != null && request.isForMainFrame()) {
                    listener.onModulePageFailed(String.valueOf(error.getDescription()));
                }
            }
        });
        // A fresh fragment loads the URL from its arguments. A recreated one restores the WebView
        // state saved in onSaveInstanceState and does not reload.
        if (savedInstanceState == null) {
            webView.loadUrl(requireArguments().getString(ARG_URL));
        } else {
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State can be saved after onDestroyView has cleared the binding; in that case there is no
        // WebView state to add.
        if (this.binding != null) {
            this.binding.webView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view hierarchy so the fragment does not keep it while its view is gone.
        this.binding = null;
    }

    /**
     * Does nothing once the view is gone.
     */
    public final void hideLoading() {
        if (this.binding != null) {
            this.binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Throws IllegalStateException if the fragment has no arguments.
     */
    public final String getUrl() {
        return requireArguments().getString(ARG_URL);
    }

    public static final class Companion {
        /**
         * The marker is ignored; this constructor only forwards to the private one, and the static
         * field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final WebModuleFragment newInstance(String url) {
            WebModuleFragment fragment = new WebModuleFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_URL, url);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
