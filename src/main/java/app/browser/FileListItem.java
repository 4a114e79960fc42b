/*
 * Supplies the per-row content for two lazy lists, chosen by kind. Kind 0 draws one file-browser
 * row: a cached vector icon, the file name, a size-and-date subtitle, and a FileItemClick handler
 * that is rebuilt only when its inputs change. Kind 1 draws one PACS server card, coloured by
 * whether its id matches the active server, with ServerListLambda as the card's content. Both
 * kinds look the row up by the index argument in items. Both open and close composer groups in
 * nested pairs.
 */
package app.browser;

import app.ui.util.AppUtils;
import a0.u_2;

import app.pacs.PacsSettings;
import app.pacs.PacsStore;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import o1.m0_2;
import o1.r_2;

import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.y4_2;

import app.ui3.ServerListLambda;

import app.dicom.db.x1_2;

import app.pacs.ui.PacsScreens;

import t1.g0_2;

import v0.b2_2;
import v0.s0_2;

public final class FileListItem extends i7.l_2 implements h7.g_2 {
    public final int kind;
    public final List items;
    /**
     * The four Object fields hold different types per kind: for kind 0 they are the selected-path
     * state, the sibling list, the container and the open action; for kind 1 they are the store,
     * the settings state, a callback and a second state.
     */
    public final Object selectedPath;
    public final Object state;
    public final Object callbacks;
    public final Object onOpen;

