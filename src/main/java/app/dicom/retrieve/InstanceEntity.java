/*
 * Pairs a stored row id and its source id with the DicomInstance read from that row, and compares
 * entities by value over all three fields.
 */
package app.dicom.retrieve;

import format.StringFormat;

import app.dicom2.DicomInstance;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceEntity {
  public final long instanceId;

  public final long sourceId;

  public final DicomInstance instance;

  public InstanceEntity(final long instanceId, final long sourceId, final DicomInstance instance) {
    this.instanceId = instanceId;
    this.sourceId = sourceId;
    this.instance = instance;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InstanceEntity)) {
      return false;
    }
    final InstanceEntity that = (InstanceEntity) other;
    if (instanceId != that.instanceId) {
      return false;
    }
    if (sourceId != that.sourceId) {
      return false;
    }
    // Intrinsics.areEqual delegates to equals and accepts null on either side.
    if (!Intrinsics.areEqual(instance, that.instance)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The instanceId hash times 31 goes to addLongHash with 31 and sourceId, and the instance's
    // hash is added to that result.
    final int result = StringFormat.addLongHash(Long.hashCode(instanceId) * 31, 31, sourceId);
    return instance.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "InstanceEntity(id=" + instanceId + ", sourceId=" + sourceId + ", instance=" + instance + ")";
  }
}
