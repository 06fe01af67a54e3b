/*
 * Shows an update prompt dialog from script calls and, once the user confirms, downloads a file
 * while showing a progress dialog and status toasts. startUpdate and wgtUpdate both check the
 * options object, request storage permission and build the same dialog, and their OK handlers call
 * startDown. The callListen field is the shared mode switch. startUpdate clears it, so startDown
 * uses the downloader's default install behavior. wgtUpdate stores the script callback, so
 * startDown saves update.wgt to the given folder and reports the file path, or null on error, back
 * to script.
 */
package com.example.update;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.king.app.dialog.AppDialog;
import com.king.app.dialog.AppDialogConfig;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.constant.Constants;
import com.king.app.updater.http.OkHttpManager;
import com.king.app.updater.util.PermissionUtils;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.io.File;

public class UpdateCheck extends WXSDKEngine.DestroyableModule {

    /**
     * Holds the downloader of the most recent startDown; each call replaces it.
     */
    private AppUpdater mAppUpdater;
    /**
     * Mode switch and result channel shared by startUpdate, wgtUpdate and the download callbacks;
     * null means install mode.
     */
    private JSCallback callListen;
    /**
     * Single toast reused by showToast, so each new message replaces the previous one instead of
     * stacking.
     */
    private Toast toast;


    @JSMethod(uiThread = true)
    public void startUpdate(JSONObject obj) {
        // Clears any callback left by an earlier wgtUpdate, so this download runs in install mode
        // and reports nothing to script.
        callListen=null;
        String title = obj.getString("title");
        String content = obj.getString("con");
        String downUrl = obj.getString("downUrl");
        // Boxed so that a missing key yields null, which is then defaulted to false below.
        Boolean hidCancelbtn = obj.getBoolean("hidCancelbtn");

        if (title == null) {
            title = "提示";
        }
        if (hidCancelbtn == null) {
            hidCancelbtn = false;
        }
        // Without a URL no dialog is shown; the user only sees a toast and nothing is reported
        // back.
        if (downUrl == null) {
            showToast("请设置更新地址");
            return;
        }

        // Only requests the permission; the dialog below is shown without waiting for the user's
        // answer.
        PermissionUtils.verifyReadAndWritePermissions((Activity) mWXSDKInstance.getContext(), Constants.RE_CODE_STORAGE_PERMISSION);

        AppDialogConfig config = new AppDialogConfig(mWXSDKInstance.getContext());
        config.setTitle(title)
                .setLayoutId(R.layout.dialog)
                .setOk("确定")
                .setOkId(R.id.btnDialogOK)
                .setHideCancel(hidCancelbtn)
                .setContent(content)
                .setOnClickOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The path is null here, but startDown never reads it because callListen
                        // was cleared above.
                        startDown(downUrl, null);
                        AppDialog.INSTANCE.dismissDialog();
                    }
                });
        AppDialog.INSTANCE.showDialog(mWXSDKInstance.getContext(), config, false);
    }


    @JSMethod(uiThread = true)
    public void wgtUpdate(JSONObject obj,String wgtpath,JSCallback callback) {
        // Stored before any checks, so even a call rejected below leaves this callback as the
        // active result channel for later downloads.
        callListen=callback;
        String title = obj.getString("title");
        String con = obj.getString("con");
        String downUrl = obj.getString("downUrl");
        Boolean hidCancelbtn = obj.getBoolean("hidCancelbtn");

        if (title == null) {
            title = "提示";
        }
        if (hidCancelbtn == null) {
            hidCancelbtn = false;
        }
        if (downUrl == null) {
            showToast("请设置更新地址");
            return;
        }
        // Checked here because startDown passes the folder to setPath without checking it.
        if (wgtpath==null) {
            showToast("请设置下载路径");
            return;
        }

        PermissionUtils.verifyReadAndWritePermissions((Activity) mWXSDKInstance.getContext(), Constants.RE_CODE_STORAGE_PERMISSION);

        AppDialogConfig config = new AppDialogConfig(mWXSDKInstance.getContext());
        config.setTitle(title)
                .setLayoutId(R.layout.dialog)
                .setOk("确定")
                .setOkId(R.id.btnDialogOK)
                .setHideCancel(hidCancelbtn)
                .setContent(con)
                .setOnClickOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDown(downUrl,wgtpath);
                        AppDialog.INSTANCE.dismissDialog();
                    }
                });

        AppDialog.INSTANCE.showDialog(mWXSDKInstance.getContext(), config, false);
    }


    @JSMethod(uiThread = true)
    public void startDown(String downUrl,String wgtPath) {
        UpdateConfig downConfig = new UpdateConfig();
        downConfig.setUrl(downUrl);

        // The mode comes from the field, not from wgtPath, so a direct script call with a path
        // still installs when callListen is null.
        if (callListen!=null) {
            downConfig.setInstallApk(false);
            downConfig.setPath(wgtPath);//设置下载文件保存路径
            downConfig.setFilename("update.wgt");//设置下载文件名
        }


        mAppUpdater = new AppUpdater(mWXSDKInstance.getContext(), downConfig).setHttpManager(OkHttpManager.getInstance()).setUpdateCallback(new UpdateCallback() {
            @Override
            public void onDownloading(boolean isDownloading) {
                // Receives true when a download is already running; in that case the new request
                // only shows a toast.
                if (isDownloading){
                    showToast("已经在下载中,请勿重复下载。");
                }
            }

            /**
             * 开始下载回调
             */
            @Override
            public void onStart(String url) {
                HProgressDialogUtils.showHorizontalProgressDialog(mWXSDKInstance.getContext(), "下载进度", false);
            }

            /**
             * 下载中回调
             *
             * @param progress 下载进度
             * @param total    文件总大小
             */
            @Override
            public void onProgress(long progress, long total,boolean isChange) {
                if (isChange){
                    // Turns bytes into a whole percent, e.g. 512 of 2048 bytes gives 0.25 × 100 =
                    // 25; the dialog is updated only when the library reports a change.
                    HProgressDialogUtils.setProgress(Math.round(progress * 1.0f / total * 100));
                }
            }

            /**
             * 下载完成
             *
             * @param file 下载的文件
             */
            @Override
            public void onFinish(File file) {
                HProgressDialogUtils.cancel();
                if (callListen!=null){
                    // Keep-alive lets the same callback also receive the results of later
                    // downloads.
                    callListen.invokeAndKeepAlive(file.getAbsolutePath());
                }
            }

            /**
             * 下载出错
             */
            @Override
            public void onError(Exception e) {
                HProgressDialogUtils.cancel();
                showToast("资源下载失败");
                if (callListen!=null){
                    // A null result tells script the download failed, as opposed to a file path on
                    // success.
                    callListen.invokeAndKeepAlive(null);
                }
            }

            /**
             * 下载取消
             */
            @Override
            public void onCancel() {
                HProgressDialogUtils.cancel();
            }

        });
        // Starts the download; the callbacks above then drive the progress dialog and report the
        // results.
        mAppUpdater.start();
    }


    /**
     * Nothing is released here, so mAppUpdater and callListen stay referenced.
     */
    @Override
    public void destroy() {

    }

    public void showToast(String msg) {
        // The toast is bound to the context on its first use; later calls only change its text.
        if (toast == null) {
            toast = Toast.makeText(mWXSDKInstance.getContext(), msg, Toast.LENGTH_LONG);
        }
        toast.setText(msg);
        toast.show();

    }

}
