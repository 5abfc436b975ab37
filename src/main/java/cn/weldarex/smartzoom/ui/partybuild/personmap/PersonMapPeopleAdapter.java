/*
 * Shows a list of PartyMemberBean entries as rows with avatar, name and phone, post and address,
 * and dials the member's phone when a row is tapped. Rows are inflated from item_person_map_people
 * and their views are bound through ButterKnife in the ViewHolder. onBindViewHolder fills each row
 * from the list passed to the constructor, which the adapter keeps by reference.
 */
package cn.weldarex.smartzoom.ui.partybuild.personmap;

import android.content.Context;
import android.text.TextUtils;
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

public class PersonMapPeopleAdapter extends RecyclerView.Adapter<PersonMapPeopleAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so the caller's later edits to this list show up after a notify call. It
     * may be null, which getItemCount treats as empty.
     */
    private List<PartyMemberBean> mAllData;
    private LayoutInflater mLayoutInflater;

    public PersonMapPeopleAdapter(Context context, List<PartyMemberBean> allData) {
        mContext = context;
        mAllData = allData;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_person_map_people, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final PartyMemberBean bean = mAllData.get(i);
        GlideUtils.loadUserHeader(mContext, bean.getPhoto(), viewHolder.mIvHeader);
        // A member with name A and phone 123 shows as "A ( 123 )".
        viewHolder.mTvName.setText(bean.getName() + " ( " + bean.getPhone() + " )");
        viewHolder.mTvPost.setText(bean.getPost());
        viewHolder.mTvAddress.setText(bean.getAddress());
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null phone makes the tap do nothing, so no call is started without a
                // number.
                if (TextUtils.isEmpty(bean.getPhone())) {
                    return;
                }
                CommonUtils.callPhone(mContext, bean.getPhone());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_people_container)
        LinearLayout mContainer;
        @BindView(R.id.iv_people_header)
        ImageView mIvHeader;
        @BindView(R.id.tv_people_name)
        TextView mTvName;
        @BindView(R.id.tv_people_post)
        TextView mTvPost;
        @BindView(R.id.tv_people_address)
        TextView mTvAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
