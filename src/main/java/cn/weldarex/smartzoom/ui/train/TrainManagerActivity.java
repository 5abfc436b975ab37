/*
 * Acts as a hub screen with four tappable entries: write a message, my messages, all messages and
 * help. The first two read a stored login flag and send a user who is not logged in to the login
 * screen instead. The other two open their screens directly. The click handlers are attached by
 * the binding class through the annotations and are package-private so it can call them.
 */
package cn.weldarex.smartzoom.ui.train;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.SimpleActivity;
import cn.weldarex.smartzoom.ui.login.LoginActivity;
import cn.weldarex.smartzoom.ui.train.alllist.AllMessageActivity;
import cn.weldarex.smartzoom.ui.train.mymessage.MyMessageActivity;
import cn.weldarex.smartzoom.ui.train.writemessage.WriteMessageActivity;
import cn.weldarex.smartzoom.util.SPUtils;

public class TrainManagerActivity extends SimpleActivity {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @OnClick(R.id.ll_train_write_message)
    void onWriteMessageClicked() {
        // Reads the flag through SPUtils with default false, so a missing entry counts as logged
        // out; the cast expects the stored value to be a Boolean.
        boolean userIsLogin = (boolean) SPUtils.get(this, "SYSTEM_USER_IS_LOGIN", false);

        Intent intent = new Intent();
        if (userIsLogin) {
            intent.setClass(this, WriteMessageActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    @OnClick(R.id.ll_train_my_list)
    void onMyListClicked() {
        // Same login check as onWriteMessageClicked, repeated, so a change to the key or default
        // must be made in both places.
        boolean userIsLogin = (boolean) SPUtils.get(this, "SYSTEM_USER_IS_LOGIN", false);

        Intent intent = new Intent();
        if (userIsLogin) {
            intent.setClass(this, MyMessageActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    @OnClick(R.id.ll_train_all_list)
    void onAllListClicked() {
        // No login check here: the full list opens for every user.
        startActivity(new Intent(this, AllMessageActivity.class));
    }

    @OnClick(R.id.ll_train_help)
    void onHelpClicked() {
        startActivity(new Intent(this, TrainHelpActivity.class));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_train_manager;
    }
}
