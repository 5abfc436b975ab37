/*
 * Shows a fixed menu of party-building sections read from the bundled asset party_build.json
 * rather than from the network. The JSON is parsed with Gson into PartyBuildItemBean objects, and
 * PartyBuildAdapter draws them and opens the matching section screen on tap. The presenter adds no
 * behaviour, so all setup happens in initEventAndData.
 */
package cn.weldarex.smartzoom.ui.partybuild;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.PartyBuildItemBean;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PartyBuildActivity extends BaseActivity<PartyBuildPresenter> implements PartyBuildContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_party_build)
    RecyclerView mRvList;

    @Override
    public int getLayout() {
        return R.layout.activity_party_build;
    }

    @Override
    public PartyBuildPresenter getPresenter() {
        return new PartyBuildPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        String assetsFile = CommonUtils.getAssetsFile(this, "party_build.json");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
        // PartyBuildItemBean objects rather than plain maps. Null or empty text makes Gson return
        // null, which the adapter shows as zero rows.
        List<PartyBuildItemBean> beans = gson.fromJson(assetsFile, new TypeToken<List<PartyBuildItemBean>>(){}.getType());
        PartyBuildAdapter adapter = new PartyBuildAdapter(this, beans);
        mRvList.setAdapter(adapter);
    }

    @Override
    public void showError(String error) {
        // Errors only show a short message; there is no empty view here.
        ToastUtils.showShort(error);
    }
}
