/*
 * Builds small DICOM files in memory for tests: ctImage fills a minimal CT dataset and hands it to
 * dicomBytes, which derives file meta information from the dataset's UIDs and encodes both into
 * bytes.
 */
package testing

import java.io.ByteArrayOutputStream
import org.dcm4che3.data.Attributes
import org.dcm4che3.data.Tag
import org.dcm4che3.data.VR
import org.dcm4che3.io.DicomOutputStream

/** [attrs] as a DICOM file (explicit VR little endian), its meta information made from its SOP class and instance UIDs. */
fun dicomBytes(attrs: Attributes): ByteArray {
    val out = ByteArrayOutputStream()
    val fmi = Attributes.createFileMetaInformation(attrs.getString(Tag.SOPInstanceUID), attrs.getString(Tag.SOPClassUID), "1.2.840.10008.1.2.1")
    // The stream writes in the same transfer syntax that the meta information declares, and use
    // closes it before the bytes are read.
    DicomOutputStream(out, "1.2.840.10008.1.2.1").use { it.writeDataset(fmi, attrs) }
    return out.toByteArray()
}

/** One small CT image, 2×2 pixels of 8 bits, as a DICOM file. */
fun ctImage(sop: String = "1.2.3.4.1", series: String = "1.2.3.4", study: String = "1.2.3", patientName: String? = null, patientId: String? = null): ByteArray {
    val attrs = Attributes()
    attrs.setString(Tag.SOPClassUID, VR.UI, "1.2.840.10008.5.1.4.1.1.2")
    attrs.setString(Tag.SOPInstanceUID, VR.UI, sop)
    attrs.setString(Tag.StudyInstanceUID, VR.UI, study)
    attrs.setString(Tag.SeriesInstanceUID, VR.UI, series)
    // When no name or ID is given, the element is left out entirely rather than written empty.
    if (patientName != null) attrs.setString(Tag.PatientName, VR.PN, patientName)
    if (patientId != null) attrs.setString(Tag.PatientID, VR.LO, patientId)
    attrs.setString(Tag.Modality, VR.CS, "CT")
    attrs.setInt(Tag.Rows, VR.US, 2)
    attrs.setInt(Tag.Columns, VR.US, 2)
    attrs.setInt(Tag.BitsAllocated, VR.US, 8)
    attrs.setInt(Tag.BitsStored, VR.US, 8)
    attrs.setInt(Tag.SamplesPerPixel, VR.US, 1)
    attrs.setString(Tag.PhotometricInterpretation, VR.CS, "MONOCHROME2")
    // 2 rows × 2 columns × 1 sample × 1 byte (8 bits) gives 4 bytes, so the four values fill the
    // image exactly.
    attrs.setBytes(Tag.PixelData, VR.OB, byteArrayOf(0, 1, 2, 3))
    return dicomBytes(attrs)
}
