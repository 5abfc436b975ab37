/*
 * Covers the signed-in account screens: changing the password and editing the profile. Each test
 * makes its own user with newUser, logs in, starts the screen, and checks results both in the
 * server's stored record, read through user(phone), and in SPUtils. The password test ends by
 * confirming the success dialog and following the screen to MainActivity. The profile test saves
 * edited fields, then returns a picture through the gallery's activity result to check the upload.
 */
package cn.weldarex.smartzoom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.changepass.ChangePassActivity;
import cn.weldarex.smartzoom.ui.main.MainActivity;
import cn.weldarex.smartzoom.ui.userinfo.UserInfoActivity;
import cn.weldarex.smartzoom.util.SPUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AccountTest {

    @Test
    public void changePasswordChecksTheOldOneThenSignsOut() {
        ChangePassActivity change = start(ChangePassActivity.class);
        // Started before anyone logs in, the screen answers a reset with the system-error toast
        // rather than with any field check.
        click(change, R.id.btn_reset_password);
        assertEquals("系统错误，请稍后重试", toast());

        String phone = newUser("孙改", "old333");
        login(phone, "old333");
        change = start(ChangePassActivity.class);
        // The empty-field toasts come in field order: old password, new password, then its repeat.
        refusesEachEmpty(change, R.id.btn_reset_password,
                new int[]{R.id.et_old_password, R.id.et_re_password, R.id.et_re_new_password},
                "请输入旧密码", "请输入新密码", "请再次输入新密码");
        type(change, R.id.et_re_new_password, "2");
        click(change, R.id.btn_reset_password);
        // Differing new passwords are refused before the old password is looked at; only once they
        // match does the wrong old password surface.
        assertEquals("两次新密码不一致", toast());
        type(change, R.id.et_re_password, "new444");
        type(change, R.id.et_re_new_password, "new444");
        click(change, R.id.btn_reset_password);
        assertEquals("旧密码错误", toast());

        type(change, R.id.et_old_password, "old333");
        click(change, R.id.btn_reset_password);
        // Success shows in three places: the record holds the new password, the login flag and
        // user id are cleared, and a dialog asks for a new login.
        assertEquals("new444", user(phone).get("password").getAsString());
        assertEquals(false, SPUtils.get(app(), "SYSTEM_USER_IS_LOGIN", false));
        assertEquals("", SPUtils.get(app(), "SYSTEM_USER_ID", ""));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("修改密码成功，请重新登录", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted(change).getComponent().getClassName());
        assertTrue(change.isFinishing());
    }

    @Test
    public void profileLoadsEditsSavesAndUploadsThePicture() throws Exception {
        String phone = newUser("周旧", "pass55");
        login(phone, "pass55");
        View mine = mineTab();
        // The tab is kept and read again after saving, to show the changed name reaches it.
        assertEquals("周旧", text(mine, R.id.tv_user_name));

        UserInfoActivity info = start(UserInfoActivity.class);
        assertEquals("周旧", content(info, R.id.ev_user_info_name));
        assertEquals(phone, content(info, R.id.ev_user_info_phone));
        assertEquals("阳光社区", content(info, R.id.label_user_info_zoom));

        type(info, R.id.ev_user_info_name, "周新");
        type(info, R.id.ev_user_info_idcard, "110101199102030011");
        // The phone number is changed too, so the saved record is read back under newPhone.
        String newPhone = freshPhone();
        type(info, R.id.ev_user_info_phone, newPhone);
        type(info, R.id.ev_user_info_email, "zhou@example.com");
        click(info, R.id.ev_user_info_gender);
        MaterialDialog genders = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((View) withText(genders.getRecyclerView(), "女").getParent()).performClick();
        idle();
        assertEquals("女", content(info, R.id.ev_user_info_gender));
        click(info, R.id.label_user_info_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so year 1991, month 1, day 3 is February 3 and the
        // field reads 1991-02-03.
        picker.updateDate(1991, 1, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1991-02-03", content(info, R.id.label_user_info_birthday));
        // The zone picked here is the one whose code, 110101002, the saved record must carry as
        // areaCode.
        pickZone(info, R.id.label_user_info_zoom, "和平街道", "绿园社区");

        click(info, R.id.btn_user_info_save);
        assertEquals("修改个人信息成功", toast());
        JsonObject saved = user(newPhone);
        assertEquals("周新", saved.get("name").getAsString());
        assertEquals("女", saved.get("gender").getAsString());
        assertEquals("1991-02-03", saved.get("birthday").getAsString());
        assertEquals("110101002", saved.get("areaCode").getAsString());
        assertEquals("110101199102030011", saved.get("idCard").getAsString());
        assertEquals("zhou@example.com", saved.get("email").getAsString());
        assertEquals("周新", text(mine, R.id.tv_user_name));

        // With checkActivities(true), Robolectric throws when a started intent resolves to no
        // declared activity, so the gallery launch must name a real component.
        shadowOf(app()).checkActivities(true);
        click(info, R.id.iv_user_info_header);
        Intent gallery = nextStarted(info);
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        // Starting the picker from the captured intent only shows that it opens; its result is
        // then delivered by hand with receiveResult.
        assertFalse(start(PictureSelectorActivity.class, gallery).isFinishing());
        File picture = new File(app().getCacheDir(), "head.png");
        // A small file beginning with the PNG signature is written to the cache and set as the
        // media's compress path, which the returned result carries.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
        String avatar = user(newPhone).get("avatar").getAsString();
        // The record's avatar is a relative path starting with file/upload-, and the stored
        // SYSTEM_USER_AVATAR ends with that path.
        assertTrue(avatar, avatar.startsWith("file/upload-"));
        assertTrue(((String) SPUtils.get(app(), "SYSTEM_USER_AVATAR", "")).endsWith(avatar));
    }
}
