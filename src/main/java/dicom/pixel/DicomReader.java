/*
 * Parses a DICOM stream up to its pixel data and packages the result, together with a pixel layout
 * derived from the dataset, as a DicomFrameInfo. read turns I/O and runtime failures into an
 * ArchiveException of kind DICOM_CORRUPTED and rethrows its own ArchiveException unchanged. When
 * pixel data is present, it rejects transfer syntax 1.2.840.10008.1.2.1.99 as unsupported. Loading
 * the class also forces CharsetTables' lazy charset value.
 */
package dicom.pixel;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.Tag;
import org.dcm4che3.io.DicomInputStream;

import archive.error.ArchiveException;
import archive.error.ErrorKind;

public abstract class DicomReader {
    public static final int FLAG_NONE = 0;

    /**
     * Returns null unless rows and columns are both positive. Missing attributes take these
     * defaults: 16 bits allocated, 1 sample per pixel, pixel representation 0, MONOCHROME2, and
     * planar configuration 0. Bits stored defaults to bits allocated and goes through m0.c_2.q
     * with 1 and bits allocated; high bit defaults to bits stored minus 1. A failing frame count
     * lookup keeps 1, and a count below 1, such as 0, becomes 1.
     */
    public static final ImagePixelInfo readImageInfo(Attributes dicomMetaData) {
        int rows = dicomMetaData.getInt(Tag.Rows, 0);
        int columns = dicomMetaData.getInt(Tag.Columns, 0);
        if (rows <= 0 || columns <= 0) {
            return null;
        }
        int bitsAllocated = dicomMetaData.getInt(Tag.BitsAllocated, 16);
        int bitsStored = m0.c_2.q(dicomMetaData.getInt(Tag.BitsStored, bitsAllocated), 1, bitsAllocated);
        int i = 1;
        try {
            i = dicomMetaData.getInt(Tag.NumberOfFrames, 1);
        } catch (RuntimeException unused) {
        }
        return new ImagePixelInfo(rows, columns, dicomMetaData.getInt(Tag.SamplesPerPixel, 1), bitsAllocated, bitsStored, dicomMetaData.getInt(Tag.HighBit, bitsStored - 1), dicomMetaData.getInt(Tag.PixelRepresentation, 0), q7.k_2.i0(dicomMetaData.getString(Tag.PhotometricInterpretation, "MONOCHROME2")).toString().toUpperCase(Locale.ROOT), dicomMetaData.getInt(Tag.PlanarConfiguration, 0), i < 1 ? 1 : i);
    }

    public static final DicomFrameInfo read(InputStream inputStream) throws ArchiveException {
        ErrorKind errorKind = ErrorKind.DICOM_CORRUPTED;
        try {
            DicomInputStream dicomInputStream = new DicomInputStream(inputStream);
            dicomInputStream.setIncludeBulkData(DicomInputStream.IncludeBulkData.YES);
            Attributes fileMetaInformation = dicomInputStream.getFileMetaInformation();
            Attributes readDatasetUntilPixelData = dicomInputStream.readDatasetUntilPixelData();
            String transferSyntax = dicomInputStream.getTransferSyntax();
            // the reader stopped at the top-level pixel data element
            boolean hasPixelData = dicomInputStream.tag() == 2145386512 && dicomInputStream.level() == 0;
            // This check runs only when pixel data was reached, so a dataset without pixel data in
            // that syntax is still returned.
            if (i7.k_2.a(transferSyntax, "1.2.840.10008.1.2.1.99") && hasPixelData) {
                ErrorKind errorKind2 = ErrorKind.UNSUPPORTED_TRANSFER_SYNTAX;
                String description = TransferSyntaxes.describe(transferSyntax);
                throw new ArchiveException(errorKind2, description, 4);
            }
            ImagePixelInfo readImageInfo = hasPixelData ? readImageInfo(readDatasetUntilPixelData) : null;
            // Without pixel data, the frame info carries null pixelInfo, offset -1 and length 0.
            long position = hasPixelData ? dicomInputStream.getPosition() : -1L;
            return new DicomFrameInfo(readDatasetUntilPixelData, fileMetaInformation, transferSyntax, readImageInfo, position, hasPixelData ? dicomInputStream.length() : 0L);
        } catch (ArchiveException e) {
            throw e;
        } catch (IOException e) {
            throw new ArchiveException(errorKind, e.getMessage(), e);
        } catch (RuntimeException e) {
            throw new ArchiveException(errorKind, e.getMessage(), e);
        }
    }

    // builds the charset table as soon as the reader class is initialised
    static {
        // The returned value is discarded; only the first access that builds it matters.
        Map value = (Map) CharsetTables.lazyCharsetMap.getValue();
    }
}
