// Stand-in for dcm4che's org.dcm4che3.data.ElementDictionary (dcm4che is served by no registry
// here): keyword and VR of a tag, for the tags that Tag names (PS3.6); the VR serves implicit VR
// reading (PS3.5 7.1.3). Unknown tags have no keyword and VR UN.
package org.dcm4che3.data;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class ElementDictionary {
    /** Keywords of Tag, grouped by VR. */
    private static final String VR_TABLE = ""
            + "UL:FileMetaInformationGroupLength;"
            + "UI:AffectedSOPClassUID RequestedSOPClassUID AffectedSOPInstanceUID "
            + "RequestedSOPInstanceUID MediaStorageSOPClassUID MediaStorageSOPInstanceUID "
            + "TransferSyntaxUID ImplementationClassUID SOPClassUID SOPInstanceUID "
            + "FailedSOPInstanceUIDList ReferencedSOPClassUID ReferencedSOPInstanceUID "
            + "StudyInstanceUID SeriesInstanceUID FrameOfReferenceUID;"
            + "US:CommandField MessageID MessageIDBeingRespondedTo Priority CommandDataSetType Status "
            + "ErrorID NumberOfRemainingSuboperations NumberOfCompletedSuboperations "
            + "NumberOfFailedSuboperations NumberOfWarningSuboperations MoveOriginatorMessageID "
            + "SamplesPerPixel PlanarConfiguration Rows Columns BitsAllocated BitsStored HighBit "
            + "PixelRepresentation SmallestImagePixelValue LargestImagePixelValue PixelPaddingValue;"
            + "AE:MoveDestination MoveOriginatorApplicationEntityTitle SourceApplicationEntityTitle "
            + "RetrieveAETitle;"
            + "AT:OffendingElement FrameIncrementPointer;"
            + "LO:ErrorComment Manufacturer InstitutionName CodeMeaning StudyDescription "
            + "SeriesDescription InstitutionalDepartmentName ManufacturerModelName PatientID "
            + "IssuerOfPatientID ContrastBolusAgent DeviceSerialNumber SoftwareVersions ProtocolName "
            + "PositionReferenceIndicator RescaleType WindowCenterWidthExplanation "
            + "RequestedProcedureDescription;"
            + "OB:FileMetaInformationVersion;"
            + "SH:ImplementationVersionName AccessionNumber CodeValue CodingSchemeDesignator "
            + "StationName StudyID;"
            + "CS:SpecificCharacterSet ImageType QueryRetrieveLevel InstanceAvailability Modality "
            + "ModalitiesInStudy ConversionType PatientSex BodyPartExamined ScanningSequence "
            + "PositionerMotion PatientPosition PatientOrientation Laterality "
            + "PhotometricInterpretation LossyImageCompression PresentationLUTShape;"
            + "DA:InstanceCreationDate StudyDate SeriesDate AcquisitionDate ContentDate "
            + "PatientBirthDate;"
            + "TM:InstanceCreationTime StudyTime SeriesTime AcquisitionTime ContentTime;"
            + "DT:AcquisitionDateTime;"
            + "ST:InstitutionAddress DerivationDescription;"
            + "PN:ReferringPhysicianName PerformingPhysicianName OperatorsName PatientName;"
            + "SQ:ProcedureCodeSequence ReferencedImageSequence FailedSOPSequence "
            + "ReferencedSOPSequence SourceImageSequence PlanePositionSequence "
            + "PlaneOrientationSequence VOILUTSequence PixelMeasuresSequence FrameVOILUTSequence "
            + "PixelValueTransformationSequence SharedFunctionalGroupsSequence "
            + "PerFrameFunctionalGroupsSequence;"
            + "IS:RecommendedDisplayFrameRate CineRate ExposureTime XRayTubeCurrent Exposure "
            + "SeriesNumber AcquisitionNumber InstanceNumber NumberOfStudyRelatedSeries "
            + "NumberOfStudyRelatedInstances NumberOfSeriesRelatedInstances NumberOfFrames "
            + "PixelAspectRatio;"
            + "AS:PatientAge;"
            + "DS:PatientSize PatientWeight SliceThickness KVP SpacingBetweenSlices FrameTime "
            + "FrameTimeVector FrameDelay DistanceSourceToDetector DistanceSourceToPatient "
            + "ImagerPixelSpacing PositionerPrimaryAngle PositionerSecondaryAngle "
            + "ImagePositionPatient ImageOrientationPatient SliceLocation PixelSpacing WindowCenter "
            + "WindowWidth RescaleIntercept RescaleSlope LossyImageCompressionRatio;"
            + "LT:PatientComments ImageComments;"
            + "OV:ExtendedOffsetTable ExtendedOffsetTableLengths;"
            + "OW:PixelData;";

    private static final Map<Integer, String> KEYWORDS = new HashMap<>();
    private static final Map<Integer, VR> VRS = new HashMap<>();

    static {
        try {
            for (Field field : Tag.class.getFields()) {
                KEYWORDS.put(field.getInt(null), field.getName());
            }
            for (String group : VR_TABLE.split(";")) {
                VR vr = VR.valueOf(group.substring(0, 2));
                for (String keyword : group.substring(3).split(" ")) {
                    // Only the keywords listed in VR_TABLE get a VR. Any other Tag constant still
                    // has a keyword, but vrOf gives it UN, whereas dcm4che's standard dictionary
                    // knows the VR of every public tag.
                    VRS.put(Tag.class.getField(keyword).getInt(null), vr);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ElementDictionary() {
    }

    /** The keyword of a public tag, or "" for private and unknown tags. */
    public static String keywordOf(int tag, String privateCreator) {
        if ((tag & 0x10000) != 0) {
            return "";
        }
        String keyword = KEYWORDS.get(tag);
        return keyword != null ? keyword : "";
    }

    public static VR vrOf(int tag, String privateCreator) {
        if ((tag & 0xFFFF) == 0) {
            return VR.UL; // group length
        }
        // privateCreator is ignored here, so every private data element gets UN and keywordOf
        // gives it "". dcm4che instead picks a private dictionary by the creator and returns that
        // dictionary's VR and keyword for the tags it knows.
        if ((tag & 0x10000) != 0) {
            int element = tag & 0xFFFF;
            return element >= 0x10 && element <= 0xFF ? VR.LO : VR.UN; // private creator
        }
        VR vr = VRS.get(tag);
        return vr != null ? vr : VR.UN;
    }
}
