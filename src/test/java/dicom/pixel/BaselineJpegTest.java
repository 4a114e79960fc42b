package dicom.pixel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.frames.Frame;
import app.frames.PixelFormat;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** JPEG baseline goes through BitmapFactory, which Robolectric's native graphics decodes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaselineJpegTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void baselineJpegDecodesWithinTolerance() throws IOException {
        int[] v = PixelDataReaderTest.smooth();
        File file = PixelDataReaderTest.writeEncapsulated(tmp.newFile(), "1.2.840.10008.1.2.4.50", PixelDataReaderTest.image(8, 8, 0, 1), PixelDataReaderTest.jpeg(v));
        Frame frame = PixelDataReaderTest.decode(file, 0);
        assertEquals(PixelFormat.GRAY8, frame.format);
        int[] decoded = PixelDataReaderTest.values(frame);
        for (int i = 0; i < v.length; i++) {
            assertTrue("sample " + i + ": " + decoded[i] + " vs " + v[i], Math.abs(decoded[i] - v[i]) <= 6);
        }
    }
}
