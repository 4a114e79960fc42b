package app.dicom.db

import app.dicom2.DicomInstance

/** Instances by instance number, those without one last. */
object InstanceOrder : Comparator<DicomInstance> {
    override fun compare(a: DicomInstance, b: DicomInstance): Int =
        compareValuesBy(a, b, { it.instanceNumber == null }, { it.instanceNumber })
}
