/*
 * Presenter for the party-building screen that only passes its view to BasePresenter; the screen
 * loads its data itself.
 */
package cn.weldarex.smartzoom.ui.partybuild;

import cn.weldarex.smartzoom.base.BasePresenter;

public class PartyBuildPresenter extends BasePresenter<PartyBuildContract.View>
        implements PartyBuildContract.Presenter {

    public PartyBuildPresenter(PartyBuildContract.View view) {
        super(view);
    }
}
