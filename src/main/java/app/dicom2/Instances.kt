package app.dicom2

/** The series made of the instances that have pixel data. */
fun instancesWithImages(instances: List<DicomInstance>): List<*> =
    EntryUtils.summarizeSeries(instances.filter { it.hasPixels() })
