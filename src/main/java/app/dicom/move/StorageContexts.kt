package app.dicom.move

import org.dcm4che3.data.UID

/**
 * Storage presentation contexts proposed for a C-GET, so the peer can send the instances back on
 * the same association (DICOM PS3.4 C.4.3).
 */
object StorageContexts {
    /** Uncompressed syntaxes every peer can send. */
    val primarySyntaxes: List<String> = listOf(UID.ExplicitVRLittleEndian, UID.ImplicitVRLittleEndian)

    /** Compressed image syntaxes the viewer decodes. */
    val secondarySyntaxes: List<String> = listOf(
        "1.2.840.10008.1.2.4.70", "1.2.840.10008.1.2.4.57", "1.2.840.10008.1.2.4.50",
        "1.2.840.10008.1.2.4.51", "1.2.840.10008.1.2.4.80", "1.2.840.10008.1.2.4.81",
        "1.2.840.10008.1.2.4.90", "1.2.840.10008.1.2.4.91", "1.2.840.10008.1.2.5",
    )

    /** Every syntax in one context, for the SOP classes that also get one context per syntax. */
    val combinedSyntaxes: List<String> = primarySyntaxes + secondarySyntaxes

    /** Offered one by one, so a peer can send each stored cine run in its own syntax. */
    val separateSyntaxes: List<String> =
        secondarySyntaxes + listOf("1.2.840.10008.1.2.4.100", "1.2.840.10008.1.2.4.102", "1.2.840.10008.1.2.4.107")

    /** Multi-frame (cine) classes, offered in every syntax separately. */
    val perSyntaxSopClasses: Set<String> = setOf(
        "1.2.840.10008.5.1.4.1.1.12.1", // X-Ray Angiographic
        "1.2.840.10008.5.1.4.1.1.12.1.1", // Enhanced XA
        "1.2.840.10008.5.1.4.1.1.12.2", // X-Ray Radiofluoroscopic
        "1.2.840.10008.5.1.4.1.1.3.1", // Ultrasound Multi-frame
    )

    val sopClasses: List<String> = perSyntaxSopClasses.toList() + listOf(
        "1.2.840.10008.5.1.4.1.1.2", // CT
        "1.2.840.10008.5.1.4.1.1.2.1", // Enhanced CT
        "1.2.840.10008.5.1.4.1.1.4", // MR
        "1.2.840.10008.5.1.4.1.1.4.1", // Enhanced MR
        "1.2.840.10008.5.1.4.1.1.1", // CR
        "1.2.840.10008.5.1.4.1.1.1.1", // DX for presentation
        "1.2.840.10008.5.1.4.1.1.1.1.1", // DX for processing
        "1.2.840.10008.5.1.4.1.1.1.2", // Mammography
        "1.2.840.10008.5.1.4.1.1.6.1", // Ultrasound
        "1.2.840.10008.5.1.4.1.1.7", // Secondary Capture
        "1.2.840.10008.5.1.4.1.1.7.2", // Multi-frame Grayscale Byte SC
        "1.2.840.10008.5.1.4.1.1.7.3", // Multi-frame Grayscale Word SC
        "1.2.840.10008.5.1.4.1.1.7.4", // Multi-frame True Color SC
        "1.2.840.10008.5.1.4.1.1.20", // Nuclear Medicine
        "1.2.840.10008.5.1.4.1.1.128", // PET
        "1.2.840.10008.5.1.4.1.1.481.1", // RT Image
        "1.2.840.10008.5.1.4.1.1.77.1.4", // VL Photographic
        "1.2.840.10008.5.1.4.1.1.77.1.4.1", // Video Photographic
        "1.2.840.10008.5.1.4.1.1.104.1", // Encapsulated PDF
        "1.2.840.10008.5.1.4.1.1.11.1", // Grayscale Softcopy Presentation State
        "1.2.840.10008.5.1.4.1.1.88.11", // Basic Text SR
        "1.2.840.10008.5.1.4.1.1.88.22", // Enhanced SR
        "1.2.840.10008.5.1.4.1.1.88.33", // Comprehensive SR
        "1.2.840.10008.5.1.4.1.1.88.59", // Key Object Selection
    )
}

/** Association settings shared by the retrieve paths. */
object AssociationOptions {
    /** SOP classes for which a C-GET proposes the SCP role (role selection, PS3.7 D.3.3.4). */
    @JvmField
    val retrieveOptions: Collection<String> = StorageContexts.sopClasses
}
