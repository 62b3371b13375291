/*
 * Shows an update prompt built from the UpdateAppBean in its arguments. The OK button makes sure
 * storage write permission is granted before downloading. onActivityCreated fills the views. An OK
 * click either calls startDownload or requests the permission, and onRequestPermissionsResult then
 * continues. startDownload starts and binds DownloadService, and UpdateServiceConnection calls
 * attachBinder, which starts the download and unbinds. Close cancels through the stored binder and
 * dismisses. The static isShowing flag is true from onCreate until onDestroyView.
 */
package com.dorvoro.order.widget.update;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jry.order.R;
import com.dorvoro.order.app.App;
import com.dorvoro.order.common.ToastUtils;

import util.log.core.Logger;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance of the dialog.
     */
    public static boolean isShowing;
    @BindView(R.id.app_update_title_iv)
    TextView mTitleTextView;
    @BindView(R.id.app_update_info_iv)
    TextView mContentTextView;
    @BindView(R.id.closeGroup)
    Group mCloseGroup;
    private UpdateAppBean updateInfo;
    private Activity activity;
    private Unbinder unbinder;
    /**
     * The same instance must be passed to both bindService and unbindService.
     */
    private ServiceConnection serviceConnection = new UpdateServiceConnection(this);
    /**
     * Set only when attachBinder had update info. Until then cancelDownload does nothing.
     */
    private DownloadService.DownloadBinder downloadBinder;

    /**
     * Called from UpdateServiceConnection once bound; without update info nothing starts. No
     * progress callback is passed. The binding is then released: the service was started too, so
     * it goes on with the download, and its stopSelf ends it.
     */
    final void attachBinder(DownloadService.DownloadBinder binder) {
        if (updateInfo != null) {
            downloadBinder = binder;
            downloadBinder.startDownload(updateInfo, null);
        }
        // Unbinds through the same application context that bound in bindDownloadService, as
        // Android requires.
        App.getContext().unbindService(serviceConnection);
    }

    private void bindDownloadService() {
        DownloadService.startDownloadService(App.getContext(), serviceConnection);
    }

    private void populateViews() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Without a bundle or a value under this key, the views keep their inflated content
            // and updateInfo stays null.
            updateInfo = (UpdateAppBean) bundle.getSerializable("update_dialog_values");
            if (null != updateInfo) {//update version info
                // For example, a versionName of 2.1.0 gives the title 是否升级到2.1.0版本？.
                mTitleTextView.setText(String.format("是否升级到%s版本？", updateInfo.versionName));
                String content = updateInfo.displayMesage;
                mContentTextView.setText(content);
                // Any value other than "0" hides the close group, so the user cannot dismiss the
                // prompt through it.
                mCloseGroup.setVisibility(updateInfo.ForceUpdate.equals("0") ? View.VISIBLE : View.GONE);
            }
        }
    }


    private void startDownload() {
        ToastUtils.showToast("正在下载...");
        bindDownloadService();
        // updateInfo comes from populateViews. With hideDialog set, the dialog closes at once
        // while the service carries on with the download.
        if (updateInfo.hideDialog) {
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        populateViews();
    }

    @OnClick({R.id.btn_ok, R.id.iv_close})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Uses the activity cached in onCreate.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // After an earlier refusal a toast says why, and the permission is asked again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(getActivity(), getString(R.string.permission_hint_must_storage_permission), Toast.LENGTH_LONG).show();
                        // Request code 1 is matched in onRequestPermissionsResult.
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    startDownload();
                }
                break;
            case R.id.iv_close:
                // cancelDownload acts only if attachBinder stored a binder. The dialog is
                // dismissed either way.
                cancelDownload();
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        setStyle(STYLE_NO_TITLE, R.style.UpdateAppDialog);
        // Cached for the permission checks in onClick.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_update, container, false);
        // Binding sets the three view fields and wires both click listeners. The returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        isShowing = false;
        super.onDestroyView();
        // Unbinding clears the view fields, so populateViews must not run after this.
        if (null != unbinder && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload();
            } else {
                // On refusal or cancel, the reason is shown and the dialog closes without
                // downloading.
                Toast.makeText(getActivity(), getString(R.string.permission_hint_must_storage_permission), Toast.LENGTH_LONG).show();
                dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the close control or the back key handling below can end the prompt.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // With update info, the back key sends the app to the home screen and consumes the
                // event. Without it, returning false lets the default back handling close the
                // dialog.
                if (null != updateInfo) {
                    //把应用切到后台
                    startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
                    return true;
                }
            }
            return false;
        });
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The height is 80% of the screen, for example 1920 px gives 1536 px. The width is left as
        // the window sets it.
        params.height = (int) (dm.heightPixels * 0.8f);
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void cancelDownload() {
        if (downloadBinder != null) {
            downloadBinder.showErrorNotification("取消下载");
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // FragmentManager.isDestroyed exists only from API 17. The greater-than check keeps the
        // call off older releases, where it would be missing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && manager.isDestroyed()) {
            return;
        }
        // Any exception from showing is logged and not rethrown, so the caller carries on.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            Logger.log(e.getMessage(), new Object[0]);
        }
    }
}
