/*
 * Pairs a list of DicomInstance objects with the Geometry built for them; the sort argument is
 * accepted but not kept.
 */
package app.viewer.presets;

import app.dicom2.DicomInstance;

import java.util.List;

public final class InstanceGroup {
    public final Geometry geometry;
    public final List<DicomInstance> instances;

    public InstanceGroup(List<DicomInstance> instances, SortKey sort, Geometry geometry) {
        this.instances = instances;
        this.geometry = geometry;
    }
}
