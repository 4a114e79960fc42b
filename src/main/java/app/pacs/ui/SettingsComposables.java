/*
 * Draws five small UI pieces: two text labels and three icons, each with a localised string from
 * resources. The five shared instances differ only in index, and invoke switches on it. Every
 * branch first checks whether the composer may skip the group and, if so, emits nothing. The
 * calendar icon is built from path commands the first time it is drawn and kept in a static field
 * of AppHelpers for later calls.
 */
package app.pacs.ui;

import functions.Function2;
import graphics.Color;
import graphics.SolidColor;
import app.compose.AppHelpers;
import kotlin.Unit;
import material.IconKt;
import material.TextKt;
import app.dicom.db.PathBuilder;
import ru.angiografist.viewer.R;
import runtime.Composer;
import app.stream.StreamUtils;
import vector.Builder;
import vector.ImageVector;
import vector.VectorKt;

public final class SettingsComposables implements Function2 {
    /**
     * Shared, stateless instances. Index 0 to 3 each select their own branch, and every other
     * value, 4 included, falls to the default branch, which draws the calendar icon.
     */
    public static final SettingsComposables receiverPortLabel = new SettingsComposables(0);
    public static final SettingsComposables backButton = new SettingsComposables(1);
    public static final SettingsComposables editButton = new SettingsComposables(2);
    public static final SettingsComposables datePlaceholder = new SettingsComposables(3);
    public static final SettingsComposables calendarIcon = new SettingsComposables(4);
    /**
     * Chooses the branch in invoke and is fixed at construction.
     */
    public final int index;

    public SettingsComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Every branch returns Unit, whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of changed are exactly 2 and the composer
                // reports skipping. For example, changed 6 (binary 110) skips, while 5 or 7 always
                // draw the label.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    TextKt.Text(AppHelpers.stringResource(R.string.pacs_receiver_port, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    IconKt.Icon(AppHelpers.getArrowBackIcon(), AppHelpers.stringResource(R.string.back, composer2), null, 0L, composer2, 0, 12);
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // Edit icon from StreamUtils with the pacs_edit string; apart from the icon
                    // and the string, this call matches the back branch.
                    IconKt.Icon(StreamUtils.getEditIcon(), AppHelpers.stringResource(R.string.pacs_edit, composer3), null, 0L, composer3, 0, 12);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Same call as the receiver port branch, with the date placeholder string.
                    TextKt.Text(AppHelpers.stringResource(R.string.pacs_date_placeholder, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                }
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Build the calendar icon once and cache it
                    ImageVector imageVector = AppHelpers.cachedCalendarMonthIcon;
                    if (imageVector == null) {
                        // All four sizes are 24, so the path below is laid out on a 24 by 24 grid.
                        Builder builder = new Builder("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorKt.DefaultFillType;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // First subpath: the outer outline, starting at (19, 4). Two tabs rise to
                        // y 2 at x 16 to 18 and x 6 to 8, the corners are rounded, and the edges
                        // lie at x 3 and 21 and at y 22.
                        pathBuilder.moveTo(19.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-1.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(8.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.curveTo(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f);
                        pathBuilder.lineTo(3.0f, 20.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.curveTo(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f);
                        pathBuilder.close();
                        // Second subpath: the rectangle from x 5 to 19 and y 10 to 20, inside the
                        // outline below its top band.
                        pathBuilder.moveTo(19.0f, 20.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineTo(10.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineTo(20.0f);
                        pathBuilder.close();
                        // Six 2 by 2 squares follow, at x 7 to 9, 11 to 13 and 15 to 17, in two
                        // rows at y 12 to 14 and y 16 to 18.
                        pathBuilder.moveTo(9.0f, 14.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 18.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.close();
                        // All subpaths go into one path filled with solid black.
                        Builder.addPath(builder, pathBuilder.nodes, solidColor);
                        imageVector = builder.build();
                        AppHelpers.cachedCalendarMonthIcon = imageVector;
                    }
                    // Draws the cached or newly built icon, with the R.string.pacs_pick_date text
                    // as its second argument.
                    IconKt.Icon(imageVector, AppHelpers.stringResource(R.string.pacs_pick_date, composer5), null, 0L, composer5, 0, 12);
                    break;
                }
        }
        return unit;
    }
}
