package app.pacs

import app.dicom.report.RetrieveReport
import java.io.File

/** Finishes a retrieved folder: drops its partial area and marks it complete with the file count. */
class Enhancer(private val dir: File, private val report: RetrieveReport) {
    fun sweep() {
        File(dir, ".partial").deleteRecursively()
        File(dir, ".complete").writeText(report.files.size.toString() + "\n")
    }
}
