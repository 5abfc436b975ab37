/*
 * Shows the about screen: it binds a toolbar with back navigation and wires three tappable labels.
 * One dials a fixed number through CommonUtils. The other two open WebViewActivity on the user
 * agreement or the privacy policy page under the base_url string resource.
 */
package cn.weldarex.smartzoom.ui.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.SimpleActivity;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.util.CommonUtils;

public class AboutActivity extends SimpleActivity {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @OnClick(R.id.label_tech_phone)
    void onPhoneClicked() {
        CommonUtils.callPhone(this, "01000000000");
    }

    @OnClick(R.id.tv_protocol)
    void protocolClicked() {
        Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
        intent.putExtra("system_webview_load_title", "用户协议");
        // The address is base_url followed directly by a relative path with no separator added, so
        // the joined URL depends on how base_url ends.
        intent.putExtra("system_webview_load_url", getString(R.string.base_url) + "common/protocol");
        startActivity(intent);
    }

    @OnClick(R.id.tv_self_note)
    void onSecretClicked() {
        // Same extras as protocolClicked, with the privacy title and the privacyAgreement path.
        Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
        intent.putExtra("system_webview_load_title", "隐私政策");
        intent.putExtra("system_webview_load_url", getString(R.string.base_url) + "common/privacyAgreement");
        startActivity(intent);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar,true);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }
}
