/*
 * Lists the members of the currently chosen party team, each row with avatar, "name(phone)" and
 * post, and calls the member's phone when the row is tapped. The adapter reads the list handed to
 * its constructor on every bind. The owning screen therefore changes the rows by editing that same
 * list and calling notifyDataSetChanged.
 */
package cn.weldarex.smartzoom.ui.partybuild.structure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.PartyMemberBean;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.GlideUtils;

import java.util.List;

public class PartyPersonAdapter extends RecyclerView.Adapter<PartyPersonAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with PartyStructureActivity, which clears and refills it when a team is chosen. A
     * null list gives zero rows.
     */
    private List<PartyMemberBean> mAllData;
    private LayoutInflater mLayoutInflater;

    public PartyPersonAdapter(Context context, List<PartyMemberBean> allData) {
        mContext = context;
        mAllData = allData;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching, leaving attachment to
        // RecyclerView.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_party_person, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final PartyMemberBean bean = mAllData.get(i);
        GlideUtils.loadUserHeader(mContext, bean.getPhoto(), viewHolder.mIvHeader);
        // No spaces here, unlike the person-map rows: name A with phone 123 reads "A(123)".
        viewHolder.mTvName.setText(bean.getName() + "(" + bean.getPhone() + ")");
        viewHolder.mTvPost.setText(bean.getPost());
        // The listener captures this row's bean, so each rebind replaces it with one for the
        // current member.
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.callPhone(mContext, bean.getPhone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_container)
        LinearLayout mContainer;
        @BindView(R.id.tv_header)
        ImageView mIvHeader;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_post)
        TextView mTvPost;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
