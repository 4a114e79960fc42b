package app.dicom.retrieve;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import app.data.SqlStatement;
import app.dicom2.DicomInstance;
import app.invalidation.SharedStatementHolder;

/**
 * Shared insert statement of one table: kind 0 inserts InstanceEntity rows into instances, kind 1
 * DatasetEntry rows into sources. An id of 0 lets SQLite assign the row id.
 */
public final class EntityInsertAdapter extends SharedStatementHolder {
  public final int kind;

  public EntityInsertAdapter(final AppDatabase database, final int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public String createSql() {
    if (kind == 0) {
      return "INSERT OR ABORT INTO `instances` (`id`,`source_id`,`entryKey`,`entrySize`,`entryModified`,`sopInstanceUid`,`sopClassUid`,`studyInstanceUid`,`seriesInstanceUid`,`patientName`,`patientId`,`patientBirthDate`,`patientSex`,`studyDate`,`studyTime`,`studyDescription`,`accessionNumber`,`seriesNumber`,`seriesDescription`,`modality`,`instanceNumber`,`acquisitionTime`,`numberOfFrames`,`rows`,`columns`,`bitsStored`,`photometricInterpretation`,`transferSyntaxUid`,`frameTimeMs`,`cineRate`,`positionerPrimaryAngle`,`positionerSecondaryAngle`,`imagePositionPatient`,`imageOrientationPatient`,`pixelSpacing`,`sliceThickness`,`sliceLocation`,`bodyPartExamined`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    return "INSERT OR ABORT INTO `sources` (`id`,`source_key`,`kind`,`uris`,`display_name`,`fingerprint`,`index_complete`,`last_opened`,`patient_name`,`study_description`,`study_date`,`series_count`,`instance_count`,`persistable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  public void bind(final SqlStatement statement, final Object entity) {
    if (kind == 0) {
      final InstanceEntity row = (InstanceEntity) entity;
      final DicomInstance instance = row.instance;
      statement.bindLong(1, row.instanceId);
      statement.bindLong(2, row.sourceId);
      bindValue(statement, 3, instance.entryKey);
      statement.bindLong(4, instance.entrySize);
      statement.bindLong(5, instance.entryModified);
      final Object[] values = {instance.sopInstanceUid, instance.sopClassUid, instance.studyInstanceUid,
          instance.seriesInstanceUid, instance.patientName, instance.patientId, instance.patientBirthDate,
          instance.patientSex, instance.studyDate, instance.studyTime, instance.studyDescription,
          instance.accessionNumber, instance.seriesNumber, instance.seriesDescription, instance.modality,
          instance.instanceNumber, instance.acquisitionTime, instance.numberOfFrames, instance.rows,
          instance.columns, instance.bitsStored, instance.photometricInterpretation,
          instance.transferSyntaxUid, instance.frameTimeMs, instance.cineRate,
          instance.positionerPrimaryAngle, instance.positionerSecondaryAngle,
          instance.imagePositionPatient, instance.imageOrientationPatient, instance.pixelSpacing,
          instance.sliceThickness, instance.sliceLocation, instance.bodyPartExamined};
      for (int i = 0; i < values.length; i++) {
        bindValue(statement, 6 + i, values[i]);
      }
    } else {
      bindSource(statement, (DatasetEntry) entity);
    }
  }

  /** Binds the 14 columns of a sources row, id first, at indices 1 to 14. */
  static void bindSource(final SqlStatement statement, final DatasetEntry entry) {
    final Object[] values = {entry.id, entry.sourceKey, entry.kind, entry.uris, entry.displayName,
        entry.fingerprint, entry.indexed ? 1 : 0, entry.lastOpened, entry.patientName,
        entry.studyDescription, entry.studyDate, entry.seriesCount, entry.instanceCount,
        entry.reuse ? 1 : 0};
    for (int i = 0; i < values.length; i++) {
      bindValue(statement, 1 + i, values[i]);
    }
  }

  static void bindValue(final SqlStatement statement, final int index, final Object value) {
    if (value == null) {
      statement.bindNull(index);
    } else if (value instanceof String) {
      statement.bindString(index, (String) value);
    } else if (value instanceof Double) {
      statement.bindDouble(index, (Double) value);
    } else {
      statement.bindLong(index, ((Number) value).longValue());
    }
  }
}
