package cn.weldarex.smartzoom.ui.partybuild.job;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.PartyBuildBean;

/**
 * Key party work screen contract. The presenter sends the view either the content or an
 * empty-state message.
 */
public interface PartyJobContract {
    interface View extends IView {
        void loadSuccess(PartyBuildBean bean);

        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void loadContent(Context context, String type);
    }
}
