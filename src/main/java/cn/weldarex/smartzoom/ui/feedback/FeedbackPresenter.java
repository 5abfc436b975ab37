package cn.weldarex.smartzoom.ui.feedback;

import android.content.Context;

import cn.weldarex.smartzoom.base.BasePresenter;

/**
 * FeedbackActivity.getPresenter creates this presenter and passes itself in as the view for
 * BasePresenter.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    public FeedbackPresenter(FeedbackContract.View view) {
        super(view);
    }

    @Override
    public void addFeedback(Context context, String content) {

    }
}
