package com.lanrovik.dicomviewer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.dicom.report.AuthType;
import app.dicom.report.CharacterSet;
import app.dicom.report.CommandType;
import app.dicom.report.PacsServer;
import app.dicom.report.Protocol;
import app.dicom.report.QueryRetrieveModel;
import app.download2.Documents;
import app.download2.Link;
import app.download2.Tree;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.pacs.StringUpdate;
import app.update.IndexedUpdate;
import clouddisk.CloudDisk;
import keystore.AndroidKeyStoreProvider;
import paymentserver.PaymentServer;

import ru.angiografist.viewer.R;

/**
 * The start command (see README): runs the app from its launcher intent, optionally opens the file,
 * folder or link given in -Dopen, lets the main looper settle and prints the texts on the screen.
 * With -Dcloud=DIR a Yandex Disk stand-in serves DIR under the key of the -Dopen link.
 * With -Dpacs it first starts an Orthanc peer (DICOMweb) on a free port, makes it the active
 * server, and prints the PACS screen.
 * Its name keeps it out of the test run; -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartApp {
    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        Process orthanc = System.getProperty("pacs") == null ? null : startOrthanc();
        String open = System.getProperty("open", ""), cloud = System.getProperty("cloud");
        try (PaymentServer payments = new PaymentServer(8443); CloudDisk disk = cloud == null ? null : new CloudDisk(443)) {
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("payments", payments.keyStore.getCertificate("payments"));
            if (disk != null) {
                // -Dcloud's folder or file is published under the key that ends the link.
                disk.publish(open.substring(open.lastIndexOf('/') + 1), new File(cloud));
                trusted.setCertificateEntry("cloud", disk.keyStore.getCertificate("cloud"));
            }
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(trusted);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());

            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            MainActivity activity = testing.ScreenKt.launch(launcher).get();
            settle();
            if (orthanc != null) {
                app.pacs.PacsStore store = activity.getAppComponent().fileStorage;
                store.update(new IndexedUpdate(3, new PacsServer("orthanc", "Orthanc", Protocol.DICOMWEB, "", 104, "", "CORONARY", false, 10, 500,
                        QueryRetrieveModel.STUDY_ROOT, CharacterSet.UTF8, true, CommandType.C_GET, "", null,
                        "http://127.0.0.1:" + orthancPort + "/dicom-web", AuthType.NONE, "", null)));
                store.update(new StringUpdate("orthanc", 1));
                f2.f0_2.root(activity).find(activity.getString(R.string.home_open_study)).click();
                settle();
                f2.f0_2.root(activity).find(activity.getString(R.string.pacs_open)).click();
                settle();
            }
            if (!open.isEmpty()) {
                File file = new File(open);
                Object request = open.contains("://") ? new Link(open)
                        : file.isDirectory() ? new Tree(Uri.fromFile(file)) : new Documents(List.of(Uri.fromFile(file)), true);
                activity.getAppComponent().openRequest.setValue((app.download2.SourceRequest) request);
                // The open runs off the main thread: settle until the screen changes, and home no longer
                // shows the open's progress, or 30 s pass.
                List<String> before = f2.f0_2.root(activity).texts();
                String home = activity.getString(R.string.home_open_study), cancel = activity.getString(R.string.cancel);
                for (int i = 0; i < 300 && (f2.f0_2.root(activity).texts().equals(before)
                        || f2.f0_2.root(activity).texts().contains(home) && f2.f0_2.root(activity).texts().contains(cancel)); i++) {
                    Thread.sleep(100);
                    settle();
                }
            }
            for (String text : f2.f0_2.root(activity).texts()) {
                System.out.println(text);
            }
        } finally {
            if (orthanc != null) {
                orthanc.destroy();
                orthanc.waitFor();
            }
        }
    }

    private int orthancPort;

    /** Orthanc with its DICOMweb plugin in a temporary folder, on a free loopback port. */
    private Process startOrthanc() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            orthancPort = socket.getLocalPort();
        }
        return testing.OrthancKt.startOrthanc(Files.createTempDirectory("orthanc").toFile(), orthancPort, null);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
