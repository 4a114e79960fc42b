/*
 * An ExtractionSink whose onProgress ignores every ScanProgress update.
 */
package app.download2;

import app.dicom2.ExtractionSink;
import app.dicom2.ScanProgress;

public final class NoOpListener implements ExtractionSink {
   @Override
   public final void onProgress(ScanProgress progress) {
   }
}