    public FileListItem(List list, s0_2 mutableState, List list2, app.dicom.DicomAppContainer dicomAppContainer, h7.a_2 action) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.selectedPath = mutableState;
        this.state = list2;
        this.callbacks = dicomAppContainer;
        this.onOpen = action;
    }

    public FileListItem(List list, b2_2 state, PacsStore pacsStore, h7.c_2 function1, b2_2 state2) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.state = state;
        this.selectedPath = pacsStore;
        this.callbacks = function1;
        this.onOpen = state2;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                app.dicom.DicomAppContainer dicomAppContainer = (app.dicom.DicomAppContainer) this.callbacks;
                // In kind 0, state is the sibling list handed to FileItemClick; the caller passes
                // the same list as items.
                List list = (List) this.state;
                s0_2 mutableState = (s0_2) this.selectedPath;
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
                int intValue = ((Number) obj2).intValue();
                v0.o_2 composer = (v0.o_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Flag bits 2/4 record whether the item argument changed and 16/32 whether the
                // index did. Starting from 0 with both unchanged gives 2 | 16 = 18. Since 18 & 147
                // is 18, not 146, the body is skipped only when the caller also set bit 128.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(item) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : 16;
                }
                if ((intValue2 & 147) == 146 && composer.y()) {
                    composer.M();
                } else {
                    // The index must be within items; an out-of-range index throws from get.
                    app.browser.FileEntry fileEntry = (FileEntry) this.items.get(intValue);
                    composer.R(1802362622);
                    File file = fileEntry.file;
                    long modified = fileEntry.modified;
                    boolean isDir = fileEntry.isDir;
                    String name = file.getName();
                    i7.k_2.e("getName(...)", name);
                    // The extension is computed once and used for both the icon choice and the
                    // click handler.
                    String lowerCase = q7.k_2.f0(name, '.', "").toLowerCase(Locale.ROOT);
                    i7.k_2.e("toLowerCase(...)", lowerCase);
                    // Icons are built once and cached
                    t1.f_2 row2;
                    // Checks run in order: directory, video, archive, then generic file. An
                    // extension in both the video and archive sets gets the video icon.
                    if (isDir) {
                        // Each icon is stored in a static field the first time it is built and
                        // reused by every later row; a null field means it has not been built yet.
                        row2 = q8.j_2.j;
                        if (row2 == null) {
                            t1.e_2 builder = new t1.e_2("Filled.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(r_2.b);
                            x1_2 path = new x1_2(1);
                            path.i(10.0F, 4.0F);
                            path.e(4.0F);
                            path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.g(2.0F, 18.0F);
                            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.f(16.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(8.0F);
                            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.f(-8.0F);
                            path.h(-2.0F, -2.0F);
                            path.b();
                            t1.e_2.a(builder, path.d, fill);
                            row2 = builder.b();
                            q8.j_2.j = row2;
                        }
                    } else if (AppUtils.getVideoExtensions().contains(lowerCase)) {
                        row2 = m0.d_2.p();
                    } else if (AppUtils.getArchiveExtensions().contains(lowerCase)) {
                        row2 = q8.j_2.e;
                        if (row2 == null) {
                            t1.e_2 builder = new t1.e_2("Filled.Archive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(r_2.b);
                            x1_2 path = new x1_2(1);
                            path.i(20.54F, 5.23F);
                            path.h(-1.39F, -1.68F);
                            path.c(18.88F, 3.21F, 18.47F, 3.0F, 18.0F, 3.0F);
                            path.e(6.0F);
                            path.d(-0.47F, 0.0F, -0.88F, 0.21F, -1.16F, 0.55F);
                            path.g(3.46F, 5.23F);
                            path.c(3.17F, 5.57F, 3.0F, 6.02F, 3.0F, 6.5F);
                            path.m(19.0F);
                            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.f(14.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(6.5F);
                            path.d(0.0F, -0.48F, -0.17F, -0.93F, -0.46F, -1.27F);
                            path.b();
                            path.i(12.0F, 17.5F);
                            path.g(6.5F, 12.0F);
                            path.e(10.0F);
                            path.n(-2.0F);
                            path.f(4.0F);
                            path.n(2.0F);
                            path.f(3.5F);
                            path.g(12.0F, 17.5F);
                            path.b();
                            path.i(5.12F, 5.0F);
                            path.h(0.81F, -1.0F);
                            path.f(12.0F);
                            path.h(0.94F, 1.0F);
                            path.e(5.12F);
                            path.b();
                            t1.e_2.a(builder, path.d, fill);
                            row2 = builder.b();
                            q8.j_2.e = row2;
                        }
                    } else {
                        row2 = q8.j_2.c_3;
                        if (row2 == null) {
                            // The true flag is set only for this icon; the folder and archive
                            // builders pass false.
                            t1.e_2 builder = new t1.e_2("AutoMirrored.Filled.InsertDriveFile", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, true, 96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(r_2.b);
                            x1_2 path = u_2.p(6.0F, 2.0F);
                            path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.g(4.0F, 20.0F);
                            path.d(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                            path.g(18.0F, 22.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.g(20.0F, 8.0F);
                            path.h(-6.0F, -6.0F);
                            path.g(6.0F, 2.0F);
                            path.b();
                            path.i(13.0F, 9.0F);
                            path.g(13.0F, 3.5F);
                            path.g(18.5F, 9.0F);
                            path.g(13.0F, 9.0F);
                            path.b();
                            t1.e_2.a(builder, path.d, fill);
                            row2 = builder.b();
                            q8.j_2.c_3 = row2;
                        }
                    }
                    String name2 = fileEntry.file.getName();
                    i7.k_2.e("getName(...)", name2);
                    String str;
                    if (isDir) {
                        Set set = AppUtils.getVideoExtensions();
                        // A modified time of 0 or below yields an empty date instead of formatting
                        // the epoch.
                        if (modified <= 0L) {
                            str = "";
                        } else {
                            // Style 3 is DateFormat.SHORT for both date and time, formatted in the
                            // default locale.
                            str = DateFormat.getDateTimeInstance(3, 3).format(new Date(modified));
                            i7.k_2.e("format(...)", str);
                        }
                    } else {
                        String formatFileSize = app.ui.util.ViewerComponentsKt.formatFileSize(fileEntry.size);
                        Set set2 = AppUtils.getVideoExtensions();
                        String format;
                        if (modified <= 0L) {
                            format = "";
                        } else {
                            format = DateFormat.getDateTimeInstance(3, 3).format(new Date(modified));
                            i7.k_2.e("format(...)", format);
                        }
                        // For files the subtitle joins the formatted size and the date with a
                        // middle-dot separator; directories show the date alone.
                        str = u_2.k(formatFileSize, " \u00b7 ", format);
                    }
                    composer.R(-634575440);
                    h7.a_2 action = (h7.a_2) this.onOpen;
                    // A new FileItemClick is made and passed to composer.b0 only when one of these
                    // six checks reports a change or the stored value is v0.l_2.a. Otherwise the
                    // previously stored handler is reused.
                    boolean changed = composer.h(fileEntry) | composer.f(mutableState) | composer.f(lowerCase)
                            | composer.h(list) | composer.h(dicomAppContainer) | composer.f(action);
                    Object H = composer.H();
                    if (changed || H == v0.l_2.a) {
                        FileItemClick fileItemClick = new FileItemClick(fileEntry, lowerCase, list, dicomAppContainer, action, mutableState);
                        composer.b0(fileItemClick);
                        H = fileItemClick;
                    }
                    h7.a_2 onClick = (h7.a_2) H;
                    // Closes the group opened just before the handler lookup; the next p(false)
                    // closes the row group opened at its start, so their order must match.
                    composer.p(false);
                    AppUtils.FileRow(row2, name2, str, onClick, composer, 0);
                    composer.p(false);
                }
                return u6.p_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 item2 = (androidx.compose.foundation.lazy.a_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                v0.o_2 composer2 = (v0.o_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.f(item2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) == 146 && composer2.y()) {
                    composer2.M();
                } else {
                    // In kind 1, state is the settings state, selectedPath is the store, callbacks
                    // is the callback and onOpen is the second state.
                    app.dicom.report.PacsServer pacsServer = (app.dicom.report.PacsServer) this.items.get(intValue3);
                    composer2.R(-1217866178);
                    String id = pacsServer.id;
                    b2_2 settingsState = (b2_2) this.state;
                    SimpleDateFormat dateFormat = PacsScreens.timestampFormat;
                    app.dicom.report.PacsServer selectedServer = ((PacsSettings) settingsState.getValue()).activeServer();
                    // When activeServer() returns null, the comparison is against null, so no card
                    // is marked selected.
                    boolean isSelected = i7.k_2.a(id, selectedServer != null ? selectedServer.id : null);
                    long color;
                    // Each colour branch opens its own group, and both are closed by the single
                    // p(false) after the if.
                    if (isSelected) {
                        composer2.R(-1286207793);
                        color = ((m1_2) composer2.k(o1_2.a)).h;
                    } else {
                        composer2.R(-1286206195);
                        color = ((m1_2) composer2.k(o1_2.a)).F;
                    }
                    composer2.p(false);
                    // The card colours are derived from the chosen theme colour, h for the
                    // selected server and F for the others.
                    q0.n0 colors = y4_2.o(color, composer2, 0);
                    // The card fills the full width, and its content is ServerListLambda, which
                    // receives the selection flag, the store, this server, the callback and the
                    // second state.
                    y4_2.c(androidx.compose.foundation.layout.c_2.d(h1.n_2.a, 1.0F), null, colors, null,
                            d1.g_2.b(732055115, new ServerListLambda(isSelected, (PacsStore) this.selectedPath, pacsServer,
                                    (h7.c_2) this.callbacks, (b2_2) this.onOpen), composer2), composer2, 196614);
                    composer2.p(false);
                }
                return u6.p_2.a;
            }
        }
    }
}
