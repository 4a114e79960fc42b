/*
 * Checks the rows the tags dialog shows for one file. A header is built with private tags, a long
 * text value and a four-item sequence, then written with encapsulated pixel data. It is opened
 * through PixelDataReaderTest.open, turned into entries by AppHelpers.buildDicomInfo, and
 * flattened by rows() into one line per row. The assertions match whole lines, so the format of
 * rows() is part of every expected string.
 */
package dicom.pixel;

import static org.junit.Assert.assertEquals;

import app.compose.AppHelpers;
import com.lanrovik.dicomviewer.CoronaryApp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.Sequence;
import org.dcm4che3.data.Tag;
import org.dcm4che3.data.VR;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rows of the tags dialog, built as the viewer builds them from the header of an opened file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoronaryApp.class)
public class HeaderFramesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each line holds depth, tag, keyword, VR and value, separated by single spaces. An empty VR
     * leaves two spaces, as the pixel data line shows.
     */
    static String rows(List<?> entries) {
        StringBuilder sb = new StringBuilder();
        for (Object o : entries) {
            DicomTagRow row = (DicomTagRow) o;
            sb.append(row.depth).append(' ').append(row.tagString()).append(' ').append(row.keyword).append(' ')
                    .append(row.vr).append(' ').append(row.value).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void rowsListMetaDatasetNestedItemsAndPixelData() throws IOException {
        Attributes ds = PixelDataReaderTest.image(16, 12, 0, 1);
        // A private creator and a private OB element in group 0009, which the dialog lists with
        // the keyword Unknown.
        ds.setString(0x00090010, VR.LO, "ACME");
        ds.setBytes(0x00091002, VR.OB, new byte[] {1, 2, 3, 4});
        ds.setString(Tag.ImageComments, VR.LT, "x".repeat(300));
        Sequence items = ds.newSequence(Tag.ReferencedImageSequence, 4);
        for (int i = 0; i < 4; i++) {
            Attributes item = new Attributes();
            item.setString(Tag.ReferencedSOPInstanceUID, VR.UI, "1.2." + i);
            items.add(item);
        }
        // Only the header is read, so the frame's eight zero bytes are never decoded.
        File file = PixelDataReaderTest.writeEncapsulated(tmp.newFile(), "1.2.840.10008.1.2.4.70", ds, new byte[8]);
        String rows;
        try (PixelDataReader reader = PixelDataReaderTest.open(file)) {
            // The reader is closed once the rows are built. By then they are plain strings.
            rows = rows(AppHelpers.buildDicomInfo(reader.header).entries);
        }
        String[] lines = rows.split("\n");
        // The file meta group comes first, so its version and transfer syntax sit at fixed
        // positions. OB values show their length, not their bytes.
        assertEquals("0 (0002,0001) FileMetaInformationVersion OB <2 bytes>", lines[1]);
        assertEquals("0 (0002,0010) TransferSyntaxUID UI 1.2.840.10008.1.2.4.70", lines[4]);
        // Nested items are listed at depth 1 under their sequence row, which shows the item count.
        List<String> expected = new ArrayList<>(List.of(
                "0 (0008,1140) ReferencedImageSequence SQ 4 item(s)",
                "1 (0008,1155) ReferencedSOPInstanceUID UI 1.2.0",
                "1 (0008,1155) ReferencedSOPInstanceUID UI 1.2.1",
                "1 (0008,1155) ReferencedSOPInstanceUID UI 1.2.2",
                "0 (0009,0010) Unknown LO ACME",
                "0 (0009,1002) Unknown OB <4 bytes>"));
        for (String line : expected) {
            assertEquals(line, true, rows.contains(line + "\n"));
        }
        // Only the first three of the four items are listed, so the fourth UID, 1.2.3, must not
        // appear.
        assertEquals(-1, rows.indexOf("1.2.3\n"));
        // The 300 characters of text are cut to 256 and followed by an ellipsis.
        assertEquals(true, rows.contains("0 (0020,4000) ImageComments LT " + "x".repeat(256) + "…\n"));
        // Pixel data is the last row. It has no VR, and its value names the encapsulated transfer
        // syntax.
        assertEquals("0 (7FE0,0010) PixelData  encapsulated, JPEG Lossless SV1 (1.2.840.10008.1.2.4.70)", lines[lines.length - 1]);
    }
}
