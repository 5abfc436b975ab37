/*
 * Shows the culture tab: a location label, weather, an image banner, a scrolling notice line, a
 * grid of feature shortcuts read from a bundled JSON file, and a short news list. Everything
 * zone-specific hangs off mSelectedZoomId, which comes from SPUtils, or when none is stored from
 * the first child of the first zone the presenter returns, or from a ZoomBean posted on EventBus;
 * each path saves it and calls initData. initData asks the presenter for banner, news and
 * notifications, whose callbacks fill those views or hide them when empty. Banner and notice
 * animations follow the fragment's start/stop and resume/pause.
 */
package cn.weldarex.smartzoom.ui.main.culture;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseFragment;
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.bean.FuwuBean;
import cn.weldarex.smartzoom.bean.WeatherDateBean;
import cn.weldarex.smartzoom.bean.ZoomBean;
import cn.weldarex.smartzoom.ui.nativeservice.servicetype.NativeServiceTypeActivity;
import cn.weldarex.smartzoom.ui.news.NewsListActivity;
import cn.weldarex.smartzoom.ui.partybuild.PartyBuildActivity;
import cn.weldarex.smartzoom.ui.selectzoom.SelectZoomActivity;
import cn.weldarex.smartzoom.ui.threeaffairs.ThreeAffairsActivity;
import cn.weldarex.smartzoom.ui.train.TrainManagerActivity;
import cn.weldarex.smartzoom.ui.volunteer.VolunteerActivity;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.ui.yellowpage.YellowPageActivity;
import cn.weldarex.smartzoom.ui.zoomchat.ZoomChatActivity;
import cn.weldarex.smartzoom.ui.zoominfo.ZoomProfileActivity;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.SPUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.NoticeView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CultureFragment extends BaseFragment<CulturePresenter> implements CultureContract.View {

    @BindView(R.id.rv_culture_function)
    RecyclerView mRvFunctionList;
    @BindView(R.id.tv_culture_location)
    TextView mTvLocation;
    @BindView(R.id.banner_culture_image)
    Banner mBanner;
    @BindView(R.id.tv_temperature)
    TextView mTvTemperature;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.nv_main_notification)
    NoticeView mNvNotification;
    @BindView(R.id.rv_culture_news_list)
    RecyclerView mRvNewsList;
    @BindView(R.id.ll_news_container)
    LinearLayout mNewsContainer;

    private CultureNewsAdapter mNewsAdapter;
    /**
     * Kept in the same order as the titles given to the notice view, so a clicked position indexes
     * straight into it.
     */
    private List<CultureNewsBean> mNotificationData = new ArrayList<>();
    /**
     * The list the news adapter was built with; each load refills it in place.
     */
    private List<CultureNewsBean> mNewsData = new ArrayList<>();

    /*
     * 当前选中的乡镇
     * */
    private String mSelectedZoomId = "";

    @Override
    public int getLayout() {
        return R.layout.fragment_main_culture;
    }

    @Override
    public CulturePresenter getPresenter() {
        return new CulturePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        mNvNotification.setOnItemClickListener(new NoticeView.OnItemClickListener() {
            @Override
            public void onItemClick(TextView textView, int position) {
                // While the notice view shows the placeholder from loadNotificationEmpty this list
                // is empty, so the click does nothing.
                if (mNotificationData.isEmpty()) {
                    return;
                }
                CultureNewsBean data = mNotificationData.get(position);
                // The notice's title and detail URL are passed to WebViewActivity under its extra
                // keys.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("system_webview_load_title", data.getTitle());
                intent.putExtra("system_webview_load_url", data.getDetailUrl());
                mContext.startActivity(intent);
            }
        });

        // Four shortcuts per row.
        mRvFunctionList.setLayoutManager(new GridLayoutManager(mContext, 4));
        String jsonData = CommonUtils.getAssetsFile(mContext, "common_culture_function.json");
        // Gson parses the asset into FuwuBean objects; the click handler below reads this same
        // list by position.
        List<FuwuBean> mFunctionData = new Gson().fromJson(jsonData, new TypeToken<List<FuwuBean>>(){}.getType());
        CultureFunctionAdapter mFunctionAdapter = new CultureFunctionAdapter(mContext, mFunctionData);
        mFunctionAdapter.setOnFunctionItemClickListener(new CultureFunctionAdapter.OnFunctionItemClickListener() {
            @Override
            public void onFunctionItemClicked(int position) {
                FuwuBean data = mFunctionData.get(position);
                Intent intent = new Intent();
                // Each known id opens its own activity; any other id falls through to
                // ZoomProfileActivity.
                if (data.getId().equals("zhihuidangjian")) {
                    intent.setClass(mContext, PartyBuildActivity.class);
                } else if (data.getId().equals("shequjianjie")) {
                    intent.setClass(mContext, ZoomProfileActivity.class);
                } else if (data.getId().equals("shequliaoba")) {
                    intent.setClass(mContext, ZoomChatActivity.class);
                } else if (data.getId().equals("sanwugongkai")) {
                    intent.setClass(mContext, ThreeAffairsActivity.class);
                } else if (data.getId().equals("bendifuwu")) {
                    intent.setClass(mContext, NativeServiceTypeActivity.class);
                } else if (data.getId().equals("zhiyuanfuwu")) {
                    intent.setClass(mContext, VolunteerActivity.class);
                } else if (data.getId().equals("shequhuangye")) {
                    intent.setClass(mContext, YellowPageActivity.class);
                }else if (data.getId().equals("shiminzhitongche")) {
                    intent.setClass(mContext, TrainManagerActivity.class);
                } else {
                    intent.setClass(mContext, ZoomProfileActivity.class);
                }
                startActivity(intent);
            }
        });
        mRvFunctionList.setAdapter(mFunctionAdapter);

        mRvNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        mNewsAdapter = new CultureNewsAdapter(mContext, mNewsData);
        mRvNewsList.setAdapter(mNewsAdapter);

        // Registered here and unregistered in onDestroy, so zone selections posted while the
        // fragment exists reach onZoomSelectMessage.
        EventBus.getDefault().register(this);
        // Weather takes no zone, so it is requested before the zone is known.
        mPresenter.loadWeather(mContext);

        mSelectedZoomId = (String) SPUtils.get(mContext, "SYSTEM_SELECTED_ZOOM_ID", "");
        // With no saved zone the zone list is fetched first and initData runs from
        // loadZoomListSuccess; otherwise the saved name is shown and data loads at once.
        if (TextUtils.isEmpty(mSelectedZoomId)) {
            mPresenter.loadZoomList(mContext);
        } else {
            String selectedZoomName = (String) SPUtils.get(mContext, "SYSTEM_SELECTED_ZOOM_NAME", "");
            mTvLocation.setText(selectedZoomName);
            initData();
        }
    }

    private void initData() {
        // All three requests use the current mSelectedZoomId, so it must be set before this runs;
        // the notification request passes a size of 2.
        mPresenter.loadBannerList(mContext, mSelectedZoomId);
        mPresenter.loadNewsList(mContext, 1, mSelectedZoomId, 1);
        mPresenter.loadNotificationList(mContext, mSelectedZoomId, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notice view scrolls only while the fragment is resumed; onPause pauses it.
        mNvNotification.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play follows onStart and onStop, a wider window than the notice view's.
        mBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mNvNotification.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    //---------------------------------------- 事件
    @OnClick(R.id.tv_culture_location)
    void onSelectZoomClicked() {
        Intent intent = new Intent(mContext, SelectZoomActivity.class);
        startActivity(intent);
    }

    /**
     * Runs on the main thread because it touches views; the zone is saved first so the next start
     * of the fragment finds it in SPUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZoomSelectMessage(ZoomBean message) {
        // 存本地
        SPUtils.put(mContext, "SYSTEM_SELECTED_ZOOM_ID", message.getCode());
        SPUtils.put(mContext, "SYSTEM_SELECTED_ZOOM_NAME", message.getName());
        mSelectedZoomId = message.getCode();
        mTvLocation.setText(message.getName());
        initData();
    }

    @OnClick(R.id.tv_culture_news_more)
    void onMoreNewsClicked() {
        Intent intent = new Intent(mContext, NewsListActivity.class);
        // Passes the current zone so the list screen shows that zone's news.
        intent.putExtra("system_user_select_zoom_id", mSelectedZoomId);
        startActivity(intent);
    }

    //---------------------------------------- @Override
    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void loadNewsSuccess(List<CultureNewsBean> data) {
        // Made visible again because an earlier empty result may have hidden it.
        mNewsContainer.setVisibility(View.VISIBLE);
        mNewsData.clear();
        mNewsData.addAll(data);
        mNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadBannerSuccess(List<String> data) {
        mBanner.setVisibility(View.VISIBLE);
        // The banner is set up and restarted on every load, so choosing a new zone replaces its
        // images; each image stays 3000 ms before the next.
        mBanner.setImageLoader(new NesImageLoader());
        mBanner.setBannerStyle(2);
        mBanner.setImages(data);
        mBanner.setBannerAnimation(Transformer.DepthPage);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
        // Every banner image opens the zone profile, whatever its position.
        mBanner.setOnBannerListener(position -> {
            Intent intent = new Intent(mContext, ZoomProfileActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void loadBannerEmpty() {
        mBanner.setVisibility(View.GONE);
    }

    @Override
    public void loadNewsEmpty() {
        mNewsContainer.setVisibility(View.GONE);
    }

    @Override
    public void loadWeatherSuccess(WeatherDateBean data) {
        mTvWeather.setText(data.getWeatherinfo());
        mTvTemperature.setText(data.getTemperature());
        mTvDate.setText(data.getDayinfo());
    }

    @Override
    public void loadZoomListSuccess(List<ZoomBean> data) {
        // Only the first zone's first child is used; when that child list is null or empty nothing
        // is selected and no zone data is loaded.
        if (data.get(0) != null) {
            if (data.get(0).getChild() != null && !data.get(0).getChild().isEmpty()
                    && data.get(0).getChild().get(0) != null) {
                ZoomBean location = data.get(0).getChild().get(0);
                // 存本地
                SPUtils.put(mContext, "SYSTEM_SELECTED_ZOOM_ID", location.getCode());
                SPUtils.put(mContext, "SYSTEM_SELECTED_ZOOM_NAME", location.getName());
                mSelectedZoomId = location.getCode();
                mTvLocation.setText(location.getName());
                initData();
            }
        }
    }

    @Override
    public void loadNotificationSuccess(List<CultureNewsBean> data) {
        // Notices are stored and their titles built in the same order, keeping positions aligned
        // for the click handler.
        mNotificationData.clear();
        mNotificationData.addAll(data);
        List<String> newData = new ArrayList<>();
        for (CultureNewsBean var : data) {
            newData.add(var.getTitle());
        }
        mNvNotification.setNoticeList(newData);
    }

    @Override
    public void loadNotificationEmpty() {
        // Clearing the notices makes clicks on the placeholder line return early.
        mNotificationData.clear();
        List<String> mBannerData = new ArrayList<>();
        if (mBannerData.isEmpty()) {
            mBannerData.add("重要通知:暂无");
        }
        mNvNotification.setNoticeList(mBannerData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initEventAndData, so the bus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
