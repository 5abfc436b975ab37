/*
 * Robolectric tests for ZoomChatActivity. Each test selects a zone, sometimes signs in first, and
 * starts the activity. It then acts through list rows, the toolbar menu and MaterialDialogs, and
 * checks both the rendered rows and the JSON the test server keeps, read back through stored() or
 * server.data(). The list, row, dialog and input helpers wrap those steps. The row, dialog and
 * input helpers call idle() so that queued work has finished before views are read. Seeded rows
 * are addressed by position: row 0 is chat "2" and row 1 is chat "1".
 */
package cn.weldarex.smartzoom.zoomchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.ui.login.LoginActivity;
import cn.weldarex.smartzoom.ui.showimage.ShowImageActivity;
import cn.weldarex.smartzoom.ui.zoomchat.ZoomChatActivity;
import cn.weldarex.smartzoom.util.SPUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A tall screen lets several rows be laid out at once, which row() needs because it reads bound
 * view holders.
 */
@Config(qualifiers = "h1200dp")
public class ZoomChatTest extends AppTest {

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.xrv_zoom_chat_list);
    }

    /**
     * Throws NullPointerException, not an assertion failure, if the position has no bound holder,
     * for example a row off screen.
     */
    private static View row(Activity a, int position) {
        idle();
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts the newest dialog, so it throws ClassCastException if that dialog is not a
     * MaterialDialog.
     */
    private static MaterialDialog dialog() {
        idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the text before clicking, because the click reads the input. The final idle lets the
     * request and the list update finish before callers assert.
     */
    private static void input(MaterialDialog dialog, String text, DialogAction action) {
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(action).performClick();
        idle();
    }

    /**
     * User 13800000002 is shown as 李居民. Only that user's own post at row 0 shows delete. A reply
     * renders as "from 回复 to: content", and a plain comment renders as "from: content".
     */
    @Test
    public void listShowsSeededPostsAndTheirPictures() {
        signIn("13800000002");
        selectZone("110101001");
        ZoomChatActivity a = start(ZoomChatActivity.class);
        assertEquals(2, list(a).getAdapter().getItemCount());

        View own = row(a, 0);
        assertEquals("李居民", text(own, R.id.tv_country_appear_user_name));
        assertEquals("小区门口的路灯修好了，谢谢物业！", text(own, R.id.tv_country_appear_content));
        assertEquals(View.VISIBLE, own.findViewById(R.id.tv_country_appear_delete).getVisibility());

        View other = row(a, 1);
        assertEquals("王管理", text(other, R.id.tv_country_appear_user_name));
        assertEquals(View.GONE, other.findViewById(R.id.tv_country_appear_delete).getVisibility());
        assertEquals("李居民", text(other, R.id.tv_country_appear_like));
        RecyclerView comments = other.findViewById(R.id.rv_country_appear_comment);
        assertEquals("李居民: 几点开始？", text(comments.getChildAt(0), R.id.tv_country_appear_comment));
        assertEquals("王管理 回复 李居民: 上午九点开始。", text(comments.getChildAt(1), R.id.tv_country_appear_comment));

        RecyclerView files = other.findViewById(R.id.rv_country_appear_file);
        assertEquals(2, files.getChildCount());
        // Clicking the second picture passes position 1 together with the whole picture list.
        files.getChildAt(1).performClick();
        Intent image = nextStarted(a);
        assertEquals(ShowImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(1, image.getIntExtra("position", -1));
        assertTrue(image.getStringArrayListExtra("data").get(1).endsWith("chat2.png"));
    }

    /**
     * Rows are fetched again after each click because the adapter may rebind them.
     */
    @Test
    public void likeThenUnlikeChangesTheServersLikes() {
        signIn("13800000001");
        selectZone("110101001");
        ZoomChatActivity a = start(ZoomChatActivity.class);

        row(a, 0).findViewById(R.id.tv_country_appear_zan).performClick();
        // User 13800000001 is stored with userId "1" and displayed as 王管理.
        assertEquals("1", stored("chats", "2").getAsJsonArray("likeList").get(0).getAsJsonObject().get("userId").getAsString());
        assertEquals("王管理", text(row(a, 0), R.id.tv_country_appear_like));

        row(a, 0).findViewById(R.id.tv_country_appear_zan).performClick();
        assertEquals(0, stored("chats", "2").getAsJsonArray("likeList").size());
        // Once likeList is empty, the like line is hidden rather than showing empty text.
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.tv_country_appear_like).getVisibility());
    }

    @Test
    public void commentAndReplyShowUnderThePostAndReachTheServer() {
        signIn("13800000001");
        selectZone("110101001");
        ZoomChatActivity a = start(ZoomChatActivity.class);

        row(a, 0).findViewById(R.id.tv_country_appear_comment).performClick();
        // A comment made from the post itself has no target, so it is stored with toId "".
        input(dialog(), "路灯是哪天修的？", DialogAction.POSITIVE);
        JsonObject comment = stored("chats", "2").getAsJsonArray("commentList").get(0).getAsJsonObject();
        assertEquals("1", comment.get("fromId").getAsString());
        assertEquals("", comment.get("toId").getAsString());
        RecyclerView comments = row(a, 0).findViewById(R.id.rv_country_appear_comment);
        assertEquals("王管理: 路灯是哪天修的？", text(comments.getChildAt(0), R.id.tv_country_appear_comment));

        // Replying to the resident's comment on the other post; markup in a comment shows as typed.
        comments = row(a, 1).findViewById(R.id.rv_country_appear_comment);
        // Clicking an existing comment starts a reply to its author, 李居民, whose id is "2".
        comments.getChildAt(0).performClick();
        input(dialog(), "<b>九点半</b>结束。", DialogAction.POSITIVE);
        // The JsonArray is copied into a list so that its last element, the new reply, can be
        // taken.
        List<JsonElement> all = new ArrayList<>();
        stored("chats", "1").getAsJsonArray("commentList").forEach(all::add);
        JsonObject reply = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("2", reply.get("toId").getAsString());
        assertEquals("<b>九点半</b>结束。", reply.get("content").getAsString());
        comments = row(a, 1).findViewById(R.id.rv_country_appear_comment);
        // The tags must appear literally in the row, which shows that the content is not rendered
        // as HTML.
        assertEquals("王管理 回复 李居民: <b>九点半</b>结束。",
                text(comments.getChildAt(comments.getChildCount() - 1), R.id.tv_country_appear_comment));
    }

    /**
     * Zone 110102001 is used so that the new post joins that zone's chats.
     */
    @Test
    public void postWithPictureShowsAndOwnPostIsDeletedAfterTheQuestion() throws IOException {
        signIn("13800000001");
        selectZone("110102001");
        ZoomChatActivity a = start(ZoomChatActivity.class);
        int before = list(a).getAdapter().getItemCount();

        Toolbar toolbar = a.findViewById(R.id.common_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_zoom_chat_add, 0);
        // NEUTRAL is the button that continues to the picture picker. nextStarted must then return
        // the picker intent.
        input(dialog(), "春晓社区新开了便民超市", DialogAction.NEUTRAL);
        Intent pick = nextStarted(a);
        assertNotNull(pick);
        File picture = File.createTempFile("chat", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The file holds only four signature bytes. The test checks the upload and the picture
            // count, not image decoding.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        // The picker result goes back to the activity under the same intent it started, carrying
        // one LocalMedia whose compress path is the temp file.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();

        assertEquals(before + 1, list(a).getAdapter().getItemCount());
        View row = row(a, 0);
        assertEquals("春晓社区新开了便民超市", text(row, R.id.tv_country_appear_content));
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.rv_country_appear_file)).getChildCount());
        JsonObject posted = null;
        // Keeps the last match. If nothing matches, posted stays null and the next assertion
        // throws NullPointerException.
        for (JsonElement e : server.data().getAsJsonArray("chats")) {
            if (e.getAsJsonObject().get("content").getAsString().equals("春晓社区新开了便民超市")) {
                posted = e.getAsJsonObject();
            }
        }
        assertEquals("110102001", posted.get("zoomId").getAsString());
        assertEquals(1, posted.getAsJsonArray("fileList").size());

        row.findViewById(R.id.tv_country_appear_delete).performClick();
        MaterialDialog question = dialog();
        assertEquals("您确定要删除这条动态吗?", question.getContentView().getText().toString());
        question.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // After the question is confirmed, the chat is gone from the server, so stored returns
        // null, and the list shrinks back to its earlier size.
        assertNull(stored("chats", posted.get("id").getAsString()));
        assertEquals(before, list(a).getAdapter().getItemCount());
    }

    @Test
    public void signedOutActionsOpenLogin() {
        // No signIn here, so the user is signed out.
        selectZone("110101001");
        ZoomChatActivity a = start(ZoomChatActivity.class);
        View row = row(a, 0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_country_appear_delete).getVisibility());

        row.findViewById(R.id.tv_country_appear_zan).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        row.findViewById(R.id.tv_country_appear_comment).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        ((Toolbar) a.findViewById(R.id.common_toolbar)).getMenu().performIdentifierAction(R.id.menu_zoom_chat_add, 0);
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // A like attempted while signed out must leave the server's likeList of chat "2" empty.
        assertEquals(0, stored("chats", "2").getAsJsonArray("likeList").size());
    }

    @Test
    public void zoneWithoutPostsOrNoZoneShowsTheEmptyView() {
        // Zone 110101002 has no chats, so the list is hidden and the empty view shows the no-posts
        // text.
        selectZone("110101002");
        ZoomChatActivity a = start(ZoomChatActivity.class);
        assertEquals(View.GONE, list(a).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_zoom_chat).getVisibility());
        assertEquals("暂时没有动态", shown(a, R.id.empty_zoom_chat));

        // An empty zone id produces the error text instead of the no-posts text.
        selectZone("");
        a = start(ZoomChatActivity.class);
        assertEquals("系统错误，请稍后重试", shown(a, R.id.empty_zoom_chat));
    }

    @Test
    public void moreLoadsTheNextPageAndRefreshStartsOver() {
        signIn("13800000002");
        // Reads the id that signIn stored under SYSTEM_USER_ID, with "" if none was stored.
        String userId = (String) SPUtils.get(app(), "SYSTEM_USER_ID", "");
        for (int i = 0; i < 11; i++) {
            Map<String, RequestBody> map = new HashMap<>();
            map.put("userId", RequestBody.create(MediaType.parse("text/plain"), userId));
            map.put("zoomId", RequestBody.create(MediaType.parse("text/plain"), "110102002"));
            map.put("content", RequestBody.create(MediaType.parse("text/plain"), "第" + i + "条"));
            // blockingFirst waits for each post, so all 11 exist before the activity loads. With
            // pages of 10, page one holds 10 posts and page two holds 1.
            HttpUtils.getInstance(app()).addZoomChat(map, new ArrayList<MultipartBody.Part>())
                    .compose(RxUtils.handleResult()).blockingFirst();
        }
        selectZone("110102002");
        ZoomChatActivity a = start(ZoomChatActivity.class);
        assertEquals(10, list(a).getAdapter().getItemCount());

        // A page that failed to come is asked for again.
        assertEquals(11, retryFailedPage(list(a)));

        ((XRecyclerView) list(a)).refresh();
        // refresh() calls the listener's onRefresh, so the list goes back to the first 10 rows.
        idle();
        assertEquals(10, list(a).getAdapter().getItemCount());
        // XRecyclerView.scrollToPosition marks the next layout to check for the last item. With
        // row 9 visible, that layout calls onLoadMore, which brings in the 11th post.
        list(a).scrollToPosition(9);
        idle();
        assertEquals(11, list(a).getAdapter().getItemCount());
    }
}
