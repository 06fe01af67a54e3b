/*
 * Plays the uni-app host for one plug-in module under Robolectric and records what the user would
 * see. The constructor finds the module's class in the dcloud_uniplugins.json asset, builds it
 * reflectively and gives it a WXSDKInstance on a set-up Activity. It also registers a real
 * DownloadService binder for bindService. invoke calls a @JSMethod reflectively, call adds an OK
 * tap and await, and await drains the main looper until the download ends. look() polls toasts,
 * dialogs and started activities; it and await share the toast count, the progress dialog and its
 * last percent, and every finding goes through note() into seen.
 */
package com.example.update;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.king.app.updater.service.DownloadService;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Does the uni-app host's part for a registered plug-in module under Robolectric, and notes, one line each, what the
 * user sees: toast, dialog, progress, install and callback.
 */
public class UniHost {
    /**
     * Ordered log of findings, one line each; tests match lines exactly and often check the last
     * line.
     */
    public final List<String> seen = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Application app = activity.getApplication();
    private final WXSDKEngine.DestroyableModule module;
    private int toasts;
    private Dialog progress;
    /**
     * Starts at -1 so the first reading is always noted, even 0%.
     */
    private int percent = -1;

    public UniHost(String name) throws Exception {
        // Only the first plugin whose name matches is used; if none matches, orElseThrow throws
        // NoSuchElementException.
        JSONObject plugin = readRegistration().stream().map(JSONObject.class::cast)
                .filter(p -> name.equals(p.getString("name"))).findFirst().orElseThrow();
        // Uses the public no-argument constructor; a class that is not a DestroyableModule fails
        // here with ClassCastException.
        module = (WXSDKEngine.DestroyableModule) Class.forName(plugin.getString("class")).getDeclaredConstructor().newInstance();
        module.mWXSDKInstance = new WXSDKInstance(activity);
        // the service that AppUpdater binds
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Makes a bindService to the DownloadService component receive this service's binder, so
        // the download really runs inside the test.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
    }

    private JSONArray readRegistration() throws Exception {
        // The "\A" delimiter makes next() return the whole asset as one token.
        try (Scanner in = new Scanner(activity.getAssets().open("dcloud_uniplugins.json"), "UTF-8").useDelimiter("\\A")) {
            // Only the first entry of nativePlugins is searched for the plugin list.
            return JSON.parseObject(in.next()).getJSONArray("nativePlugins").getJSONObject(0).getJSONArray("plugins");
        }
    }

    /** Calls the JS method, taps OK on the dialog that it shows, and runs until the download that follows ends. */
    public UniHost call(String method, String jsArgs) throws Exception {
        invoke(method, jsArgs);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog with an OK button is tapped; with no dialog, as when a call only toasts,
        // control goes straight to await.
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btnDialogOK) != null) {
            dialog.findViewById(R.id.btnDialogOK).performClick();
        }
        return await(30_000);
    }

    /** Calls the module's @JSMethod of that name with the JS arguments, a JSCallback appended where it takes one. */
    public void invoke(String name, String jsArgs) throws Exception {
        JSONArray args = JSON.parseArray(jsArgs);
        // getMethods also covers inherited public methods; the first @JSMethod with the name wins,
        // and overloads are not told apart.
        for (Method m : module.getClass().getMethods()) {
            if (m.isAnnotationPresent(JSMethod.class) && m.getName().equals(name)) {
                Object[] values = new Object[m.getParameterCount()];
                for (int i = 0; i < values.length; i++) {
                    Class<?> type = m.getParameterTypes()[i];
                    // The callback logs its data and the length of the file at that path; null
                    // data gives File("null"), which is normally absent, so the line reads
                    // "callback: null (0 bytes)".
                    values[i] = type == JSCallback.class ? (JSCallback) data -> note("callback: " + data + " ("
                            + new File(String.valueOf(data)).length() + " bytes)")
                            : i < args.size() ? args.getObject(i, type) : null;
                }
                m.invoke(module, values);
                // Checks right away so toasts shown during the call itself are caught.
                look();
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Runs the main looper until a started download's progress dialog has closed, or the time limit passes. */
    public UniHost await(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            // Runs one task at a time with a look() after each, so a dialog that opens and closes
            // within one drain is still seen.
            for (ShadowLooper main = shadowOf(Looper.getMainLooper()); !main.isIdle(); look()) {
                main.runOneTask();
            }
            look();
            // Before any progress dialog has appeared, stop once no service is bound, which covers
            // calls that never start a download; after one has appeared, stop once it is no longer
            // showing.
            if (progress == null ? shadowOf(app).getBoundServiceConnections().isEmpty() : !progress.isShowing()) {
                break;
            }
            // Gives the download threads time to post more work before the looper is drained
            // again.
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        return this;
    }

    private void look() throws Exception {
        // Only the latest toast text is recorded, so two toasts between checks produce one line.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            note("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof ProgressDialog && dialog.isShowing()) {
            progress = dialog;
            // Progress is noted only when it changes, so 0, 0, 37 yields two lines.
            if (((ProgressDialog) dialog).getProgress() != percent) {
                percent = ((ProgressDialog) dialog).getProgress();
                note("progress: " + percent + "%");
            }
        } else if (dialog != null && dialog.isShowing() && !seen.contains("dialog: " + describe(dialog))) {
            note("dialog: " + describe(dialog));
        }
        // Drains every started activity; only APK view intents are logged, with the size read
        // through the content resolver.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(i.getAction()) && "application/vnd.android.package-archive".equals(i.getType())) {
                try (InputStream in = app.getContentResolver().openInputStream(i.getData())) {
                    note("install: " + i.getData() + " (" + in.readAllBytes().length + " bytes)");
                }
            }
        }
    }

    /**
     * Builds "title | content | ok=label | cancel=shown|hidden" from the update dialog's own
     * views.
     */
    private static String describe(Dialog d) {
        return ((TextView) d.findViewById(R.id.tvDialogTitle)).getText() + " | "
                + ((TextView) d.findViewById(R.id.tvDialogContent)).getText()
                + " | ok=" + ((TextView) d.findViewById(R.id.btnDialogOK)).getText()
                + " | cancel=" + (d.findViewById(R.id.btnDialogCancel).getVisibility() == View.VISIBLE ? "shown" : "hidden");
    }

    private void note(String line) {
        seen.add(line);
        System.out.println(line);
    }
}
