// Stand-in for the Yandex Disk public API that CloudLinkResolver calls at cloud-api.yandex.net, and
// its download host downloader.disk.yandex.ru (HTTPS; the app's URLs name no port, so 443): files
// and folders of this machine published under public keys. For a public key (the key or its public
// link), it answers the resource's name and type and a download
// address, which serves a file as it is (resumable with Range) and a folder as a zip of its files.
package clouddisk;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONException;
import org.json.JSONObject;
import paymentserver.PaymentServer;

public final class CloudDisk implements AutoCloseable {
   private static final String API = "/v1/disk/public/resources";

   /** The server's key and self-signed certificate, for the API and download host names. */
   public final KeyStore keyStore;
   private final HttpsServer server;
   /** Published files and folders by public key. */
   private final Map<String, File> published = new ConcurrentHashMap<>();

   /** Starts the server on the loopback address at the given port. */
   public CloudDisk(int port) throws Exception {
      keyStore = PaymentServer.createKeyStore("cloud", "cloud-api.yandex.net", "downloader.disk.yandex.ru");
      server = PaymentServer.serve(keyStore, port, this::handle);
   }

   /** Publishes a file or folder under the key: its public link is https://disk.yandex.ru/d/KEY. */
   public void publish(String key, File resource) {
      published.put(key, resource.toPath().toAbsolutePath().normalize().toFile());
   }

   @Override
   public void close() {
      server.stop(0);
   }

   private void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      Map<String, String> query = PaymentServer.query(exchange.getRequestURI().getRawQuery());
      try {
         if (path.startsWith("/disk/")) {
            download(exchange, published.get(path.substring(6)));
            return;
         }
         String key = query.getOrDefault("public_key", "");
         key = key.substring(key.lastIndexOf('/') + 1);
         File resource = path.equals(API) || path.equals(API + "/download") ? published.get(key) : null;
         if (resource == null || !resource.exists()) {
            PaymentServer.send(exchange, 404, "{\"error\":\"DiskNotFoundError\"}");
         } else if (path.equals(API)) {
            PaymentServer.send(exchange, 200, new JSONObject().put("name", resource.getName())
               .put("type", resource.isDirectory() ? "dir" : "file").toString());
         } else {
            PaymentServer.send(exchange, 200,
               new JSONObject().put("href", "https://downloader.disk.yandex.ru/disk/" + key).toString());
         }
      } catch (JSONException e) {
         throw new IOException(e);
      } finally {
         exchange.close();
      }
   }

   private static void download(HttpExchange exchange, File resource) throws IOException {
      if (resource == null || !resource.exists()) {
         exchange.sendResponseHeaders(404, -1);
         return;
      }
      String name = resource.getName() + (resource.isDirectory() ? ".zip" : "");
      exchange.getResponseHeaders().set("Content-Disposition",
         "attachment; filename*=UTF-8''" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
      if (resource.isDirectory()) {
         // A folder is zipped as it is sent: no length, no validator, no ranges.
         exchange.getResponseHeaders().set("Content-Type", "application/zip");
         exchange.sendResponseHeaders(200, 0);
         try (ZipOutputStream zip = new ZipOutputStream(exchange.getResponseBody());
              Stream<Path> walk = Files.walk(resource.toPath())) {
            Path base = resource.toPath().getParent();
            for (Path file : walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
               zip.putNextEntry(new ZipEntry(base.relativize(file).toString().replace(File.separatorChar, '/')));
               Files.copy(file, zip);
               zip.closeEntry();
            }
         }
         return;
      }
      long length = resource.length();
      String etag = "\"" + Long.toHexString(resource.lastModified()) + "-" + Long.toHexString(length) + "\"";
      exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
      exchange.getResponseHeaders().set("ETag", etag);
      if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
         exchange.sendResponseHeaders(304, -1);
         return;
      }
      // A range "bytes=N-" is served while the file is still the one that If-Range names.
      String range = exchange.getRequestHeaders().getFirst("Range");
      String ifRange = exchange.getRequestHeaders().getFirst("If-Range");
      long from = range != null && range.matches("bytes=\\d+-") && (ifRange == null || ifRange.equals(etag))
         ? Long.parseLong(range.substring(6, range.length() - 1)) : 0;
      if (from > 0 && from >= length) {
         exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
         exchange.sendResponseHeaders(416, -1);
         return;
      }
      if (from > 0) {
         exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
      }
      exchange.sendResponseHeaders(from > 0 ? 206 : 200, length == 0 ? -1 : length - from);
      try (InputStream in = new FileInputStream(resource); OutputStream out = exchange.getResponseBody()) {
         in.skipNBytes(from);
         in.transferTo(out);
      }
   }
}
