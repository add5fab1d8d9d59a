/*
 * Tests the content-blocking pieces: FilterParser turns filter lines into rules, FilterEngine2
 * decides requests from them, FilterListLoader downloads lists and expands !#include lines, and
 * LoadPresetLambda reads a FILE list's text back for editing. Download tests run a local
 * HttpServer on a free port, and its contexts serve fixed bodies with a chosen content type. The
 * last test saves a list through FilterListStore, writes its file, then waits for a state flag set
 * by the background read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules content blocking rests on: parsing, and downloads with !#include expansion. */
@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {
    /**
     * Copies the whole stream into memory and decodes it as UTF-8; the stream is not closed here.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void parserReadsANetworkRule() {
        // A path rule with a $script option must parse to a non-null result.
        assertNotNull(FilterParser.parseNetworkRule("/adbanner.$script", false));
    }

    /** The matcher over rules as the parser reads them: path, exception, type, party and anchor rules. */
    @Test
    public void matcherBlocksWhatTheRulesSay() {
        // A linked set keeps the rules in the order the lines are listed.
        java.util.LinkedHashSet<Object> rules = new java.util.LinkedHashSet<>();
        for (String line : new String[]{"/ads/*", "@@/ads/ok.js", "/banner/*$image", "/tp/*$third-party", "|https://blocked.example/"}) {
            rules.add(FilterParser.parseNetworkRule(line, false).rule.rule);
        }
        // Only network rules are given; the other sets and lists are empty, the count is 0, and
        // the last two are null.
        FilterEngine2 engine = new FilterEngine2(rules, new java.util.LinkedHashSet<>(), 0, new java.util.ArrayList<>(), null, null);
        String page = "https://page.example/";
        assertEquals(FilterDecision.BLOCK, engine.checkRequest("https://x.example/ads/a.js", page, "script", "GET"));
        // Same path, but the @@ exception for ok.js overrides the block.
        assertEquals(FilterDecision.ALLOW, engine.checkRequest("https://x.example/ads/ok.js", page, "script", "GET"));
        assertEquals(FilterDecision.ALLOW, engine.checkRequest("https://other.example/a.js", page, "script", "GET"));
        assertEquals(FilterDecision.BLOCK, engine.checkRequest("https://x.example/banner/a.png", page, "image", "GET"));
        // The banner rule carries $image, so the same path loaded as a script is allowed.
        assertEquals(FilterDecision.ALLOW, engine.checkRequest("https://x.example/banner/a.js", page, "script", "GET"));
        assertEquals(FilterDecision.BLOCK, engine.checkRequest("https://x.example/tp/a.js", page, "script", "GET"));
        // Page and request share the host, so the request is first-party and the $third-party rule
        // does not apply.
        assertEquals(FilterDecision.ALLOW, engine.checkRequest("https://x.example/tp/a.js", "https://x.example/", "script", "GET"));
        // The leading | anchors the rule to the start of the URL, so the exact address is blocked
        // even as a top-level document.
        assertEquals(FilterDecision.BLOCK, engine.checkRequest("https://blocked.example/", "https://blocked.example/", "document", "GET"));
    }

    @Test
    public void includeIsExpandedFromTheSameServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The list sits at a folder address; its include resolves inside that folder.
        serve(server, "/lists/", "! Title: main\n/mainrule.\n!#include second.txt\n");
        // HttpServer picks the context with the longest matching prefix, so this file is served by
        // its own context and not by "/lists/".
        serve(server, "/lists/second.txt", "/secondrule.\n");
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/lists/";
            // fetchStream hands the downloaded stream to the function and returns its result, here
            // the full text with the include already expanded.
            Object text = new FilterListLoader().fetchStream(url, stream -> {
                try {
                    return read((InputStream) stream);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // The text is passed as the failure message so a failing run shows what was fetched.
            assertTrue(String.valueOf(text), String.valueOf(text).contains("/mainrule."));
            assertTrue(String.valueOf(text), String.valueOf(text).contains("/secondrule."));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void emptyUrlAndHtmlAnswerAreRefused() throws Exception {
        FilterListLoader loader = new FilterListLoader();
        // An empty URL is refused with IllegalStateException before any request is made.
        Exception empty = assertThrows(IllegalStateException.class, () -> loader.fetchStream("", stream -> stream));
        assertEquals("Enter a valid HTTP or HTTPS filter-list URL", empty.getMessage());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The body is served as text/html, which the loader refuses with an IOException.
        serve(server, "/page", "<html></html>", "text/html");
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
            Exception html = assertThrows(IOException.class, () -> loader.fetchStream(url, stream -> stream));
            assertEquals("The server returned an HTML page instead of a filter list", html.getMessage());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Serves the body as plain text by default.
     */
    private static void serve(HttpServer server, String path, String body) {
        serve(server, path, body, "text/plain");
    }

    private static void serve(HttpServer server, String path, String body, String type) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", type);
            // The exact byte length is sent so the body goes out with a fixed length, and close
            // ends the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @Test
    public void fileListTextOpensInTheEditForm() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        FilterListStore store = new FilterListStore(context);
        FilterItem item = new FilterItem("0f8fad5b-d9cb-469f-a165-70867728950e", "Mine", true, null, SourceType.FILE, null, false);
        java.util.ArrayList<FilterItem> lists = new java.util.ArrayList<>();
        lists.add(item);
        // The list must be saved first so the store knows the item; the file's folder may not
        // exist yet, hence mkdirs.
        store.saveLists(lists);
        java.io.File file = store.fileFor(item.id);
        file.getParentFile().mkdirs();
        java.nio.file.Files.writeString(file.toPath(), "||ads.example^\n");
        SnapshotState selected = Bits.mutableStateOf((Object) null);
        SnapshotState text = Bits.mutableStateOf((Object) null);
        SnapshotState loaded = Bits.mutableStateOf(Boolean.FALSE);
        // The row's edit action (LoadPresetLambda 0) reads a FILE list's text in the background.
        new LoadPresetLambda(item, ContextScope.of(kotlinx.coroutines.Dispatchers.getUnconfined()), selected,
                Bits.mutableStateOf(""), Bits.mutableStateOf(""), Bits.mutableStateOf((Object) null),
                Bits.mutableStateOf((Object) null), text, loaded, Bits.mutableStateOf((Object) null), context, store).invoke();
        // Polls for up to 100 × 20 ms, about two seconds, until the background read sets the
        // loaded flag.
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(loaded.getValue()); i++) {
            Thread.sleep(20);
        }
        // The text must come back exactly, trailing newline included.
        assertEquals("||ads.example^\n", text.getValue());
    }
}
