/*
 * Shows one native service record. On start it reads an id from the launching Intent and asks
 * NativeServiceDetailPresenter to fetch that record. When the presenter calls back through
 * loadDetailSuccess, the activity fills five label rows and, if the record has files, a
 * three-column image grid. Tapping the phone row dials the number shown in it, but only when
 * CommonUtils.isMobile accepts it. Errors from the presenter appear as short toasts.
 */
package cn.weldarex.smartzoom.ui.nativeservice.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.bean.NativeServiceBean;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.ToastUtils;
import cn.weldarex.smartzoom.widgets.CommonNineImageAdapter;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class NativeServiceDetailActivity extends BaseActivity<NativeServiceDetailPresenter> implements NativeServiceDetailContract.View {

    /**
     * Intent extra key under which a caller must put the record id as a String.
     */
    public static final String KEY_DETAIL_ID = "system_native_service_detail_id";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.label_service_name)
    UITDLabelView mLabelName;
    @BindView(R.id.label_service_type)
    UITDLabelView mLabelType;
    @BindView(R.id.label_service_phone)
    UITDLabelView mLabelPhone;
    @BindView(R.id.label_service_address)
    UITDLabelView mLabelAddress;
    @BindView(R.id.label_service_note)
    UITDLabelView mLabelNote;
    @BindView(R.id.rv_native_service_file)
    RecyclerView mRvFileList;

    @Override
    public NativeServiceDetailPresenter getPresenter() {
        return new NativeServiceDetailPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle mSavedInstanceState) {
        initToolbar(mToolbar, true);
        mRvFileList.setLayoutManager(new GridLayoutManager(this,3));
        String id = getIntent().getStringExtra(KEY_DETAIL_ID);
        // An absent or empty id skips the request entirely, so loadDetailSuccess is never called
        // and the labels keep their layout defaults.
        if (!TextUtils.isEmpty(id)){
            mPresenter.loadDetail(this,id);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_native_service_detail;
    }

    @OnClick(R.id.label_service_phone)
    void onPhoneClicked(){
        // The number is read back from the label rather than from the bean, so it dials whatever
        // loadDetailSuccess last set. Before any load, the isMobile check decides whether anything
        // happens.
        String phone = mLabelPhone.getContent();
        if (CommonUtils.isMobile(phone)){
            CommonUtils.callPhone(this,phone);
        }
    }

    @Override
    public void loadDetailSuccess(NativeServiceBean mBean) {
        mLabelName.setContent(mBean.getName());
        mLabelType.setContent(mBean.getTypeName());
        mLabelPhone.setContent(mBean.getPhone());
        mLabelAddress.setContent(mBean.getAddress());
        mLabelNote.setContent(mBean.getContent());
        // With a null or empty file list no adapter is set, so the grid stays empty.
        if (mBean.getFiles() != null && !mBean.getFiles().isEmpty()){
            CommonNineImageAdapter adapter = new CommonNineImageAdapter(this, mBean.getFiles());
            mRvFileList.setAdapter(adapter);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }
}
