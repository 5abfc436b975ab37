/*
 * Pairs the view and presenter of the party structure screen. The presenter loads with a Context,
 * and the view receives either the team list or a message for its empty state.
 */
package cn.weldarex.smartzoom.ui.partybuild.structure;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.PartyStructureBean;

import java.util.List;

public interface PartyStructureContract {
    interface View extends IView {
        void loadDataSuccess(List<PartyStructureBean> mList);

        void loadEmpty(String error);
    }

    interface Presenter extends IPresenter {
        void loadData(Context context);
    }
}
