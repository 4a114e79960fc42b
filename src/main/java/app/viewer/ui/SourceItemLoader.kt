/*
 * Opens one DICOM instance through the owning view model's source, taking it at index from either
 * an InstanceGroup's instances or a plain list as kind says, and returns whatever open gives.
 */
package app.viewer.ui

import app.dicom2.DicomInstance
import app.dicom2.DicomSource
import app.viewer.presets.InstanceGroup
import kotlinx.coroutines.CoroutineScope

internal class SourceItemLoader(
    private val owner: ViewerViewModel,
    private val items: Any, // InstanceGroup for kind 0, List<DicomInstance> for kind 1
    private val index: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int   // 0 = item of an InstanceGroup, 1 = item of a list
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            val group = items as InstanceGroup
            val source: DicomSource = owner.source
            val instance = group.instances[index] as DicomInstance
            return source.open(instance)
        } else {
            val list = items as List<*>
            val source: DicomSource = owner.source
            // An index out of range or a non-DicomInstance element throws rather than yielding
            // null.
            val instance = list[index] as DicomInstance
            return source.open(instance)
        }
    }
}
