package app.ui.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.io.DicomInputStream;
import org.dcm4che3.io.DicomOutputStream;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.PDVInputStream;
import org.dcm4che3.net.pdu.PresentationContext;

public final class ViewerUtilsKt2 {
    public static t1.f_2 cachedIcon3;

    private ViewerUtilsKt2() {
    }

    /** The value kept within min..max. */
    public static int coerceInInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The value kept within min..max. */
    public static double coerceInDouble(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * Writes one received C-STORE data set as a Part-10 file in dir/.partial: file meta from the
     * request's SOP class and instance UIDs and the context's transfer syntax, then the data set as
     * it arrived.
     */
    public static File storeDicomStream(Association association, PresentationContext pc, Attributes rq, PDVInputStream data, File dir) throws IOException {
        File partial = new File(dir, ".partial");
        if (!partial.isDirectory() && !partial.mkdirs()) {
            throw new IOException("Cannot create " + partial);
        }
        File file = File.createTempFile("rcv", ".dcm", partial);
        Attributes fmi = Attributes.createFileMetaInformation(rq.getString(0x00001000), rq.getString(0x00000002), pc.getTransferSyntax());
        try (DicomOutputStream out = new DicomOutputStream(file)) {
            out.writeFileMetaInformation(fmi);
            data.copyTo(out);
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw e;
        }
        return file;
    }

    /** Moves a stored file into dir, named after its SOP instance UID. */
    public static File moveToDicomName(File file, File dir, String sopInstanceUid) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, AppUtils.makeSafeKey(sopInstanceUid) + ".dcm");
        Files.move(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target;
    }

    /** The data set of a Part-10 file, without its pixel data. */
    public static Attributes readDicomAttributes(File file) throws IOException {
        try (DicomInputStream in = new DicomInputStream(file)) {
            return in.readDatasetUntilPixelData();
        }
    }

    /**
     * The round dot of a connection's state (a server's, the receiver's): success when connected, danger when
     * disconnected, the tertiary text colour when unknown. size is in dp, 8 when bit 2 of defaults is set.
     */
    public static final void statusIndicator(app.pacs.ConnectionState state, float size, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        if ((defaults & 2) != 0) {
            size = 8;
        }
        app.theme.AppColors colors = (app.theme.AppColors) composer.k(telnorio.ThemeKt.DefaultModeLocal);
        long color = state == app.pacs.ConnectionState.CONNECTED ? colors.success
                : state == app.pacs.ConnectionState.DISCONNECTED ? colors.danger : colors.textTertiary;
        x.d_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.m(h1.n_2.a, size), color,
                d0.e_2.a(size / 2)), composer);
    }
}
