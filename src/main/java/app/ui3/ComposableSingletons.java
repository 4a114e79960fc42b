/*
 * Holds 31 shared d1.b_2 instances, each built once when the class initializes from an int key, a
 * body and the flag false. The 27 numbered fields wrap the same-numbered static value of
 * ZipEntryData or DraftStatus. The four named fields at the bottom wrap either a ZipEntryData
 * value or a new ColorPalette that carries a string resource id. Java runs static initializers in
 * source order, so the static block has finished before those named fields are assigned.
 */
package app.ui3;

// Composable lambda instances keyed by their group hash.
public abstract class ComposableSingletons {
    /**
     * lambda1 to lambda27 have no initializer here, so Java requires each of them to be assigned
     * exactly once in the static block below.
     */
    public static final d1.b_2 lambda1;
    public static final d1.b_2 lambda2;
    public static final d1.b_2 lambda3;
    public static final d1.b_2 lambda4;
    public static final d1.b_2 lambda5;
    public static final d1.b_2 lambda6;
    public static final d1.b_2 lambda7;
    public static final d1.b_2 lambda8;
    public static final d1.b_2 lambda9;
    public static final d1.b_2 lambda10;
    public static final d1.b_2 lambda11;
    public static final d1.b_2 lambda12;
    public static final d1.b_2 lambda13;
    public static final d1.b_2 lambda14;
    public static final d1.b_2 lambda15;
    public static final d1.b_2 lambda16;
    public static final d1.b_2 lambda17;
    public static final d1.b_2 lambda18;
    public static final d1.b_2 lambda19;
    public static final d1.b_2 lambda20;
    public static final d1.b_2 lambda21;
    public static final d1.b_2 lambda22;
    public static final d1.b_2 lambda23;
    public static final d1.b_2 lambda24;
    public static final d1.b_2 lambda25;
    public static final d1.b_2 lambda26;
    public static final d1.b_2 lambda27;

    static {
        // Each pair of lines copies a ZipEntryData or DraftStatus constant into a local and wraps
        // it. The source type changes without a pattern: lambda1 comes from ZipEntryData, lambda2
        // to lambda4 from DraftStatus, and lambda5 from ZipEntryData. Check the type before adding
        // or renumbering a field.
        ZipEntryData zipEntryData = ZipEntryData.lambda1;
        // Every instance in this block passes false as the third argument, so only the key and the
        // body differ between fields.
        lambda1 = new d1.b_2(-1164182050, zipEntryData, false);
        DraftStatus draftStatus = DraftStatus.lambda2;
        lambda2 = new d1.b_2(671254409, draftStatus, false);
        DraftStatus draftStatus2 = DraftStatus.lambda3;
        lambda3 = new d1.b_2(154703519, draftStatus2, false);
        DraftStatus draftStatus3 = DraftStatus.lambda4;
        lambda4 = new d1.b_2(-718962083, draftStatus3, false);
        ZipEntryData zipEntryData2 = ZipEntryData.lambda5;
        lambda5 = new d1.b_2(599612761, zipEntryData2, false);
        ZipEntryData zipEntryData3 = ZipEntryData.lambda6;
        lambda6 = new d1.b_2(-1984703688, zipEntryData3, false);
        DraftStatus draftStatus4 = DraftStatus.lambda7;
        lambda7 = new d1.b_2(132732147, draftStatus4, false);
        DraftStatus draftStatus5 = DraftStatus.lambda8;
        lambda8 = new d1.b_2(-452039503, draftStatus5, false);
        ZipEntryData zipEntryData4 = ZipEntryData.lambda9;
        lambda9 = new d1.b_2(-144072787, zipEntryData4, false);
        ZipEntryData zipEntryData5 = ZipEntryData.lambda10;
        lambda10 = new d1.b_2(-436458612, zipEntryData5, false);
        ZipEntryData zipEntryData6 = ZipEntryData.lambda11;
        lambda11 = new d1.b_2(-728844437, zipEntryData6, false);
        ZipEntryData zipEntryData7 = ZipEntryData.lambda12;
        lambda12 = new d1.b_2(-1397629467, zipEntryData7, false);
        ZipEntryData zipEntryData8 = ZipEntryData.lambda13;
        lambda13 = new d1.b_2(2029413288, zipEntryData8, false);
        ZipEntryData zipEntryData9 = ZipEntryData.lambda14;
        lambda14 = new d1.b_2(-1985791140, zipEntryData9, false);
        ZipEntryData zipEntryData10 = ZipEntryData.lambda15;
        lambda15 = new d1.b_2(1457347679, zipEntryData10, false);
        DraftStatus draftStatus6 = DraftStatus.lambda16;
        lambda16 = new d1.b_2(335073387, draftStatus6, false);
        DraftStatus draftStatus7 = DraftStatus.lambda17;
        lambda17 = new d1.b_2(2062218349, draftStatus7, false);
        ZipEntryData zipEntryData11 = ZipEntryData.lambda18;
        lambda18 = new d1.b_2(-465065743, zipEntryData11, false);
        ZipEntryData zipEntryData12 = ZipEntryData.lambda19;
        lambda19 = new d1.b_2(-1748976910, zipEntryData12, false);
        ZipEntryData zipEntryData13 = ZipEntryData.lambda20;
        lambda20 = new d1.b_2(-1071983741, zipEntryData13, false);
        ZipEntryData zipEntryData14 = ZipEntryData.lambda21;
        lambda21 = new d1.b_2(1047067234, zipEntryData14, false);
        ZipEntryData zipEntryData15 = ZipEntryData.lambda22;
        lambda22 = new d1.b_2(1345298787, zipEntryData15, false);
        DraftStatus draftStatus8 = DraftStatus.lambda23;
        lambda23 = new d1.b_2(-444205585, draftStatus8, false);
        ZipEntryData zipEntryData16 = ZipEntryData.lambda24;
        lambda24 = new d1.b_2(1566776968, zipEntryData16, false);
        ZipEntryData zipEntryData17 = ZipEntryData.lambda25;
        lambda25 = new d1.b_2(637579680, zipEntryData17, false);
        DraftStatus draftStatus9 = DraftStatus.lambda26;
        lambda26 = new d1.b_2(-1767778337, draftStatus9, false);
        ZipEntryData zipEntryData18 = ZipEntryData.lambda27;
        lambda27 = new d1.b_2(-1926764892, zipEntryData18, false);
    }

    /** The remove-recent dialog's confirm text. */
    public static final d1.b_2 buttonContent = new d1.b_2(-1164182051, new app.viewer.ui.ColorPalette(1, null, ru.angiografist.viewer.R.string.delete), false);
    /** The home title bar's leading icon. */
    public static final d1.b_2 titleBarActions = new d1.b_2(-1164182054, ZipEntryData.homeIcon, false);
    /** The link dialog's field label and placeholder. */
    public static final d1.b_2 urlFieldLabel = new d1.b_2(-1164182052, new app.viewer.ui.ColorPalette(1, null, ru.angiografist.viewer.R.string.url_field_label), false);
    /**
     * Its key -1164182053 is one of the run -1164182051 to -1164182054 used by the four named
     * fields, directly below lambda1's -1164182050. Like urlFieldLabel and buttonContent, it wraps
     * a ColorPalette built as (1, null, string resource id).
     */
    public static final d1.b_2 urlFieldPlaceholder = new d1.b_2(-1164182053, new app.viewer.ui.ColorPalette(1, null, ru.angiografist.viewer.R.string.url_field_placeholder), false);
}
