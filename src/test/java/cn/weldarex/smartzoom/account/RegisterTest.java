/*
 * Walks registration through its two screens, and password recovery through its single screen,
 * each ending in a login that shows the change reached the server. RegisterActivity checks the
 * agreement box and its fields, then hands the phone to AddBaseInfoActivity in an extra.
 * Completing the second screen finishes the first as well. Verification codes are read from
 * server.codeFor after the send button is pressed.
 */
package cn.weldarex.smartzoom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.baseinfo.AddBaseInfoActivity;
import cn.weldarex.smartzoom.ui.findpass.FindPassActivity;
import cn.weldarex.smartzoom.ui.register.RegisterActivity;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.util.SPUtils;

import org.junit.Test;

public class RegisterTest extends AccountTest {

    @Test
    public void registerInTwoStepsThenTheNewUserLogsIn() {
        String phone = freshPhone();
        RegisterActivity register = start(RegisterActivity.class);
        // The agreement link is tried before the box is ticked; without the tick, a register click
        // stops at the agreement toast before any field is checked.
        click(register, R.id.tv_agreement);
        assertEquals(WebViewActivity.class.getName(), nextStarted(register).getComponent().getClassName());
        click(register, R.id.btn_register);
        assertEquals("请确认用户协议", toast());
        click(register, R.id.cb_agreement_status);
        // The toasts follow field order: phone, code, password, confirmation.
        refusesEachEmpty(register, R.id.btn_register,
                new int[]{R.id.et_account, R.id.et_verification, R.id.et_password, R.id.et_re_password},
                "请填写注册手机号", "请填写手机验证码", "请填写密码", "请填写确认密码");

        type(register, R.id.et_account, phone);
        click(register, R.id.tv_send_verification);
        assertEquals("发送短信成功", toast());
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_re_password, "abc124");
        click(register, R.id.btn_register);
        // Passwords that differ by one character are refused before the form goes any further.
        assertEquals("两次密码不一致", toast());
        type(register, R.id.et_re_password, "abc123");
        type(register, R.id.et_verification, server.codeFor(phone));
        click(register, R.id.btn_register);
        // The first step does not finish registering; it passes the phone in an extra, and the
        // next screen is started from that same intent.
        Intent next = nextStarted(register);
        assertEquals(phone, next.getStringExtra("system_user_register_phone"));

        AddBaseInfoActivity info = start(AddBaseInfoActivity.class, next);
        click(info, R.id.btn_account_register);
        assertEquals("请填写姓名", toast());
        type(info, R.id.ev_account_name, "赵新");
        click(info, R.id.btn_account_register);
        // Once the name is filled in, the missing zone is the next refusal.
        assertEquals("请选择所属社区", toast());
        pickZone(info, R.id.label_account_area, "和平街道", "绿园社区");
        assertEquals("绿园社区", content(info, R.id.label_account_area));
        click(info, R.id.btn_account_register);
        assertEquals("注册成功，请登录", toast());
        assertTrue(info.isFinishing());
        // Completing the second step finishes both screens and stores the chosen zone's code on
        // the new user.
        assertTrue(register.isFinishing());
        assertEquals("110101002", user(phone).get("areaCode").getAsString());

        // login returns its activity, and a finishing activity means the credentials were
        // accepted.
        assertTrue(login(phone, "abc123").isFinishing());
        assertEquals("赵新", SPUtils.get(app(), "SYSTEM_USER_NAME", ""));
    }

    @Test
    public void findPasswordSetsTheNewPasswordForTheNextLogin() {
        String phone = newUser("钱忘", "old111");
        FindPassActivity find = start(FindPassActivity.class);
        refusesEachEmpty(find, R.id.btn_reset_pass,
                new int[]{R.id.et_account, R.id.et_verification, R.id.et_password, R.id.et_re_password},
                "请输入手机号码", "请输入验证码", "请输入新密码", "请再次输入新密码");

        type(find, R.id.et_account, phone);
        click(find, R.id.tv_send_verification);
        assertEquals("短信发送成功", toast());
        type(find, R.id.et_verification, server.codeFor(phone));
        type(find, R.id.et_password, "new222");
        type(find, R.id.et_re_password, "new223");
        click(find, R.id.btn_reset_pass);
        assertEquals("两次密码不一致", toast());
        type(find, R.id.et_re_password, "new222");
        click(find, R.id.btn_reset_pass);
        assertEquals("找回密码成功，请登录", toast());
        assertTrue(find.isFinishing());

        // After the reset the old password leaves the login screen open and the new one finishes
        // it.
        assertFalse(login(phone, "old111").isFinishing());
        assertTrue(login(phone, "new222").isFinishing());
    }
}
