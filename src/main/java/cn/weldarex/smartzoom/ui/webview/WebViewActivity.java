/*
 * Hosts a web page inside the activity's container using AgentWeb. The URL to load and an optional
 * toolbar title arrive as intent extras under the two public keys. initEventAndData reads the URL
 * and then builds the AgentWeb instance, which the later lifecycle and key callbacks all reach
 * through mAgentWeb. The activity also registers itself as a JavaScript object named android, and
 * onDestroy removes that same name, so the two strings must stay in step.
 */
package cn.weldarex.smartzoom.ui.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.util.ToastUtils;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;

public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {

    /**
     * Intent extra keys a caller uses to pass the URL to load and the toolbar title to show.
     */
    public static final String KEY_LOAD_URL = "system_webview_load_url";
    public static final String KEY_LOAD_TITLE = "system_webview_load_title";
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_web_view_container)
    LinearLayout mContainer;
    private AgentWeb mAgentWeb;

    private String mLoadUrl = "";

    /**
     * Passed to AgentWeb in initWebView; URL overriding and page-finished handling defer to the
     * default WebViewClient behaviour.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The toolbar title comes from the intent extra, not from the page's own title; when
            // the extra is null or empty, the toolbar keeps its current title.
            String toolBarTitle = getIntent().getStringExtra(KEY_LOAD_TITLE);
            if(toolBarTitle != null && !toolBarTitle.isEmpty()){
                mToolbar.setTitle(toolBarTitle);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };

    @Override
    public WebViewPresenter getPresenter() {
        return new WebViewPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        // The URL must be read before initWebView, since go() loads whatever mLoadUrl holds at
        // that moment.
        mLoadUrl = getIntent().getStringExtra(KEY_LOAD_URL);

        initWebView();
    }

    private void initWebView(){
        // Layout params of -1 by -1 are MATCH_PARENT in both directions, so the web view fills
        // mContainer.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(mLoadUrl);

        AgentWebConfig.clearDiskCache(this);
        mAgentWeb.getAgentWebSettings().getWebSettings().setSavePassword(false);
        // Pages can call methods of this activity marked @JavascriptInterface, such as
        // callAndroid, through the object named android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb reports that it consumed the key, the event ends here; otherwise the
        // normal activity handling runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view lifecycle is shut down and the android interface removed before the
        // activity's own teardown in super.onDestroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
        mAgentWeb.getWebCreator().getWebView().removeJavascriptInterface("android");
        super.onDestroy();
    }

    @JavascriptInterface
    public void callAndroid(String json, String i){

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
