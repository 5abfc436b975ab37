/*
 * A modal dialog fragment that offers an update to a newer app version and then shows download
 * progress. The factory puts the target version, release notes and force flag into the arguments
 * bundle. onViewCreated binds the views before onActivityCreated reads the arguments and wires the
 * clicks. Button clicks are reported to an optional OnUpdateListener, and the caller moves the
 * progress bar through setProgress once a download starts. Back presses and outside touches never
 * close it, and within this class only the close-icon handler calls dismiss.
 */
package cn.weldarex.smartzoom.widgets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.util.AppVersionUtils;

public class VersionUpdateDialog extends DialogFragment {
    private static final String KEY_UPDATE_VERSION = "updateVersionKey";
    private static final String KEY_UPDATE_INFO = "updateInfoKey";
    private static final String KEY_UPDATE_FORCE = "updateForceKey";

    private OnUpdateListener onUpdateListener;

    private TextView mTvTitle;
    private TextView mTvUpdateInfo;
    private Button mBtnUpdate;
    private ImageView mIvCancel;
    private NumberProgressBar mProgressBar;

    /**
     * Keeping the values in the arguments bundle rather than in fields lets them survive when the
     * framework recreates the fragment.
     */
    public static VersionUpdateDialog newInstance(String latestVersion, String updateInfo, boolean forceUpdate) {
        VersionUpdateDialog fragment = new VersionUpdateDialog();
        Bundle args = new Bundle();
        args.putString(KEY_UPDATE_VERSION, latestVersion);
        args.putString(KEY_UPDATE_INFO, updateInfo);
        args.putBoolean(KEY_UPDATE_FORCE, forceUpdate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog's title area, and the VersionUpdate style supplies the
        // theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.VersionUpdate);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart, so its touch and key behaviour are configured here.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for BACK consumes it, so the back key cannot cancel the dialog;
                // other keys return false and are handled as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_version_update, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvUpdateInfo = view.findViewById(R.id.tv_update_info);
        mBtnUpdate = view.findViewById(R.id.btn_ok);
        mIvCancel = view.findViewById(R.id.iv_close);
        mProgressBar = view.findViewById(R.id.npb);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        String latestVersion = arguments.getString(KEY_UPDATE_VERSION, "");
        String updateInfo = arguments.getString(KEY_UPDATE_INFO, "");
        // A missing force flag defaults to true, which leaves the close icon disabled.
        boolean forceUpdate = arguments.getBoolean(KEY_UPDATE_FORCE, true);

        String oldVersion = AppVersionUtils.getAppVersionName(getContext());
        mTvTitle.setText("当前版本：" + oldVersion + "，是否更新到 " + latestVersion + " 版本？");
        mTvUpdateInfo.setText(updateInfo);
        // For a forced update the close icon is disabled, so the user cannot skip it.
        mIvCancel.setEnabled(!forceUpdate);
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and dismiss runs whether or not one is set.
                if (onUpdateListener != null) {
                    onUpdateListener.onCancelClicked();
                }
                VersionUpdateDialog.this.dismiss();
            }
        });

        mBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Swapping the button for the progress bar and disabling the close icon blocks a
                // second download click and blocks closing during the download, even for an
                // optional update.
                mBtnUpdate.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                mIvCancel.setEnabled(false);

                if (onUpdateListener != null) {
                    onUpdateListener.onDownloadClicked();
                }
            }
        });
    }

    /**
     * The listener sits in a plain field, so it is lost if the framework recreates the fragment
     * and must be set again by the caller.
     */
    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public interface OnUpdateListener {
        void onDownloadClicked();

        void onCancelClicked();
    }

    /**
     * Forwards the value straight to the bar, which is bound in onViewCreated, so this is only
     * usable after the view exists.
     */
    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }
}
