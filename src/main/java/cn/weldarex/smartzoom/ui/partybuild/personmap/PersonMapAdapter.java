package cn.weldarex.smartzoom.ui.partybuild.personmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.PartyMapBean;

import java.util.List;

/**
 * One row per group: the group's name above the list of its members.
 */
public class PersonMapAdapter extends RecyclerView.Adapter<PersonMapAdapter.ViewHolder> {
    private Context mContext;
    private List<PartyMapBean> mAllData;
    private LayoutInflater mLayoutInflater;

    public PersonMapAdapter(Context context, List<PartyMapBean> allData) {
        mContext = context;
        mAllData = allData;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_person_map, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        PartyMapBean bean = mAllData.get(i);
        viewHolder.mTvName.setText(bean.getName());

        // A new member adapter on every bind, so a recycled row never keeps another group's members.
        viewHolder.mRvPeople.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.mRvPeople.setAdapter(new PersonMapPeopleAdapter(mContext, bean.getMemberList()));
    }

    @Override
    public int getItemCount() {
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_person_map_name)
        TextView mTvName;
        @BindView(R.id.rv_person_map_people)
        RecyclerView mRvPeople;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
