/**
 * Stand-in for the web library's AgentWeb: a builder that creates a plain android.webkit.WebView
 * with JavaScript on and the given clients, puts it in a parent view and loads a URL, plus the
 * accessors this app uses for settings, JavaScript objects, back-key handling and the WebView
 * lifecycle. Written for this app; not the library's code.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AgentWeb {

    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Back steps back through the page history; returns true only if it did. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public Settings getAgentWebSettings() {
        return new Settings();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    /** Collects the parent and clients; createAgentWeb() makes the WebView. */
    public static final class Builder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private WebChromeClient mChromeClient;
        private WebViewClient mViewClient;

        private Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** Accepted so the chain compiles; this stand-in draws no progress bar. */
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            mChromeClient = webChromeClient;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            mViewClient = webViewClient;
            return this;
        }

        /** Creates the WebView and adds it to the parent with the layout params. */
        public Prepared createAgentWeb() {
            WebView webView = new WebView(mActivity);
            webView.getSettings().setJavaScriptEnabled(true);
            if (mChromeClient != null) {
                webView.setWebChromeClient(mChromeClient);
            }
            if (mViewClient != null) {
                webView.setWebViewClient(mViewClient);
            }
            mParent.addView(webView, mLayoutParams);
            return new Prepared(new AgentWeb(webView));
        }
    }

    /** A created AgentWeb that has not loaded anything yet. */
    public static final class Prepared {
        private final AgentWeb mAgentWeb;

        private Prepared(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public Prepared ready() {
            return this;
        }

        /** Loads url (nothing is loaded for null) and returns the AgentWeb. */
        public AgentWeb go(String url) {
            if (url != null) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }

    public final class Settings {
        public WebSettings getWebSettings() {
            return mWebView.getSettings();
        }
    }

    public final class JsInterfaceHolder {
        /** Makes object reachable from page scripts under name. */
        public void addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
        }
    }

    public final class WebLifeCycle {
        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        /** Takes the WebView out of its parent and releases it. */
        public void onDestroy() {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    public final class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }
}
