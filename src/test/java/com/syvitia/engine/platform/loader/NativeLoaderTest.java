/*
 * Runs a local HTTP server and checks the native file loader driven by message 113. Downloads are
 * written to the requested paths, progress states are recorded under 111, and one reply per
 * request is recorded under 114 with its request id. Requests of one loader id run in order,
 * failed downloads end in LOADING_FAILED, and stopDownloading ends a running download.
 */
package com.syvitia.engine.platform.loader;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.syvitia.engine.platform.network.MsgPB.Network;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NativeLoaderTest {
    private static final Network.MsgLocFileLoader.STATE START = Network.MsgLocFileLoader.STATE.LOADING_START;
    private static final Network.MsgLocFileLoader.STATE SUCCESS = Network.MsgLocFileLoader.STATE.LOADING_SUCCESS;
    private static final Network.MsgLocFileLoader.STATE FAILED = Network.MsgLocFileLoader.STATE.LOADING_FAILED;

    /**
     * A fresh folder per test holds the download targets.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer mServer;
    private String mBase;
    /**
     * 10000 bytes, filled with 7 before each test and served in 1000-byte chunks.
     */
    private final byte[] mBody = new byte[10000];

    /**
     * Replies with the given code and declared length. For 200 it writes the body in ten 1000-byte
     * chunks, pausing pauseMs after each. In sendResponseHeaders a length of 0 means chunked with
     * no declared size and -1 means no body.
     */
    private void serve(String path, final int code, final long length, final int pauseMs) {
        mServer.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(code, length);
                OutputStream out = exchange.getResponseBody();
                try {
                    for (int sent = 0; code == 200 && sent < mBody.length; sent += 1000) {
                        out.write(mBody, sent, 1000);
                        out.flush();
                        Thread.sleep(pauseMs);
                    }
                } catch (InterruptedException | IOException e) {
                    // the client went away
                }
                exchange.close();
            }
        });
    }

    @Before
    public void start() throws Exception {
        Arrays.fill(mBody, (byte) 7);
        // Port 0 lets the system pick a free port; mBase uses the port actually bound.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/file", 200, mBody.length, 0);
        serve("/missing", 404, -1, 0);
        serve("/unsized", 200, 0, 0);
        // Declares 100 times the body it sends and pauses 50 ms per chunk, so the download is
        // still running when stopped and never reaches its total.
        serve("/slow", 200, mBody.length * 100, 50);
        mServer.start();
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort();
        Launcher.startCasino();
    }

    @After
    public void stop() {
        // Stops any download still running before its server goes away.
        HandlerNativeLoader.getInstance().stopDownloading();
        mServer.stop(0);
    }

    /**
     * The path is both the URL path and the relative path that states() filters on.
     */
    private void request(int requestId, int loaderId, String path, String file) throws InterruptedException {
        Launcher.send(113, Network.MsgLocNativeFileLoaderRequest.newBuilder().setRequestId(requestId)
                .setLoaderId(loaderId).setUrl(mBase + path).setLocalFileRelativePath(path)
                .setLocalFileFullPath(file).build());
    }

    /**
     * Waits until at least count replies are recorded, then returns every request id in recorded
     * order.
     */
    private static List<Integer> responses(int count) throws Exception {
        Launcher.await(() -> Engine.sent(114).size() >= count);
        List<Integer> ids = new ArrayList<Integer>();
        for (byte[] data : Engine.sent(114)) {
            ids.add(Network.MsgLocNativeFileLoaderResponse.parseFrom(data).getRequestId());
        }
        return ids;
    }

    /**
     * States whose relative path equals path, in recorded order.
     */
    private static List<Network.MsgLocFileLoader> states(String path) throws Exception {
        List<Network.MsgLocFileLoader> states = new ArrayList<Network.MsgLocFileLoader>();
        for (byte[] data : Engine.sent(111)) {
            Network.MsgLocFileLoader state = Network.MsgLocFileLoader.parseFrom(data);
            if (state.getLocalFilerelativePath().equals(path)) {
                states.add(state);
            }
        }
        return states;
    }

    @Test
    public void requestsOfOneLoaderDownloadOneAfterTheOther() throws Exception {
        File first = new File(folder.getRoot(), "a/first.bin");
        File second = new File(folder.getRoot(), "b/second.bin");
        // Both requests use loader 3, so the second must start only after the first succeeds. The
        // parent folders a and b do not exist yet.
        request(1, 3, "/file", first.getPath());
        request(2, 3, "/file?again", second.getPath());

        assertEquals(Arrays.asList(1, 2), responses(2));
        List<Network.MsgLocFileLoader> states = new ArrayList<Network.MsgLocFileLoader>();
        for (byte[] data : Engine.sent(111)) {
            states.add(Network.MsgLocFileLoader.parseFrom(data));
        }
        assertEquals(START, states.get(0).getLoadingState());
        // The second recorded state carries the total of 10000 taken from the declared length.
        assertEquals(10000, states.get(1).getTotalSize());
        Network.MsgLocFileLoader success = states("/file").get(states("/file").size() - 1);
        assertEquals(SUCCESS, success.getLoadingState());
        assertEquals(10000, success.getDownloadSize());
        assertEquals(START, states("/file?again").get(0).getLoadingState());
        assertTrue(states.indexOf(success) < states.indexOf(states("/file?again").get(0)));
        assertEquals(SUCCESS, states.get(states.size() - 1).getLoadingState());
        assertArrayEquals(mBody, Files.readAllBytes(first.toPath()));
        assertArrayEquals(mBody, Files.readAllBytes(second.toPath()));
    }

    @Test
    public void missingUnsizedAndParentlessDownloadsFail() throws Exception {
        // Each request has its own loader id, so they may finish in any order. The cases are a
        // 404, a reply with no declared length, and a relative path with no parent folder.
        request(1, 1, "/missing", new File(folder.getRoot(), "m.bin").getPath());
        request(2, 2, "/unsized", new File(folder.getRoot(), "u.bin").getPath());
        request(3, 4, "/file", "parentless.bin");

        List<Integer> ids = responses(3);
        assertEquals(3, ids.size());
        assertTrue(ids.containsAll(Arrays.asList(1, 2, 3)));
        for (String path : new String[] {"/missing", "/unsized", "/file"}) {
            List<Network.MsgLocFileLoader> states = states(path);
            assertEquals(path, FAILED, states.get(states.size() - 1).getLoadingState());
        }
    }

    @Test
    public void stopDownloadingStopsTheWorker() throws Exception {
        request(1, 5, "/slow", new File(folder.getRoot(), "slow.bin").getPath());
        Launcher.await(() -> Engine.sent(111).size() >= 2);
        HandlerNativeLoader.getInstance().stopDownloading();

        List<Network.MsgLocFileLoader> states = states("/slow");
        Network.MsgLocFileLoader last = states.get(states.size() - 1);
        assertEquals(FAILED, last.getLoadingState());
        // Stopping mid-transfer reports FAILED with fewer bytes than the total, and still sends
        // one reply.
        assertTrue(last.getDownloadSize() < last.getTotalSize());
        assertEquals(Arrays.asList(1), responses(1));
    }
}
