/*
 * Checks where DicomFrameInfo takes frame rate, rescale, window, pixel spacing and slice thickness
 * from when the usual top-level attributes are absent. Each case builds a dataset in memory, and
 * read() serialises it and parses it back with DicomReader. The getters are then compared with
 * expected numbers. One dataset is edited between reads, so a single test walks down a whole chain
 * of fallbacks.
 */
package dicom.pixel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.Sequence;
import org.dcm4che3.data.Tag;
import org.dcm4che3.data.UID;
import org.dcm4che3.data.VR;
import org.dcm4che3.io.DicomOutputStream;
import org.junit.Test;

/** The header values DicomFrameInfo falls back on, read by DicomReader from files written here. */
public class DicomFrameInfoTest {
    /**
     * Every dataset gets modality XA and is written without file meta information, as a bare
     * implicit VR little endian dataset. DicomReader then parses it from the byte stream.
     */
    static DicomFrameInfo read(Attributes ds) throws IOException {
        ds.setString(Tag.Modality, VR.CS, "XA");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DicomOutputStream out = new DicomOutputStream(bytes, UID.ImplicitVRLittleEndian)) {
            out.writeDataset(null, ds);
        }
        return DicomReader.read(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void frameRateFallsBackFromFrameTimeToVectorToCineRateToRecommendedRateToDefault() throws IOException {
        Attributes ds = new Attributes();
        // FrameTime wins over the vector: 40 ms per frame gives 1000 / 40 = 25 frames per second.
        ds.setString(Tag.FrameTime, VR.DS, "40");
        ds.setString(Tag.FrameTimeVector, VR.DS, "0", "10", "10");
        assertEquals(25.0, read(ds).getFrameRate(), 1e-9);
        ds.remove(Tag.FrameTime);
        // Without FrameTime the three entries after the leading 0 are averaged: (40 + 40 + 50) / 3
        // = 43.33 ms, about 23.08 frames per second.
        ds.setString(Tag.FrameTimeVector, VR.DS, "0", "40", "40", "50");
        assertEquals(1000 / (130 / 3.0), read(ds).getFrameRate(), 1e-9);
        ds.remove(Tag.FrameTimeVector);
        // A cine rate of 500 comes out as 120, so the rate is capped there.
        ds.setString(Tag.CineRate, VR.IS, "500");
        assertEquals(120.0, read(ds).getFrameRate(), 1e-9);
        // A recommended display frame rate does not override a cine rate that is present.
        ds.setString(Tag.RecommendedDisplayFrameRate, VR.IS, "30");
        assertEquals(120.0, read(ds).getFrameRate(), 1e-9);
        ds.remove(Tag.CineRate);
        assertEquals(30.0, read(ds).getFrameRate(), 1e-9);
        // With no timing attribute left, the rate is 15.
        ds.remove(Tag.RecommendedDisplayFrameRate);
        assertEquals(15.0, read(ds).getFrameRate(), 1e-9);
    }

    @Test
    public void rescaleWindowAndSpacingFallBackToTheSharedFunctionalGroups() throws IOException {
        Attributes ds = new Attributes();
        // Every value below sits only in the one shared functional groups item, so each getter has
        // to look inside it.
        Sequence shared = ds.newSequence(Tag.SharedFunctionalGroupsSequence, 1);
        Attributes groups = new Attributes();
        shared.add(groups);
        Attributes transform = new Attributes();
        groups.newSequence(Tag.PixelValueTransformationSequence, 1).add(transform);
        // A slope of 0 reads back as a scale factor of 1, while the intercept -1024 passes through
        // as the nominal value.
        transform.setString(Tag.RescaleSlope, VR.DS, "0");
        transform.setString(Tag.RescaleIntercept, VR.DS, "-1024");
        Attributes voi = new Attributes();
        groups.newSequence(Tag.FrameVOILUTSequence, 1).add(voi);
        voi.setString(Tag.WindowCenter, VR.DS, "-600");
        // With a width of 0.5, getAtLeastOneDouble is null while the centre -600 still comes back,
        // so each window value falls back on its own.
        voi.setString(Tag.WindowWidth, VR.DS, "0.5");
        Attributes measures = new Attributes();
        groups.newSequence(Tag.PixelMeasuresSequence, 1).add(measures);
        // Three spacing values are given and only the first two come back.
        measures.setString(Tag.PixelSpacing, VR.DS, "0.5", "0.25", "9");
        measures.setString(Tag.SliceThickness, VR.DS, "1.5");
        DicomFrameInfo info = read(ds);
        assertEquals(1.0, info.getScaleFactor(), 0);
        assertEquals(-1024.0, info.getNominalValue(), 0);
        assertEquals(-600.0, info.getFallbackDouble(), 0);
        assertNull(info.getAtLeastOneDouble());
        assertArrayEquals(new double[] {0.5, 0.25}, info.getPixelSpacing(), 0);
        assertEquals(1.5, info.getPositiveDouble(), 0);
        // No pixel data was written, so there is no pixel info and the data offset is -1.
        assertNull(info.pixelInfo);
        assertEquals(-1L, info.dataOffset);
        // A top-level window centre takes precedence over the shared group's: 40 replaces -600.
        ds.setString(Tag.WindowCenter, VR.DS, "40");
        assertEquals(40.0, read(ds).getFallbackDouble(), 0);
    }
}
