/*
 * Covers a recruit's detail screen in its applicant and manager modes, the apply form and the list
 * of applicants. The detail helper builds the intent with the same two extras the management list
 * sets, so either mode can be opened directly. The apply test checks the form's messages in order,
 * then checks that the recruit's applicant total rose by one and that the new applicant is listed
 * last. The applicant test reads fixed seeded records.
 */
package cn.weldarex.smartzoom.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.weldarex.smartzoom.AppTest;
import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.ui.volunteer.recruit.apply.VolunteerApplyActivity;
import cn.weldarex.smartzoom.ui.volunteer.recruit.detail.RecruitDetailActivity;
import cn.weldarex.smartzoom.ui.volunteer.recruit.person.RecruitPersonActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RecruitTest extends AppTest {

    private static RecruitDetailActivity detail(String id, boolean manager) {
        // The id and the manager flag are passed as the same extras that the management list sets.
        Intent intent = new Intent(app(), RecruitDetailActivity.class)
                .putExtra("system_recruit_detail_id", id).putExtra("system_recruit_from_manager", manager);
        return start(RecruitDetailActivity.class, intent);
    }

    @Test
    public void detailShowsTheRecruitAndOpensApplyOrApplicants() {
        RecruitDetailActivity open = detail("1", false);
        View root = open.getWindow().getDecorView();
        // The count label is the stored total over the needed number, 10; the total is read from
        // the stored record rather than written as a literal, so the check holds whatever the
        // shared data contains.
        assertEquals(stored("recruits", "1").get("total").getAsString() + "/10", content(open, R.id.label_person_count));
        // The period shows the start and end dates joined by four dashes.
        assertEquals("2099-07-01----2099-08-01", text(root, R.id.tv_time));
        assertEquals("2099-06-30", content(open, R.id.label_submit_end_time));
        assertEquals("王管理(13800000001)", content(open, R.id.label_person_name));
        assertEquals("申报进行中", text(root, R.id.tv_status));
        // In applicant mode a tap on the count starts nothing; in manager mode, further down, the
        // same tap opens the applicant list.
        click(open, R.id.label_person_count);
        assertNull(nextStarted(open));
        click(open, R.id.label_person_name);
        // The sponsor's label dials the phone number it shows, through a tel: URI.
        assertEquals("tel:13800000001", nextStarted(open).getDataString());
        assertTrue(open.findViewById(R.id.btn_apply_recruit).isEnabled());
        click(open, R.id.btn_apply_recruit);
        Intent apply = nextStarted(open);
        assertEquals(VolunteerApplyActivity.class.getName(), apply.getComponent().getClassName());
        // The recruit's id is passed on under the extra named for a team id.
        assertEquals("1", apply.getStringExtra("system_volunteer_team_id"));

        // Recruit "12" is one whose registration has ended: its status text changes, and the apply
        // button is disabled with changed text.
        RecruitDetailActivity ended = detail("12", false);
        assertEquals("申报已结束", shown(ended, R.id.tv_status));
        assertFalse(ended.findViewById(R.id.btn_apply_recruit).isEnabled());
        assertEquals("报名已结束", shown(ended, R.id.btn_apply_recruit));

        RecruitDetailActivity managed = detail("1", true);
        // Manager mode hides the apply button completely.
        assertEquals(View.GONE, managed.findViewById(R.id.btn_apply_recruit).getVisibility());
        click(managed, R.id.label_person_count);
        Intent persons = nextStarted(managed);
        assertEquals(RecruitPersonActivity.class.getName(), persons.getComponent().getClassName());
        assertEquals("1", persons.getStringExtra("system_recruit_detail_id"));
    }

    @Test
    public void applyChecksEachFieldThenReachesTheServer() {
        // The total is stored as a string, so it is parsed before the later comparison.
        int before = Integer.parseInt(stored("recruits", "2").get("total").getAsString());
        Intent intent = new Intent(app(), VolunteerApplyActivity.class).putExtra("system_volunteer_team_id", "2");
        VolunteerApplyActivity activity = start(VolunteerApplyActivity.class, intent);
        String name = "申请人" + System.nanoTime();
        // The checks run in this order: sign-in, name, gender, phone, then address, with one toast
        // per submit.
        click(activity, R.id.btn_apply_submit);
        assertEquals("系统错误，请稍后重试", toast());
        signIn("13800000002");
        click(activity, R.id.btn_apply_submit);
        assertEquals("请填写姓名", toast());
        type(activity, R.id.ev_name, name);
        click(activity, R.id.btn_apply_submit);
        assertEquals("请选择性别", toast());
        click(activity, R.id.label_gender);
        MaterialDialog genders = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The second item of the gender list is the one shown as "女".
        genders.getRecyclerView().getChildAt(1).performClick();
        idle();
        assertEquals("女", content(activity, R.id.label_gender));
        click(activity, R.id.btn_apply_submit);
        assertEquals("请填写联系电话", toast());
        type(activity, R.id.ev_phone, "13900000009");
        click(activity, R.id.btn_apply_submit);
        assertEquals("请填写居住地", toast());
        type(activity, R.id.ev_address, "绿园社区5号楼");
        // A complete form shows no toast; it raises the applicant total by one and opens a
        // confirmation dialog, and pressing its positive button closes the form.
        click(activity, R.id.btn_apply_submit);

        assertEquals(before + 1, Integer.parseInt(stored("recruits", "2").get("total").getAsString()));
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的申请已提交，请等候工作人员电话联系", done.getContentView().getText().toString());
        done.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        RecruitPersonActivity persons = start(RecruitPersonActivity.class,
                new Intent(app(), RecruitPersonActivity.class).putExtra("system_recruit_detail_id", "2"));
        XRecyclerView list = persons.findViewById(R.id.xrv_common_list);
        // The new applicant is expected in the last row, at index itemCount minus one.
        View row = row(list, list.getAdapter().getItemCount() - 1);
        assertEquals(name, text(row, R.id.tv_name));
        assertEquals("女", text(row, R.id.tv_gender));
    }

    @Test
    public void applicantsShowTheirFieldsAndCall() {
        RecruitPersonActivity activity = start(RecruitPersonActivity.class,
                new Intent(app(), RecruitPersonActivity.class).putExtra("system_recruit_detail_id", "1"));
        XRecyclerView list = activity.findViewById(R.id.xrv_common_list);
        // Recruit "1" has two seeded applicants, and the fields of the first one are checked one
        // by one.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("李居民", text(first, R.id.tv_name));
        assertEquals("女", text(first, R.id.tv_gender));
        assertEquals("13800000002", text(first, R.id.tv_phone));
        assertEquals("阳光社区3号楼", text(first, R.id.tv_address));
        assertEquals("男", text(row(list, 1), R.id.tv_gender));
        first.performClick();
        // A tap on an applicant's row dials that applicant's phone.
        assertEquals("tel:13800000002", nextStarted(activity).getDataString());

        RecruitPersonActivity none = start(RecruitPersonActivity.class,
                new Intent(app(), RecruitPersonActivity.class).putExtra("system_recruit_detail_id", "3"));
        // Recruit "3" has no applicants, so the screen shows the empty text.
        assertEquals("暂时没有招募人员", shown(none, R.id.empty_common));
    }
}
