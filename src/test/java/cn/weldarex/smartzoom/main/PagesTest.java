/*
 * Checks two viewer screens started straight from intents. WebViewActivity loads its url, keeps
 * the title from the intent, and lets back step inside the page before it closes.
 * ShowImageActivity pages through a list of picture addresses from a given start position and
 * closes on a tap. Both use addresses built by HomeTest.file.
 */
package cn.weldarex.smartzoom.main;

import static cn.weldarex.smartzoom.main.HomeTest.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.showimage.ShowImageActivity;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class PagesTest extends AppTest {

    /**
     * Sends a full down and up pair, as a hardware back key would, then calls idle before
     * returning.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void webViewLoadsItsUrlUnderItsTitleAndBackGoesBackInThePageFirst() {
        Intent intent = new Intent(app(), WebViewActivity.class)
                .putExtra("system_webview_load_url", file("news1.html"))
                .putExtra("system_webview_load_title", "社区新闻 1");
        WebViewActivity page = start(WebViewActivity.class, intent);
        // The WebView is taken as the first child of the container.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.ll_web_view_container)).getChildAt(0);
        assertEquals(file("news1.html"), shadowOf(web).getLastLoadedUrl());
        // A title reported by the page itself reaches the chrome client, yet the toolbar keeps the
        // title from the intent extra.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "页面自己的标题");
        assertEquals("社区新闻 1", ((Toolbar) page.findViewById(R.id.common_toolbar)).getTitle().toString());

        shadowOf(web).setCanGoBack(true);
        // While the page can go back, back calls goBack once and the screen stays; once it cannot,
        // the count stays at 1 and back finishes the screen.
        pressBack(page);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        pressBack(page);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    @Test
    public void showImagePagesThroughItsPicturesAndATapCloses() {
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList(file("chat1.png"), file("chat2.png"), file("news.png")));
        Intent intent = new Intent(app(), ShowImageActivity.class)
                .putStringArrayListExtra("data", pictures)
                .putExtra("position", 1);
        ShowImageActivity viewer = start(ShowImageActivity.class, intent);
        ViewPager pager = viewer.findViewById(R.id.vp_image);
        assertEquals(3, pager.getAdapter().getCount());
        // Position 1 is the second of three pictures, so the counter reads 2/3: a one-based
        // position over the count.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", shown(viewer, R.id.tv_page));
        pager.setCurrentItem(2);
        idle();
        assertEquals("3/3", shown(viewer, R.id.tv_page));

        // Tapping a page closes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }
}
