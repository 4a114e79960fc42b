// Stand-in for the payment and billing server that the subscription calls at payments.example and
// billing.example (port 8443, HTTPS): plans, orders, trial starts and transfers, for devices that
// never paid. Orders stay unpaid, so polling gets no code and a restore gets no codes.
package paymentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentServer implements AutoCloseable {
   private static final char[] PASSWORD = "payments".toCharArray();

   /** The server's key and self-signed certificate, for the payment and billing host names. */
   public final KeyStore keyStore;
   private final HttpsServer server;
   private final SecureRandom random = new SecureRandom();
   /** Unpaid orders: order id to product. */
   private final Map<String, String> orders = new HashMap<>();
   /** The first trial start each device reported. */
   private final Map<String, String> trialStarts = new HashMap<>();
   /** Transfer codes sent by email, by device and email. */
   private final Map<String, String> transferCodes = new HashMap<>();

   /** Starts the server on the loopback address at the given port. */
   public PaymentServer(int port) throws Exception {
      keyStore = createKeyStore("payments", "payments.example", "billing.example");
      server = serve(keyStore, port, this::handle);
   }

   /** Starts an HTTPS server on the loopback address at the port, with the key of a store from {@link #createKeyStore}. */
   public static HttpsServer serve(KeyStore keyStore, int port, HttpHandler handler) throws Exception {
      KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keys.init(keyStore, PASSWORD);
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(keys.getKeyManagers(), null, null);
      HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.setHttpsConfigurator(new HttpsConfigurator(tls));
      server.createContext("/", handler);
      server.start();
      return server;
   }

   @Override
   public void close() {
      server.stop(0);
   }

   /** A key and a self-signed certificate for the host names under the alias, made by keytool. */
   public static KeyStore createKeyStore(String alias, String... hosts) throws Exception {
      File file = File.createTempFile(alias, ".p12");
      file.delete();
      Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
         "-alias", alias, "-keyalg", "EC", "-validity", "2", "-dname", "CN=" + hosts[0],
         "-ext", "SAN=dns:" + String.join(",dns:", hosts), "-storetype", "PKCS12",
         "-keystore", file.getPath(), "-storepass", new String(PASSWORD)).redirectErrorStream(true).start();
      keytool.getInputStream().readAllBytes();
      if (keytool.waitFor() != 0) {
         throw new IOException("keytool failed");
      }
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(file)) {
         store.load(in, PASSWORD);
      }
      file.delete();
      return store;
   }

   private synchronized void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
      JSONObject body = null;
      try {
         if ("POST".equals(exchange.getRequestMethod())) {
            body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
         }
         JSONObject reply = new JSONObject();
         int status = 200;
         switch (path) {
            case "/plans":
               JSONArray plans = new JSONArray();
               int[][] offers = {{1, 99}, {3, 249}, {6, 490}, {12, 990}};
               for (int[] offer : offers) {
                  plans.put(new JSONObject().put("id", "angio-" + offer[0]).put("months", offer[0]).put("priceRub", offer[1]));
               }
               reply.put("plans", plans);
               break;
            case "/pay":
               String order = body.getString("order");
               orders.put(order, body.getString("product"));
               reply.put("status", "waiting").put("confirmationUrl", "https://payments.example:8443/checkout?order=" + order);
               break;
            case "/checkout":
            case "/code":
               // No order is ever paid here, so there is no code to give.
               status = orders.containsKey(query.get("order")) ? 200 : 404;
               break;
            case "/trial":
               String started = trialStarts.merge(body.getString("device"), body.getString("startedAt"),
                  (first, next) -> first.compareTo(next) <= 0 ? first : next);
               reply.put("trialStart", started);
               break;
            case "/restore":
               reply.put("codes", new JSONArray());
               String known = trialStarts.get(query.get("device"));
               if (known != null) {
                  reply.put("trialStart", known);
               }
               break;
            case "/restore/email":
               transferCodes.put(body.getString("device") + '\n' + body.getString("email"),
                  String.valueOf(100000 + random.nextInt(900000)));
               reply.put("status", "sent");
               break;
            case "/restore/confirm":
               String sent = transferCodes.get(body.getString("device") + '\n' + body.getString("email"));
               if (sent != null && sent.equals(body.getString("code"))) {
                  // Nothing was ever bought for this email.
                  reply.put("status", "ok").put("codes", new JSONArray());
               } else {
                  status = 400;
                  reply.put("status", "wrong_code");
               }
               break;
            default:
               status = 404;
         }
         send(exchange, status, reply.toString());
      } catch (JSONException | RuntimeException malformed) {
         send(exchange, 400, "{\"status\":\"bad_request\"}");
      }
   }

   public static Map<String, String> query(String raw) {
      Map<String, String> values = new HashMap<>();
      if (raw != null) {
         for (String pair : raw.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) {
               values.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
            }
         }
      }
      return values;
   }

   public static void send(HttpExchange exchange, int status, String reply) throws IOException {
      byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }
}
