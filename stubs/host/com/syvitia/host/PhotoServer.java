// Stand-in for the photo server that Upload posts head icons to, on this machine. It takes the
// form fields access_key and image_data (Base64 of the image, URL-encoded), accepts only its own
// access key and an image it can decode, and answers as that server does: result."0".return is
// "1" on success, or "0" with errCode 1 (bad key) or 2 (no image).
package com.syvitia.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class PhotoServer implements HttpHandler {
    private final HttpServer mServer;
    private final String mAccessKey;
    /** The last image the server accepted. */
    public volatile BufferedImage lastImage;

    public PhotoServer(String accessKey) throws IOException {
        mAccessKey = accessKey;
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/public/SetMyPhoto", this);
        mServer.start();
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/public/SetMyPhoto";
    }

    public void stop() {
        mServer.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            fields.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        int error = 0;
        if (!mAccessKey.equals(fields.get("access_key"))) {
            error = 1;
        } else {
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(fields.get("image_data"))));
                if (image == null) {
                    error = 2;
                } else {
                    lastImage = image;
                }
            } catch (RuntimeException e) {
                error = 2;
            }
        }
        byte[] reply = ("{\"result\":{\"0\":{\"return\":\"" + (error == 0 ? 1 : 0) + "\"}},\"errCode\":" + error + "}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }
}
