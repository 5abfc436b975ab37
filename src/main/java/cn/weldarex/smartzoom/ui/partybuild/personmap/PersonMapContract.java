package cn.weldarex.smartzoom.ui.partybuild.personmap;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.PartyMapBean;

import java.util.List;

/**
 * View and presenter roles for the two-heads-four-members groups of a zone.
 */
public interface PersonMapContract {
    interface View extends IView {
        void loadSuccess(List<PartyMapBean> data);

        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void loadData(Context context, String zoomId);
    }
}
