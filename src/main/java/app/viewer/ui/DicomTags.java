/*
 * Holds a fixed list of DICOM attribute keywords and a composable that shows a given list in a
 * modal sheet. showTagDialog follows the restart-group protocol. It records which parameters
 * changed and skips the body when nothing did. Otherwise it remembers the sheet state and a string
 * state and builds the sheet. It then registers a block that can rerun it with the same arguments.
 */
package app.viewer.ui;

import java.util.List;

import telnorio.DispatchLambda;
import d1.ComposableLambdaFactory;
import h7.Action;
import i7.Intrinsics;
import app.dateinput.ModalSheetKt;
import app.dateinput.ModalState;
import app.ui3.ScreenContent;
import v0.ComposerEmpty;
import v0.CompositionLocal2;
import v0.Composer;
import v0.ComposerUpdate;
import v0.MutableState;
import v0.ScopeUpdate;
import v6.ListBuilderKt;

public abstract class DicomTags {
    /**
     * 27 attribute keywords in a fixed order.
     */
    public static final List dicomTags = ListBuilderKt.listOf(new String[]{"PatientName", "PatientID", "StudyDate", "StudyTime", "Modality", "StudyDescription", "SeriesDescription", "SeriesNumber", "InstanceNumber", "BodyPartExamined", "SliceThickness", "SpacingBetweenSlices", "PixelSpacing", "ImagePositionPatient", "ImageOrientationPatient", "SliceLocation", "WindowCenter", "WindowWidth", "RescaleSlope", "RescaleIntercept", "PhotometricInterpretation", "Rows", "Columns", "BitsStored", "Manufacturer", "ManufacturerModelName", "TransferSyntaxUID"});

    public static final void showTagDialog(List list, Action context, Composer composer, int i) {
        Intrinsics.checkNotNullParameter("onDismiss", context);
        composer.startRestartGroup(1786945450);
        // Change bits per parameter: the list adds 4 when changed and 2 when not, and onDismiss
        // adds 32 or 16. Bits already in i are kept.
        int dirty = i | (composer.changed(list) ? 4 : 2) | (composer.changed(context) ? 32 : 16);

        // Skips only when both slots read unchanged (2 and 16), bit 0 is clear and the composer
        // allows skipping. A changed list or callback always runs the body.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModalState sheetState = ModalSheetKt.rememberModalState(6, 2, composer, true);
            composer.startReplaceableGroup(577569359);
            Object remembered = composer.rememberedValue();

            // On the first composition the slot holds the empty marker, so a state holding an
            // empty string is created and stored. Later compositions reuse it, so the text
            // survives recomposition.
            if (remembered == ComposerEmpty.Empty) {
                remembered = ComposerUpdate.rememberState("", CompositionLocal2.defaultPolicy);
                composer.updateRememberedValue(remembered);
            }

            MutableState query = (MutableState) remembered;
            composer.end(false);
            // dirty >> 3 & 14 moves onDismiss's bits into ModalSheet's first parameter slot:
            // unchanged 16 becomes 2, and changed 32 becomes 4.
            ModalSheetKt.ModalSheet(context, null, sheetState, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null, ComposableLambdaFactory.composableLambda(-1105481747, new ScreenContent(list, 10, query), composer), composer, dirty >> 3 & 14, 4090);
        }

        ScopeUpdate scope = composer.endRestartGroup();

        // A null scope means there is nothing to restart. Otherwise the block keeps the same list,
        // callback and i for a later rerun.
        if (scope != null) {
            scope.block = new DispatchLambda(i, 11, list, context);
        }
    }
}
