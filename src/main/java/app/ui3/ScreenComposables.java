/*
 * Holds 22 shared d1.b_2 instances, each built once at class initialization from an int key, a
 * body from ZipEntryData or DraftStatus, and the flag false. The four named fields are initialized
 * in their declarations, which sit above the static block, so Java assigns them first. The static
 * block then sets the 18 numbered fields in numeric order.
 */
package app.ui3;

// Composable lambda instances keyed by their group hash.
public abstract class ScreenComposables {
    /**
     * The screenLambda fields are declared in the order 1, 10 to 18, then 2 to 9, but are assigned
     * in numeric order below. Declaration order does not affect their values, because each one is
     * assigned exactly once in the static block.
     */
    public static final d1.b_2 screenLambda1;
    public static final d1.b_2 screenLambda10;
    public static final d1.b_2 screenLambda11;
    public static final d1.b_2 screenLambda12;
    public static final d1.b_2 screenLambda13;
    public static final d1.b_2 screenLambda14;
    public static final d1.b_2 screenLambda15;
    public static final d1.b_2 screenLambda16;
    public static final d1.b_2 screenLambda17;
    public static final d1.b_2 screenLambda18;
    public static final d1.b_2 screenLambda2;
    public static final d1.b_2 screenLambda3;
    public static final d1.b_2 screenLambda4;
    public static final d1.b_2 screenLambda5;
    public static final d1.b_2 screenLambda6;
    public static final d1.b_2 screenLambda7;
    public static final d1.b_2 screenLambda8;
    public static final d1.b_2 screenLambda9;
    /** The clear-history dialog's icon, title and text, and a dialog's dismiss label. */
    public static final d1.b_2 clearHistoryIcon = new d1.b_2(1147013257, ZipEntryData.clearHistoryIcon, false);
    public static final d1.b_2 clearHistoryTitle = new d1.b_2(1147013258, ZipEntryData.clearHistoryTitle, false);
    public static final d1.b_2 clearHistoryText = new d1.b_2(1147013259, ZipEntryData.clearHistoryText, false);
    /**
     * The four named fields take consecutive keys 1147013257 to 1147013260. They pass their
     * ZipEntryData values directly, without the local copy the static block uses.
     */
    public static final d1.b_2 actionButtonContent = new d1.b_2(1147013260, ZipEntryData.actionButtonContent, false);

    static {
        // Most numbered fields wrap DraftStatus values. Only screenLambda4, 11, 16, 17 and 18 wrap
        // ZipEntryData, and each reads the static field with the same name, so a new entry must
        // match both the field name and the source type.
        DraftStatus draftStatus = DraftStatus.screenLambda1;
        screenLambda1 = new d1.b_2(392244869, draftStatus, false);
        DraftStatus draftStatus2 = DraftStatus.screenLambda2;
        screenLambda2 = new d1.b_2(1380217421, draftStatus2, false);
        DraftStatus draftStatus3 = DraftStatus.screenLambda3;
        screenLambda3 = new d1.b_2(-1285380981, draftStatus3, false);
        ZipEntryData zipEntryData = ZipEntryData.screenLambda4;
        screenLambda4 = new d1.b_2(642673152, zipEntryData, false);
        DraftStatus draftStatus4 = DraftStatus.screenLambda5;
        screenLambda5 = new d1.b_2(1676787114, draftStatus4, false);
        DraftStatus draftStatus5 = DraftStatus.screenLambda6;
        screenLambda6 = new d1.b_2(343987913, draftStatus5, false);
        DraftStatus draftStatus6 = DraftStatus.screenLambda7;
        screenLambda7 = new d1.b_2(1973356807, draftStatus6, false);
        DraftStatus draftStatus7 = DraftStatus.screenLambda8;
        screenLambda8 = new d1.b_2(-269074900, draftStatus7, false);
        DraftStatus draftStatus8 = DraftStatus.screenLambda9;
        screenLambda9 = new d1.b_2(1360293994, draftStatus8, false);
        DraftStatus draftStatus9 = DraftStatus.screenLambda10;
        screenLambda10 = new d1.b_2(-1305304408, draftStatus9, false);
        ZipEntryData zipEntryData2 = ZipEntryData.screenLambda11;
        screenLambda11 = new d1.b_2(-335898063, zipEntryData2, false);
        DraftStatus draftStatus10 = DraftStatus.screenLambda12;
        screenLambda12 = new d1.b_2(1656863687, draftStatus10, false);
        DraftStatus draftStatus11 = DraftStatus.screenLambda13;
        screenLambda13 = new d1.b_2(324064486, draftStatus11, false);
        DraftStatus draftStatus12 = DraftStatus.screenLambda14;
        screenLambda14 = new d1.b_2(19069701, draftStatus12, false);
        DraftStatus draftStatus13 = DraftStatus.screenLambda15;
        screenLambda15 = new d1.b_2(882839815, draftStatus13, false);
        ZipEntryData zipEntryData3 = ZipEntryData.screenLambda16;
        screenLambda16 = new d1.b_2(295184779, zipEntryData3, false);
        ZipEntryData zipEntryData4 = ZipEntryData.screenLambda17;
        screenLambda17 = new d1.b_2(-1420413812, zipEntryData4, false);
        ZipEntryData zipEntryData5 = ZipEntryData.screenLambda18;
        screenLambda18 = new d1.b_2(1158954893, zipEntryData5, false);
    }
}
