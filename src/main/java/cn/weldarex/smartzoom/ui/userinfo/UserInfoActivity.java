/*
 * Shows and edits the signed-in user's profile. On start it reads the stored user id and asks
 * UserInfoPresenter for the profile, which loadUserInfoSuccess copies into the form. Gender,
 * birthday and area are chosen through a list dialog, a date picker and SelectZoomActivity. The
 * avatar is picked from the gallery and uploaded at once, apart from Save. Save sends the whole
 * form as a map, and on success the name and area are stored with SPUtils and posted on EventBus.
 * mSelectedZoomId carries the area code, while the label shows only the area name.
 */
package cn.weldarex.smartzoom.ui.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.UserInfoBean;
import cn.weldarex.smartzoom.bean.UserInfoMessage;
import cn.weldarex.smartzoom.bean.ZoomBean;
import cn.weldarex.smartzoom.ui.selectzoom.SelectZoomActivity;
import cn.weldarex.smartzoom.util.GlideEngine;
import cn.weldarex.smartzoom.util.GlideUtils;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEditView;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {
    /**
     * The two request codes let onActivityResult tell the gallery result from the area result;
     * they only need to differ.
     */
    private static final int REQUEST_SELECT_HEADER = 10001;
    private static final int REQUEST_SELECT_ZOOM = 1000;

    @BindView(R.id.iv_user_info_header)
    ImageView mIvHeader;
    @BindView(R.id.ev_user_info_name)
    UITDEditView mEvName;
    @BindView(R.id.ev_user_info_gender)
    UITDLabelView mLabelGender;
    @BindView(R.id.ev_user_info_idcard)
    UITDEditView mEvIdcard;
    @BindView(R.id.label_user_info_birthday)
    UITDLabelView mLabelBirthday;
    @BindView(R.id.ev_user_info_phone)
    UITDEditView mEvPhone;
    @BindView(R.id.ev_user_info_email)
    UITDEditView mEvEmail;
    @BindView(R.id.label_user_info_zoom)
    UITDLabelView mLabelZoom;

    /**
     * Area code sent as areaCode on save; it is set from the loaded profile and replaced by an
     * area picked in SelectZoomActivity.
     */
    private String mSelectedZoomId = "";

    @Override
    public UserInfoPresenter getPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Without a stored id no profile request is made and the form stays blank.
        String id = (String) SPUtils.get(this, "SYSTEM_USER_ID", "");
        if (TextUtils.isEmpty(id)) {
            showError("系统错误，请稍后重试");
            return;
        }
        mPresenter.loadUserInfo(this, id);
    }

    @OnClick(R.id.iv_user_info_back)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.iv_user_info_header)
    void onHeaderClicked() {
        // The gallery picker allows one image, with cropping and compression; the result comes
        // back in onActivityResult under REQUEST_SELECT_HEADER.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .isEnableCrop(true)
                .maxSelectNum(1)
                .forResult(REQUEST_SELECT_HEADER);
    }

    @OnClick(R.id.ev_user_info_gender)
    void onGenderClicked() {
        final String[] genders = new String[]{"男", "女"};
        new MaterialDialog.Builder(this)
                .items(genders)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // The chosen label text itself, not an index, becomes the gender value
                        // that save sends.
                        mLabelGender.setContent(genders[position]);
                    }
                })
                .build().show();
    }

    @OnClick(R.id.label_user_info_birthday)
    void onBirthdayClicked() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the date as yyyy-MM-dd, so months and days below ten are zero-padded;
                // save sends this text as the birthday.
                String birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                mLabelBirthday.setContent(birthday);
            }
        }).build().show();
    }

    @OnClick(R.id.label_user_info_zoom)
    void onZoomClicked() {
        startActivityForResult(new Intent(this, SelectZoomActivity.class), REQUEST_SELECT_ZOOM);
    }

    @OnClick(R.id.btn_user_info_save)
    void onSaveClicked() {
        String id = (String) SPUtils.get(this, "SYSTEM_USER_ID", "");
        if (TextUtils.isEmpty(id)) {
            showError("系统错误，请稍后重试");
            return;
        }
        String name = mEvName.getContent();
        // Every value is read from the widgets as they are displayed, so loaded fields the user
        // did not edit are sent back unchanged; no field is checked for emptiness here.
        String gender = mLabelGender.getContent();
        String idcard = mEvIdcard.getContent();
        String birthday = mLabelBirthday.getContent();
        String phone = mEvPhone.getContent();
        String email = mEvEmail.getContent();
        Map<String, String> map = new HashMap<>();
        map.put("userId", id);
        map.put("name", name);
        // The code comes from mSelectedZoomId rather than the label, so it matches whatever
        // loadUserInfoSuccess or the area picker set last.
        map.put("areaCode", mSelectedZoomId);
        map.put("idCard", idcard);
        map.put("gender", gender);
        map.put("birthday", birthday);
        map.put("phone", phone);
        map.put("email", email);
        mPresenter.updateUserInfo(this, map);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadUserInfoSuccess(UserInfoBean data) {
        // The area code is kept from the response, so a save without a new pick sends it back
        // unchanged.
        mSelectedZoomId = data.getAreaCode();
        GlideUtils.loadUserHeader(this, data.getAvatar(), mIvHeader);
        mEvName.setContent(data.getName());
        mLabelGender.setContent(data.getGender());
        mEvIdcard.setContent(data.getIdCard());
        mLabelBirthday.setContent(data.getBirthday());
        mEvPhone.setContent(data.getPhone());
        mEvEmail.setContent(data.getEmail());
        mLabelZoom.setContent(data.getAreaName());
    }

    @Override
    public void updateHeaderSuccess(String img) {
        // The new avatar is saved locally, shown here and posted as a "header" event.
        SPUtils.put(this, "SYSTEM_USER_AVATAR", img);
        GlideUtils.loadUserHeader(this, img, mIvHeader);
        EventBus.getDefault().post(new UserInfoMessage("header", img));
    }

    @Override
    public void updateUserInfoSuccess() {
        // Only the name and area are written to preferences and posted. They are read from the
        // widgets when the request returns, not when Save was tapped.
        showError("修改个人信息成功");
        String name = mEvName.getContent();
        SPUtils.put(this, "SYSTEM_USER_NAME", name);
        SPUtils.put(this, "SYSTEM_USER_ZOOM_ID", mSelectedZoomId);
        String zoomName = mLabelZoom.getContent();
        SPUtils.put(this, "SYSTEM_USER_ZOOM_NAME", zoomName);
        EventBus.getDefault().post(new UserInfoMessage("name", name));
        EventBus.getDefault().post(new UserInfoMessage("zoom", zoomName));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_ZOOM) {
                // The area arrives as a serializable "data" extra holding a ZoomBean; a missing
                // intent or extra leaves the current selection as it was.
                if (data == null) {
                    return;
                }
                ZoomBean zoomBean = (ZoomBean) data.getSerializableExtra("data");
                if (zoomBean == null) {
                    return;
                }
                this.mSelectedZoomId = zoomBean.getCode();
                mLabelZoom.setContent(zoomBean.getName());
            } else if (requestCode == REQUEST_SELECT_HEADER) {
                // Only the first item is used, which matches maxSelectNum(1), and its compressed
                // path is the file that gets uploaded.
                LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                String path = media.getCompressPath();
                if (TextUtils.isEmpty(path)) {
                    showError("选择头像失败");
                    return;
                }
                // The shown avatar changes only when updateHeaderSuccess receives the uploaded
                // image.
                mPresenter.updateHeader(this, path);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_info;
    }
}
