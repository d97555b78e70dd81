/*
 * Stand-in for the app's content server, which can't be had: a small HTTP server on the
 * JDK's HttpServer that answers ApiClient's URLs from the files of one folder DIR.
 *   POST /api/config             DIR/config.json ("{base}" becomes this server's base URL)
 *   POST /api/ideas              start, count: ideas [start, start + count) of the pictures in DIR/ideas
 *   GET  /api/categories/<main>  a category for each folder of DIR/<main>: thumb.* and its step pictures
 *   GET  /<path>                 the file DIR/<path>; <path>.zip zips the folder DIR/<path> on the fly
 * Run: java stubs/server/ContentServer.java PORT DIR   (e.g. 8080 stubs/server/sample)
 * Tests: ContentServer.start(0, dir), getPort(), stop().
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ContentServer {
    private final HttpServer server;
    private final File dir;

    public ContentServer(int port, File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/config", ex -> send(ex, json(new String(Files.readAllBytes(new File(dir, "config.json").toPath()),
                StandardCharsets.UTF_8).replace("{base}", "http://" + ex.getRequestHeaders().getFirst("Host") + "/"))));
        server.createContext("/api/ideas", ex -> send(ex, json(ideas(params(ex)))));
        server.createContext("/api/categories/", ex -> send(ex, json(categories(ex.getRequestURI().getPath().substring("/api/categories/".length())))));
        server.createContext("/", this::file);
    }

    public static ContentServer start(int port, File dir) throws IOException {
        ContentServer contentServer = new ContentServer(port, dir);
        contentServer.server.start();
        return contentServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ContentServer contentServer = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Serving " + args[1] + " at http://127.0.0.1:" + contentServer.getPort() + "/");
    }

    private String ideas(Map<String, String> params) {
        List<File> images = files(new File(dir, "ideas"));
        int start = Integer.parseInt(params.get("start"));
        int end = Math.min(images.size(), start + Integer.parseInt(params.get("count")));
        List<String> items = new ArrayList<>();
        for (int i = start; i < end; i++) {
            String name = images.get(i).getName();
            items.add("{\"id\":" + quote(name.substring(0, name.lastIndexOf('.'))) + ",\"file\":" + quote(name) + "}");
        }
        // 0 tells the app that there are no ideas from start on
        return "{\"statuscode\":" + (items.isEmpty() ? 0 : 1) + ",\"total_count\":\"" + images.size()
                + "\",\"imageData\":[" + String.join(",", items) + "]}";
    }

    private String categories(String main) {
        List<String> items = new ArrayList<>();
        for (File folder : files(new File(dir, main))) {
            String thumb = "";
            List<String> steps = new ArrayList<>();
            for (File step : files(folder)) {
                if (step.getName().startsWith("thumb.")) {
                    thumb = step.getName();
                } else {
                    steps.add(quote(step.getName()));
                }
            }
            items.add("{\"name\":" + quote(folder.getName()) + ",\"steps\":{\"thumb_image\":" + quote(thumb)
                    + ",\"images\":[" + String.join(",", steps) + "]}}");
        }
        return "{\"statuscode\":1,\"categoryMainInfoClass\":{\"categoryInfoClasses\":[" + String.join(",", items) + "]}}";
    }

    private void file(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
        File file = new File(dir, path);
        File folder = new File(dir, path.replaceAll("\\.zip$", ""));
        if (file.isFile()) {
            send(ex, URLConnection.guessContentTypeFromName(file.getName()), Files.readAllBytes(file.toPath()));
        } else if (path.endsWith(".zip") && folder.isDirectory()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip(zip, folder, "");
            }
            send(ex, "application/zip", bytes.toByteArray());
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        }
    }

    private static void zip(ZipOutputStream zip, File folder, String prefix) throws IOException {
        for (File file : files(folder)) {
            if (file.isDirectory()) {
                zip(zip, file, prefix + file.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }

    // The folder's entries sorted by name, hidden ones left out; none if it doesn't exist
    private static List<File> files(File folder) {
        File[] files = folder.listFiles(file -> !file.isHidden());
        List<File> list = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        list.sort(null);
        return list;
    }

    // Query and form parameters
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                params.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
            }
        }
        return params;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static byte[] json(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, byte[] body) throws IOException {
        send(ex, "application/json", body);
    }

    private static void send(HttpExchange ex, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType == null ? "application/octet-stream" : contentType);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
