/*
 * Static helpers for the viewer UI. They read and format DICOM attributes, map classified errors
 * to string resources, draw several Compose screens (settings, source-order rows, subscription
 * status), compute pointer geometry for multi-touch gestures, build vector icons once and cache
 * them in static fields, and read exact byte ranges from a ContentReader. The methods do not call
 * each other except in a few pairs: getIntegerAttribute uses getTrimmedString,
 * computeAverageSpacing uses computeSpacingSum, and readFully uses readFullyAt. The only shared
 * state is the static icon fields, which start null and are filled the first time their builder
 * runs. Each composable method builds a change bitmask from its arguments, skips its body when
 * that mask shows no change, and finally registers a restart object holding the original
 * arguments.
 */
package app.ui.util;

import a0.u_2;

import app.download2.ColorPalette;

import app.error.ErrorClassifier;

import logging.AppLog;
import app.compose.AppHelpers;

import app.mega.MegaClient;
import app.mega.UrlUtilsContinuation;
import app.mega.UrlUtils;

import app.pacs.StringUpdate;

import app.theme.ThemeMode;

import locals.StateFactory;

import content.ContentReader;

import app.subscription.ActiveSubscription;
import app.subscription.Expired;
import app.subscription.SubscriptionState;
import app.subscription.TrialDaysLeft;

import app.ui.ComposableLabel;

import app.ui2.ComposableRestart;
import app.ui2.UiError;

import app.ui3.ActionButtonContent;
import app.ui3.CallbackInvoker;
import app.ui3.ClearHistoryConfirm;
import app.ui3.ResetAction2;
import app.ui3.PaywallRender;
import app.ui3.PermissionStatusContent;
import app.ui3.ScreenComposables;
import app.ui3.SettingsContent;
import app.ui3.SettingsPage;

import app.viewer.presets.Plane;
import app.viewer.presets.WindowPreset;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import archive.error.ArchiveException;
import archive.error.ErrorKind;

import d1.g_2;

import f2.f0_2;
import f2.p1_2;

import app.frame.n1_2;

import h7.Function0;
import h7.Function1;
import h7.Function2;

import i7.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import m2.m_2;
import app.semantics.SemanticsNode;

import o1.m0_2;
import o1.r_2;

import o2.k0;

import org.dcm4che3.data.Attributes;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.w8;
import app.dateinput.y4_2;

import app.dicom.db.x1_2;

import ru.angiografist.viewer.R;

import viewer.n_2;
import viewer.u0_2;

import t1.ImageVector;
import t1.s_2;

import app.flow.e1_2;
import app.flow.l0;

import u6.Pair;
import u6.Unit;

import v0.c1_2;
import v0.c2;
import v0.g1_2;
import v0.l_2;
import v0.n0;
import v0.o_2;

import v6.z_2;

import x.r0_2;
import x.s0_2;

/**
 * Abstract and made only of static members, so it serves as a namespace rather than a type to
 * instantiate.
 */
public abstract class ViewerUtilsKt {
    public static ImageVector cachedIconA;
    public static ImageVector cachedIconB;
    public static ImageVector cachedIconC;
    /**
     * phoneAndroidIcon, restartAltIcon, videocamIcon and uploadIcon are filled by the builder
     * methods below on their first call and returned as is afterwards. The other cached icon
     * fields have no builder in this class.
     */
    public static ImageVector phoneAndroidIcon;
    public static ImageVector restartAltIcon;
    public static vector.VectorIcon shareIcon;
    public static ImageVector cachedIconF;
    public static ImageVector cachedIconG;
    public static ImageVector videocamIcon;
    public static ImageVector cachedIconI;
    public static ImageVector cachedIconJ;
    public static ImageVector cachedIconK;
    public static ImageVector cachedIconL;
    public static ImageVector cachedIconM;
    /**
     * Filled by buildUploadIcon, which returns nothing, so a caller must run buildUploadIcon
     * before reading this field.
     */
    public static ImageVector uploadIcon;

    // The n-th index with a given value (within 0.01) goes into group n.
    public static ArrayList groupIndicesByValue(List values, Function1 fallback) {
        // groupCounts holds one (value, count) pair for each distinct value seen so far. groups
        // holds the result lists: list n collects the indices that were the n-th occurrence of
        // their value. Example: values [1, 2, 3] with fallback giving 5.0, 5.0, 7.0 yields [[1,
        // 3], [2]].
        ArrayList groupCounts = new ArrayList();
        ArrayList groups = new ArrayList();
        // Every element must be a Number. Each one is truncated with intValue, and that int is
        // both the key passed to fallback and the index stored in a group.
        for (Number number : (List<Number>) values) {
            int intValue = number.intValue();
            double doubleValue = ((Number) fallback.h(Integer.valueOf(intValue))).doubleValue();
            int size = groupCounts.size();
            int position = 0;
            int matchIndex = -1;
            int index = 0;
            // Linear scan over the distinct values. The first stored value within 0.01 of the
            // current one wins, and position then holds that pair's index.
            while (true) {
                if (index >= size) {
                    break;
                }
                Object next = groupCounts.get(index);
                index++;
                if (Math.abs(((Number) ((Pair) next).d).doubleValue() - doubleValue) < 0.01d) {
                    matchIndex = position;
                    break;
                } else {
                    position++;
                }
            }
            if (matchIndex < 0) {
                // A value seen for the first time gets count 1 and is placed in group 0.
                groupCounts.add(new Pair(Double.valueOf(doubleValue), Integer.valueOf(1)));
                matchIndex = 0;
            } else {
                int newCount = ((Number) ((Pair) groupCounts.get(matchIndex)).e).intValue() + 1;
                // The stored value is replaced by the latest one, so matches can chain. For
                // example, 5.000 is stored, 5.009 matches and replaces it, and 5.018 then matches
                // 5.009 even though it is 0.018 away from the first value. The new count minus one
                // is the group index.
                groupCounts.set(matchIndex, new Pair(Double.valueOf(doubleValue), Integer.valueOf(newCount)));
                matchIndex = newCount - 1;
            }
            // The group index is at most one more than the largest count seen so far, so this loop
            // adds at most one new list per element.
            while (groups.size() <= matchIndex) {
                groups.add(new ArrayList());
            }
            Object obj = groups.get(matchIndex);
            Intrinsics.e("get(...)", obj);
            ((Collection) obj).add(Integer.valueOf(intValue));
        }
        return groups;
    }

