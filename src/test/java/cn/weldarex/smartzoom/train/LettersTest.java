/*
 * Covers the letter feature: the menu that leads to writing, to the user's own letters, to all
 * letters and to help, the two lists and their detail screen, and the checks and submission of the
 * write form. The tests read the shared server data to see both what the screens show and what
 * reached the server. Where a test removes or adds entries, it does so under the lock on that data
 * and puts the data back in a finally block. signIn switches the user between steps, and the phone
 * number used decides whose letters the list of own letters holds.
 */
package cn.weldarex.smartzoom.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.login.LoginActivity;
import cn.weldarex.smartzoom.ui.train.TrainHelpActivity;
import cn.weldarex.smartzoom.ui.train.TrainManagerActivity;
import cn.weldarex.smartzoom.ui.train.alllist.AllMessageActivity;
import cn.weldarex.smartzoom.ui.train.detail.MessageDetailActivity;
import cn.weldarex.smartzoom.ui.train.mymessage.MyMessageActivity;
import cn.weldarex.smartzoom.ui.train.writemessage.WriteMessageActivity;
import cn.weldarex.smartzoom.widgets.UITDEditView;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LettersTest extends AppTest {

    /** The row showing the given title, or null. */
    private static View row(Activity activity, int listId, String title) {
        // Only the list's children that are currently attached are searched, so a row outside the
        // laid-out area gives null.
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(text(row, R.id.tv_message_title))) {
                return row;
            }
        }
        return null;
    }

    private static String opened(Activity from, int id) {
        // The click must start an activity, because getComponent is read straight off the returned
        // intent.
        click(from, id);
        return nextStarted(from).getComponent().getClassName();
    }

    @Test
    public void menuGatesWriteAndMyLettersOnSignInAndOpensHelp() {
        TrainManagerActivity menu = start(TrainManagerActivity.class);
        // While signed out, both writing and own letters lead to the login screen, but all letters
        // opens directly.
        assertEquals(LoginActivity.class.getName(), opened(menu, R.id.ll_train_write_message));
        assertEquals(LoginActivity.class.getName(), opened(menu, R.id.ll_train_my_list));
        assertEquals(AllMessageActivity.class.getName(), opened(menu, R.id.ll_train_all_list));
        click(menu, R.id.ll_train_help);
        Intent help = nextStarted(menu);
        assertEquals(TrainHelpActivity.class.getName(), help.getComponent().getClassName());
        ArrayList<View> found = new ArrayList<>();
        // The help screen's view tree must hold the expected help line exactly once.
        start(TrainHelpActivity.class, help).getWindow().getDecorView().findViewsWithText(found, "全部信件：查看所有信件", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        // After signing in, the same menu instance, which was not restarted, now opens the real
        // screens.
        signIn("13800000002");
        assertEquals(WriteMessageActivity.class.getName(), opened(menu, R.id.ll_train_write_message));
        assertEquals(MyMessageActivity.class.getName(), opened(menu, R.id.ll_train_my_list));
    }

    @Test
    public void allLettersListTheLettersAndATapOpensTheDetail() {
        AllMessageActivity all = start(AllMessageActivity.class);
        // The seeded letter's row shows its type and its formatted time, and the second seeded
        // title is listed as well.
        View row = row(all, R.id.rv_all_message, "楼道灯不亮");
        assertEquals("求助", text(row, R.id.tv_message_type));
        assertEquals("2024-05-10 09:20", text(row, R.id.tv_message_time));
        assertNotNull(row(all, R.id.rv_all_message, "增加健身器材"));

        row.performClick();
        Intent open = nextStarted(all);
        // The tap passes the letter's id as the string extra "1", and the detail screen is then
        // started from that intent.
        assertEquals("1", open.getStringExtra("system_message_detail_id"));
        MessageDetailActivity detail = start(MessageDetailActivity.class, open);
        assertEquals("李居民", ((UITDLabelView) detail.findViewById(R.id.ev_name)).getContent());
        assertEquals("13800000002", ((UITDLabelView) detail.findViewById(R.id.ev_phone)).getContent());
        assertEquals("求助", ((UITDLabelView) detail.findViewById(R.id.label_type)).getContent());
        assertEquals("楼道灯不亮", ((UITDLabelView) detail.findViewById(R.id.ev_title)).getContent());
        assertEquals("3号楼2单元楼道灯坏了，请尽快维修。", shown(detail, R.id.tv_content));
        assertEquals("已安排物业维修，问题已解决。", shown(detail, R.id.tv_result));
    }

    @Test
    public void allLettersEmptyShowsItsText() {
        JsonElement saved;
        synchronized (server.data()) {
            // Removing the whole messages array leaves the list with nothing to show; the removed
            // element is kept so the finally block can add it back for the other tests.
            saved = server.data().remove("messages");
        }
        try {
            AllMessageActivity all = start(AllMessageActivity.class);
            assertEquals(View.VISIBLE, all.findViewById(R.id.empty_all_message).getVisibility());
            assertEquals("暂时没有信件", shown(all, R.id.empty_all_message));
        } finally {
            synchronized (server.data()) {
                server.data().add("messages", saved);
            }
        }
    }

    @Test
    public void myLettersListOnlyTheUsersLetters() {
        // The account signed in with 13800000002 owns both seeded letters, and a tap on one of
        // them opens the detail screen.
        signIn("13800000002");
        MyMessageActivity mine = start(MyMessageActivity.class);
        assertEquals("建议", text(row(mine, R.id.rv_my_message, "增加健身器材"), R.id.tv_message_type));
        row(mine, R.id.rv_my_message, "楼道灯不亮").performClick();
        assertEquals(MessageDetailActivity.class.getName(), nextStarted(mine).getComponent().getClassName());

        // The account signed in with 13800000001 owns none, so its list is hidden and the empty
        // text shows instead.
        signIn("13800000001");
        mine = start(MyMessageActivity.class);
        assertEquals(View.GONE, mine.findViewById(R.id.rv_my_message).getVisibility());
        assertEquals("暂时没有信件", shown(mine, R.id.empty_my_message));
    }

    @Test
    public void writeLetterChecksInOrderThenReachesTheServerAndTheLists() {
        WriteMessageActivity write = start(WriteMessageActivity.class);
        // The count taken before submitting is compared below to show that no failed check posted
        // a letter.
        int before = server.data().getAsJsonArray("messages").size();
        // Checks run in a fixed order: a missing sign-in gives the system-error toast before any
        // field is checked, then come name, phone, type, title and content, one per submit.
        click(write, R.id.btn_message_submit);
        assertEquals("系统错误，请稍后重试", toast());

        signIn("13800000002");
        click(write, R.id.btn_message_submit);
        assertEquals("请填写姓名", toast());
        ((UITDEditView) write.findViewById(R.id.ev_name)).setContent("王写信");
        click(write, R.id.btn_message_submit);
        assertEquals("请填写联系方式", toast());
        ((UITDEditView) write.findViewById(R.id.ev_phone)).setContent("13900000009");
        click(write, R.id.btn_message_submit);
        assertEquals("请选择办件类型", toast());

        click(write, R.id.label_type);
        MaterialDialog types = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("[咨询, 建议, 投诉, 求助]", types.getItems().toString());
        ArrayList<View> rows = new ArrayList<>();
        // The click goes to the parent of the matching text view, the item row, and the choice
        // then shows in the type label. In the list [咨询, 建议, 投诉, 求助] this item is at zero-based
        // position 2, and it is stored as typeIndex "3", one higher.
        types.getWindow().getDecorView().findViewsWithText(rows, "投诉", View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        assertEquals("投诉", ((UITDLabelView) write.findViewById(R.id.label_type)).getContent());
        click(write, R.id.btn_message_submit);
        assertEquals("请填写标题", toast());
        ((UITDEditView) write.findViewById(R.id.ev_title)).setContent("夜间施工扰民");
        click(write, R.id.btn_message_submit);
        assertEquals("请填写内容", toast());
        assertEquals(before, server.data().getAsJsonArray("messages").size());

        ((EditText) write.findViewById(R.id.et_content)).setText(" 工地每晚十点后仍在施工。 ");
        click(write, R.id.btn_message_submit);
        assertEquals("信件提交成功", toast());
        assertTrue(write.isFinishing());
        JsonObject sent = null;
        // The stored letter is searched for under the lock; if several letters had this title, the
        // last one found would win.
        synchronized (server.data()) {
            JsonArray messages = server.data().getAsJsonArray("messages");
            for (JsonElement e : messages) {
                if ("夜间施工扰民".equals(e.getAsJsonObject().get("title").getAsString())) {
                    sent = e.getAsJsonObject();
                }
            }
        }
        // userId "2" comes from the account signed in with 13800000002, while name and phone come
        // from the form, not from the account.
        assertEquals("2", sent.get("userId").getAsString());
        assertEquals("王写信", sent.get("name").getAsString());
        assertEquals("13900000009", sent.get("telephone").getAsString());
        assertEquals("3", sent.get("typeIndex").getAsString());
        assertEquals("工地每晚十点后仍在施工。", sent.get("content").getAsString());

        // The new letter appears in both lists, and the own-letters row shows the type that was
        // chosen.
        assertEquals("投诉", text(row(start(MyMessageActivity.class), R.id.rv_my_message, "夜间施工扰民"), R.id.tv_message_type));
        assertNotNull(row(start(AllMessageActivity.class), R.id.rv_all_message, "夜间施工扰民"));
    }
}
