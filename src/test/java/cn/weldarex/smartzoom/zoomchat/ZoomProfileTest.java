/*
 * Robolectric tests for ZoomProfileActivity. They select a zone, start the activity and check
 * either the profile views or the empty view's message.
 */
package cn.weldarex.smartzoom.zoomchat;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.zoominfo.ZoomProfileActivity;

import org.junit.Test;

public class ZoomProfileTest extends AppTest {

    @Test
    public void profileShowsTheSelectedZone() {
        // Zone 110101002 has a seeded profile, so the empty view stays hidden.
        selectZone("110101002");
        ZoomProfileActivity a = start(ZoomProfileActivity.class);
        View root = a.getWindow().getDecorView();
        assertEquals("绿园社区", text(root, R.id.tv_zoom_profile_name));
        assertEquals("绿园社区是新建社区，绿化覆盖率高。", text(root, R.id.tv_zoom_profile_content));
        assertEquals(View.GONE, a.findViewById(R.id.empty_zoom_profile).getVisibility());
    }

    @Test
    public void noZoneOrNoProfileShowsTheEmptyView() {
        selectZone("");
        ZoomProfileActivity a = start(ZoomProfileActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.sv_zoom_profile).getVisibility());
        assertEquals("系统错误，请稍后重试", shown(a, R.id.empty_zoom_profile));

        // Zone 999 has no profile, so the message names a missing zone rather than a system error.
        selectZone("999");
        a = start(ZoomProfileActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.sv_zoom_profile).getVisibility());
        assertEquals("社区不存在", shown(a, R.id.empty_zoom_profile));
    }
}
