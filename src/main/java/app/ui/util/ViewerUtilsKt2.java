package app.ui.util;

import android.graphics.Paint;
import android.text.Layout;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.dicom.report.PacsException;
import ru.angiografist.viewer.R;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.io.DicomInputStream;
import org.dcm4che3.io.DicomOutputStream;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.PDVInputStream;
import org.dcm4che3.net.pdu.PresentationContext;

public final class ViewerUtilsKt2 {
    public static t1.f_2 cachedIcon3;
    public static t1.f_2 skipNextIcon;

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

    /** The label of a connection's state: works when connected, failed when disconnected, the check action when unknown. */
    public static int statusStringRes(app.pacs.ConnectionState state) {
        switch (state) {
            case CONNECTED:
                return R.string.pacs_check_ok;
            case DISCONNECTED:
                return R.string.pacs_check_failed;
            default:
                return R.string.pacs_check;
        }
    }

    /** A DICOM query date (DA): YYYYMMDD. */
    public static String formatCompactDate(LocalDate date) {
        return date.format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** How far an ellipsized line must move right so that a start pushed left of the layout shows again. */
    public static float lineStartShift(Layout layout, int line, Paint paint) {
        float left = layout.getLineLeft(line);
        return left < 0 ? -left : 0f;
    }

    /** How far an ellipsized line must move left so that its end, ellipsis included, fits the layout's width. */
    public static float ellipsisShift(Layout layout, int line, Paint paint) {
        float overflow = layout.getLineRight(line) - layout.getWidth();
        return overflow > 0 ? -overflow : 0f;
    }

    /**
     * A PACS error: its kind and detail in the error colour, then the slot's content when there is one. Bit 2 of
     * defaults leaves the modifier empty, bit 4 the slot.
     */
    public static void errorMessage(PacsException error, ui.Modifier modifier, functions.Function2 slot, runtime.Composer composer, int changed,
            int defaults) {
        Object usedModifier = (defaults & 2) != 0 ? h1.n_2.a : modifier;
        Object usedSlot = (defaults & 4) != 0 ? null : slot;
        long color = ((material.SchemeColors) composer.k(material.LocalSchemeColors.CURRENT)).error;
        material.Labels.text(error.getMessage(), usedModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        if (usedSlot != null) {
            ((kotlin.jvm.functions.Function2) usedSlot).invoke(composer, 0);
        }
    }

    /**
     * A date text field of the PACS search form (widgets.DateFields.dateField is its other name): its label
     * and text (its digits shown as DD.MM.YYYY), each edit handed to onResult; marked as an error with the error text under it when invalid.
     */
    public static void dateInputField(String label, String value, functions.Function1 onResult, ui.Modifier modifier, boolean enabled, boolean invalid,
            String errorText, runtime.Composer composer, int changed, int defaults) {
        material.TextFields.outlinedTextField(value, onResult, modifier == null ? h1.n_2.a : modifier, enabled, null,
                d1.g_2.b(-1, (kotlin.jvm.functions.Function2) (c, ch) -> textContent(label, c), composer), null, null, null,
                errorText == null ? null : d1.g_2.b(-2, (kotlin.jvm.functions.Function2) (c, ch) -> textContent(errorText, c), composer),
                invalid, app.pacs.ui.DotSpacingFormatter.INSTANCE, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    private static Object textContent(String text, Object composer) {
        material.Labels.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (androidx.compose.runtime.Composer) composer, 0, 0,
                131070);
        return kotlin.Unit.INSTANCE;
    }
}
