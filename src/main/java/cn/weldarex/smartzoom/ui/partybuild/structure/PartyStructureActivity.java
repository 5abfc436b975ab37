/*
 * Screen that shows party teams in one list and the members of the selected team in a second list.
 * initEventAndData sets up both RecyclerViews with adapters over the activity's own lists, then
 * asks the presenter to load. loadDataSuccess marks the first team selected and shows its members,
 * and a team tap replaces the member list with that team's members. loadEmpty hides the lists and
 * shows the empty view with a message; showError only shows a toast.
 */
package cn.weldarex.smartzoom.ui.partybuild.structure;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.PartyMemberBean;
import cn.weldarex.smartzoom.bean.PartyStructureBean;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

import java.util.ArrayList;
import java.util.List;

public class PartyStructureActivity extends BaseActivity<PartyStructurePresenter> implements PartyStructureContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_party_structure_container)
    LinearLayout mContainer;
    @BindView(R.id.rv_party_structure_team)
    RecyclerView mRvTeamList;
    @BindView(R.id.rv_party_structure_person)
    RecyclerView mRvPersonList;
    @BindView(R.id.empty_party_structure)
    UITDEmptyView mEmptyView;

    /**
     * Backing list for mTeamAdapter. It is cleared and refilled in place so the adapter, which
     * holds this same instance, sees the new data.
     */
    private List<PartyStructureBean> mTeamData = new ArrayList<>();
    private PartyTeamAdapter mTeamAdapter;
    /**
     * Backing list for mPersonAdapter, replaced in place on each team change.
     */
    private List<PartyMemberBean> mPersonData = new ArrayList<>();
    private PartyPersonAdapter mPersonAdapter;

    @Override
    public PartyStructurePresenter getPresenter() {
        return new PartyStructurePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_party_structure;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);

        mRvTeamList.setLayoutManager(new LinearLayoutManager(this));
        mTeamAdapter = new PartyTeamAdapter(this, mTeamData);
        mTeamAdapter.setOnPartyTeamClickListener(new PartyTeamAdapter.OnPartyTeamClickListener() {
            @Override
            public void onTeamClicked(int position) {
                // position is the adapter position captured when the team row was bound, used here
                // as an index into mTeamData.
                List<PartyMemberBean> mList = mTeamData.get(position).getMemberList();
                // Clearing first means a team without members leaves the member list empty rather
                // than showing the previous team's people.
                mPersonData.clear();
                if (mList != null && !mList.isEmpty()) {
                    mPersonData.addAll(mList);
                }
                // Called even when nothing was added, so the emptied list is redrawn.
                mPersonAdapter.notifyDataSetChanged();
            }
        });
        mRvTeamList.setAdapter(mTeamAdapter);

        mRvPersonList.setLayoutManager(new LinearLayoutManager(this));
        mPersonAdapter = new PartyPersonAdapter(this, mPersonData);
        mRvPersonList.setAdapter(mPersonAdapter);

        // Loading starts only after both adapters exist, since the results go straight into them.
        mPresenter.loadData(this);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void loadDataSuccess(List<PartyStructureBean> mList) {
        mContainer.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        mTeamData.clear();
        // The first team is flagged before the adapter refresh so it is drawn highlighted. The
        // presenter calls this only with a non-empty list, so index 0 exists.
        mList.get(0).setSelected(true);
        mTeamData.addAll(mList);
        mTeamAdapter.notifyDataSetChanged();

        // Members of the first team are appended only when it has any; with none, the member list
        // is left as it was.
        if (mList.get(0).getMemberList() != null && !mList.get(0).getMemberList().isEmpty()) {
            mPersonData.addAll(mList.get(0).getMemberList());
            mPersonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadEmpty(String error) {
        mContainer.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(error);
    }
}