    public static String getTrimmedString(int tag, Attributes attributes) {
        // A null from getString, or a processed string of length zero, both return null, so
        // callers never receive an empty string.
        String string = attributes.getString(tag);
        if (string != null) {
            String trimmed = q7.k_2.i0(string).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    public static Integer getIntegerAttribute(int tag, Attributes attributes) {
        String trimmedString = getTrimmedString(tag, attributes);
        if (trimmedString != null) {
            // Zero is kept. A null parse result or a negative number such as -3 makes the method
            // return null.
            Integer number = q7.r_2.J(trimmedString);
            if (number != null && number.intValue() >= 0) {
                return number;
            }
        }
        return null;
    }

    public static String formatTimeString(String str) {
        if (str != null) {
            // Only the digits of the part kept by this '.' step are collected. The first four
            // digits become HH:MM: digits 143015 give "14:30".
            String beforeDot = q7.k_2.g0(str, '.');
            StringBuilder sb = new StringBuilder();
            int length = beforeDot.length();
            for (int i = 0; i < length; i++) {
                char ch = beforeDot.charAt(i);
                if (Character.isDigit(ch)) {
                    sb.append(ch);
                }
            }
            String string = sb.toString();
            Intrinsics.e("toString(...)", string);
            // Fewer than four digits, like a null input, gives null. The digit pairs are not
            // range-checked, so 9961 yields "99:61".
            if (string.length() >= 4) {
                String hours = string.substring(0, 2);
                Intrinsics.e("substring(...)", hours);
                String minutes = string.substring(2, 4);
                Intrinsics.e("substring(...)", minutes);
                return hours + ":" + minutes;
            }
        }
        return null;
    }

    public static String formatDicomDate(String str) {
        LocalDate localDate = null;
        Object parsedDate = null;
        if (str != null) {
            // All non-digits are dropped first, so both separated and compact date forms reduce to
            // the same digit string.
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char ch = str.charAt(i);
                if (Character.isDigit(ch)) {
                    sb.append(ch);
                }
            }
            String string = sb.toString();
            Intrinsics.e("toString(...)", string);
            // Only exactly eight digits are parsed, read as year (4), month (2) and day (2). Any
            // other digit count returns the input string unchanged, and a null input stays null.
            if (string.length() == 8) {
                Object result;
                try {
                    String yearText = string.substring(0, 4);
                    Intrinsics.e("substring(...)", yearText);
                    int year = Integer.parseInt(yearText);
                    String monthText = string.substring(4, 6);
                    Intrinsics.e("substring(...)", monthText);
                    int month = Integer.parseInt(monthText);
                    String dayText = string.substring(6, 8);
                    Intrinsics.e("substring(...)", dayText);
                    result = LocalDate.of(year, month, Integer.parseInt(dayText));
                } catch (Throwable th) {
                    // LocalDate.of throws on an impossible date, such as a month of 13. The
                    // exception becomes a value that the next check treats as a failure, so
                    // parsedDate stays null and the original string is returned.
                    result = u3.b_2.f(th);
                }
                if (!(result instanceof kotlin.Result.Failure)) {
                    parsedDate = result;
                }
                localDate = (LocalDate) parsedDate;
                parsedDate = localDate;
            }
        }
        // The date is reordered to day.month.year with zero padding, so day 7 of month 4 in year
        // 950 gives "07.04.0950".
        return parsedDate != null ? String.format("%02d.%02d.%04d", Arrays.copyOf(new Object[]{Integer.valueOf(localDate.getDayOfMonth()), Integer.valueOf(localDate.getMonthValue()), Integer.valueOf(localDate.getYear())}, 3)) : str;
    }

    public static final UiError toErrorUiModel(Throwable th) {
        // The switch below maps by ordinal, so reordering or inserting ErrorKind constants changes
        // which message each kind gets.
        ArchiveException classified = ErrorClassifier.classify(th);
        ErrorKind errorKind = classified.kind;
        int ordinal = errorKind.ordinal();
        int messageRes = R.string.error_not_dicom;
        switch (ordinal) {
            // Ordinal 0 keeps the initial error_not_dicom resource.
            case 0:
                break;
            case 1:
                messageRes = R.string.error_no_dicom_found;
                break;
            case 2:
                messageRes = R.string.error_dicom_corrupted;
                break;
            case 3:
                messageRes = R.string.error_archive_corrupted;
                break;
            case 4:
                messageRes = R.string.error_archive_encrypted;
                break;
            case 5:
                messageRes = R.string.error_archive_multivolume;
                break;
            case 6:
                messageRes = R.string.error_rar_failed;
                break;
            case 7:
                messageRes = R.string.error_rar5_failed;
                break;
            case 8:
                messageRes = R.string.error_unsupported_format;
                break;
            case 9:
                messageRes = R.string.error_unsupported_ts;
                break;
            case 10:
                messageRes = R.string.error_unsupported_image;
                break;
            case 11:
                messageRes = R.string.error_out_of_memory;
                break;
            case 12:
                messageRes = R.string.error_permission;
                break;
            case 13:
                messageRes = R.string.error_not_found;
                break;
            case 14:
                messageRes = R.string.error_io;
                break;
            case 15:
                messageRes = R.string.error_invalid_link;
                break;
            case 16:
                messageRes = R.string.error_insecure_link;
                break;
            case 17:
                messageRes = R.string.error_link_unsupported;
                break;
            case 18:
                messageRes = R.string.error_link_not_accessible;
                break;
            case 19:
                messageRes = R.string.error_network;
                break;
            case 20:
                messageRes = R.string.error_download_failed;
                break;
            case 21:
                messageRes = R.string.error_no_space;
                break;
            case 22:
                messageRes = R.string.error_unknown;
                break;
            default:
                // Any ordinal above 22 throws here, so a new ErrorKind needs its own case.
                throw new k2.e_2();
        }
        // The returned UiError always carries a message resource. The classifier's message is
        // attached only for the six kinds tested below, and only when it is non-null; in every
        // other case the detail is null.
        String str = classified.message;
        // The detail message is only shown for kinds where it adds information.
        return new UiError(messageRes, (str == null || !(errorKind == ErrorKind.UNSUPPORTED_TRANSFER_SYNTAX || errorKind == ErrorKind.UNSUPPORTED_IMAGE || errorKind == ErrorKind.DICOM_CORRUPTED || errorKind == ErrorKind.UNKNOWN || errorKind == ErrorKind.DOWNLOAD_FAILED || errorKind == ErrorKind.LINK_NOT_ACCESSIBLE)) ? null : str);
    }

    public static final n_2 createTintState(float width, long color) {
        return new n_2(width, new m0_2(color));
    }

    /**
     * Draws one row for a source kind: a check control bound to checked and onCheckedChange, the
     * kind's icon, a weighted label, and two move controls. Each move control is enabled only when
     * its callback is non-null.
     */
    public static final void OpenSourceRow(ColorPalette kind, boolean checked, Function1 onCheckedChange, Function0 onMoveUp, Function0 onMoveDown, o_2 composer, int changed) {
        composer.T(-1231198279);
        // Each parameter owns a three-bit slot, starting at bit 1 and moving 3 bits per parameter.
        // Inside a slot, the higher value is set when the composer check on that argument returns
        // true, and the lower value when it returns false.
        int dirty = changed | (composer.f(kind) ? 4 : 2) | (composer.g(checked) ? 32 : 16) | (composer.h(onCheckedChange) ? 256 : 128)
                | (composer.h(onMoveUp) ? 2048 : 1024) | (composer.h(onMoveDown) ? 16384 : 8192);
        // 9362 equals 0x2493, so the body is skipped only when every masked bit is set and
        // composer.y() returns true. Except for bit 0, which only the incoming changed value can
        // supply, each masked bit is the "check returned false" bit of a slot.
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.M();
        } else {
            Intrinsics.f("<this>", kind);
            int labelRes;
            // The label is picked by ColorPalette ordinal. Reordering that enum relabels rows, and
            // an ordinal above 5 throws.
            switch (kind.ordinal()) {
                case 0:
                    labelRes = R.string.pacs_open;
                    break;
                case 1:
                    labelRes = R.string.open_archive;
                    break;
                case 2:
                    labelRes = R.string.open_url;
                    break;
                case 3:
                    labelRes = R.string.open_folder;
                    break;
                case 4:
                    labelRes = R.string.open_video;
                    break;
                case 5:
                    labelRes = R.string.open_dicom;
                    break;
                default:
                    throw new k2.e_2();
            }
            String label = f.a_2.G(labelRes, composer);
            // Disabled sources are drawn dimmed.
            float alpha = checked ? 1.0F : 0.45F;
            h1.n_2 modifier = h1.n_2.a;
            h1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // The same 12 units serve as the row's start padding and as the gap after the check
            // control.
            float spacing = 12;
            h1.q_2 padded = androidx.compose.foundation.layout.b_2.k(fillWidth, spacing, 0.0F, 4, 0.0F, 10);
            h1.h_2 centerVertically = h1.b_2.n;
            s0_2 rowMeasurePolicy = r0_2.a(x.k_2.a, centerVertically, composer, 48);
            int compositeKey = composer.P;
            c1_2 localMap = composer.m();
            h1.q_2 materialized = h1.a_2.c(padded, composer);
            f2.i nodeConstructor = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, rowMeasurePolicy, composer);
            v0.d_2.S(f2.j_2.e, localMap, composer);
            f2.h_2 setCompositeKey = f2.j_2.g;
            if (composer.O || !Intrinsics.a(composer.H(), compositeKey)) {
                u_2.r(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.S(f2.j_2.d, materialized, composer);
            composer.R(-1122613348);
            boolean labelChanged = composer.f(label);
            Object remembered = composer.H();
            n0 empty = l_2.a;
            // The semantics object is rebuilt only when the label changed or the slot is still
            // empty; otherwise the remembered one is reused.
            if (labelChanged || remembered == empty) {
                remembered = new StringUpdate(label, 2);
                composer.b0(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.p(false);
            // Shifting dirty right by 3 and masking with 0x7e moves the checked and
            // onCheckedChange slots into the first two slot positions the callee expects.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, m_2.a(modifier, false, semantics), false, null, composer, dirty >> 3 & 0x7e, 120);
            x.d_2.a(androidx.compose.foundation.layout.c_2.q(spacing), composer);
            ImageVector icon = AppHelpers.kindIcon(kind);
            c2 localColors = o1_2.a;
            // The same alpha dims both the icon and the text taken from the color composition
            // local, so an unchecked row fades as a whole.
            long iconTint = r_2.b(alpha, ((m1_2) composer.k(localColors)).s_3);
            f4_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 22), iconTint, composer, 432, 0);
            x.d_2.a(androidx.compose.foundation.layout.c_2.q(10), composer);
            k0 textStyle = ((b9) composer.k(c9.a)).j;
            long textColor = r_2.b(alpha, ((m1_2) composer.k(localColors)).q);
            // The weight is the constant 1.0, so this check always passes. The label then takes a
            // weight of 1 and fills the width that the icon and controls leave free.
            if (!(1.0F > 0.0)) {
                String message = u_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            w8.b(label, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), textColor, 0L, null,
                    null, 0L, null, 0L, 0, false, 2, 0, textStyle, composer, 0, 3072, 57336);
            composer.R(-1122596560);
            // Tests the onMoveUp slot for the value set when its check returned true. When it is
            // true, the click wrapper is rebuilt around the new callback.
            int moveUpChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object moveUpRemembered = composer.H();
            if (moveUpChanged != 0 || moveUpRemembered == empty) {
                // The wrapper is built even when onMoveUp is null. That case is handled by the
                // enabled flag passed with it.
                moveUpRemembered = new CallbackInvoker((h7.a_2) onMoveUp, 0);
                composer.b0(moveUpRemembered);
            }
            Function0 moveUpClick = (Function0) moveUpRemembered;
            composer.p(false);
            boolean canMoveUp = onMoveUp != null;
            y4_2.i(moveUpClick, null, canMoveUp, null, g_2.b(-480875176, new ComposableLabel(label, 5), composer), composer, 196608, 26);
            composer.R(-1122590734);
            int moveDownChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object moveDownRemembered = composer.H();
            if (moveDownChanged != 0 || moveDownRemembered == empty) {
                moveDownRemembered = new CallbackInvoker((h7.a_2) onMoveDown, 1);
                composer.b0(moveDownRemembered);
            }
            Function0 moveDownClick = (Function0) moveDownRemembered;
            composer.p(false);
            y4_2.i(moveDownClick, null, onMoveDown != null, null, g_2.b(146439809, new ComposableLabel(label, 6), composer), composer, 196608, 26);
            composer.p(true);
        }
        // The restart object gets the original changed value, not dirty, together with all five
        // arguments.
        g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableRestart(kind, checked, onCheckedChange, onMoveUp, onMoveDown, changed);
        }
    }

