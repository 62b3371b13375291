// Stand-in order server: uploaded photos and their download, the installation-spec document, the app's version file.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class Files extends Area {
    private final Map<String, byte[]> images = new HashMap<>();
    private final byte[] document;
    private JsonObject version;
    private int uploads;
    /** The versionCode the version file announces (the seed's, 1 = the app's own: no update, after each reset). */
    public volatile int versionCode;

    Files(OrderServer server) {
        super(server);
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        while (pdf.length() < 64 * 1024) {
            pdf.append("% installation specification, page ").append(pdf.length()).append('\n');
        }
        document = pdf.append("%%EOF\n").toString().getBytes(StandardCharsets.US_ASCII);
        route("/api/posts/posts.ashx", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            String name = query(exchange, "userId") + "_" + (++uploads) + ".jpg";
            images.put(name, firstPart(exchange.getRequestHeaders().getFirst("Content-Type"), body.toByteArray()));
            send(exchange, "text/plain", name.getBytes(StandardCharsets.UTF_8));
        });
        route("/api/posts/Image.ashx", exchange -> {
            String name = query(exchange, "name");
            send(exchange, name != null && name.endsWith(".png") ? "image/png" : "image/jpeg", images.get(name));
        });
        route("/dl/vedio/Document.pdf", exchange -> send(exchange, "application/pdf", document));
        route("/dl/APKUpdate/version_order.xml", exchange -> {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update>");
            for (Map.Entry<String, JsonElement> field : version.entrySet()) {
                String key = field.getKey();
                String value = key.equals("versionCode") ? String.valueOf(versionCode) : field.getValue().getAsString();
                xml.append('<').append(key).append('>').append(value).append("</").append(key).append('>');
            }
            xml.append("</update>");
            send(exchange, "text/xml; charset=utf-8", xml.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The seed's images are base64 by name. */
    @Override
    void reset(JsonObject seed) {
        images.clear();
        uploads = 0;
        seed.getAsJsonObject("images").entrySet().forEach(image ->
                images.put(image.getKey(), Base64.getDecoder().decode(image.getValue().getAsString())));
        version = seed.getAsJsonObject("version");
        versionCode = version.get("versionCode").getAsInt();
    }

    /** The content of the first part of a multipart body, else the body itself. */
    private static byte[] firstPart(String type, byte[] body) {
        if (type == null || !type.startsWith("multipart/")) {
            return body;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
        return Arrays.copyOfRange(body, start, text.indexOf(boundary, start));
    }
}
