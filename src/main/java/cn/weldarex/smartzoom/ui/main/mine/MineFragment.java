/*
 * Shows the profile screen and keeps it in step with the login state stored in shared preferences.
 * initEventAndData reads the stored flag and user fields to fill the header, name, area label and
 * the logout and app-entry controls, and registers the fragment on the default EventBus. It runs
 * again after a login event and after logout succeeds, so the same code redraws both states.
 * Clicks either open the matching screen or send the user to login, and logout goes through a
 * confirm dialog to MinePresenter, which calls back logOutSuccess.
 */
package cn.weldarex.smartzoom.ui.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseFragment;
import cn.weldarex.smartzoom.bean.LoginBean;
import cn.weldarex.smartzoom.bean.UserInfoMessage;
import cn.weldarex.smartzoom.ui.login.LoginActivity;
import cn.weldarex.smartzoom.ui.myapp.MyAppActivity;
import cn.weldarex.smartzoom.ui.setting.SettingActivity;
import cn.weldarex.smartzoom.ui.userinfo.UserInfoActivity;
import cn.weldarex.smartzoom.util.GlideUtils;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.iv_user_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.si_mine_my_country)
    UITDLabelView mLabelZoom;
    @BindView(R.id.si_mine_my_app)
    UITDLabelView mLabelApp;
    @BindView(R.id.btn_exit)
    Button mBtnLogout;

    @Override
    public MinePresenter getPresenter() {
        // Each call builds a new presenter with this fragment as its view.
        return new MinePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_main_mine;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The stored flag defaults to false, so with nothing saved the logged-out branch runs; the
        // string fields default to empty.
        if ((Boolean) SPUtils.get(mContext, "SYSTEM_USER_IS_LOGIN", false)) {
            String userName = (String) SPUtils.get(mContext, "SYSTEM_USER_NAME", "");
            String userAvatar = (String) SPUtils.get(mContext, "SYSTEM_USER_AVATAR", "");
            String zoomName = (String) SPUtils.get(mContext, "SYSTEM_USER_ZOOM_NAME", "");
            GlideUtils.loadUserHeader(mContext, userAvatar, mIvHeader);
            mTvUserName.setText(userName);
            mLabelZoom.setContent(zoomName);
            mBtnLogout.setVisibility(View.VISIBLE);
            // The app entry is shown only to users stored as managers, and the logged-out branch
            // hides it too.
            boolean isManager = (Boolean) SPUtils.get(mContext, "SYSTEM_USER_MANAGER", false);
            if (isManager) {
                mLabelApp.setVisibility(View.VISIBLE);
            } else {
                mLabelApp.setVisibility(View.GONE);
            }
        } else {
            mIvHeader.setImageResource(R.mipmap.icon_header_default);
            mTvUserName.setText("请登录");
            mBtnLogout.setVisibility(View.GONE);
            mLabelApp.setVisibility(View.GONE);
            mLabelZoom.setContent("");
        }
        // This method runs again on login and logout, so the check stops a second register call,
        // which EventBus rejects for a subscriber already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessMessage(LoginBean message) {
        // The event's content is not read; the screen simply rereads preferences, with null
        // because there is no saved state to restore.
        initEventAndData(null);
    }

    /**
     * 更新用户资料（头像，昵称，辖区）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateInfo(UserInfoMessage message) {
        // Only the types header, name and zoom change the screen; a message of any other type
        // leaves it as it is.
        if (message.getType().equals("header")) {
            GlideUtils.loadUserHeader(mContext, message.getValue(), mIvHeader);
        } else if (message.getType().equals("name")) {
            mTvUserName.setText(message.getValue());
        } else if (message.getType().equals("zoom")) {
            mLabelZoom.setContent(message.getValue());
        }
    }

    /**
     * 登录或者进入个人资料界面
     */
    @OnClick(R.id.ll_user_info)
    void onLoginClicked() {
        boolean isLogin = (Boolean) SPUtils.get(mContext, "SYSTEM_USER_IS_LOGIN", false);
        if (!isLogin) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            startActivity(new Intent(mContext, UserInfoActivity.class));
        }
    }

    /**
     * 个人资料
     */
    @OnClick(R.id.si_mine_info)
    void onInfoClicked() {
        boolean isLogin = (Boolean) SPUtils.get(mContext, "SYSTEM_USER_IS_LOGIN", false);
        if (isLogin) {
            startActivity(new Intent(mContext, UserInfoActivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 我的辖区
     */
    @OnClick(R.id.si_mine_my_country)
    void onZoomClicked() {
        boolean isLogin = (Boolean) SPUtils.get(mContext, "SYSTEM_USER_IS_LOGIN", false);
        if (!isLogin) {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 我的应用
     */
    @OnClick(R.id.si_mine_my_app)
    void onMyAppClicked() {
        boolean isLogin = (Boolean) SPUtils.get(mContext, "SYSTEM_USER_IS_LOGIN", false);
        if (isLogin) {
            startActivity(new Intent(mContext, MyAppActivity.class));
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 设置
     */
    @OnClick(R.id.si_mine_setting)
    void onSettingClicked() {
        startActivity(new Intent(mContext, SettingActivity.class));
    }

    /**
     * 退出登录
     */
    @OnClick(R.id.btn_exit)
    void onLogoutClicked() {
        // Nothing is sent until the user confirms; the negative button only closes the dialog.
        new MaterialDialog.Builder(mContext)
                .title("温馨提示")
                .content("您确定要退出登录吗？")
                .positiveText("退出登录")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The user id is read when the button is pressed; an empty id makes the
                        // presenter skip the request and report success at once.
                        String userId = (String) SPUtils.get(mContext, "SYSTEM_USER_ID", "");
                        mPresenter.logout(mContext, userId);
                    }
                })
                .negativeText("取消")
                .build()
                .show();
    }

    /**
     * 退出成功
     */
    @Override
    public void logOutSuccess() {
        // Stored user data is cleared first so the redraw below reads the logged-out flag and
        // shows the login prompt.
        SPUtils.cleaUserInfo(mContext);
        initEventAndData(null);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initEventAndData so the bus stops delivering events to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
