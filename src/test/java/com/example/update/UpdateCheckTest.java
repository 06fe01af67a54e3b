/*
 * Drives the UpdateCheck module through UniHost against a local HTTP server and asserts on the
 * logged lines. serve() either returns a fixed body at every path or answers 404 to all, and
 * stopServer closes the server after each test.
 */
package com.example.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private final byte[] body = new byte[100_000];
    private HttpServer server;

    /** Serves the body at every path, or answers 404 to all. */
    private String serve(boolean files) throws Exception {
        // A fixed seed gives the same 100,000 bytes every run, so downloads can be compared byte
        // for byte.
        new Random(7).nextBytes(body);
        // Port 0 lets the system pick a free port, and the returned base URL carries it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Without a context every path gets 404, which makes the download fail.
        if (files) {
            server.createContext("/", exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void startUpdateShowsDialogThenDownloadsAndAsksToInstallTheApk() throws Exception {
        UniHost host = new UniHost("UpdateCheck").call("startUpdate",
                "[{\"title\":\"新版本\",\"con\":\"修复若干问题\",\"downUrl\":\"" + serve(true) + "/app.apk\"}]");

        // The cancel button shows because the arguments do not set hidCancelbtn.
        assertTrue(host.seen.toString(), host.seen.contains("dialog: 新版本 | 修复若干问题 | ok=确定 | cancel=shown"));
        assertTrue(host.seen.toString(), host.seen.contains("progress: 100%"));
        // Installing must be the last thing seen, through the FileProvider URI, and it must carry
        // all 100,000 bytes.
        assertEquals("install: content://cn.daltelor.ysx.AppUpdaterFileProvider/app_external_files_path/apk/app.apk ("
                + body.length + " bytes)", host.seen.get(host.seen.size() - 1));
    }

    @Test
    public void wgtUpdateHandsTheDownloadedFileToTheCallback() throws Exception {
        File dir = Files.createTempDirectory("wgt").toFile();
        UniHost host = new UniHost("UpdateCheck").call("wgtUpdate",
                "[{\"con\":\"c\",\"downUrl\":\"" + serve(true) + "/app.wgt\",\"hidCancelbtn\":true},\"" + dir + "\"]");

        // The module saves the wgt as update.wgt in the directory passed as the second argument.
        File wgt = new File(dir, "update.wgt");
        assertTrue(host.seen.toString(), host.seen.contains("dialog: 提示 | c | ok=确定 | cancel=hidden"));
        assertEquals("callback: " + wgt.getAbsolutePath() + " (" + body.length + " bytes)", host.seen.get(host.seen.size() - 1));
        assertArrayEquals(body, Files.readAllBytes(wgt.toPath()));
        // A wgt goes to the callback and never starts an install.
        assertFalse(host.seen.toString(), host.seen.stream().anyMatch(line -> line.startsWith("install:")));
    }

    @Test
    public void wgtUpdateTellsTheCallbackWhenTheDownloadFails() throws Exception {
        UniHost host = new UniHost("UpdateCheck").call("wgtUpdate",
                "[{\"downUrl\":\"" + serve(false) + "/missing.wgt\"},\"" + Files.createTempDirectory("wgt") + "\"]");

        assertTrue(host.seen.toString(), host.seen.containsAll(Arrays.asList("toast: 资源下载失败", "callback: null (0 bytes)")));
    }

    @Test
    public void startDownRefusesASecondStartAndReportsAFailedDownload() throws Exception {
        UniHost host = new UniHost("UpdateCheck");
        String args = "[\"" + serve(false) + "/missing.apk\",null]";
        // Two calls with no waiting in between, so the second arrives while the first is still
        // running and is refused.
        host.invoke("startDown", args);
        host.invoke("startDown", args);
        host.await(30_000);

        assertTrue(host.seen.toString(), host.seen.contains("toast: 已经在下载中,请勿重复下载。"));
        assertEquals("toast: 资源下载失败", host.seen.get(host.seen.size() - 1));
        // The progress dialog must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void missingUrlOrPathIsToldAndNothingStarts() throws Exception {
        // Both calls fail their checks and only toast; no service gets bound, so each await
        // returns on its first pass.
        UniHost host = new UniHost("UpdateCheck").call("startUpdate", "[{\"title\":\"t\"}]")
                .call("wgtUpdate", "[{\"downUrl\":\"http://localhost/a.wgt\"}]");

        // Exactly these two lines: no dialog, progress or callback may appear.
        assertEquals(Arrays.asList("toast: 请设置更新地址", "toast: 请设置下载路径"), host.seen);
    }
}
