/*
 * Shows a consent dialog whose text links to the user agreement and the privacy policy. onCreate
 * binds the views and hands a fixed message to setTextClick, which makes the two bracketed titles
 * in it tappable and colored. Agreeing sets RESULT_OK before closing. Rejecting closes this screen
 * and asks AppManager to finish all activities.
 */
package cn.weldarex.smartzoom.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.util.AppManager;

public class ProtocolDialogActivity extends Activity {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_dialog);
        mContext = this;
        ButterKnife.bind(this);
        // The message holds the 《》 pair exactly twice, and setTextClick relies on that order: the
        // first pair becomes the agreement link and the second the policy link.
        String strtemp = "请你务必审慎阅读、充分理解'服务协议'和'隐私政策'各条款，包括但不限于：为了向你提供拨号，内容分享等服务，我们需要收集您的设备信息等个人信息，你可以\n" +
                "在'设置'中查看、变更、删除个人信息并管理你的授权。\n你可在'关于我们'中阅读《服务协议》和《隐私政策》了解详细信息，如你同意，请点击'同意'并开始接受我们的服务";
        setTextClick(strtemp, mTvContent);
    }

    //设置点击文字
    private void setTextClick(String strtemp, TextView mTvContent) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(strtemp);
        int userprostartindex = strtemp.indexOf("《");//第一个书名号位置
        int userproendindex = strtemp.indexOf("》");//第一个书名号结束位置
        // Each second search starts one past the first match, so it finds the next pair; for
        // example, if the first 《 is at index 10, the search resumes at 11.
        int secreprostartindex = strtemp.indexOf("《", userprostartindex + 1);//第二个书名号位置
        int secrecpreoindex = strtemp.indexOf("》", userproendindex + 1);//第二个书名号结束位置
        //1.第一个书名号
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("system_webview_load_title", "用户协议");
                intent.putExtra("system_webview_load_url", mContext.getString(R.string.base_url) + "common/protocol");
                startActivity(intent);
            }
        };
        //2.第二个书名号
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("system_webview_load_title", "隐私政策");
                intent.putExtra("system_webview_load_url", mContext.getString(R.string.base_url) + "common/privacyAgreement");
                startActivity(intent);
            }
        };
        // Each span runs from the opening 《 through the closing 》, which is why the end index gets
        // plus one: setSpan's end is exclusive.
        style.setSpan(clickableSpan1, userprostartindex, userproendindex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(clickableSpan2, secreprostartindex, secrecpreoindex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //2.设置span改变颜色
        ForegroundColorSpan foregroundcolorspan = null;
        // The color spans cover the same ranges as the click spans. They are added only when both
        // brackets of that pair were found.
        if (userprostartindex != -1 && userproendindex != -1) {
            foregroundcolorspan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
            style.setSpan(foregroundcolorspan, userprostartindex, userproendindex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (secreprostartindex != -1 && secrecpreoindex != -1) {
            foregroundcolorspan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
            style.setSpan(foregroundcolorspan, secreprostartindex, secrecpreoindex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would not respond.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());//可点击
        mTvContent.setText(style);
    }

    @OnClick(R.id.tv_protocol_reject)
    void onRejectClicked() {
        finish();
        //退出app
        AppManager.getInstance().finishAllActivity();
    }

    @OnClick(R.id.tv_protocol_agree)
    void onAgreeClicked() {
        // A caller that started this for a result sees RESULT_OK as consent; leaving by any other
        // path, such as back, keeps the default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
