/*
 * Builds the community-service tab: a three-column grid of service entries read from a bundled
 * JSON asset, plus three tap targets that dial emergency numbers. getLayout and getPresenter hand
 * BaseFragment the layout id and a new presenter. initEventAndData sets the title, configures the
 * grid, parses the asset and attaches the adapter. The presenter holds no logic for this screen.
 */
package cn.weldarex.smartzoom.ui.main.fuwu;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseFragment;
import cn.weldarex.smartzoom.bean.FuwuBean;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.lang.reflect.Type;
import java.util.List;

public class FuwuFragment extends BaseFragment<FuwuPresenter> implements FuwuContract.View {
    @BindView(R.id.tv_common_center_title)
    TextView mTvTitle;

    @BindView(R.id.rv_fuwu_container)
    RecyclerView mRvList;

    @Override
    public FuwuPresenter getPresenter() {
        return new FuwuPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_main_fuwu;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mTvTitle.setText("社区服务");

        // 设置recycleview
        final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mRvList.setLayoutManager(manager);
        // The span count 3 matches the GridLayoutManager's, so the spacing lines up with the
        // columns. Cells sit 4 apart, and false leaves out spacing along the outer edges.
        mRvList.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));

        // 加载数据
        String data = CommonUtils.getAssetsFile(mContext, "common_zoom_fuwu.json");
        // The anonymous TypeToken subclass keeps the generic List<FuwuBean> type, which Gson needs
        // to build FuwuBean objects rather than plain maps.
        Type listType = new TypeToken<List<FuwuBean>>() {}.getType();
        Gson gson = new Gson();
        // An empty asset string makes Gson return null, and the adapter then reports zero items.
        List<FuwuBean> list = gson.fromJson(data, listType);
        FuwuAdapter adapter = new FuwuAdapter(mContext, list);
        mRvList.setAdapter(adapter);

    }

    /**
     * The three handlers differ only in the number they pass to CommonUtils.callPhone. ButterKnife
     * attaches each one to its container.
     */
    @OnClick(R.id.ll_container_110)
    void on110Clicked() {
        CommonUtils.callPhone(mContext, "110");
    }

    @OnClick(R.id.ll_container_119)
    void on119Clicked() {
        CommonUtils.callPhone(mContext, "119");
    }

    @OnClick(R.id.ll_container_120)
    void on120Clicked() {
        CommonUtils.callPhone(mContext, "120");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
