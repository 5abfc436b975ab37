/*
 * Drives the password and verification-code login screens through their refusals and their
 * success, then checks what a login leaves in SPUtils and in the mine tab. The password test reads
 * the mine tab before and after logging in, so that same View must show the new user without being
 * fetched again. The code test steps the resend countdown with the shared clock and learns the
 * sent code from server.codeFor.
 */
package cn.weldarex.smartzoom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.login.CodeLoginActivity;
import cn.weldarex.smartzoom.ui.login.LoginActivity;
import cn.weldarex.smartzoom.util.SPUtils;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class LoginTest extends AccountTest {

    @Test
    public void passwordLoginChecksFieldsThenStoresTheUserAndTheMineTabShowsIt() {
        // The tab is taken while logged out and read again at the end, so the last two assertions
        // show that it updates itself once the login is stored.
        View mine = mineTab();
        assertEquals("请登录", text(mine, R.id.tv_user_name));

        LoginActivity login = start(LoginActivity.class);
        // Fields are filled one at a time between clicks, so each toast reports the first field
        // still empty: the account before the password.
        click(login, R.id.btn_login);
        assertEquals("请输入用户名", toast());
        type(login, R.id.ev_account, "13800000001");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.ev_password, "654321");
        click(login, R.id.btn_login);
        assertEquals("用户名或密码错误", toast());
        assertFalse(login.isFinishing());

        // Spaces around the password do not stop the login, which succeeds and finishes the screen
        // where 654321 was refused.
        type(login, R.id.ev_password, " 123456 ");
        click(login, R.id.btn_login);
        assertTrue(login.isFinishing());
        assertEquals(true, SPUtils.get(app(), "SYSTEM_USER_IS_LOGIN", false));
        assertEquals("1", SPUtils.get(app(), "SYSTEM_USER_ID", ""));
        assertEquals("阳光社区", SPUtils.get(app(), "SYSTEM_USER_ZOOM_NAME", ""));
        assertEquals(true, SPUtils.get(app(), "SYSTEM_USER_MANAGER", false));
        assertEquals("王管理", text(mine, R.id.tv_user_name));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_exit).getVisibility());
    }

    @Test
    public void codeLoginSendsACodeCountsDownAndLogsInWithIt() {
        CodeLoginActivity login = start(CodeLoginActivity.class);
        TextView send = login.findViewById(R.id.tv_send_verification);
        // A ten-digit number keeps sending disabled and the eleven-digit one enables it.
        type(login, R.id.et_login_account, "1380000000");
        assertFalse(send.isEnabled());
        type(login, R.id.et_login_account, "13800000002");
        assertTrue(send.isEnabled());

        click(login, R.id.tv_send_verification);
        assertEquals("短信发送成功", toast());
        // triggerActions runs what is due now, the first tick of the countdown; advancing sixty
        // seconds then runs it out, so the button shows the plain resend text and is enabled
        // again.
        clock.triggerActions();
        assertEquals("60s重新发送", send.getText().toString());
        assertFalse(send.isEnabled());
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isEnabled());

        String code = server.codeFor("13800000002");
        // The first attempt always uses a code that differs from the sent one: 000000, or 111111
        // when 000000 is the real code, so the wrong-code toast is certain.
        type(login, R.id.et_login_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_code_login);
        assertEquals("验证码错误", toast());
        type(login, R.id.et_login_code, code);
        click(login, R.id.btn_code_login);
        assertTrue(login.isFinishing());
        assertEquals("2", SPUtils.get(app(), "SYSTEM_USER_ID", ""));
        assertEquals("李居民", SPUtils.get(app(), "SYSTEM_USER_NAME", ""));
    }
}
