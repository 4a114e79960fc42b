/*
 * Builds small 10 by 6 images, encodes them under several transfer syntaxes into temporary files,
 * and checks that each decodes back to the samples put in. The match is exact for lossless codecs
 * and within 6 for baseline and extended JPEG. image() and ramp() make the header and samples,
 * write() and writeEncapsulated() store them, and compressed() runs dcmtk tools on a native file.
 * decode() and values() open a file through the app and return a frame's samples less its offset.
 * The last test checks the error kinds for cut, garbled or unsupported files.
 */
package dicom.pixel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import app.dicom2.DicomSource;
import app.download2.Documents;
import app.download2.NoOpListener;
import app.download2.OpenResult;
import app.download2.Repository;
import app.frames.DicomFrameSource;
import app.frames.Frame;
import app.frames.PixelFormat;
import app.frames.Rescale;
import archive.error.ArchiveException;
import archive.error.ErrorKind;
import com.lanrovik.dicomviewer.CoronaryApp;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.Fragments;
import org.dcm4che3.data.Tag;
import org.dcm4che3.data.UID;
import org.dcm4che3.data.VR;
import org.dcm4che3.io.DicomInputStream;
import org.dcm4che3.io.DicomOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Decoding per transfer syntax, on files written here and opened as the viewer opens them: the app's
 * repository indexes the file, DicomSource.open reads its header and builds a PixelDataReader with the
 * codecs the app registers, and DicomFrameSource reads a frame. JPEG baseline goes through
 * BitmapFactory, which Robolectric's native graphics decodes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoronaryApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PixelDataReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every image is 6 rows by 10 columns, so a frame holds 60 samples; the helpers size their
     * arrays from these two constants.
     */
    static final int ROWS = 6;
    static final int COLS = 10;

    /**
     * A single-sample MONOCHROME2 header with the given bits and sign. HighBit is set to
     * bitsStored - 1, and NumberOfFrames is written as text because its VR is IS.
     */
    static Attributes image(int bitsAllocated, int bitsStored, int signed, int frames) {
        Attributes ds = new Attributes();
        ds.setString(Tag.SOPClassUID, VR.UI, "1.2.840.10008.5.1.4.1.1.7");
        ds.setString(Tag.SOPInstanceUID, VR.UI, "1.2.3.4");
        ds.setInt(Tag.SamplesPerPixel, VR.US, 1);
        ds.setString(Tag.PhotometricInterpretation, VR.CS, "MONOCHROME2");
        ds.setInt(Tag.Rows, VR.US, ROWS);
        ds.setInt(Tag.Columns, VR.US, COLS);
        ds.setInt(Tag.BitsAllocated, VR.US, bitsAllocated);
        ds.setInt(Tag.BitsStored, VR.US, bitsStored);
        ds.setInt(Tag.HighBit, VR.US, bitsStored - 1);
        ds.setInt(Tag.PixelRepresentation, VR.US, signed);
        ds.setString(Tag.NumberOfFrames, VR.IS, String.valueOf(frames));
        return ds;
    }

    /** Samples spread over the stored range, with runs of equal values. */
    static int[] ramp(int bitsStored, boolean signed, int seed) {
        int[] v = new int[ROWS * COLS];
        int range = 1 << bitsStored;
        for (int i = 0; i < v.length; i++) {
            // Every seventh sample, starting at index 0, is 5. The rest are a multiplicative hash
            // of index and seed, taken modulo 2^bitsStored and computed in long so it cannot
            // overflow. For 12 bits, seed 1 and i = 1: (2654435761 + 40503) % 4096 = 2024. Signed
            // samples are shifted down by half the range, so 12 bits span -2048 to 2047.
            int u = i % 7 == 0 ? 5 : (int) ((i * 2654435761L + seed * 40503L) % range);
            v[i] = signed ? u - range / 2 : u;
        }
        return v;
    }

    /**
     * The meta header names the transfer syntax, and the dataset is written in that syntax.
     */
    static File write(File file, String ts, Attributes ds) throws IOException {
        try (DicomOutputStream out = new DicomOutputStream(file)) {
            out.writeDataset(Attributes.createFileMetaInformation("1.2.3.4", "1.2.840.10008.5.1.4.1.1.7", ts), ds);
        }
        return file;
    }

    static File writeEncapsulated(File file, String ts, Attributes ds, byte[]... frames) throws IOException {
        Fragments fragments = new Fragments();
        // The empty first item is an empty Basic Offset Table. Each frame then goes in one
        // fragment, padded with a zero byte when its length is odd, because DICOM item lengths
        // must be even.
        fragments.add(new byte[0]);
        for (byte[] frame : frames) {
            fragments.add(frame.length % 2 == 0 ? frame : Arrays.copyOf(frame, frame.length + 1));
        }
        ds.setValue(Tag.PixelData, VR.OB, fragments);
        return write(file, ts, ds);
    }

    /**
     * Runs a suspending call from Java and blocks the test thread until it returns. An interrupt
     * becomes an AssertionError, so callers need not declare it.
     */
    static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The file picked as a document, its source from the repository, its instance opened. */
    static PixelDataReader open(File file) {
        // Goes through the running CoronaryApp's repository, so the file is opened the way the app
        // opens it. The caller owns the returned reader and must close it.
        Repository repository = ((CoronaryApp) RuntimeEnvironment.getApplication()).getContainer().dicomRepository;
        OpenResult opened = await((scope, c) -> repository.openSource(
                new Documents(List.of(Uri.fromFile(file)), false), new NoOpListener(), (written, total) -> { }, c));
        DicomSource source = await((scope, c) -> repository.getSource(opened.sourceId, c));
        // Only the source's first instance is opened. Each file written here holds one instance.
        return await((scope, c) -> source.open(source.instances.get(0), c));
    }

    static Frame decode(File file, int index) {
        // The reader is closed before the frame is returned, so values() reads a frame that has
        // outlived its reader.
        try (PixelDataReader reader = open(file)) {
            return new DicomFrameSource(reader).getFrame(index);
        }
    }

    /** The values the frame holds, less its offset. */
    static int[] values(Frame frame) {
        ByteBuffer b = frame.getNativeBuffer();
        int[] v = new int[frame.width * frame.height];
        for (int i = 0; i < v.length; i++) {
            // GRAY8 samples are unsigned bytes. Otherwise each sample is a 16-bit word read at i *
            // 2 in the buffer's byte order and taken unsigned. Subtracting frame.offset gives back
            // signed samples, as the signed case of the first test expects.
            v[i] = (frame.format == PixelFormat.GRAY8 ? b.get(i) & 0xFF : b.getShort(i * 2) & 0xFFFF) - frame.offset;
        }
        return v;
    }

    /**
     * Keeps the low 16 bits of each value, so signed samples are stored in two's complement.
     */
    static byte[] words(int[] v, ByteOrder order) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 2).order(order);
        for (int x : v) {
            b.putShort((short) x);
        }
        return b.array();
    }

    @Test
    public void nativeFramesDecodeLittleAndBigEndianSignedAndEightBit() throws IOException {
        int[] first = ramp(12, false, 1);
        int[] second = ramp(12, false, 2);
        Attributes le = image(16, 12, 0, 2);
        // Two frames back to back: bytes 0 to 119 hold the first and 120 to 239 the second.
        // Decoding index 1 must therefore skip exactly one frame of 60 two-byte samples.
        byte[] both = new byte[ROWS * COLS * 4];
        System.arraycopy(words(first, ByteOrder.LITTLE_ENDIAN), 0, both, 0, ROWS * COLS * 2);
        System.arraycopy(words(second, ByteOrder.LITTLE_ENDIAN), 0, both, ROWS * COLS * 2, ROWS * COLS * 2);
        le.remove(Tag.HighBit); // defaults to Bits Stored - 1
        // The rescale is carried on the frame rather than applied to it. The values still equal
        // the stored ones, and frame.rescale holds slope 2 and intercept -1024.
        le.setString(Tag.RescaleSlope, VR.DS, "2");
        le.setString(Tag.RescaleIntercept, VR.DS, "-1024");
        le.setBytes(Tag.PixelData, VR.OW, both);
        Frame frame = decode(write(tmp.newFile(), UID.ImplicitVRLittleEndian, le), 1);
        assertEquals(PixelFormat.GRAY16, frame.format);
        assertArrayEquals(second, values(frame));
        assertEquals(new Rescale(2, -1024), frame.rescale);

        int[] signed = ramp(12, true, 3);
        Attributes be = image(16, 12, 1, 1);
        // The samples are given in little-endian order and the file is written as explicit VR big
        // endian. To match, the values must survive the big endian pixel data together with
        // PixelRepresentation 1.
        be.setBytes(Tag.PixelData, VR.OW, words(signed, ByteOrder.LITTLE_ENDIAN));
        assertArrayEquals(signed, values(decode(write(tmp.newFile(), UID.ExplicitVRBigEndian, be), 0)));

        int[] bytes = ramp(8, false, 4);
        // Eight-bit samples go in one byte each as OB. The frame must come back as GRAY8, not
        // widened to 16 bits.
        Attributes gray8 = image(8, 8, 0, 1);
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) bytes[i];
        }
        gray8.setBytes(Tag.PixelData, VR.OB, b);
        frame = decode(write(tmp.newFile(), UID.ExplicitVRLittleEndian, gray8), 0);
        assertEquals(PixelFormat.GRAY8, frame.format);
        assertArrayEquals(bytes, values(frame));
    }

    /** {@code ds} with its native {@code pixels}, as dcmtk's {@code tool} (dcmcrle, dcmcjpeg, dcmcjpls) compresses it. */
    File compressed(String tool, Attributes ds, byte[] pixels) throws Exception {
        // Pixel data is OW above 8 bits allocated and OB otherwise. A missing BitsAllocated counts
        // as 8.
        ds.setBytes(Tag.PixelData, ds.getInt(Tag.BitsAllocated, 8) > 8 ? VR.OW : VR.OB, pixels);
        File in = write(tmp.newFile(), UID.ExplicitVRLittleEndian, ds);
        File out = tmp.newFile();
        // The tool is looked up on the PATH. A nonzero exit fails the test before the output file
        // is used.
        assertEquals(0, new ProcessBuilder(tool, in.getPath(), out.getPath()).inheritIO().start().waitFor());
        return out;
    }

    @Test
    public void rleDecodes() throws Exception {
        int[] v = ramp(16, false, 5);
        // With 16 bits stored, the samples cover the full unsigned range 0 to 65535.
        assertArrayEquals(v, values(decode(compressed("dcmcrle", image(16, 16, 0, 1), words(v, ByteOrder.LITTLE_ENDIAN)), 0)));
    }

    /**
     * Three samples per pixel at 8 bits. Planar 0 interleaves each pixel's samples, and planar 1
     * stores each colour plane whole.
     */
    static Attributes colour(String photometric, int planar) {
        Attributes ds = image(8, 8, 0, 1);
        ds.setInt(Tag.SamplesPerPixel, VR.US, 3);
        ds.setString(Tag.PhotometricInterpretation, VR.CS, photometric);
        ds.setInt(Tag.PlanarConfiguration, VR.US, planar);
        return ds;
    }

    /** Colour becomes RGBA: native RGB stored plane by plane, and RLE YBR_FULL turned into RGB. */
    @Test
    public void colourFramesBecomeRgba() throws Exception {
        int n = ROWS * COLS;
        int[][] rgb = {ramp(8, false, 13), ramp(8, false, 14), ramp(8, false, 15)};
        byte[] planes = new byte[3 * n];
        for (int i = 0; i < 3 * n; i++) {
            // Plane p holds rgb[p], so byte i belongs to plane i / n at pixel i % n.
            planes[i] = (byte) rgb[i / n][i % n];
        }
        Attributes ds = colour("RGB", 1);
        ds.setBytes(Tag.PixelData, VR.OB, planes);
        Frame frame = decode(write(tmp.newFile(), UID.ExplicitVRLittleEndian, ds), 0);
        assertEquals(PixelFormat.RGBA8, frame.format);
        ByteBuffer b = frame.getNativeBuffer();
        for (int i = 0; i < 4 * n; i++) {
            // Output byte i is channel i % 4 of pixel i / 4, and the fourth channel is an alpha of
            // 255.
            assertEquals("byte " + i, i % 4 == 3 ? 255 : rgb[i % 4][i / 4], b.get(i) & 0xFF);
        }

        byte[] ybr = new byte[3 * n];
        for (int i = 0; i < 3 * n; i++) {
            // Every pixel is Y 100, Cb 128, Cr 200, interleaved.
            ybr[i] = (byte) new int[] {100, 128, 200}[i % 3];
        }
        b = decode(compressed("dcmcrle", colour("YBR_FULL", 0), ybr), 0).getNativeBuffer();
        for (int i = 0; i < 4 * n; i++) {
            // By the YBR_FULL to RGB formulas, R = 100 + 1.402 x 72 = 200.9, rounded to 201. G =
            // 100 - 0.714 x 72 = 48.6, rounded to 49, since the Cb term is zero. B = 100 + 1.772 x
            // 0 = 100.
            assertEquals("byte " + i, new int[] {201, 49, 100, 255}[i % 4], b.get(i) & 0xFF);
        }
    }

    @Test
    public void jpegLosslessDecodes() throws Exception {
        int[] v = ramp(12, false, 6);
        assertArrayEquals(v, values(decode(compressed("dcmcjpeg", image(16, 12, 0, 1), words(v, ByteOrder.LITTLE_ENDIAN)), 0)));
    }

    /**
     * Three frames, the first in two fragments. Split after a repeated SOI (which the decoder skips), the
     * frames are found only by the Basic or the Extended Offset Table; split elsewhere and with no table,
     * by the SOI that starts each frame.
     */
    @Test
    public void encapsulatedFramesAreFoundByTheOffsetTablesOrTheirStartMarker() throws Exception {
        int[][] v = {ramp(12, false, 10), ramp(12, false, 11), ramp(12, false, 12)};
        byte[][] streams = new byte[3][];
        for (int f = 0; f < 3; f++) {
            File file = compressed("dcmcjpeg", image(16, 12, 0, 1), words(v[f], ByteOrder.LITTLE_ENDIAN));
            try (DicomInputStream in = new DicomInputStream(file)) {
                // Fragment 1 of dcmcjpeg's output is the frame's code stream; fragment 0 is its
                // offset table.
                streams[f] = (byte[]) ((Fragments) in.readDataset().getValue(Tag.PixelData)).get(1);
            }
        }
        byte[] first = streams[0];
        // Offsets count from the first fragment after the table, and each fragment adds an 8-byte
        // item header. Frame 0 takes 8 + 2 + 8 + first.length = 18 + first.length bytes. Frame 1
        // adds 8 + streams[1].length, which gives the third start.
        long[] starts = {0, 18 + first.length, 26 + first.length + streams[1].length};
        // Three 32-bit offsets fill the Basic table and three 64-bit ones the Extended table, both
        // little endian.
        ByteBuffer basic = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer extended = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        for (long start : starts) {
            basic.putInt((int) start);
            extended.putLong(start);
        }
        // bySoi puts only the first two bytes of frame 0 in one fragment and the whole stream
        // again in the next. elsewhere splits at byte 10, so its second fragment does not begin a
        // new stream.
        byte[][] bySoi = {Arrays.copyOf(first, 2), first};
        byte[][] elsewhere = {Arrays.copyOf(first, 10), Arrays.copyOfRange(first, 10, first.length)};
        // Each variant is {Basic table item, Extended table or null, fragments of frame 0}. An
        // empty first item means no Basic table.
        Object[][] variants = {{basic.array(), null, bySoi}, {new byte[0], extended.array(), bySoi}, {new byte[0], null, elsewhere}};
        for (Object[] variant : variants) {
            Fragments fragments = new Fragments();
            fragments.add((byte[]) variant[0]);
            fragments.addAll(Arrays.asList((byte[][]) variant[2]));
            fragments.add(streams[1]);
            fragments.add(streams[2]);
            Attributes ds = image(16, 12, 0, 3);
            if (variant[1] != null) {
                ds.setValue(Tag.ExtendedOffsetTable, VR.OV, variant[1]);
            }
            ds.setValue(Tag.PixelData, VR.OB, fragments);
            File file = write(tmp.newFile(), "1.2.840.10008.1.2.4.70", ds);
            for (int f = 0; f < 3; f++) {
                // The message names the frame and the variant's index, so a failure shows which
                // layout broke.
                assertArrayEquals("frame " + f + " of variant " + Arrays.asList(variants).indexOf(variant), v[f], values(decode(file, f)));
            }
        }
    }

    @Test
    public void jpegLsDecodes() throws Exception {
        int[] v = ramp(12, false, 8);
        // flat rows and a flat stretch take the run mode, with and without an interruption
        Arrays.fill(v, 2 * COLS, 4 * COLS, 100);
        // Samples 52 to 56, in row 5, are 9: a flat stretch inside a row that otherwise varies.
        Arrays.fill(v, 5 * COLS + 2, 5 * COLS + 7, 9);
        assertArrayEquals(v, values(decode(compressed("dcmcjpls", image(16, 12, 0, 1), words(v, ByteOrder.LITTLE_ENDIAN)), 0)));
    }

    static byte[] jpeg(int[] v) throws IOException {
        // An 8-bit gray image written as JPEG by ImageIO, with sample i placed at column i % COLS
        // and row i / COLS.
        BufferedImage image = new BufferedImage(COLS, ROWS, BufferedImage.TYPE_BYTE_GRAY);
        for (int i = 0; i < v.length; i++) {
            image.getRaster().setSample(i % COLS, i / COLS, 0, v[i]);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpeg", out);
        return out.toByteArray();
    }

    static int[] smooth() {
        int[] v = new int[ROWS * COLS];
        for (int i = 0; i < v.length; i++) {
            // A gentle gradient of 60 plus 12 per column plus 5 per row, running from 60 to 193,
            // so lossy coding stays close to it.
            v[i] = 60 + (i % COLS) * 12 + (i / COLS) * 5;
        }
        return v;
    }

    /** Baseline through BitmapFactory (1.2.840.10008.1.2.4.50), extended through PixelDecoder's DCT (.51). */
    @Test
    public void baselineAndExtendedJpegDecodeWithinTolerance() throws IOException {
        int[] v = smooth();
        // The same ImageIO stream is stored under both transfer syntaxes, so both decoders are
        // checked against one input.
        for (String ts : new String[] {"1.2.840.10008.1.2.4.50", "1.2.840.10008.1.2.4.51"}) {
            Frame frame = decode(writeEncapsulated(tmp.newFile(), ts, image(8, 8, 0, 1), jpeg(v)), 0);
            assertEquals(ts, PixelFormat.GRAY8, frame.format);
            int[] decoded = values(frame);
            for (int i = 0; i < v.length; i++) {
                // Lossy coding passes if every sample is within 6 of the input.
                assertTrue(ts + " sample " + i + ": " + decoded[i] + " vs " + v[i], Math.abs(decoded[i] - v[i]) <= 6);
            }
        }
    }

    /** A lossless code stream of ramp(12, false, 9), made once with OpenJPEG's opj_compress -n 3. */
    static final String J2K = "/0//UQApAAAAAAAKAAAABgAAAAAAAAAAAAAACgAAAAYAAAAAAAAAAAABCwEB/1IADAAAAAEAAgQEAAH/XAAKQGBo"
            + "aHBoaHD/ZAAlAAFDcmVhdGVkIGJ5IE9wZW5KUEVHIHZlcnNpb24gMi41LjD/kAAKAAAAAACMAAH/k8/kKBRbqWvF"
            + "Mt2j3r/H8g8fyCw/kEAEg9yuR3aKBeuBnekDOpJvz/A5P8DUf4GQAuOmfTpIUhYPjgQv/KfCoOJflqS6cGuf4Oe+"
            + "hyGRJ+UUI6u1hSwcF/8qcFJknHjOW0u3jSaZJtYwoQ0uX+MPZlZAI+8LKk5PIFGIxnQhwf/Z";

    @Test
    public void jpeg2000DecodesThroughTheNativeLibrary() throws IOException {
        // The stored code stream is decoded from Base64 and put in a single fragment under
        // transfer syntax .4.90.
        File file = writeEncapsulated(tmp.newFile(), "1.2.840.10008.1.2.4.90", image(16, 12, 0, 1), java.util.Base64.getDecoder().decode(J2K));
        assertArrayEquals(ramp(12, false, 9), values(decode(file, 0)));
    }

    @Test
    public void brokenOrUnsupportedFilesGiveTheirKind() throws IOException {
        Attributes ds = image(16, 16, 0, 1);
        ds.setBytes(Tag.PixelData, VR.OW, words(ramp(16, false, 7), ByteOrder.LITTLE_ENDIAN));
        File file = write(tmp.newFile(), UID.ExplicitVRLittleEndian, ds);
        // Cutting the last 100 bytes leaves the 120 bytes of pixel data, the last element, short
        // of their declared length.
        byte[] whole = java.nio.file.Files.readAllBytes(file.toPath());
        java.nio.file.Files.write(file.toPath(), Arrays.copyOf(whole, whole.length - 100));
        assertKind(ErrorKind.DICOM_CORRUPTED, file);
        // Eight zero bytes under JPEG Lossless are not a valid code stream, which also counts as
        // corrupted.
        assertKind(ErrorKind.DICOM_CORRUPTED, writeEncapsulated(tmp.newFile(), "1.2.840.10008.1.2.4.70", image(16, 12, 0, 1), new byte[8]));
        // This transfer syntax is reported as unsupported, not as corrupted.
        assertKind(ErrorKind.UNSUPPORTED_TRANSFER_SYNTAX, writeEncapsulated(tmp.newFile(), "1.2.840.10008.1.2.4.100", image(8, 8, 0, 1), new byte[8]));

        // For a file under 1.2.840.10008.1.2.1.99, DicomReader.read itself must throw, before any
        // frame is decoded.
        ds.setBytes(Tag.PixelData, VR.OW, new byte[8]);
        try (InputStream in = new FileInputStream(write(tmp.newFile(), "1.2.840.10008.1.2.1.99", ds))) {
            DicomReader.read(in);
            fail("deflated image read");
        } catch (ArchiveException e) {
            assertEquals(ErrorKind.UNSUPPORTED_TRANSFER_SYNTAX, e.kind);
        }
    }

    static void assertKind(ErrorKind kind, File file) {
        // fail throws an AssertionError, which is not an Exception. A file that decodes therefore
        // escapes the catch and fails the test. Any other exception must be an ArchiveException of
        // the expected kind, and its text becomes the message if the kind differs.
        try {
            decode(file, 0);
            fail("decoded");
        } catch (Exception e) {
            assertEquals(String.valueOf(e), kind, ((ArchiveException) e).kind);
        }
    }

}
