package app.pacs

import app.dicom.report.StudyRecord
import app.pacs.ui.StudyViewModel
import kotlin.coroutines.Continuation

/** The transfer block of the study list's open action (kind 2): retrieves [study] and opens it. */
class DispatchCoroutine(private val navigator: StudyViewModel, private val study: StudyRecord) : suspend () -> Unit {
    /** As the Java caller builds it: no completion yet, and its kind. */
    constructor(navigator: StudyViewModel, study: StudyRecord, completion: Continuation<*>?, kind: Int) : this(navigator, study)

    override suspend fun invoke() = navigator.openStudy(study)
}
