/*
 * Lists party teams by name and keeps one of them highlighted, storing the selection in each
 * PartyStructureBean's selected flag. A tap clears the flag on every item, sets it on the tapped
 * one, redraws all rows and then passes the position to the registered listener. The owning screen
 * uses that position to swap in the team's members. Colours follow the flag on every bind, so the
 * highlight stays correct when rows are recycled.
 */
package cn.weldarex.smartzoom.ui.partybuild.structure;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.PartyStructureBean;

import java.util.List;

public class PartyTeamAdapter extends RecyclerView.Adapter<PartyTeamAdapter.ViewHolder> {
    private Context mContext;
    private List<PartyStructureBean> mAllData;
    private LayoutInflater mLayoutInflater;

    /**
     * Optional. With none set, taps still move the highlight but notify nobody.
     */
    private OnPartyTeamClickListener onPartyTeamClickListener;

    public void setOnPartyTeamClickListener(OnPartyTeamClickListener onPartyTeamClickListener) {
        this.onPartyTeamClickListener = onPartyTeamClickListener;
    }

    public PartyTeamAdapter(Context context, List<PartyStructureBean> allData) {
        mContext = context;
        mAllData = allData;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_party_team, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final PartyStructureBean bean = mAllData.get(i);
        viewHolder.mTvName.setText(bean.getName());
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All flags are cleared first, so at most one is set after a tap, even if several
                // were set before.
                for (PartyStructureBean item : mAllData) {
                    item.setSelected(false);
                }

                bean.setSelected(true);

                // A full refresh is used because both the old and the new selected rows change
                // colour.
                notifyDataSetChanged();

                if (onPartyTeamClickListener != null) {
                    // i is the position from the bind that created this listener.
                    onPartyTeamClickListener.onTeamClicked(i);
                }
            }
        });

        // Both branches set both colours, since a recycled row may still carry the colours of its
        // previous item.
        if (bean.isSelected()) {
            viewHolder.mTvName.setTextColor(Color.parseColor("#ffffffff"));
            viewHolder.mContainer.setBackgroundColor(Color.parseColor("#FF00b7e8"));
        } else {
            viewHolder.mTvName.setTextColor(Color.parseColor("#FF222222"));
            viewHolder.mContainer.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        }
    }

    @Override
    public int getItemCount() {
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_container)
        LinearLayout mContainer;
        @BindView(R.id.tv_team_name)
        TextView mTvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnPartyTeamClickListener {
        /**
         * index is the tapped row's adapter position, which the activity uses as an index into its
         * team list.
         */
        void onTeamClicked(int index);
    }
}