    public static final void SubscriptionInfoCard(ImageVector icon, String title, String summary, boolean granted, Function0 onClick, o_2 composer, int changed) {
        composer.T(-110146451);
        // One slot per parameter, built the same way as in OpenSourceRow: the higher bit means the
        // composer check returned true.
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.f(title) ? 32 : 16) | (composer.f(summary) ? 256 : 128)
                | (composer.g(granted) ? 2048 : 1024) | (composer.h(onClick) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.M();
        } else {
            // The whole item calls onClick. Its extra content is built from granted, and the icon,
            // title and summary slots are passed on unchanged in the flags.
            AppHelpers.SettingsItem(icon, title, summary, 0L, 0L, androidx.compose.foundation.a_2.d(7, h1.n_2.a, onClick, null, false),
                    g_2.b(-1757854361, new PermissionStatusContent(granted, 0), composer), composer, dirty & 0xe | 0x180000 | dirty & 0x70 | dirty & 0x380, 24);
        }
        g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableRestart(icon, title, summary, granted, onClick, changed, 1);
        }
    }

    public static final n1.d_2 rectFromOffsetAndSize(long offset, long size) {
        // The far edges are the offset components plus the size components, so offset (10, 20)
        // with size (30, 40) gives the box from (10, 20) to (40, 60).
        return new n1.d_2(n1.c_2.e(offset), n1.c_2.f(offset), n1.f_2.d(size) + n1.c_2.e(offset), n1.f_2.b(size) + n1.c_2.f(offset));
    }

    /**
     * Walks the node chain of layoutNode to the first p1_2 node among those flagged with bit 8,
     * then wraps that node's d, the layout node and its configuration. Both found and config must
     * be non-null by then, and each is checked before use.
     */
    public static final SemanticsNode findLayoutNode(f0_2 layoutNode, boolean mergingEnabled) {
        h1.p_2 head = (h1.p_2) layoutNode.z.f;
        // head.g is the aggregate flag field. If bit 8 is clear there, the chain is not walked at
        // all and found stays null.
        int aggregate = head.g & 8;
        h1.p_2 found = null;
        if (aggregate != 0) {
            search: for (; head != null; head = head.i_2) {
                if ((head.f_3 & 8) != 0) {
                    h1.p_2 node = head;
                    // The stack is created only when a node has two or more flagged children. A
                    // node with a single flagged child is followed directly without it.
                    x0.d_2 stack = null;
                    while (node != null) {
                        if (node instanceof p1_2) {
                            found = node;
                            break search;
                        }
                        if ((node.f_3 & 8) != 0 && node instanceof f2.n_2) {
                            h1.p_2 child = ((f2.n_2) node).r;
                            int count = 0;
                            for (; child != null; child = child.i_2) {
                                if ((child.f_3 & 8) != 0) {
                                    // The first flagged child becomes the next node. From the
                                    // second child on, the child held so far and every further
                                    // flagged child are pushed onto the stack instead.
                                    if (++count == 1) {
                                        node = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new x0.d_2(new h1.p_2[16]);
                                        }
                                        if (node != null) {
                                            stack.b(node);
                                            node = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            // Exactly one flagged child: continue the loop with it and skip taking
                            // a node from the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Otherwise node becomes what f2.f_2.f returns for the stack, and the
                        // inner loop ends once that is null.
                        node = f2.f_2.f(stack);
                    }
                }
                // The chain scan stops at the first head whose aggregate flags lack bit 8.
                if ((head.g & 8) == 0) {
                    break;
                }
            }
        }
        Intrinsics.c(found);
        h1.p_2 outerNode = ((h1.p_2) (p1_2) found).d;
        m2.k_2 config = layoutNode.o();
        Intrinsics.c(config);
        return new SemanticsNode((androidx.compose.ui.Modifier.Node) outerNode, mergingEnabled, layoutNode, (app.semantics.SemanticsConfiguration) config);
    }

    /**
     * Shows the settings sheet, whose content lambda captures most arguments, plus a confirmation
     * dialog driven by a remembered boolean state. onClearHistory is used only inside that dialog.
     */
    public static final void SettingsScreen(boolean deleteTempOnClose, Function1 onDeleteTempOnClose, Long cacheSize, Function0 onClearCache,
            Function0 onClearHistory, Function0 onExportLog, Function0 onClearLog, List openOrder, Function1 onOpenOrder, Set openHidden,
            Function1 onOpenHidden, boolean allFilesAccess, Function0 onAllFilesAccess, boolean notificationsEnabled,
            Function0 onNotifications, Function0 onAppPermissions, SubscriptionState subscription, Function0 onSubscription,
            ThemeMode themeMode, Function1 onThemeMode, Function0 onDismiss, o_2 composer, int changed) {
        // Every object parameter except cacheSize and composer passes through these checks, so
        // cacheSize may be null.
        Intrinsics.f("onDeleteTempOnClose", onDeleteTempOnClose);
        Intrinsics.f("onClearCache", onClearCache);
        Intrinsics.f("onClearHistory", onClearHistory);
        Intrinsics.f("onExportLog", onExportLog);
        Intrinsics.f("onClearLog", onClearLog);
        Intrinsics.f("openOrder", openOrder);
        Intrinsics.f("onOpenOrder", onOpenOrder);
        Intrinsics.f("openHidden", openHidden);
        Intrinsics.f("onOpenHidden", onOpenHidden);
        Intrinsics.f("onAllFilesAccess", onAllFilesAccess);
        Intrinsics.f("onNotifications", onNotifications);
        Intrinsics.f("onAppPermissions", onAppPermissions);
        Intrinsics.f("subscription", subscription);
        Intrinsics.f("onSubscription", onSubscription);
        Intrinsics.f("themeMode", themeMode);
        Intrinsics.f("onThemeMode", onThemeMode);
        Intrinsics.f("onDismiss", onDismiss);
        composer.T(1235216635);
        // There are 21 parameters, so they span three masks: ten slots in dirty, ten in dirty1,
        // and onDismiss alone in dirty2. Only dirty includes the incoming changed value.
        int dirty = changed | (composer.g(deleteTempOnClose) ? 4 : 2) | (composer.h(onDeleteTempOnClose) ? 32 : 16)
                | (composer.f(cacheSize) ? 256 : 128) | (composer.h(onClearCache) ? 2048 : 1024)
                | (composer.h(onClearHistory) ? 16384 : 8192) | (composer.h(onExportLog) ? 131072 : 65536)
                | (composer.h(onClearLog) ? 1048576 : 524288) | (composer.h(openOrder) ? 8388608 : 4194304)
                | (composer.h(onOpenOrder) ? 67108864 : 33554432) | (composer.h(openHidden) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onOpenHidden) ? 4 : 2) | (composer.g(allFilesAccess) ? 32 : 16) | (composer.h(onAllFilesAccess) ? 256 : 128)
                | (composer.g(notificationsEnabled) ? 2048 : 1024) | (composer.h(onNotifications) ? 16384 : 8192)
                | (composer.h(onAppPermissions) ? 131072 : 65536) | (composer.f(subscription) ? 1048576 : 524288)
                | (composer.h(onSubscription) ? 8388608 : 4194304) | (composer.f(themeMode) ? 67108864 : 33554432)
                | (composer.h(onThemeMode) ? 536870912 : 268435456);
        int dirty2;
        if (composer.h(onDismiss)) {
            dirty2 = 4;
        } else {
            dirty2 = 2;
        }
        // The body is skipped only when, in all three masks, every slot shows its "check returned
        // false" bit with bit 0 clear, and composer.y() returns true.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // No keys are given, so the dialog state is created once by the remembered
            // StateFactory initializer and kept for as long as it stays remembered.
            Object[] inputs = new Object[0];
            composer.R(1438987899);
            Object initRemembered = composer.H();
            n0 empty = l_2.a;
            if (initRemembered == empty) {
                initRemembered = new StateFactory(15);
                composer.b0(initRemembered);
            }
            Function0 stateInit = (Function0) initRemembered;
            composer.p(false);
            // Whether the clear-history confirmation dialog is shown.
            v0.s0_2 showClearHistory = (v0.s0_2) d8.a_2.H(inputs, null, stateInit, composer, 3072, 6);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String str = f.a_2.G(R.string.settings, composer);
            composer.R(1439000519);
            // Covers every value captured by SettingsPage, using either its slot bits or a direct
            // composer check. A newly captured value needs its own term here, or the lambda will
            // keep using the stale one.
            boolean invalid = (dirty1 & 0x1c00) == 2048 | ((dirty1 & 0xe000000) == 67108864 | (0x70000000 & dirty1) == 536870912
                    | (0x1c00000 & dirty1) == 8388608 | composer.h(openOrder) | composer.h(openHidden) | (dirty1 & 0xe) == 4
                    | (dirty & 0xe000000) == 67108864 | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256)
                    | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072 | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | composer.f(showClearHistory) | (dirty & 0x70000) == 131072
                    | (dirty & 0x380000) == 1048576 | composer.h(context) | (dirty1 & 0x380000) == 1048576;
            Object contentRemembered = composer.H();
            if (invalid || contentRemembered == empty) {
                SettingsPage settingsPage = new SettingsPage(themeMode, onThemeMode, onSubscription, openOrder, openHidden, onOpenOrder,
                        onOpenHidden, allFilesAccess, onAllFilesAccess, notificationsEnabled, onNotifications, onAppPermissions,
                        deleteTempOnClose, onDeleteTempOnClose, cacheSize, onClearCache, showClearHistory, onExportLog, onClearLog,
                        context, subscription);
                composer.b0(settingsPage);
                contentRemembered = settingsPage;
            }
            Function1 content = (Function1) contentRemembered;
            composer.p(false);
            // Moves the onDismiss slot from the first position to the second to match the callee's
            // parameter order.
            AppHelpers.SettingsSheet(str, onDismiss, content, composer, dirty2 << 3 & 0x70);
            // The dialog is composed only while the state is true. Its dismiss callback is
            // remembered until the state object itself changes.
            if ((Boolean) showClearHistory.getValue()) {
                composer.R(1439268124);
                boolean stateChanged = composer.f(showClearHistory);
                Object dismissRemembered = composer.H();
                if (stateChanged || dismissRemembered == empty) {
                    dismissRemembered = new ResetAction2(showClearHistory, 10);
                    composer.b0(dismissRemembered);
                }
                Function0 onDismissDialog = (Function0) dismissRemembered;
                composer.p(false);
                y4_2.a(onDismissDialog, g_2.b(1147013256, new ClearHistoryConfirm(showClearHistory, onClearHistory), composer), null,
                        g_2.b(2010783370, new ActionButtonContent(showClearHistory, 1), composer),
                        ScreenComposables.clearHistoryIcon, ScreenComposables.clearHistoryTitle, ScreenComposables.clearHistoryText,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1797168, 0, 16260);
            }
        }
        // The restart object receives all 21 original arguments and the original changed value.
        g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SettingsContent(deleteTempOnClose, onDeleteTempOnClose, cacheSize, onClearCache, onClearHistory, onExportLog,
                    onClearLog, openOrder, onOpenOrder, openHidden, onOpenHidden, allFilesAccess, onAllFilesAccess, notificationsEnabled,
                    onNotifications, onAppPermissions, subscription, onSubscription, themeMode, onThemeMode, onDismiss, changed);
        }
    }

    public static final void SubscriptionStatusText(SubscriptionState subscriptionState, Function0 onClick, o_2 composer, int changed) {
        composer.T(-1438696911);
        // Two slots: the state at the first, and onClick at the second.
        int dirty = (composer.f(subscriptionState) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.M();
        } else {
            String title = f.a_2.G(R.string.subscription_about_title, composer);
            // Exactly three SubscriptionState subtypes are handled. The days-left text comes from
            // a plural resource, with the count used both as the quantity and as the format
            // argument.
            if (subscriptionState instanceof ActiveSubscription) {
                composer.R(-1692761945);
                ChronoUnit unit = ChronoUnit.DAYS;
                LocalDate today = LocalDate.now();
                LocalDate until = ((ActiveSubscription) subscriptionState).until;
                // Counts whole days from today to until. A date already past gives a negative
                // count, which is clamped to 0 so the text never shows negative days.
                int daysLeft = (int) unit.between(today, until);
                if (daysLeft < 0) {
                    daysLeft = 0;
                }
                ImageVector icon = AppHelpers.subscriptionIcon();
                // Formats the end date in the device locale's medium style.
                String untilText = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(until);
                Intrinsics.e("format(...)", untilText);
                AppHelpers.SubscriptionRow(icon, title, untilText, f.a_2.y(R.plurals.subscription_days_left, daysLeft, new Object[]{daysLeft}, composer), onClick, composer,
                        dirty << 9 & 0xe000, 0);
                composer.p(false);
            } else if (subscriptionState instanceof TrialDaysLeft) {
                composer.R(-1024418462);
                ImageVector icon = AppHelpers.subscriptionIcon();
                String trialText = f.a_2.G(R.string.subscription_trial_short, composer);
                Object[] formatArgs = new Object[1];
                int daysLeft = ((TrialDaysLeft) subscriptionState).daysLeft;
                formatArgs[0] = daysLeft;
                AppHelpers.SubscriptionRow(icon, title, trialText, f.a_2.y(R.plurals.subscription_days_left, daysLeft, formatArgs, composer), onClick, composer, dirty << 9 & 0xe000, 0);
                composer.p(false);
            } else {
                // Any other subtype ends its group before throwing, so each branch's opening group
                // call stays paired with a closing one.
                if (!(subscriptionState instanceof Expired)) {
                    composer.R(-1024438327);
                    composer.p(false);
                    throw new k2.e_2();
                }
                composer.R(-1024407147);
                // An expired subscription shows no day count: the fourth argument is null and the
                // last flag is 8 instead of 0.
                AppHelpers.SubscriptionRow(AppHelpers.subscriptionIcon(), title, f.a_2.G(R.string.subscription_ended_short, composer), null, onClick, composer, dirty << 9 & 0xe000, 8);
                composer.p(false);
            }
        }
        g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PaywallRender(subscriptionState, onClick, changed, 1);
        }
    }

    public static final Object fetchJsonResponse(MegaClient megaClient, URI uri, a7.c_2 continuation) {
        // Sends the URI with an Accept: application/json header and returns whatever
        // megaClient.request returns for the given continuation.
        return megaClient.request(uri, z_2.p(new Pair("Accept", "application/json")), null, new UrlUtilsContinuation(2, null, 1), continuation);
    }

    public static final void launchExternalActivity(Context context, Intent intent) {
        Object result;
        try {
            // Any Throwable from startActivity, for example when no activity handles the intent,
            // is caught. The outcome is only logged, and the caller receives nothing.
            context.startActivity(intent.addFlags(268435456));
            result = Unit.a;
        } catch (Throwable th) {
            result = u3.b_2.f(th);
        }
        boolean opened = !(result instanceof kotlin.Result.Failure);
        AppLog.debug("Settings", "External " + intent.getAction() + " opened=" + opened);
    }

    public static final URI parseUrlToUri(String str) throws MalformedURLException, URISyntaxException {
        // new URL throws MalformedURLException for a string it cannot parse before the conversion
        // to URI runs.
        return UrlUtils.toUri(new URL(str));
    }

    // Average position of the pressed pointers; the unspecified offset when there are none.
    public static final long computeSpacingSum(z1.h_2 event, boolean useCurrent) {
        // Only changes whose d and h flags are both true count. useCurrent picks position c,
        // otherwise g. Two pressed pointers at (0, 0) and (10, 20) give (5, 10).
        Object changes = event.a;
        int size = ((List) changes).size();
        long sum = 0L;
        int count = 0;
        for (int i = 0; i < size; i++) {
            z1.q_2 change = (z1.q_2) ((List) changes).get(i);
            if (change.d && change.h) {
                sum = n1.c_2.i(sum, useCurrent ? change.c : change.g);
                count++;
            }
        }
        if (count == 0) {
            // This sentinel is returned when no pointer passes the filter. Callers compare against
            // it, as computeAverageSpacing does.
            return 9205357640488583168L;
        }
        return n1.c_2.b(count, sum);
    }

    // Average distance of the pressed pointers from their centroid.
    public static final float computeAverageSpacing(z1.h_2 event, boolean useCurrent) {
        // Uses the same filter and position choice as computeSpacingSum. A specified centroid
        // therefore means at least one pointer passed, so count below is never zero when it
        // reaches the division.
        long centroid = computeSpacingSum(event, useCurrent);
        boolean unspecified = n1.c_2.c(centroid, 9205357640488583168L);
        float total = 0.0F;
        if (unspecified) {
            return 0.0F;
        }
        Object changes = event.a;
        int size = ((List) changes).size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            z1.q_2 change = (z1.q_2) ((List) changes).get(i);
            if (change.d && change.h) {
                // Adds each pointer's distance from the centroid. Pointers at (0, 0) and (6, 8)
                // have centroid (3, 4), each is 5 away, and the result is 5.
                total = n1.c_2.d(n1.c_2.h(useCurrent ? change.c : change.g, centroid)) + total;
                count++;
            }
        }
        return total / count;
    }

    public static final t2.e_2 createDicomLoader(Context context) {
        s0.c_2 loader = new s0.c_2();
        context.getApplicationContext();
        // The value passed to the interceptor is computed from the context only on API level 31
        // and above; older devices use 0.
        int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? t2.l_2.a.a(context) : 0;
        t2.a_2 interceptor = new t2.a_2(weightAdjustment);
        return new t2.e_2(loader, interceptor);
    }

    /**
     * Uses the same traversal as findLayoutNode, but accepts a p1_2 node only when its g0() is
     * true. A p1_2 whose g0() is false is not descended into. When nothing matches, this method
     * returns null rather than failing.
     */
    public static final p1_2 findFocusableNode(f0_2 layoutNode) {
        h1.p_2 head = (h1.p_2) layoutNode.z.f;
        int aggregate = head.g & 8;
        h1.p_2 found = null;
        if (aggregate != 0) {
            search: for (; head != null; head = head.i_2) {
                if ((head.f_3 & 8) != 0) {
                    h1.p_2 node = head;
                    x0.d_2 stack = null;
                    while (node != null) {
                        if (node instanceof p1_2) {
                            if (((p1_2) node).g0()) {
                                found = node;
                                break search;
                            }
                        } else if ((node.f_3 & 8) != 0 && node instanceof f2.n_2) {
                            h1.p_2 child = ((f2.n_2) node).r;
                            int count = 0;
                            for (; child != null; child = child.i_2) {
                                if ((child.f_3 & 8) != 0) {
                                    if (++count == 1) {
                                        node = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new x0.d_2(new h1.p_2[16]);
                                        }
                                        if (node != null) {
                                            stack.b(node);
                                            node = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = f2.f_2.f(stack);
                    }
                }
                if ((head.g & 8) == 0) {
                    break;
                }
            }
        }
        return (p1_2) found;
    }

    public static final ImageVector getPhoneAndroidIcon() {
        ImageVector imageVector = phoneAndroidIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Built on first use in a 24 by 24 viewport with one filled path of three closed subpaths,
        // then cached in phoneAndroidIcon.
        t1.e_2 builder = new t1.e_2("Filled.PhoneAndroid", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        m0_2 fill = new m0_2(r_2.b);
        x1_2 path = new x1_2(1);
        path.i(16.0F, 1.0F);
        path.g(8.0F, 1.0F);
        path.c(6.34F, 1.0F, 5.0F, 2.34F, 5.0F, 4.0F);
        path.n(16.0F);
        path.d(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.f(8.0F);
        path.d(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
        path.g(19.0F, 4.0F);
        path.d(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.b();
        path.i(14.0F, 21.0F);
        path.f(-4.0F);
        path.n(-1.0F);
        path.f(4.0F);
        path.n(1.0F);
        path.b();
        path.i(17.25F, 18.0F);
        path.g(6.75F, 18.0F);
        path.g(6.75F, 4.0F);
        path.f(10.5F);
        path.n(14.0F);
        path.b();
        t1.e_2.a(builder, path.d, fill);
        return phoneAndroidIcon = builder.b();
    }

    public static final ImageVector getRestartAltIcon() {
        ImageVector imageVector = restartAltIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Built once from two filled paths. The second path is written directly as a list of path
        // nodes instead of through the path builder.
        t1.e_2 builder = new t1.e_2("Filled.RestartAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        long black = r_2.b;
        m0_2 fill = new m0_2(black);
        x1_2 path = new x1_2(1);
        path.i(12.0F, 5.0F);
        path.m(2.0F);
        path.g(8.0F, 6.0F);
        path.h(4.0F, 4.0F);
        path.m(7.0F);
        path.d(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        path.d(0.0F, 2.97F, -2.17F, 5.43F, -5.0F, 5.91F);
        path.n(2.02F);
        path.d(3.95F, -0.49F, 7.0F, -3.85F, 7.0F, -7.93F);
        path.c(20.0F, 8.58F, 16.42F, 5.0F, 12.0F, 5.0F);
        path.b();
        t1.e_2.a(builder, path.d, fill);
        m0_2 secondFill = new m0_2(black);
        // Holds the second subpath's nodes. The list is closed by t1.j_2.c before being added with
        // its own fill.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new t1.n_2(6.0F, 13.0F));
        nodes.add(new s_2(0.0F, -1.65F, 0.67F, -3.15F, 1.76F, -4.24F));
        nodes.add(new t1.m_2(6.34F, 7.34F));
        nodes.add(new t1.k_2(4.9F, 8.79F, 4.0F, 10.79F, 4.0F, 13.0F));
        nodes.add(new s_2(0.0F, 4.08F, 3.05F, 7.44F, 7.0F, 7.93F));
        nodes.add(new t1.z_2(-2.02F));
        nodes.add(new t1.k_2(8.17F, 18.43F, 6.0F, 15.97F, 6.0F, 13.0F));
        nodes.add(t1.j_2.c);
        t1.e_2.a(builder, nodes, secondFill);
        return restartAltIcon = builder.b();
    }

    public static final void buildUploadIcon() {
        // Once uploadIcon is set, later calls return without rebuilding. The icon is read from the
        // field, not returned.
        if (uploadIcon != null) {
            return;
        }
        t1.e_2 builder = new t1.e_2("Rounded.Upload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        m0_2 fill = new m0_2(r_2.b);
        x1_2 path = new x1_2(1);
        path.i(10.0F, 16.0F);
        path.f(4.0F);
        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.n(-5.0F);
        path.f(1.59F);
        path.d(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
        path.g(12.71F, 3.7F);
        path.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.g(6.71F, 8.29F);
        path.d(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
        path.g(9.0F, 10.0F);
        path.n(5.0F);
        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.b();
        path.i(6.0F, 18.0F);
        path.f(12.0F);
        path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        path.k(-0.45F, 1.0F, -1.0F, 1.0F);
        path.g(6.0F, 20.0F);
        path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.k(0.45F, -1.0F, 1.0F, -1.0F);
        path.b();
        t1.e_2.a(builder, path.d, fill);
        uploadIcon = builder.b();
    }

    public static final ImageVector getVideocamIcon() {
        ImageVector imageVector = videocamIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Built on first use as a single filled path in a 24-unit viewport, then cached in
        // videocamIcon.
        t1.e_2 builder = new t1.e_2("Filled.Videocam", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        m0_2 fill = new m0_2(r_2.b);
        x1_2 path = new x1_2(1);
        path.i(17.0F, 10.5F);
        path.m(7.0F);
        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.e(4.0F);
        path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.n(10.0F);
        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.f(12.0F);
        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.n(-3.5F);
        path.h(4.0F, 4.0F);
        path.n(-11.0F);
        path.h(-4.0F, 4.0F);
        path.b();
        t1.e_2.a(builder, path.d, fill);
        return videocamIcon = builder.b();
    }

    public static p7.h_2 createLazyHolder(Function2 block) {
        p7.h_2 iterator = new p7.h_2();
        // The holder is passed twice to u6.c_2.c along with block, and the result is stored in the
        // holder's f field before the holder is returned.
        iterator.f = u6.c_2.c(block, iterator, iterator);
        return iterator;
    }

    public static final int getPlaneNameRes(Plane viewPlane) {
        Intrinsics.f("<this>", viewPlane);
        // Mapped by Plane ordinal: 0, 1 and 2 give axial, coronal and sagittal, and any other
        // ordinal throws. Reordering Plane changes the labels.
        int ordinal = viewPlane.ordinal();
        if (ordinal == 0) {
            return R.string.plane_axial;
        }
        if (ordinal == 1) {
            return R.string.plane_coronal;
        }
        if (ordinal == 2) {
            return R.string.plane_sagittal;
        }
        throw new k2.e_2();
    }

    public static final Integer getPresetNameRes(WindowPreset windowPreset) {
        Intrinsics.f("<this>", windowPreset);
        // Matches the id exactly and case-sensitively against five known ids. Any other id returns
        // null, so callers must handle presets without a resource, and a null id makes this string
        // switch throw NullPointerException.
        switch (windowPreset.id) {
            case "bone":
                return Integer.valueOf(R.string.preset_bone);
            case "lung":
                return Integer.valueOf(R.string.preset_lung);
            case "brain":
                return Integer.valueOf(R.string.preset_brain);
            case "mediastinum":
                return Integer.valueOf(R.string.preset_mediastinum);
            case "soft_tissue":
                return Integer.valueOf(R.string.preset_soft_tissue);
            default:
                break;
        }
        return null;
    }

    public static final void readFullyAt(ContentReader contentReader, long position, byte[] buffer, int bufferOffset, int length) throws IOException {
        int offset = 0;
        // Calls read until length bytes have arrived, advancing both the file position and the
        // buffer index by each count. For length 100, reads of 60 and then 40 fill the range.
        while (offset < length) {
            long readPosition = position + offset;
            int read = contentReader.read(bufferOffset + offset, length - offset, readPosition, buffer);
            // A negative count before the range is full throws EOFException naming the failing
            // position and the reader's size.
            if (read < 0) {
                throw new EOFException("Unexpected end of data at " + readPosition + " (size=" + contentReader.getSize() + ")");
            }
            offset += read;
        }
    }

    public static void readFully(ContentReader contentReader, long position, byte[] buffer) throws IOException {
        // Reads the whole buffer starting at its index 0.
        readFullyAt(contentReader, position, buffer, 0, buffer.length);
    }

    public static final h1.q_2 applySwipeScrollable(h1.q_2 modifier, e1_2 state, u.n0 orientation, boolean enabled, l0 flingBehavior, w.i interactionSource, o_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        s.w0_2 overscrollConfig = (s.w0_2) composer.k(s.x0_2.a);
        s.y0_2 overscroll;
        // With an overscroll configuration present, an effect is built from the context and that
        // configuration and remembered until either changes. Otherwise the fallback u0_2.f is
        // used.
        if (overscrollConfig != null) {
            composer.R(1586021609);
            boolean configChanged = composer.f(context) | composer.f(overscrollConfig);
            Object remembered = composer.H();
            if (configChanged || remembered == l_2.a) {
                remembered = new s.g_2(context, overscrollConfig);
                composer.b0(remembered);
            }
            overscroll = (s.g_2) remembered;
            composer.p(false);
        } else {
            composer.R(1586120933);
            composer.p(false);
            overscroll = u0_2.f;
        }
        u.n0 vertical = u.n0.Vertical;
        // The clip modifier is chosen by orientation, and the overscroll modifier is added after
        // it.
        h1.q_2 clipped = modifier.f(orientation == vertical ? s.r_2.c : s.r_2.b).f(overscroll.e());
        boolean reverseDirection;
        // The flag is false only for a horizontal orientation under right-to-left layout. Vertical
        // scrolling, or horizontal scrolling under left-to-right layout, gives true.
        if ((a3.k_2) composer.k(n1_2.l) == a3.k_2.Rtl && orientation != vertical) {
            reverseDirection = false;
        } else {
            reverseDirection = true;
        }
        return androidx.compose.foundation.gestures.a_2.b(clipped, state, orientation, overscroll, enabled, reverseDirection, flingBehavior, interactionSource);
    }
}
