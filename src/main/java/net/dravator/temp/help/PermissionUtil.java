/*
 * Requests runtime permissions on API 23 and above and, for a permission the user has refused for
 * good, can show a dialog that leads to the app settings screen. A per-permission flag in
 * SharedPreferencesBase records that a permission has been asked for; a later call that finds the
 * flag set while the system offers no rationale is treated as a permanent refusal. hasPermission
 * does the grant check and treats every permission as granted below API 23.
 */
package net.dravator.temp.help;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.dialog.SimpleDialogShow;
import net.dravator.temp.file.SharedPreferencesBase;

/**
 * The API 23 calls below are reached only behind SDK_INT checks, so this lint warning is silenced
 * for the whole class.
 */
@SuppressLint("NewApi")
public class PermissionUtil {

    private Activity activity;

    /**
     * These hold the views of the most recently built dialog; each new dialog overwrites them.
     */
    private TextView tvTitle,tvContent;
    private Button btnSure,btnCancel;

    public PermissionUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Requests without the settings dialog; the asked flags are still written.
     */
    public void requestPermissions(String permissions[], int requestCode) {
        requestPermissions(permissions, requestCode, false,null);
    }

    /**
     * Below API 23 nothing is requested or shown; msg fills the dialog body and requestCode is
     * reused for the settings activity result.
     */
    public void requestPermissions(String permissions[], final int requestCode, boolean isShowDialog, String msg) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The permissions are requested once; the loop below only offers the settings screen.
            activity.requestPermissions(permissions, requestCode);

            SharedPreferencesBase preferences = SharedPreferencesBase.getInstance(activity);
            for (int i = 0; i < permissions.length; i++) {
                //判断用户是否永远拒绝了该申请: 问过以后系统不再给说明的, 不会再弹出申请
                boolean asked = preferences.getBooleanParams("permissionAsked" + permissions[i]);
                // The flag is saved before it is tested, so the first request never shows the
                // dialog: the first call reads false and saves true, and a call after a "don't ask
                // again" refusal reads true with no rationale, so the dialog appears.
                preferences.saveParams("permissionAsked" + permissions[i], true);
                if (asked && !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    // One dialog is built for each permission that passes the test.
                    if(isShowDialog){
                        View view = LayoutInflater.from(activity).inflate(R.layout.simple_dialog_layout, null);
                        final SimpleDialogShow simpleDialogShow = new SimpleDialogShow();
                        simpleDialogShow.showDialog(activity,view);

                        tvTitle = (TextView)view.findViewById(R.id.tvTitle);
                        tvContent = (TextView)view.findViewById(R.id.tvContent);
                        btnSure = (Button)view.findViewById(R.id.btnSure);
                        btnCancel = (Button)view.findViewById(R.id.btnCancel);

                        tvTitle.setText("提示");
                        tvContent.setText(msg);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                simpleDialogShow.dimissDialog();
                            }
                        });

                        btnSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                simpleDialogShow.dimissDialog();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        });

                    }
                }
            }

        }
    }

    /**
     * 判断是否有权限
     */
    public boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT < 23) {
            // 系统低于6.0直接返回
            return true;
        }
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

}
