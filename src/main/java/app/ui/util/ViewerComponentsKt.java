/*
 * Static helpers for a DICOM viewer's UI layer, grouped by concern rather than by type. The text
 * helpers binary-search a list of ParagraphInfo by character offset, line index or vertical
 * position, and forEachParagraphInRange builds on the offset search. The imaging path starts with
 * defaultDisplayParams picking a window; renderBitmap then sizes the output and calls
 * renderPixels, which maps each sample through toGray. The rest formats DICOM dates, times, status
 * codes and file sizes, builds lazily cached vector icons and channels, and defines composable
 * screens and form rows. Every composable follows one pattern around a UiComposer: open a restart
 * group, compute change bits, skip or compose, then register a restart block.
 */
package app.ui.util;

import actions.SendCodeAction;

import activity.HostActivity;
import activity.MethodRef0;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animatedcontent.ContentPolicy;
import animatedcontent.ContentRestart;
import animatedcontent.ContentScope;
import animatedcontent.ContentTransform;
import animatedcontent.DefaultSizeSpec;
import animatedcontent.EnterTransition;
import animatedcontent.ExitTransition;
import animatedcontent.IdentityKey;
import animatedcontent.ItemContent;
import animatedcontent.SizeAnimationModifier;
import animatedcontent.SizeTransform;
import animatedcontent.TransitionContentRestart;

import base.ComposeHelpers;

import app.archive.ArchiveTask;

import channels.BufferedChannel;
import channels.ChannelDefaults;
import channels.Overflow;
import channels.OverflowChannel;

import collections.EmptyArrays;
import collections.ScatterMap;

import common.ContextLambda;
import common.Inlines;
import common.NavigatorLambda;

import composables.ComposableLambda;
import composables.ComposableLambdas;

import app.dicom.DicomAppContainer;

import kotlin.Pair;
import kotlin.Unit;

import dicom.pixel.PixelDataReader;
import dicom.pixel.DicomFrameInfo;

import app.gl.DisplayParams;

import effects.EffectLambda;
import effects.SharedState;

import errors.NoWhenBranchMatched;

import app.invalidation.CoroutineTask;

import focus.FocusRequester;

import foundation.Stroke;
import foundation.TextJoin;
import foundation.Borders;
import graphics.Colors;
import graphics.SolidColor;

import app.frames.Frame;
import app.frames.PixelFormat;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import corner.CornerRadii;
import geometry.Rect;
import geometry.RoundRect;

import internal.FunctionRef;
import internal.Intrinsics;
import internal.Reflection;

import java.nio.ByteBuffer;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import lambdas.CardRestart;
import app.ui.DispatchAction;
import app.ui.ScreenContentLambda;
import lambdas.EditRestart;
import lambdas.RadioRestart;
import lambdas.RouteLambda;
import lambdas.TextLambda;
import lambdas.TransferRestart;

import launch.Launcher;
import launch.SystemBarsEffect;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.StartArrangement;

import lifecycleutil.Widgets;

import lists.ArrayLists;
import kotlin.collections.EmptySet;
import lists.ListEnds;
import lists.ListIndices;

import locals.AppLocals;
import locals.RestartLambda;
import locals.StateFactory;

import app.screens.ContentHost;
import mainui.RootRestart;
import mainui.SystemBarsRestart;

import material.AnimatedTarget;
import material.CardColors;
import material.Checkboxes;
import material.Components;
import material.FieldColors;
import material.FieldDefaults;
import material.Labels;
import material.LocalSchemeColors;
import material.LocalTypeStyles;
import material.RadioButtons;
import material.Scaffolds;
import material.SchemeColors;
import material.SnackbarState;
import material.Surfaces;
import material.TextFields;
import material.TypeStyles;

import navhost.NavSavers;

import navigation.BackStackEntry;
import navigation.Destination;
import navigation.NavController;
import navigation.Navigator;

import navstate.SaverDefaults;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import org.dcm4che3.data.Attributes;

import app.dicom.report.ValidationError;
import app.dicom.report.PacsServer;

import app.navigation.AppLambda;

import app.pacs.ui.PacsFormContent2;
import pacsui.DialogParts;
import app.pacs.ui.DialogTextContent;
import app.pacs.ui.FailedResult;
import pacsui.LabeledTextFieldRestart;
import app.pacs.ui.PacsColors;
import app.pacs.ui.PacsFormContent;
import pacsui.PacsServerCardContent;
import pacsui.RowRestart;
import pacsui.ServerChecking;
import app.pacs.ui.ServerDraft;
import app.pacs.ui.ServerDraftViewModel;
import app.pacs.ui.ServerEditState;
import app.pacs.ui.ServerResult;
import app.pacs.ui.SuccessResult;
import pacsui.TextRestart;

import app.theme.AppColors;
import palette.AppShapes;
import palette.AppSpacing;
import palette.AppTextStyles;

import app.paywall.ValueSinkLambda;
import app.paywall.PaywallScreenLambda2;
import app.paywall.ViewModelInitializers;
import app.paywall.ScreenActionLambda;
import paywall.PaywallTexts;
import app.paywall.PaywallViewModel;
import app.paywall.PaywallScreenContent;
import app.paywall.SharedStatement;
import app.paywall.PaywallUiState;

import platform.PlatformLocals;

import ranges.IntSpan;

import refs.CanvasRestart;
import refs.MethodRef1;

import routing.RouteRequest;

import ru.angiografist.viewer.R;

import runtime.CollectedState;
import runtime.ComposerConstants;
import runtime.LocalMap;
import runtime.Marker;
import runtime.MutableValue;
import runtime.ObservableState;
import runtime.RestartScope;
import runtime.StateFunctions;
import runtime.UiComposer;

import saveable.Remembers;

import saver.SaverImpl;

import selection.SelectionColors;

import semantics.Role;

import shapes.RoundedShape;

import snapshot.StateList;
import snapshot.StateListIterator;

import strings.StringChecks;

import app.subscription.ActiveSubscription;
import app.subscription.Expired;
import app.subscription.Plan;
import subscription.StatusRestart;
import app.subscription.SubscriptionState;
import app.subscription.TrialDaysLeft;

import tasks.ContextEffect;
import tasks.SnackbarErrorEffect;

import text.ParagraphInfo;
import text.TextRanges;
import text.TextStyle;

import textinput.ImeActions;
import textinput.KeyboardSettings;

import transition.Converters;
import transition.DeferredAnimation;
import app.dicom.db.PathBuilder;
import transition.Segment;
import transition.Transition;
import transition.TransitionState;
import transition.Transitions;

import ui.Alignments;
import ui.BaseModifier;
import ui.BiasedAlignment;
import ui.ContentAlignment;
import ui.HorizontalBias;
import ui.Materializer;
import ui.UiModifier;
import ui.VerticalBias;

import unit.LayoutDirection;

import util.Helpers;

import vector.CloseNode;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.LineToNode;
import vector.MoveToNode;
import vector.PathFillTypes;
import vector.RelativeCurveToNode;
import vector.RelativeLineToNode;
import vector.RelativeVerticalToNode;
import vector.VerticalToNode;

import app.ui3.ActionButtonContent;
import app.ui3.ResetAction2;
import viewerui.LaunchAction;
import app.ui3.ScaffoldContent;

import windowcompat.DecorFits;

/**
 * Holder of static members only; being abstract it cannot be instantiated directly, and its static
 * fields act as process-wide caches and flags shared by every caller.
 */
public abstract class ViewerComponentsKt {
    /** DICOM debug logging: on, and the sink that LoggerAdapter writes to while it is on. */
    public static volatile boolean dicomLogging;
    public static volatile app.pacs.DicomLogger dicomLogSink;
    /**
     * Cached icon vectors. In the shown code only folderOpenIcon, shieldIcon and viewInArIcon are
     * written, each by its getter on the first call that finds the field null; later calls return
     * that same instance instead of rebuilding the path.
     */
    public static ImageVector cachedIconA;
    public static ImageVector cachedIconB;
    public static ImageVector cachedIconC;
    public static ImageVector cachedIconD;
    public static ImageVector cachedIconE;
    public static ImageVector shieldIcon;
    public static ImageVector cachedIconG;
    public static ImageVector viewInArIcon;
    public static ImageVector folderOpenIcon;
    public static ImageVector cachedIconJ;
    public static ImageVector cachedIconK;
    public static ImageVector cachedIconL;
    public static ImageVector cachedIconM;
    public static t1.f_2 cachedSaveAltIcon;
    public static t1.f_2 phoneIphoneIcon;
    public static volatile boolean sharedStateReady;
    public static volatile SharedState sharedState;

    /**
     * Compares two characters, optionally ignoring case. Identical characters return true at once;
     * otherwise, without ignoreCase, the answer is false. For example charsEqual('a', 'A', true)
     * is true because both uppercase to 'A', while charsEqual('a', 'A', false) is false.
     */
    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Uppercasing alone can miss pairs whose case mappings are not symmetric, so the
        // uppercased forms are also compared after lowercasing them; a match at either step counts
        // as equal.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Binary search for the paragraph whose half-open character range [startIndex, endIndex) holds
     * index. The list must be sorted by startIndex with non-overlapping ranges. With paragraphs
     * [0,5) and [5,12) and index 7: middle 0 ends at 5, which is <= 7, so low becomes 1; middle 1
     * holds 7 and 1 is returned.
     */
    public static final int findParagraphByIndex(List paragraphs, int index) {
        int high = paragraphs.size() - 1;
        int low = 0;
        while (low <= high) {
            // The sum is formed first and then shifted right without sign, so the midpoint stays
            // non-negative even if low + high passes Integer.MAX_VALUE.
            int middle = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) paragraphs.get(middle);
            int comparison;
            if (paragraph.startIndex > index) {
                comparison = 1;
            } else if (paragraph.endIndex <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        // Not found: the result encodes the insertion point as -(low + 1), so it is negative even
        // when the insertion point is 0. With [0,5) and [5,12), index 12 ends with low 2 and
        // returns -3; an empty list returns -1.
        return -(low + 1);
    }

    /**
     * Same search as findParagraphByIndex, but over line numbers: a paragraph covers lines
     * [startLineIndex, endLineIndex). The key comes first in this signature, unlike the offset
     * search. Misses return -(insertion point + 1).
     */
    public static final int findParagraphByLineIndex(int lineIndex, ArrayList paragraphs) {
        int high = paragraphs.size() - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) paragraphs.get(middle);
            int comparison;
            if (paragraph.startLineIndex > lineIndex) {
                comparison = 1;
            } else if (paragraph.endLineIndex <= lineIndex) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        return -(low + 1);
    }

    /**
     * Finds the paragraph whose vertical band [top, bottom) contains y. Positions at or above 0
     * clamp to index 0 and positions at or below the last bottom clamp to the last index, so
     * callers can pass any y from pointer input. Between those limits it runs the same binary
     * search as the index lookups.
     */
    public static final int findParagraphByY(ArrayList paragraphs, float y) {
        // The clamps return before the search, so a y of 0 or below maps to the first paragraph
        // even if that paragraph's top is above 0. The bottom check reads the last element, so it
        // relies on a non-empty list.
        if (y <= 0.0F) {
            return 0;
        }
        if (y >= ((ParagraphInfo) ListEnds.last(paragraphs)).bottom) {
            return ListIndices.lastIndex(paragraphs);
        }
        int high = paragraphs.size() - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) paragraphs.get(middle);
            int comparison;
            if (paragraph.top > y) {
                comparison = 1;
            } else if (paragraph.bottom <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        return -(low + 1);
    }

    /**
     * Calls action for each non-empty paragraph that overlaps the packed text range.
     * TextRanges.min and TextRanges.max read the two ends of the range, and paragraphs are visited
     * in list order.
     */
    public static final void forEachParagraphInRange(ArrayList paragraphs, long range, Action1 action) {
        // Starts from the paragraph holding the range's lower end, found by the offset search; the
        // loop then walks forward instead of searching again for each paragraph.
        int index = findParagraphByIndex(paragraphs, TextRanges.min(range));
        int size = paragraphs.size();
        for (; index < size; index++) {
            ParagraphInfo paragraph = (ParagraphInfo) paragraphs.get(index);
            // Paragraphs are sorted by start, so the first one starting at or after the upper end
            // ends the walk. With paragraphs [0,5), [5,12), [12,20) and range 3..12, action runs
            // for the first two and the loop stops at the third.
            if (paragraph.startIndex >= TextRanges.max(range)) {
                break;
            }
            // Zero-length paragraphs, where startIndex equals endIndex, are passed over so the
            // action only sees paragraphs with text.
            if (paragraph.startIndex != paragraph.endIndex) {
                action.invoke(paragraph);
            }
        }
    }

    /**
     * Returns the outlined folder-open icon, built once with a solid black fill and then served
     * from folderOpenIcon. The path draws the outer folder outline as one closed subpath and the
     * inner open area, from (4,8) to (20,18), as a second.
     */
    public static final ImageVector getFolderOpen() {
        ImageVector cached = folderOpenIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FolderOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathFillTypes.DEFAULT;
        SolidColor fill = new SolidColor(Colors.BLACK);
        PathBuilder path = new PathBuilder(1);
        path.moveTo(20.0F, 6.0F);
        path.horizontalLineToRelative(-8.0F);
        path.lineToRelative(-2.0F, -2.0F);
        path.lineTo(4.0F, 4.0F);
        path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        path.lineTo(2.0F, 18.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(16.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(22.0F, 8.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(20.0F, 18.0F);
        path.lineTo(4.0F, 18.0F);
        path.lineTo(4.0F, 8.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineToRelative(10.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        return folderOpenIcon = builder.build();
    }

    /**
     * Returns the filled shield icon, cached in shieldIcon after the first build. Unlike the other
     * getters it fills a node list directly with path node objects instead of driving a
     * PathBuilder, and ImageVectorBuilder.addPath takes that list the same way it takes
     * PathBuilder.nodes.
     */
    public static final ImageVector getShield() {
        ImageVector cached = ViewerComponentsKt.shieldIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathFillTypes.DEFAULT;
        SolidColor fill = new SolidColor(Colors.BLACK);
        // Eight nodes are added; 32 is only the list's starting capacity. Relative nodes offset
        // the previous point: from (3,5) the vertical step of 6 reaches (3,11), the first curve
        // ends at (12,23), the second at (21,11), the absolute vertical move reaches (21,5) and
        // the relative line returns to the start (12,1) before the close.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveToNode(12.0F, 1.0F));
        nodes.add(new LineToNode(3.0F, 5.0F));
        nodes.add(new RelativeVerticalToNode(6.0F));
        nodes.add(new RelativeCurveToNode(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F));
        nodes.add(new RelativeCurveToNode(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F));
        nodes.add(new VerticalToNode(5.0F));
        nodes.add(new RelativeLineToNode(-9.0F, -4.0F));
        nodes.add(CloseNode.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes, fill);
        return ViewerComponentsKt.shieldIcon = builder.build();
    }

    /**
     * Returns the filled view-in-AR icon, cached in viewInArIcon. The path holds eight closed
     * subpaths: one outer outline, three inner panels, and four corner pieces near (2,2), (22,2),
     * (2,22) and (22,22). Each subpath begins with moveTo, so the pieces are separate shapes and
     * are not joined to one another.
     */
    public static final ImageVector getViewInAr() {
        ImageVector cached = viewInArIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ViewInAr", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathFillTypes.DEFAULT;
        SolidColor fill = new SolidColor(Colors.BLACK);
        PathBuilder path = new PathBuilder(1);
        path.moveTo(18.25F, 7.6F);
        path.lineToRelative(-5.5F, -3.18F);
        path.curveToRelative(-0.46F, -0.27F, -1.04F, -0.27F, -1.5F, 0.0F);
        path.lineTo(5.75F, 7.6F);
        path.curveToRelative(-0.46F, 0.27F, -0.75F, 0.76F, -0.75F, 1.3F);
        path.verticalLineToRelative(6.35F);
        path.curveToRelative(0.0F, 0.54F, 0.29F, 1.03F, 0.75F, 1.3F);
        path.lineToRelative(5.5F, 3.18F);
        path.curveToRelative(0.46F, 0.27F, 1.04F, 0.27F, 1.5F, 0.0F);
        path.lineToRelative(5.5F, -3.18F);
        path.curveToRelative(0.46F, -0.27F, 0.75F, -0.76F, 0.75F, -1.3F);
        path.lineTo(19.0F, 8.9F);
        path.curveToRelative(0.0F, -0.54F, -0.29F, -1.03F, -0.75F, -1.3F);
        path.close();
        path.moveTo(7.0F, 14.96F);
        path.verticalLineToRelative(-4.62F);
        path.lineToRelative(4.0F, 2.32F);
        path.verticalLineToRelative(4.61F);
        path.lineToRelative(-4.0F, -2.31F);
        path.close();
        path.moveTo(12.0F, 10.93F);
        path.lineTo(8.0F, 8.61F);
        path.lineToRelative(4.0F, -2.31F);
        path.lineToRelative(4.0F, 2.31F);
        path.lineToRelative(-4.0F, 2.32F);
        path.close();
        path.moveTo(13.0F, 17.27F);
        path.verticalLineToRelative(-4.61F);
        path.lineToRelative(4.0F, -2.32F);
        path.verticalLineToRelative(4.62F);
        path.lineToRelative(-4.0F, 2.31F);
        path.close();
        path.moveTo(7.0F, 2.0F);
        path.lineTo(3.5F, 2.0F);
        path.curveTo(2.67F, 2.0F, 2.0F, 2.67F, 2.0F, 3.5F);
        path.lineTo(2.0F, 7.0F);
        path.horizontalLineToRelative(2.0F);
        path.lineTo(4.0F, 4.0F);
        path.horizontalLineToRelative(3.0F);
        path.lineTo(7.0F, 2.0F);
        path.close();
        path.moveTo(17.0F, 2.0F);
        path.horizontalLineToRelative(3.5F);
        path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
        path.lineTo(22.0F, 7.0F);
        path.horizontalLineToRelative(-2.0F);
        path.lineTo(20.0F, 4.0F);
        path.horizontalLineToRelative(-3.0F);
        path.lineTo(17.0F, 2.0F);
        path.close();
        path.moveTo(7.0F, 22.0F);
        path.lineTo(3.5F, 22.0F);
        path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
        path.lineTo(2.0F, 17.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineToRelative(3.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(17.0F, 22.0F);
        path.horizontalLineToRelative(3.5F);
        path.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
        path.lineTo(22.0F, 17.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineToRelative(-3.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        return viewInArIcon = builder.build();
    }

    // True when every corner has the same radius on both axes.
    public static final boolean isSimple(RoundRect rect) {
        long topLeft = rect.topLeftRadius;
        long bottomLeft = rect.bottomLeftRadius;
        long bottomRight = rect.bottomRightRadius;
        long topRight = rect.topRightRadius;
        float topLeftX = CornerRadii.x(topLeft);
        long radius = rect.topLeftRadius;
        // Every comparison uses the top-left x radius as the reference, so the rect passes only
        // when all eight radius components, x and y of four corners, equal that one value. Corners
        // all at x 4 and y 4 pass; a top-left of 4 by 2 fails on the first test.
        return topLeftX == CornerRadii.y(radius) && CornerRadii.x(radius) == CornerRadii.x(topRight)
                && CornerRadii.x(radius) == CornerRadii.y(topRight) && CornerRadii.x(radius) == CornerRadii.x(bottomRight)
                && CornerRadii.x(radius) == CornerRadii.y(bottomRight) && CornerRadii.x(radius) == CornerRadii.x(bottomLeft)
                && CornerRadii.x(radius) == CornerRadii.y(bottomLeft);
    }

    /**
     * True for characters Java treats as whitespace or as Unicode space separators. The union
     * matters for non-breaking spaces such as U+00A0, which isSpaceChar accepts but isWhitespace
     * rejects.
     */
    public static boolean isWhitespace(char value) {
        return Character.isWhitespace(value) || Character.isSpaceChar(value);
    }

    // Scales the frame to width x height with nearest-neighbour sampling and applies the display window.
    public static void renderPixels(Frame frame, DisplayParams params, int width, int height, int[] out) {
        PixelFormat format = frame.format;
        double slope = params.rescaleSlope;
        double intercept = params.rescaleIntercept;
        // The window is shifted before use: the center drops by 0.5 and the width by 1, and low is
        // the shifted center minus half the shifted width. For center 40 and width 400, the center
        // becomes 39.5, the width 399, and low 39.5 - 199.5 = -160.
        double center = params.windowCenter - 0.5;
        double windowWidth = params.windowWidth - 1;
        double low = center - windowWidth / 2;
        // The divisor is held at 0.001 or more, so a window width of 1 or less, which makes the
        // shifted width zero or negative, still yields a finite, positive divisor in toGray
        // instead of a division by zero or a flipped scale.
        double range = Math.max(windowWidth, 0.001);
        boolean invert = params.invert;
        // The buffer is read by absolute index, so its position is neither used nor moved; the
        // whole frame must be present at the offsets computed below.
        ByteBuffer buffer = frame.getNativeBuffer();
        for (int row = 0; row < height; row++) {
            int frameHeight = frame.height;
            // Nearest-neighbour row pick: output row times source height over output height,
            // computed in long so the product cannot overflow int. Shrinking 512 rows to 256 maps
            // output row 10 to source row 20; enlarging 256 rows to 512 maps output rows 20 and 21
            // both to source row 10.
            int sourceRow = (int) ((long) row * frameHeight / height);
            int lastRow = frameHeight - 1;
            if (sourceRow > lastRow) {
                sourceRow = lastRow;
            }
            for (int column = 0; column < width; column++) {
                int frameWidth = frame.width;
                int sourceColumn = (int) ((long) column * frameWidth / width);
                int lastColumn = frameWidth - 1;
                if (sourceColumn > lastColumn) {
                    sourceColumn = lastColumn;
                }
                // The source index counts pixels, not bytes, across full frame rows; each format
                // scales it to a byte offset below. The output array is laid out row by row with
                // the requested width.
                int sourceIndex = frameWidth * sourceRow + sourceColumn;
                int targetIndex = row * width + column;
                int argb;
                switch (format) {
                    case RGBA8:
                        {
                            // RGBA8 uses four bytes per pixel. Bytes 0, 1 and 2 become red, green
                            // and blue, each passed through the same window and inversion as grey;
                            // the fourth byte is not read and alpha is set to 0xff. Rescale slope
                            // and intercept are not applied to colour samples.
                            int offset = sourceIndex * 4;
                            argb = toGray(low, range, invert, buffer.get(offset) & 0xff) << 16 | 0xff000000
                                    | toGray(low, range, invert, buffer.get(offset + 1) & 0xff) << 8
                                    | toGray(low, range, invert, buffer.get(offset + 2) & 0xff);
                            break;
                        }
                    default:
                        {
                            // Grey samples are read unsigned (& 0xff or & 0xffff). Only 16-bit
                            // samples have frame.offset subtracted; both widths then go
                            // through slope × value + intercept before windowing. getShort uses
                            // the buffer's own byte order.
                            int gray = toGray(low, range, invert,
                                    (format == PixelFormat.GRAY8 ? buffer.get(sourceIndex) & 0xff
                                    : (buffer.getShort(sourceIndex * 2) & 0xffff) - frame.offset) * slope + intercept);
                            // The single grey level is copied into red, green and blue with full
                            // alpha, so a grey of 128 gives 0xff808080.
                            argb = gray | (gray << 16 | 0xff000000 | gray << 8);
                            break;
                        }
                }
                out[targetIndex] = argb;
            }
        }
    }

    /**
     * Maps a rescaled sample to 0..255: its position in the window, (value - low) / range, is
     * clamped to 0..1, flipped when invert is set, then scaled and rounded. With low -160 and
     * range 399, value 40 gives 200/399 = 0.501 and grey 128; value 300 clamps to 1 and gives 255,
     * or 0 when inverted.
     */
    public static final int toGray(double low, double range, boolean invert, double value) {
        double normalized = UiHelpers.coerceIn((value - low) / range, 0.0, 1.0);
        return Helpers.roundToInt((invert ? 1 - normalized : normalized) * 255);
    }

    /**
     * Produces an ARGB_8888 bitmap of the frame, downscaled so its longer side is at most maxSize;
     * frames already within the limit keep their size and are not enlarged. renderPixels fills the
     * pixel array, which is then handed to Bitmap.createBitmap.
     */
    public static Bitmap renderBitmap(Frame frame, DisplayParams params, int maxSize) {
        int width = frame.width;
        int height = frame.height;
        // The scale is the longer side divided by maxSize. For a 1024 by 512 frame and maxSize 256
        // it is 4, giving a 256 by 128 bitmap. Each side is held to at least 1, so very thin
        // frames still produce a bitmap with nonzero dimensions.
        float scale = (float) Math.max(width, height) / maxSize;
        if (scale > 1.0F) {
            width = Helpers.roundFloatToInt(width / scale);
            if (width < 1) {
                width = 1;
            }
        }
        if (scale > 1.0F) {
            height = Helpers.roundFloatToInt(height / scale);
            if (height < 1) {
                height = 1;
            }
        }
        int[] pixels = new int[width * height];
        renderPixels(frame, params, width, height, pixels);
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return bitmap;
    }

    /**
     * Sets whether the window's content fits inside the system bars, choosing the mechanism by SDK
     * level: levels 35 and up and levels 30 through 34 go to separate DecorFits helpers, and older
     * levels edit the decor view's system UI visibility flags directly.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            DecorFits.applyApi35(window, decorFits);
            return;
        }
        if (sdk >= 30) {
            DecorFits.applyApi30(window, decorFits);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // On older levels the bits in 0x700 are cleared when content should fit the system windows
        // and set when it should not; all other visibility bits are kept as they were.
        decorView.setSystemUiVisibility(decorFits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Builds a readable summary of a DICOM status: the status as a four-digit hex code, an
     * optional description in parentheses and, when the attributes carry a non-blank error
     * comment, that comment after a colon. For status 0xA700 with comment disk full the result
     * reads 0xA700 (Out of Resources): disk full.
     */
    public static String describeDicomStatus(int status, Attributes attributes) {
        String detail = null;
        String description;
        // The nested tests map exact codes, shown here in hex: 0x0000 Success, 0x0122 SOP Class
        // not supported, 0x0124 not authorized, 0x0211 Unrecognized operation, 0xA700 Out of
        // Resources, 0xA900 identifier mismatch, 0xC000 Unable to process and 0xFE00 Cancel.
        if (status != 0) {
            if (status != 290) {
                if (status != 292) {
                    if (status != 529) {
                        if (status != 42752) {
                            if (status != 43264) {
                                description = "Unable to process";
                                if (status != 49152) {
                                    if (status != 65024) {
                                        // Any other status whose top four bits are 0xC also reads
                                        // Unable to process; every remaining code, for example
                                        // 0xB000, gets a null description and no parenthetical
                                        // part.
                                        if ((0xf000 & status) != 49152) {
                                            description = null;
                                        }
                                    } else {
                                        description = "Cancel";
                                    }
                                }
                            } else {
                                description = "Identifier does not match SOP Class";
                            }
                        } else {
                            description = "Out of Resources";
                        }
                    } else {
                        description = "Unrecognized operation";
                    }
                } else {
                    description = "Refused: not authorized";
                }
            } else {
                description = "SOP Class not supported";
            }
        } else {
            description = "Success";
        }
        String comment;
        // 2306 is the Error Comment tag (0000,0902).
        if (attributes == null || (comment = attributes.getString(2306)) == null || StringChecks.isBlank(comment)) {
            comment = null;
        }
        // Only the low 16 bits are printed, padded to four uppercase hex digits, so 290 prints as
        // 0x0122; the comparisons above use the full int.
        String code = String.format("0x%04X", Arrays.copyOf(new Object[]{Integer.valueOf(status & 0xffff)}, 1));
        String suffix;
        if (description != null) {
            suffix = TextJoin.join(" (", description, ")");
        } else {
            suffix = null;
        }
        String empty = "";
        if (suffix == null) {
            suffix = "";
        }
        if (comment != null) {
            detail = ": ".concat(comment);
        }
        // Missing pieces become empty strings, so a code with no known description and no comment
        // yields only the hex code, for example 0xB000.
        return Inlines.join3(code, suffix, detail != null ? detail : empty);
    }

    // Turns a DICOM time (HHMMSS.FFFFFF) into HH:MM.
    public static String formatDicomTime(String value) {
        if (value != null) {
            // Everything after the first dot is dropped, then non-digits are removed, so both
            // 143025.5 and 14:30:25 reduce to the digits 143025 and format as 14:30.
            String wholePart = StringChecks.substringBefore(value, '.');
            StringBuilder builder = new StringBuilder();
            int length = wholePart.length();
            for (int index = 0; index < length; index++) {
                char charAt = wholePart.charAt(index);
                if (Character.isDigit(charAt)) {
                    builder.append(charAt);
                }
            }
            String digits = builder.toString();
            // At least four digits are needed for hours and minutes; a value such as 9 or 123,
            // like null input, returns null. Extra digits such as seconds are ignored and the
            // pairs are not range-checked, so 9975 gives 99:75.
            if (digits.length() >= 4) {
                String hours = digits.substring(0, 2);
                String minutes = digits.substring(2, 4);
                return hours + ":" + minutes;
            }
        }
        return null;
    }

    /**
     * Pairs an enter and an exit transition into a ContentTransform, adding a 0 float and a
     * SizeTransform built on DefaultSizeSpec so that animatedContent can also animate size
     * changes.
     */
    public static final ContentTransform togetherWith(EnterTransition enter, ExitTransition exit) {
        DefaultSizeSpec sizeSpec = DefaultSizeSpec.INSTANCE;
        SizeTransform sizeTransform = new SizeTransform(sizeSpec);
        return new ContentTransform(enter, exit, 0.0F, sizeTransform);
    }

    /**
     * Composable that animates between values of targetState: it creates or updates a Transition
     * for the target and label, then hands layout and content to transitionContent. Each parameter
     * has a 3-bit slot in changed and in the local dirty value; 4 in a slot means the argument
     * differs from the last composition, 2 means it is the same, and a slot the caller already
     * filled is kept.
     */
    public static final void animatedContent(AnimatedTarget targetState, UiModifier modifier, Action1 transitionSpec,
            ContentAlignment contentAlignment, String label, Action1 contentKey, ComposableLambda content,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2132720749);
        int dirty;
        // Bit 8 of changed selects how targetState is compared, by instance when set and by
        // equality otherwise; the comparison only runs when the caller did not already fill the
        // slot.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(targetState) : composer.changedInstance(targetState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The slots for contentAlignment (0xc00) and contentKey (0x30000) are filled with a fixed
        // value instead of being compared, which matches the body below replacing both arguments
        // with TOP_START and IdentityKey.
        int dirtyWithSpec = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(transitionSpec) ? 256 : 128) : dirty) | 0xc00;
        int dirtyWithLabel = ((changed & 0x6000) == 0 ? dirtyWithSpec | (composer.changed(label) ? 16384 : 8192) : dirtyWithSpec) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirtyWithLabel |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        ContentAlignment usedAlignment;
        Action1 usedContentKey;
        // The mask keeps the low two bits of each slot; 599186 is the pattern where every slot
        // reads unchanged and none is forced. The body is skipped only then and only when the
        // composer is in a skipping state, reusing the previous output.
        if ((0x92493 & dirtyWithLabel) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedAlignment = contentAlignment;
            usedContentKey = contentKey;
        } else {
            BiasedAlignment topStart = Alignments.TOP_START;
            IdentityKey identityKey = IdentityKey.INSTANCE;
            // Only the targetState and label slots are forwarded to Transitions.update: the low
            // bits keep targetState's slot, and the shift by 9 moves label's slot from bits 12-14
            // down to bits 3-5.
            Transition transition = Transitions.update(targetState, label, composer, dirtyWithLabel & 0xe | dirtyWithLabel >> 9 & 0x70, 0);
            int shifted = dirtyWithLabel >> 3;
            // The masks and shift realign slots to transitionContent's parameter order: modifier,
            // transitionSpec and alignment keep bits 4-12, contentKey's slot comes down from bits
            // 15-17 and content's from bits 18-20 to bits 15-17.
            transitionContent(transition, modifier, transitionSpec, topStart, identityKey, content, composer,
                    dirtyWithLabel & 0x1ff0 | 0xe000 & shifted | shifted & 0x70000);
            usedAlignment = topStart;
            usedContentKey = identityKey;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the arguments for re-running the group; on the composing
            // path these are TOP_START and IdentityKey rather than the values passed in, while on
            // the skip path the passed values are kept.
            scope.block = new ContentRestart(targetState, modifier, transitionSpec, usedAlignment, label, usedContentKey, content, changed);
        }
    }

    /**
     * Draws every state still visible during a transition, each in its own keyed group, inside one
     * layout node measured by ContentPolicy. Three remembered objects are recreated whenever the
     * transition argument changes: a ContentScope, a StateList of visible target states and a
     * ScatterMap from state to composable content. When the transition settles the list shrinks to
     * the current state; when a new target arrives it is added, or replaces the entry with the
     * same content key.
     */
    public static final void transitionContent(Transition transition, UiModifier modifier, Action1 transitionSpec,
            ContentAlignment contentAlignment, Action1 contentKey, ComposableLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(-114689412);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 against 74898 is the all-unchanged test for the six slots; any changed argument
        // forces the body to run even when the composer could skip.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(PlatformLocals.LAYOUT_DIRECTION);
            int transitionBits = dirty & 0xe;
            int scopeInvalid = transitionBits == 4 ? 1 : 0;
            Object scopeValue = composer.rememberedValue();
            Marker empty = ComposerConstants.EMPTY;
            // transitionBits == 4 means the Transition object itself changed since the last
            // composition, so the scope is rebuilt around it; otherwise the remembered scope
            // survives recompositions.
            if (scopeInvalid != 0 || scopeValue == empty) {
                scopeValue = new ContentScope(transition, contentAlignment);
                composer.updateRememberedValue(scopeValue);
            }
            ContentScope contentScope = (ContentScope) scopeValue;
            int listInvalid = transitionBits == 4 ? 1 : 0;
            Object listValue = composer.rememberedValue();
            // The visible-state list is created holding only the transition's current state; the
            // same rebuild rule applies, so a new Transition starts a fresh list.
            if (listInvalid != 0 || listValue == empty) {
                Object[] initialStates = {transition.transitionState.current()};
                StateList createdList = new StateList();
                listValue = createdList;
                createdList.addAll(ArrayLists.asList(initialStates));
                composer.updateRememberedValue(listValue);
            }
            StateList visibleStates = (StateList) listValue;
            int mapInvalid = transitionBits == 4 ? 1 : 0;
            Object mapValue = composer.rememberedValue();
            // The content map starts empty and is filled further down with one entry per visible
            // state.
            if (mapInvalid != 0 || mapValue == empty) {
                long[] emptyLongs = EmptyArrays.LONGS;
                mapValue = new ScatterMap();
                composer.updateRememberedValue(mapValue);
            }
            ScatterMap contentMap = (ScatterMap) mapValue;
            TransitionState transitionState = transition.transitionState;
            ObservableState targetState = transition.targetState;
            // If the current state is missing from the list, the list is cut back to that one
            // state, so the steps below can rely on the current state being present.
            if (!visibleStates.contains(transitionState.current())) {
                visibleStates.clear();
                visibleStates.add(transitionState.current());
            }
            // Settled transition, where current equals target: the list is reduced to exactly the
            // current state, and the latest contentAlignment is copied into the scope only in this
            // case, so an alignment change takes effect once an animation has finished rather than
            // part-way through.
            if (Intrinsics.areEqual(transitionState.current(), targetState.getValue())) {
                if (visibleStates.size() != 1 || !Intrinsics.areEqual(visibleStates.get(0), transitionState.current())) {
                    visibleStates.clear();
                    visibleStates.add(transitionState.current());
                }
                if (contentMap.size != 1 || contentMap.containsKey(transitionState.current())) {
                    contentMap.clear();
                }
                contentScope.alignment = contentAlignment;
            }
            // A new target not yet shown is placed by content key. If a visible state has the same
            // key as the target, that entry is overwritten in place; otherwise the target is
            // appended, so during a transition from A to B with distinct keys the list reads [A,
            // B].
            if (!Intrinsics.areEqual(transitionState.current(), targetState.getValue()) && !visibleStates.contains(targetState.getValue())) {
                ListIterator iterator = visibleStates.listIterator();
                int replaceIndex = 0;
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) iterator;
                    if (!stateIterator.hasNext()) {
                        replaceIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(contentKey.invoke(stateIterator.next()), contentKey.invoke(targetState.getValue()))) {
                        break;
                    }
                    replaceIndex++;
                }
                if (replaceIndex == -1) {
                    visibleStates.add(targetState.getValue());
                } else {
                    visibleStates.set(replaceIndex, targetState.getValue());
                }
            }
            // When both the target and the current state already have content, the map is reused.
            // Otherwise it is cleared and one remembered lambda is created per visible state, each
            // an ItemContent carrying the transition, its state, the spec, the scope, the visible
            // list and the caller's content.
            if (contentMap.containsKey(targetState.getValue()) && contentMap.containsKey(transitionState.current())) {
                composer.startReplaceGroup(915535767);
                composer.end(false);
            } else {
                composer.startReplaceGroup(912931457);
                contentMap.clear();
                int count = visibleStates.size();
                for (int index = 0; index < count; index++) {
                    Object stateItem = visibleStates.get(index);
                    contentMap.set(stateItem, ComposableLambdas.rememberLambda(885640742,
                            new ItemContent(transition, stateItem, transitionSpec, contentScope, visibleStates, content), composer));
                }
                composer.end(false);
            }
            Segment segment = transition.segment();
            boolean scopeChanged = composer.changed(contentScope);
            boolean specInvalid = composer.changed(segment) | scopeChanged;
            Object transformValue = composer.rememberedValue();
            // transitionSpec is asked for a ContentTransform only when the transition segment or
            // the scope changed, so it runs once per new pair of initial and target states rather
            // than on every recomposition.
            if (specInvalid || transformValue == empty) {
                transformValue = (ContentTransform) transitionSpec.invoke(contentScope);
                composer.updateRememberedValue(transformValue);
            }
            ContentTransform contentTransform = (ContentTransform) transformValue;
            Transition scopeTransition = contentScope.transition;
            boolean scopeChangedAgain = composer.changed(contentScope);
            Object animateValue = composer.rememberedValue();
            // shouldAnimateSize is a remembered mutable flag recreated with the scope. It turns
            // false when the scope's transition has settled and true when a transition is running
            // and its ContentTransform supplies a SizeTransform; in other cases it keeps its
            // previous value.
            if (scopeChangedAgain || animateValue == empty) {
                animateValue = StateFunctions.mutableStateOf(Boolean.FALSE, Marker.STRUCTURAL_POLICY);
                composer.updateRememberedValue(animateValue);
            }
            MutableValue shouldAnimateSize = (MutableValue) animateValue;
            MutableValue sizeTransform = StateFunctions.rememberUpdatedState(contentTransform.sizeTransform, composer);
            if (Intrinsics.areEqual(scopeTransition.transitionState.current(), scopeTransition.targetState.getValue())) {
                shouldAnimateSize.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                shouldAnimateSize.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) shouldAnimateSize.getValue();
            UiModifier sizeModifier = BaseModifier.INSTANCE;
            // While the flag is true, size is driven by a deferred int-size animation on the
            // scope's transition, applied through a modifier that clips to bounds and then adds
            // SizeAnimationModifier; that modifier is rebuilt only when the animation object
            // changes. Otherwise the plain base modifier is used.
            if (animateSize) {
                composer.startReplaceGroup(249037309);
                DeferredAnimation sizeAnimation = Transitions.deferredAnimation(contentScope.transition, Converters.INT_SIZE, null, composer, 0, 2);
                boolean animationChanged = composer.changed(sizeAnimation);
                Object modifierValue = composer.rememberedValue();
                if (animationChanged || modifierValue == empty) {
                    SizeTransform currentSizeTransform = (SizeTransform) sizeTransform.getValue();
                    modifierValue = ComposeHelpers.clipToBounds(sizeModifier).then(new SizeAnimationModifier(contentScope, sizeAnimation, sizeTransform));
                    composer.updateRememberedValue(modifierValue);
                }
                sizeModifier = (UiModifier) modifierValue;
                composer.end(false);
            } else {
                composer.startReplaceGroup(249353726);
                composer.end(false);
            }
            // The caller's modifier comes first in the chain, with the clipping and size animation
            // appended after it.
            UiModifier combinedModifier = modifier.then(sizeModifier);
            Object policyValue = composer.rememberedValue();
            if (policyValue == empty) {
                policyValue = new ContentPolicy(contentScope);
                composer.updateRememberedValue(policyValue);
            }
            ContentPolicy measurePolicy = (ContentPolicy) policyValue;
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = Materializer.materialize(combinedModifier, composer);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Node emission: create a node on first insert or reuse the existing one, then set the
            // measure policy, the composition locals, the compound key hash (only when inserting
            // or when it differs from the remembered value) and the materialized modifier. The
            // final end(true) below closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFunctions.set(NodeOps.SET_MEASURE_POLICY, measurePolicy, composer);
            StateFunctions.set(NodeOps.SET_LOCALS, locals, composer);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Inlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            StateFunctions.set(NodeOps.SET_MODIFIER, materialized, composer);
            composer.startReplaceGroup(-1491001814);
            int visibleCount = visibleStates.size();
            // Each visible state is composed under a group keyed by contentKey of that state, so
            // its content follows the key when list positions shift. A state with no entry in the
            // content map gets an empty replace group and draws nothing.
            for (int index = 0; index < visibleCount; index++) {
                Object stateItem = visibleStates.get(index);
                composer.start(1908315325, 0, contentKey.invoke(stateItem), null);
                Action2 itemContent = (Action2) contentMap.get(stateItem);
                if (itemContent == null) {
                    composer.startReplaceGroup(-971711888);
                } else {
                    composer.startReplaceGroup(1908317105);
                    itemContent.invoke(composer, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TransitionContentRestart(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed);
        }
    }

    /**
     * Root composable of the app. It restores or creates a NavController through rememberSaveable,
     * forwards route requests from the container to navigation through a launched effect, picks
     * the system bar style from the current route and theme, and then hosts the screens inside
     * adaptive navigation with a ContentHost built from the controller and container.
     */
    public static final void appRoot(DicomAppContainer container, UiComposer composer, int changed) {
        composer.startRestartGroup(1185628620);
        // The container is compared by instance; when it is unchanged and the composer can skip,
        // nothing below runs and the previous UI stays in place.
        if ((((composer.changedInstance(container) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Navigator[] navigators = new Navigator[0];
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object[] keys = Arrays.copyOf(navigators, 0);
            NavigatorLambda navigatorFactory = new NavigatorLambda(17, context);
            SaverImpl defaultSaver = SaverDefaults.DEFAULT;
            SaverImpl saver = new SaverImpl(NavSavers.SAVE, 4, navigatorFactory);
            boolean contextChanged = composer.changedInstance(context);
            Object initValue = composer.rememberedValue();
            Marker empty = ComposerConstants.EMPTY;
            if (contextChanged || initValue == empty) {
                initValue = new ContextLambda(21, context);
                composer.updateRememberedValue(initValue);
            }
            // rememberSaveable stores the controller through the saver, whose navigator factory
            // captures the current Context; the init lambda also captures the Context and is
            // rebuilt when that Context instance changes.
            NavController navController = (NavController) Remembers.rememberSaveable(keys, saver, (Action0) initValue, composer, 0, 4);
            CollectedState routeState = StateFunctions.collectAsState(container.routeRequests, composer);
            BackStackEntry entry = (BackStackEntry) StateFunctions.collectAsStateWithInitial(navController.currentEntry, null, null, composer, 48, 2).getValue();
            Destination destination;
            String route;
            if (entry != null && (destination = entry.destination) != null) {
                route = destination.route;
            } else {
                route = null;
            }
            RouteRequest request = (RouteRequest) routeState.getValue();
            composer.startReplaceGroup(-263850301);
            boolean requestChanged = composer.changed(routeState) | composer.changedInstance(navController);
            Object effectValue = composer.rememberedValue();
            if (requestChanged || effectValue == empty) {
                effectValue = new EffectLambda(navController, routeState, null, 7);
                composer.updateRememberedValue(effectValue);
            }
            Action2 routeEffect = (Action2) effectValue;
            composer.end(false);
            // The effect is keyed on the latest RouteRequest value, so each new request restarts
            // it; the effect lambda itself is rebuilt when the collected state or the controller
            // instance changes.
            StateFunctions.launchedEffect(routeEffect, request, composer);
            composer.startReplaceGroup(-263844650);
            // The viewer route, matched by its exact pattern string, forces the dark-background
            // bar style regardless of theme; on any other route, or before a back-stack entry
            // exists, the theme's isDark decides.
            boolean darkBackground = Intrinsics.areEqual(route, "viewer/{sourceId}") || ((AppColors) composer.consume(AppLocals.COLORS)).isDark;
            composer.end(false);
            systemBarsEffect(darkBackground, composer, 0);
            composer.startReplaceGroup(-263834936);
            Object routeLambdaValue = composer.rememberedValue();
            if (routeLambdaValue == empty) {
                routeLambdaValue = new RouteLambda(14);
                composer.updateRememberedValue(routeLambdaValue);
            }
            Action1 routeLambda = (Action1) routeLambdaValue;
            composer.end(false);
            // The route lambda is created once with no keys and passed on as a method reference;
            // the content lambda is remembered under a fixed key and wraps the controller and the
            // container.
            app.compose.AppHelpers.adaptiveNavigation(routeLambda::invoke, null, ComposableLambdas.rememberLambda(254951953, new ContentHost(navController, container), composer), composer, 200118);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RootRestart(container, changed, 0);
        }
    }

    /**
     * Emits a spacer whose modifier is the given one with onDraw added as a drawing step, so it
     * occupies only the space that modifier gives it. It skips only when both modifier and onDraw
     * are unchanged; changed is the first parameter here, unlike the other composables.
     */
    public static final void drawCanvas(int changed, UiModifier modifier, Action1 onDraw, UiComposer composer) {
        composer.startRestartGroup(-932836462);
        if (((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(onDraw) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Spacers.spacer(androidx.compose.ui.draw.a_2.a(modifier, onDraw), composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CanvasRestart(modifier, onDraw, changed);
        }
    }

    /**
     * Full-width card for one PACS server, coloured with the scheme's card surface; the card body,
     * built by PacsServerCardContent, gets the server, the selection flag and the select and edit
     * callbacks. It skips recomposition only when all four arguments are unchanged.
     */
    public static final void pacsServerCard(PacsServer server, boolean selected, Action0 onSelect, Action0 onEdit, UiComposer composer, int changed) {
        composer.startRestartGroup(-1974093530);
        if ((((composer.changedInstance(server) ? 4 : 2) | changed | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onEdit) ? 2048 : 1024))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardColors colors = Components.cardColors(((SchemeColors) composer.consume(LocalSchemeColors.CURRENT)).cardSurface, composer, 0);
            Components.card(androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0F), null, colors, null,
                    ComposableLambdas.rememberLambda(1461048600, new PacsServerCardContent(server, selected, onSelect, onEdit), composer), composer, 196614);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestart(server, selected, onSelect, onEdit, changed, 2);
        }
    }

    /**
     * Creates a channel from a capacity code and an overflow policy, with bits in defaults
     * standing for omitted arguments: bit 1 resets capacity to 0 and bit 2 resets the policy to
     * SUSPEND. Special capacities are -2 for a default-sized buffer, -1 for the conflated mode
     * named in the exception, 0 for no buffer and Integer.MAX_VALUE for an unbounded buffer; any
     * other value is a fixed buffer size.
     */
    public static BufferedChannel createChannel(int capacity, int defaults, Overflow onBufferOverflow) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaults & 2;
        Overflow suspend = Overflow.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // For an ordinary capacity, SUSPEND gives a BufferedChannel of that size
                        // and any other policy an OverflowChannel of that size with that policy;
                        // capacity 5 with DROP_OLDEST yields OverflowChannel(5, DROP_OLDEST).
                        if (onBufferOverflow == suspend) {
                            return new BufferedChannel(capacity);
                        }
                        return new OverflowChannel(capacity, onBufferOverflow);
                    }
                    // Integer.MAX_VALUE always gives an unbounded BufferedChannel, whatever policy
                    // is passed, since a buffer that never fills has no overflow to handle.
                    return new BufferedChannel(Integer.MAX_VALUE);
                }
                // Capacity 0 with SUSPEND is a BufferedChannel with no buffer; with any other
                // policy a slot is needed to drop into, so it becomes a one-slot OverflowChannel
                // with that policy.
                if (onBufferOverflow == suspend) {
                    return new BufferedChannel(0);
                }
                return new OverflowChannel(1, onBufferOverflow);
            }
            // The conflated mode accepts only SUSPEND, which it turns into a one-slot DROP_OLDEST
            // channel; any other policy throws IllegalArgumentException.
            if (onBufferOverflow != suspend) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            Overflow dropOldest = Overflow.DROP_OLDEST;
            return new OverflowChannel(1, dropOldest);
        }
        // Capacity -2 with SUSPEND uses ChannelDefaults.DEFAULT_CAPACITY; with another policy it
        // becomes a one-slot OverflowChannel with that policy rather than a default-sized one.
        if (onBufferOverflow == suspend) {
            Object sentinel = BufferedChannel.SENTINEL;
            int defaultCapacity = ChannelDefaults.DEFAULT_CAPACITY;
            return new BufferedChannel(defaultCapacity);
        }
        return new OverflowChannel(1, onBufferOverflow);
    }

    /**
     * Connection test section: a column spaced by 8 with a full-width check button, followed by a
     * result area chosen by the type of result. The button calls onCheck and is disabled while the
     * result is ServerChecking, so it cannot be pressed again while a check is shown as running.
     */
    public static final void ConnectionCheck(ServerResult result, Action0 onCheck, UiComposer composer, int changed) {
        composer.startRestartGroup(-285712728);
        int dirty = changed | (composer.changed(result) ? 4 : 2) | (composer.changedInstance(onCheck) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacedArrangement spacing = Arrangements.spacedBy(8);
            HorizontalBias start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(spacing, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier materialized = Materializer.materialize(base, composer);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            StateFunctions.set(setMeasurePolicy, columnPolicy, composer);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            StateFunctions.set(setLocals, locals, composer);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Inlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            StateFunctions.set(setModifier, materialized, composer);
            boolean enabled = !Intrinsics.areEqual(result, ServerChecking.INSTANCE);
            Components.button(onCheck, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(base, 1.0F), 48),
                    enabled, null, null, null, null, ComposableLambdas.rememberLambda(-192020544, new PacsFormContent2(result, 0), composer), composer,
                    dirty >> 3 & 0xe | 0x30000030, 504);
            // SuccessResult shows a full-width card tinted with PacsColors.colorGreen at 15%
            // alpha; FailedResult shows a title in the scheme's error colour and the failure's
            // message through detailsText; any other result, including ServerChecking, adds
            // nothing below the button.
            if (result instanceof SuccessResult) {
                composer.startReplaceGroup(-780628186);
                CardColors colors = Components.cardColors(Colors.withAlpha(0.15F, PacsColors.colorGreen), composer, 6);
                Components.card(androidx.compose.foundation.layout.c_2.d(base, 1.0F), null, colors, null,
                        ComposableLambdas.rememberLambda(-1112603064, new PacsFormContent2(result, 1), composer), composer, 196614);
                composer.end(false);
            } else if (result instanceof FailedResult) {
                composer.startReplaceGroup(-1687715850);
                ColumnPolicy innerPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(4), start, composer, 6);
                int innerKeyHash = composer.compoundKeyHash;
                LocalMap innerLocals = composer.currentLocalMap();
                UiModifier innerModifier = Materializer.materialize(base, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateFunctions.set(setMeasurePolicy, innerPolicy, composer);
                StateFunctions.set(setLocals, innerLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                    Inlines.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                StateFunctions.set(setModifier, innerModifier, composer);
                String failedText = Helpers.stringResource(R.string.pacs_check_failed, composer);
                TextStyle titleStyle = ((TypeStyles) composer.consume(LocalTypeStyles.CURRENT)).title;
                Labels.text(failedText, null, ((SchemeColors) composer.consume(LocalSchemeColors.CURRENT)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                        65530);
                UiHelpers.detailsText(((FailedResult) result).error.getMessage(), null, null, composer, 0, 6);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1687706928);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 10, result, onCheck);
        }
    }

    /**
     * Labelled checkbox row. The whole row is the toggle target and runs CheckedChange, built from
     * the callback and the current checked value, while the checkbox is drawn with no click
     * handler of its own, so taps anywhere on the row, the box included, go through one path.
     */
    public static final void CheckboxField(String title, String subtitle, boolean checked, Action1 onCheckedChange, UiComposer composer, int changed) {
        composer.startRestartGroup(-521872274);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changedBoolean(checked) ? 256 : 128) | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            Role role = new Role(1);
            composer.startReplaceGroup(1221112761);
            // The toggle callback is rebuilt only when checked or onCheckedChange reported a
            // change, slot value 4 read as 256 and 2048 at their positions, so it holds the
            // current checked value whenever that value changes.
            int toggleInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object toggleValue = composer.rememberedValue();
            if (toggleInvalid != 0 || toggleValue == ComposerConstants.EMPTY) {
                toggleValue = new CheckedChange(onCheckedChange, checked, 1);
                composer.updateRememberedValue(toggleValue);
            }
            Action0 onToggle = (Action0) toggleValue;
            composer.end(false);
            UiModifier toggleable = androidx.compose.foundation.selection.b_2.b(fillWidth, checked, role, onToggle);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = Materializer.materialize(toggleable, composer);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            StateFunctions.set(setMeasurePolicy, rowPolicy, composer);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            StateFunctions.set(setLocals, rowLocals, composer);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Inlines.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            StateFunctions.set(setModifier, rowModifier, composer);
            // checked's slot is shifted down into the checkbox's first slot, and the second slot
            // gets a fixed value because its callback argument is null.
            Checkboxes.checkbox(checked, null, null, false, null, composer, dirty >> 6 & 0xe | 0x30);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.q(8), composer);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = Materializer.materialize(base, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFunctions.set(setMeasurePolicy, columnPolicy, composer);
            StateFunctions.set(setLocals, columnLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Inlines.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            StateFunctions.set(setModifier, columnModifier, composer);
            Labels.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 131070);
            TextStyle captionStyle = ((TypeStyles) composer.consume(LocalTypeStyles.CURRENT)).caption;
            Labels.text(subtitle, null, ((SchemeColors) composer.consume(LocalSchemeColors.CURRENT)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                    dirty >> 3 & 0xe, 0, 65530);
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RowRestart(title, subtitle, checked, onCheckedChange, changed, 0);
        }
    }

    /**
     * Radio row with a title and an optional subtitle; the row as a whole is selectable and calls
     * onClick, and the radio button has no handler of its own. Bit 4 of defaults marks subtitle as
     * omitted, in which case it is treated as null and no subtitle line is drawn.
     */
    public static final void RadioOption(String title, boolean selected, String subtitle, Action0 onClick, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-2141098120);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16);
        int subtitleDefault = defaults & 4;
        int dirtyWithSubtitle;
        String usedSubtitle;
        // When subtitle is defaulted its slot is marked static (0x180) instead of compared, since
        // the value passed in is replaced by null.
        if (subtitleDefault != 0) {
            dirtyWithSubtitle = dirty | 0x180;
            usedSubtitle = subtitle;
        } else {
            usedSubtitle = subtitle;
            dirtyWithSubtitle = dirty | (composer.changed(subtitle) ? 256 : 128);
        }
        int dirtyAll = dirtyWithSubtitle | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier selectable = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.selection.b_2.b(androidx.compose.foundation.layout.c_2.d(base,
                    1.0F), selected, new Role(3), onClick), 0.0F, 2, 1);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = Materializer.materialize(selectable, composer);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            StateFunctions.set(setMeasurePolicy, rowPolicy, composer);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            StateFunctions.set(setLocals, rowLocals, composer);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Inlines.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            StateFunctions.set(setModifier, rowModifier, composer);
            RadioButtons.radioButton(selected, null, false, null, composer, 0x30 | dirtyAll >> 3 & 0xe, 60);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.q(8), composer);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = Materializer.materialize(base, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFunctions.set(setMeasurePolicy, columnPolicy, composer);
            StateFunctions.set(setLocals, columnLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Inlines.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            StateFunctions.set(setModifier, columnModifier, composer);
            Labels.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll & 0xe, 0, 131070);
            composer.startReplaceGroup(-327104160);
            // The subtitle is drawn only when present, inside a replace group so the surrounding
            // groups keep the same layout whether or not it appears.
            if (usedSubtitle != null) {
                TextStyle captionStyle = ((TypeStyles) composer.consume(LocalTypeStyles.CURRENT)).caption;
                Labels.text(usedSubtitle, null, ((SchemeColors) composer.consume(LocalSchemeColors.CURRENT)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                        65530);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets usedSubtitle; on the composing path a defaulted subtitle has
            // already become null, and because defaults still carries bit 4 the re-run treats it
            // as omitted again.
            scope.block = new RadioRestart(title, selected, usedSubtitle, onClick, changed, defaults);
        }
    }

    /**
     * Full-width outlined text field with a label, an optional placeholder and supporting text.
     * Bits in defaults mark omitted arguments: 8 errorText, 0x10 placeholder, 0x20 keyboardType,
     * 0x40 capitalizeAll and 0x80 capitalizeSentences, which then become null, null, 1, false and
     * false. The field is in error state only when errorRes is non-null.
     */
    public static final void FormTextField(String label, String value, Integer errorRes, String errorText, String placeholder, int keyboardType, boolean capitalizeAll,
            boolean capitalizeSentences, Action1 onValueChange, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1349313572);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(errorRes) ? 256 : 128;
        }
        int errorTextDefault = defaults & 8;
        int dirtyAll;
        String usedErrorText;
        if (errorTextDefault != 0) {
            dirtyAll = dirty | 0xc00;
            usedErrorText = errorText;
        } else {
            usedErrorText = errorText;
            dirtyAll = dirty | (composer.changed(errorText) ? 2048 : 1024);
        }
        int placeholderDefault = defaults & 0x10;
        String usedPlaceholder;
        if (placeholderDefault != 0) {
            dirtyAll |= 0x6000;
            usedPlaceholder = placeholder;
        } else if ((changed & 0x6000) == 0) {
            usedPlaceholder = placeholder;
            dirtyAll |= composer.changed(placeholder) ? 16384 : 8192;
        } else {
            usedPlaceholder = placeholder;
        }
        int keyboardTypeDefault = defaults & 0x20;
        if (keyboardTypeDefault != 0) {
            dirtyAll |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changedInt(keyboardType) ? 131072 : 65536;
        }
        int capitalizeAllDefault = defaults & 0x40;
        if (capitalizeAllDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedBoolean(capitalizeAll) ? 1048576 : 524288;
        }
        int capitalizeSentencesDefault = defaults & 0x80;
        // 12582912 is 0xc00000, the static marking for the capitalizeSentences slot; it is ORed in
        // when that argument is omitted, and replaced by the compared result when the argument is
        // given and the caller left its slot empty.
        int sentencesBits = 12582912;
        if (capitalizeSentencesDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                sentencesBits = composer.changedBoolean(capitalizeSentences) ? 8388608 : 4194304;
                dirtyAll |= sentencesBits;
            }
        } else {
            dirtyAll |= sentencesBits;
        }
        int dirtyWithCallback = dirtyAll | (composer.changedInstance(onValueChange) ? 67108864 : 33554432);
        // Skips only when all nine slots read unchanged; 38347922 is that all-unchanged pattern
        // under mask 0x2492493.
        if ((dirtyWithCallback & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda noSupportingText = null;
            if (errorTextDefault != 0) {
                usedErrorText = null;
            }
            if (placeholderDefault != 0) {
                usedPlaceholder = null;
            }
            int charactersCapitalization = 1;
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            if (capitalizeAllDefault != 0) {
                capitalizeAll = false;
            }
            if (capitalizeSentencesDefault != 0) {
                capitalizeSentences = false;
            }
            composer.startReplaceGroup(1097463997);
            ComposableLambda placeholderLambda = usedPlaceholder == null ? null : ComposableLambdas.rememberLambda(770292147, new TextLambda(usedPlaceholder, 8), composer);
            composer.end(false);
            boolean isError = errorRes != null;
            composer.startReplaceGroup(1097466819);
            String supportingText;
            if (errorRes == null) {
                supportingText = null;
            } else {
                supportingText = Helpers.stringResource(errorRes.intValue(), composer);
            }
            composer.end(false);
            // The resource message from errorRes wins over errorText; errorText is shown only when
            // errorRes is null, and then without error styling. With errorRes null and errorText
            // Too long, the field shows Too long while isError stays false.
            if (supportingText == null) {
                supportingText = usedErrorText;
            }
            composer.startReplaceGroup(1097467997);
            ComposableLambda supportingLambda = supportingText != null ? ComposableLambdas.rememberLambda(2124366520, new TextLambda(supportingText, 9), composer) : noSupportingText;
            composer.end(false);
            // Capitalization code: capitalizeAll gives 1 whatever capitalizeSentences is,
            // otherwise capitalizeSentences gives 3, otherwise 0. That code and keyboardType go
            // into KeyboardSettings together.
            int capitalization = !capitalizeAll ? capitalizeSentences ? 3 : 0 : charactersCapitalization;
            KeyboardSettings keyboardOptions = new KeyboardSettings(capitalization, keyboardType, 0, 120);
            TextFields.outlinedTextField(value, onValueChange, androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0F), false, null,
                    ComposableLambdas.rememberLambda(-324451210, new TextLambda(label, 10), composer), placeholderLambda, null, null, supportingLambda, isError, null, keyboardOptions, null, true, 0, 0,
                    null, null, composer, dirtyWithCallback >> 3 & 0xe | 0x180180 | dirtyWithCallback >> 21 & 0x70, 12582912, 8212280);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledTextFieldRestart(label, value, errorRes, usedErrorText, usedPlaceholder, keyboardType, capitalizeAll, capitalizeSentences, onValueChange, changed, defaults);
        }
    }

    /**
     * Small label text in the scheme's label style and secondary text colour; it shares its
     * restart class with SectionHeader, told apart by the final argument 0.
     */
    public static final void SubsectionLabel(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(2076157256);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle labelStyle = ((TypeStyles) composer.consume(LocalTypeStyles.CURRENT)).label;
            long color = ((SchemeColors) composer.consume(LocalSchemeColors.CURRENT)).secondaryText;
            Labels.text(text, androidx.compose.foundation.layout.b_2.k(BaseModifier.INSTANCE, 0.0F, 4, 0.0F, 0.0F, 13), color, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe | 0x30, 0, 65528);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(text, changed, 0);
        }
    }

    /**
     * Editor for one PACS server entry, treated as new when serverId is null. It obtains a
     * ServerDraftViewModel from the current ViewModelStoreOwner, collects its ServerEditState and
     * lays out a scaffold whose top bar, snackbar host and form body all read that state. Effects
     * react to the done flag and to validation problems, an activity-result launcher sends its
     * result back to the view model, and a delete confirmation dialog appears while its saveable
     * flag is true.
     */
    public static final void ServerEditorScreen(DicomAppContainer container, String serverId, Action0 onBack, UiComposer composer, int changed) {
        String id = serverId;
        composer.startRestartGroup(131718514);
        int dirty = changed | (composer.changedInstance(container) ? 4 : 2) | (composer.changed(serverId) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The key gives each server id its own view model entry and all new servers share
            // pacs-edit-new, so reopening the editor for one id returns the instance the owner
            // still holds, while another id gets a separate one.
            String viewModelKey = "pacs-edit-".concat(serverId == null ? "new" : id);
            composer.startReplaceGroup(56566300);
            InitializerBuilder initializers = new InitializerBuilder(0);
            composer.startReplaceGroup(-1827995814);
            // (dirty & 0x70) == 32 means serverId changed; the initializer is then rebuilt so a
            // newly created view model receives the current id and container.
            boolean initInvalid = (dirty & 0x70) == 32 | composer.changedInstance(container);
            Object initValue = composer.rememberedValue();
            Marker empty = ComposerConstants.EMPTY;
            if (initInvalid || initValue == empty) {
                initValue = new AppLambda(container, 7, serverId);
                composer.updateRememberedValue(initValue);
            }
            Action1 initializer = (Action1) initValue;
            composer.end(false);
            initializers.addInitializer(Reflection.classOf(ServerDraftViewModel.class), initializer);
            InitializerFactory factory = initializers.build();
            composer.end(false);
            composer.startReplaceableGroup(1729797275);
            androidx.lifecycle.v0_2 owner = LocalOwner.current(composer);
            // A ViewModelStoreOwner must be provided by an enclosing composition local; without
            // one the screen throws IllegalStateException instead of creating an unowned view
            // model.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).d() : EmptyExtras.INSTANCE;
            androidx.lifecycle.p0_2 created = ComposeHelpers.viewModel(Reflection.classOf(ServerDraftViewModel.class), owner, viewModelKey, factory, extras, composer);
            composer.end(false);
            ServerDraftViewModel viewModel = (ServerDraftViewModel) created;
            MutableValue state = StateFunctions.collectAsState(viewModel.uiState, composer);
            composer.startReplaceGroup(56571083);
            Object snackbarValue = composer.rememberedValue();
            if (snackbarValue == empty) {
                snackbarValue = new SnackbarState();
                composer.updateRememberedValue(snackbarValue);
            }
            SnackbarState snackbarState = (SnackbarState) snackbarValue;
            composer.end(false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object[] noKeys = new Object[0];
            composer.startReplaceGroup(56574724);
            Object dialogInitValue = composer.rememberedValue();
            if (dialogInitValue == empty) {
                dialogInitValue = new StateFactory(17);
                composer.updateRememberedValue(dialogInitValue);
            }
            Action0 dialogInit = (Action0) dialogInitValue;
            composer.end(false);
            // The delete-dialog flag is kept through rememberSaveable; StateFactory(17) supplies
            // its initial value and is created once.
            MutableValue showDeleteDialog = (MutableValue) Remembers.rememberSaveable(noKeys, null, dialogInit, composer, 3072, 6);
            Helpers contract = new Helpers(1);
            composer.startReplaceGroup(56579199);
            boolean resultInvalid = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object resultValue = composer.rememberedValue();
            if (resultInvalid || resultValue == empty) {
                resultValue = new AppLambda(viewModel, 8, context);
                composer.updateRememberedValue(resultValue);
            }
            Action1 onResult = (Action1) resultValue;
            composer.end(false);
            // The launcher's result callback is rebuilt when the Context or the view model
            // changes, and the pick action is rebuilt when the launcher changes, so the form calls
            // the current launcher.
            Launcher launcher = Remembers.rememberLauncher(contract, onResult, composer);
            composer.startReplaceGroup(56590758);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object pickValue = composer.rememberedValue();
            if (launcherChanged || pickValue == empty) {
                pickValue = new LaunchAction(launcher, 1);
                composer.updateRememberedValue(pickValue);
            }
            Action0 onPick = (Action0) pickValue;
            composer.end(false);
            Boolean saved = ((ServerEditState) state.getValue()).done;
            composer.startReplaceGroup(56596647);
            boolean savedInvalid = composer.changed(state) | (dirty & 0x380) == 256;
            Object savedEffectValue = composer.rememberedValue();
            if (savedInvalid || savedEffectValue == empty) {
                savedEffectValue = new EffectLambda(onBack, state, null, 9);
                composer.updateRememberedValue(savedEffectValue);
            }
            Action2 savedEffect = (Action2) savedEffectValue;
            composer.end(false);
            // Keyed on the state's done value, so each change of done restarts the effect; the
            // effect is built from onBack and the state and is rebuilt when onBack (slot value
            // 256) or the state object changes.
            StateFunctions.launchedEffect(savedEffect, saved, composer);
            Boolean showErrors = ((ServerEditState) state.getValue()).showProblems;
            Set errors = ((ServerEditState) state.getValue()).problems;
            composer.startReplaceGroup(56599444);
            boolean errorsInvalid = composer.changed(state) | composer.changedInstance(context);
            Object errorsEffectValue = composer.rememberedValue();
            if (errorsInvalid || errorsEffectValue == empty) {
                SnackbarErrorEffect errorEffect = new SnackbarErrorEffect(snackbarState, context, state, null, 16);
                composer.updateRememberedValue(errorEffect);
                errorsEffectValue = errorEffect;
            }
            Action2 errorsEffect = (Action2) errorsEffectValue;
            composer.end(false);
            // Keyed on both showProblems and the problem set, so the snackbar effect reruns when
            // problems are first shown and again whenever the set changes.
            StateFunctions.launchedEffect2(showErrors, errors, errorsEffect, composer);
            ServerDraft draft = ((ServerEditState) state.getValue()).draft;
            PacsServer kind = draft.server;
            // The form only receives problems once showProblems is set; before that it gets an
            // empty set, so fields show no errors until the state asks for them.
            Set shownErrors = ((ServerEditState) state.getValue()).showProblems ? ((ServerEditState) state.getValue()).problems : EmptySet.INSTANCE;
            Scaffolds.scaffold(null, ComposableLambdas.rememberLambda(-1244318666, new app.ui2.ScreenLambda(state, onBack, viewModel, 5), composer), null,
                    ComposableLambdas.rememberLambda(-1400299208, new ScaffoldContent(snackbarState, 2), composer), null, 0, ((SchemeColors) composer.consume(LocalSchemeColors.CURRENT)).background, 0L, null,
                    ComposableLambdas.rememberLambda(-1835192191, new PacsFormContent(kind, viewModel, draft, (h7.Function0) onPick, (v0.s0_2) showDeleteDialog, shownErrors, (v0.s0_2) state), composer), composer, 805309488, 437);
            // The dialog's dismiss action resets the same flag and is rebuilt when the flag object
            // changes; the confirm lambda gets the flag and the view model, and the text lambda
            // gets the draft's server.
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.startReplaceGroup(56964964);
                boolean dialogChanged = composer.changed(showDeleteDialog);
                Object dismissValue = composer.rememberedValue();
                if (dialogChanged || dismissValue == empty) {
                    dismissValue = new ResetAction2((v0.s0_2) showDeleteDialog, 19);
                    composer.updateRememberedValue(dismissValue);
                }
                Action0 onDismiss = (Action0) dismissValue;
                composer.end(false);
                Components.alertDialog(onDismiss, ComposableLambdas.rememberLambda(21521797, new ScreenContentLambda(showDeleteDialog, 11, viewModel), composer), null,
                        ComposableLambdas.rememberLambda(-589747261, new ActionButtonContent((v0.s0_2) showDeleteDialog, 4), composer), DialogParts.ICON, DialogParts.TITLE,
                        ComposableLambdas.rememberLambda(-1506650848, new DialogTextContent(kind, 1), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1797168, 0,
                        16260);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EditRestart(container, serverId, onBack, changed, 6);
        }
    }

    /**
     * Paywall shown in a dialog frame. It gets a PaywallViewModel from the current
     * ViewModelStoreOwner with no key, collects its state and offers, and starts two effects keyed
     * on Unit plus an action for each ON_RESUME lifecycle event. onDismiss is passed both to the
     * frame and to the paywall content.
     */
    public static final void PaywallDialog(DicomAppContainer container, Action0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-63892077);
        int dirty = (composer.changedInstance(container) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(592767932);
            InitializerBuilder initializers = new InitializerBuilder(0);
            composer.startReplaceGroup(-1435970822);
            boolean containerChanged = composer.changedInstance(container);
            Object initValue = composer.rememberedValue();
            Marker empty = ComposerConstants.EMPTY;
            if (containerChanged || initValue == empty) {
                initValue = new ViewModelInitializers(container, 0);
                composer.updateRememberedValue(initValue);
            }
            Action1 initializer = (Action1) initValue;
            composer.end(false);
            initializers.addInitializer(Reflection.classOf(PaywallViewModel.class), initializer);
            InitializerFactory factory = initializers.build();
            composer.end(false);
            composer.startReplaceableGroup(1729797275);
            androidx.lifecycle.v0_2 owner = LocalOwner.current(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).d() : EmptyExtras.INSTANCE;
            androidx.lifecycle.p0_2 created = ComposeHelpers.viewModel(Reflection.classOf(PaywallViewModel.class), owner, null, factory, extras, composer);
            composer.end(false);
            PaywallViewModel viewModel = (PaywallViewModel) created;
            MutableValue uiState = StateFunctions.collectAsState(viewModel.state, composer);
            MutableValue offers = StateFunctions.collectAsState(viewModel.offers, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(592775104);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object startValue = composer.rememberedValue();
            if (viewModelChanged || startValue == empty) {
                startValue = new CoroutineTask(viewModel, null, 2);
                composer.updateRememberedValue(startValue);
            }
            Action2 startEffect = (Action2) startValue;
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            // Unit does not change between compositions, so these effects start when this
            // composable enters composition and are not restarted by later recompositions;
            // rebuilding the lambdas alone does not relaunch them.
            StateFunctions.launchedEffect(startEffect, unit, composer);
            composer.startReplaceGroup(592776566);
            boolean contextInvalid = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object contextEffectValue = composer.rememberedValue();
            if (contextInvalid || contextEffectValue == empty) {
                contextEffectValue = new ContextEffect(viewModel, context, null, 16);
                composer.updateRememberedValue(contextEffectValue);
            }
            Action2 contextEffect = (Action2) contextEffectValue;
            composer.end(false);
            StateFunctions.launchedEffect(contextEffect, unit, composer);
            androidx.lifecycle.n_2 onResume = androidx.lifecycle.n_2.ON_RESUME;
            composer.startReplaceGroup(592783778);
            boolean resumeInvalid = composer.changedInstance(viewModel);
            Object resumeValue = composer.rememberedValue();
            if (resumeInvalid || resumeValue == empty) {
                resumeValue = new ArchiveTask(5, viewModel);
                composer.updateRememberedValue(resumeValue);
            }
            Action0 onResumeAction = (Action0) resumeValue;
            composer.end(false);
            // The resume action is rebuilt only when the view model instance changes and runs on
            // each ON_RESUME, for example when the user comes back to the app from elsewhere.
            Widgets.lifecycleEventEffect(onResume, null, onResumeAction, composer, 6);
            ViewerExtras.dialogFrame(onDismiss, ComposableLambdas.rememberLambda(74207716, new PaywallScreenLambda2(onDismiss, viewModel, uiState, offers, 0), composer), composer, dirty >> 3 & 0xe | 0x30);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenActionLambda(container, onDismiss::invoke, changed, 0);
        }
    }

    /**
     * Selectable plan card. current is true when an active subscription exists and its current
     * entry has a non-null plan id.
     */
    public static final void PlanItem(Plan plan, boolean selected, ActiveSubscription active, Action0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1630985153);
        if (((changed | (composer.changed(plan) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(active) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppLocals.COLORS);
            boolean current;
            if ((active != null ? active.current.planId : null) != null) {
                current = true;
            } else {
                current = false;
            }
            RoundedShape shape = AppShapes.CARD;
            // Selected or current cards use the muted accent background and the accent border,
            // others the surface colour and outline; a selected card gets a border width of 2 and
            // any other card 1.
            long background = !current && !selected ? colors.surface : colors.accentMuted;
            Stroke border = Borders.stroke(selected ? (float) 2 : 1, !selected && !current ? colors.outline : colors.accent);
            Surfaces.surface(androidx.compose.foundation.selection.b_2.b(androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0F),
                    selected, new Role(3), onClick), shape, background, 0L, 0.0F, 0.0F, border,
                    ComposableLambdas.rememberLambda(1430540762, new PaywallScreenContent(selected, plan, colors, active, current), composer), composer, 12582912, 56);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestart(plan, selected, active, onClick, changed);
        }
    }

    /**
     * Section title in the scheme's title style and primary colour; it shares TextRestart with
     * SubsectionLabel, told apart by the final argument 1.
     */
    public static final void SectionHeader(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(-508229895);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle titleStyle = ((TypeStyles) composer.consume(LocalTypeStyles.CURRENT)).title;
            long primary = ((SchemeColors) composer.consume(LocalSchemeColors.CURRENT)).primary;
            Labels.text(text, androidx.compose.foundation.layout.b_2.k(BaseModifier.INSTANCE, 0.0F, 10, 0.0F, 0.0F, 13), primary, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x30, 0, 65528);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(text, changed, 1);
        }
    }

    /**
     * One line of subscription status text. TrialDaysLeft gives a plural string with the day
     * count, ActiveSubscription a string with its end date in the medium localized style, and
     * Expired a fixed string in the error colour; any other state throws NoWhenBranchMatched after
     * closing its group.
     */
    public static final void SubscriptionStatus(SubscriptionState status, UiComposer composer, int changed) {
        composer.startRestartGroup(913151679);
        if (((changed | (composer.changed(status) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppLocals.COLORS);
            composer.startReplaceGroup(-2040968809);
            // The formatter is created the first time this slot is composed and not rebuilt
            // afterwards, so it keeps the locale that was default at that time.
            Object formatterValue = composer.rememberedValue();
            if (formatterValue == ComposerConstants.EMPTY) {
                formatterValue = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
                composer.updateRememberedValue(formatterValue);
            }
            DateTimeFormatter formatter = (DateTimeFormatter) formatterValue;
            composer.end(false);
            String text;
            if (status instanceof TrialDaysLeft) {
                composer.startReplaceGroup(-2040964791);
                Object[] formatArgs = new Object[1];
                int days = ((TrialDaysLeft) status).daysLeft;
                formatArgs[0] = days;
                text = Helpers.pluralResource(R.plurals.paywall_trial_left, days, formatArgs, composer);
                composer.end(false);
            } else if (status instanceof ActiveSubscription) {
                composer.startReplaceGroup(-2040961181);
                text = Helpers.formattedStringResource(R.string.paywall_active_until, new Object[]{formatter.format(((ActiveSubscription) status).until)}, composer);
                composer.end(false);
            } else {
                if (!(status instanceof Expired)) {
                    composer.startReplaceGroup(-2040965941);
                    composer.end(false);
                    throw new NoWhenBranchMatched();
                }
                composer.startReplaceGroup(-2040957763);
                text = Helpers.stringResource(R.string.paywall_expired, composer);
                composer.end(false);
            }
            TextStyle statusStyle = AppTextStyles.STATUS;
            Labels.text(text, null, status instanceof Expired ? colors.error : colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0,
                    0, 65530);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusRestart(changed, 1, status);
        }
    }

    /**
     * Title and subtitle column on the left with a switch on the right. The column gets layout
     * weight 1, so it takes the leftover width and pushes the switch to the end after a 12-unit
     * spacer. Unlike CheckboxField the row itself is not clickable; only the switch calls
     * onCheckedChange.
     */
    public static final void SwitchField(String title, String subtitle, boolean checked, Action1 onCheckedChange, UiComposer composer, int changed) {
        composer.startRestartGroup(-449729866);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changedBoolean(checked) ? 256 : 128) | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = Materializer.materialize(BaseModifier.INSTANCE, composer);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            StateFunctions.set(setMeasurePolicy, rowPolicy, composer);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            StateFunctions.set(setLocals, rowLocals, composer);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Inlines.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            StateFunctions.set(setModifier, rowModifier, composer);
            // The weight must be above zero and is capped at Float.MAX_VALUE; with the constant
            // 1.0 the check passes and the cap leaves it at 1.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = Inlines.joinFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = Materializer.materialize(weightElement, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFunctions.set(setMeasurePolicy, columnPolicy, composer);
            StateFunctions.set(setLocals, columnLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Inlines.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            StateFunctions.set(setModifier, columnModifier, composer);
            Labels.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 131070);
            TextStyle captionStyle = ((TypeStyles) composer.consume(LocalTypeStyles.CURRENT)).caption;
            Labels.text(subtitle, null, ((SchemeColors) composer.consume(LocalSchemeColors.CURRENT)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                    dirty >> 3 & 0xe, 0, 65530);
            composer.end(true);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.q(12), composer);
            // dirty >> 6 & 0x7e passes checked's and onCheckedChange's slots to the switch as its
            // first two slots.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, composer, dirty >> 6 & 0x7e, 124);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RowRestart(title, subtitle, checked, onCheckedChange, changed, 1);
        }
    }

    /**
     * Launches an effect that styles the system bars for a dark or light background. It acts only
     * when the composition's Context is a HostActivity; for any other Context nothing is launched.
     */
    public static final void systemBarsEffect(boolean darkBackground, UiComposer composer, int changed) {
        composer.startRestartGroup(269839865);
        int dirty = (composer.changedBoolean(darkBackground) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object context = composer.consume(AndroidCompositionLocals_androidKt.b);
            HostActivity activity;
            if (context instanceof HostActivity) {
                activity = (HostActivity) context;
            } else {
                activity = null;
            }
            // Without an activity it ends the restart group itself and returns early, registering
            // a restart block so a later recomposition can try again, and skips the effect and the
            // group end below.
            if (activity == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new SystemBarsRestart(changed, 0, darkBackground);
                    return;
                }
                return;
            }
            Boolean key = darkBackground;
            composer.startReplaceGroup(1312719640);
            // The effect is rebuilt when darkBackground changed (slot value 4) or the activity
            // instance changed, and relaunched when darkBackground changes, since that is its key.
            boolean effectInvalid = (dirty & 0xe) == 4 | composer.changedInstance(activity);
            Object effectValue = composer.rememberedValue();
            if (effectInvalid || effectValue == ComposerConstants.EMPTY) {
                effectValue = new SystemBarsEffect(darkBackground, activity, null, 1);
                composer.updateRememberedValue(effectValue);
            }
            Action2 effect = (Action2) effectValue;
            composer.end(false);
            StateFunctions.launchedEffect(effect, key, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SystemBarsRestart(changed, 1, darkBackground);
        }
    }

    /**
     * Card surface holding the subscription transfer flow. The entered transfer code lives in a
     * saveable state created once from StateFactory(3) and passed, with the UI state, colours and
     * view model, to the card content; the border is the accent colour at 35% alpha.
     */
    public static final void TransferScreen(PaywallUiState state, PaywallViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-129355968);
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppLocals.COLORS);
            Object[] noKeys = new Object[0];
            composer.startReplaceGroup(-1201181343);
            Object codeInitValue = composer.rememberedValue();
            if (codeInitValue == ComposerConstants.EMPTY) {
                codeInitValue = new StateFactory(3);
                composer.updateRememberedValue(codeInitValue);
            }
            Action0 codeInit = (Action0) codeInitValue;
            composer.end(false);
            MutableValue code = (MutableValue) Remembers.rememberSaveable(noKeys, null, codeInit, composer, 3072, 6);
            RoundedShape shape = AppShapes.CARD;
            long background = colors.accentMuted;
            Stroke border = Borders.stroke(1, Colors.withAlpha(0.35F, colors.accent));
            Surfaces.surface(androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0F), shape, background, 0L, 0.0F, 0.0F, border,
                    ComposableLambdas.rememberLambda(763961349, new PaywallScreenLambda2(state, colors, viewModel, code), composer), composer, 12582918, 56);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(changed, 1, state, viewModel);
        }
    }

    /**
     * Transfer form body with two modes chosen by state.transfer. In EMAIL mode it shows an email
     * field and a send button; in any other mode it shows a code field and a confirm button. Both
     * modes then show an optional status message and a close button, and every action goes to the
     * view model.
     */
    public static final void transferForm(PaywallUiState state, PaywallViewModel viewModel, String code, Action1 onCodeChange, UiComposer composer, int changed) {
        composer.startRestartGroup(-1653267866);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changed(code) ? 256 : 128) | (composer.changedInstance(onCodeChange) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppLocals.COLORS);
            StartArrangement start = Arrangements.START;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(AppSpacing.MEDIUM), Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier materialized = Materializer.materialize(base, composer);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateFunctions.set(NodeOps.SET_MEASURE_POLICY, columnPolicy, composer);
            StateFunctions.set(NodeOps.SET_LOCALS, locals, composer);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Inlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            StateFunctions.set(NodeOps.SET_MODIFIER, materialized, composer);
            String explanation = Helpers.stringResource(R.string.paywall_transfer_explain, composer);
            TextStyle bodyStyle = AppTextStyles.BODY;
            Labels.text(explanation, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            SharedStatement mode = state.transfer;
            String email = state.email;
            boolean busy = state.transferBusy;
            SharedStatement emailMode = SharedStatement.EMAIL;
            Marker empty = ComposerConstants.EMPTY;
            if (mode == emailMode) {
                composer.startReplaceGroup(923956078);
                composer.startReplaceGroup(1415283945);
                Object focusValue = composer.rememberedValue();
                // The focus requester is remembered once, and an effect keyed on Unit is launched
                // with it when the email branch is composed; since both live inside the email
                // replace group, leaving and re-entering that branch creates a fresh requester and
                // effect.
                if (focusValue == empty) {
                    focusValue = new FocusRequester();
                    composer.updateRememberedValue(focusValue);
                }
                FocusRequester focusRequester = (FocusRequester) focusValue;
                composer.end(false);
                composer.startReplaceGroup(1415285956);
                Object focusEffectValue = composer.rememberedValue();
                if (focusEffectValue == empty) {
                    focusEffectValue = new CoroutineTask(focusRequester, null, 3);
                    composer.updateRememberedValue(focusEffectValue);
                }
                Action2 focusEffect = (Action2) focusEffectValue;
                composer.end(false);
                StateFunctions.launchedEffect(focusEffect, Unit.INSTANCE, composer);
                composer.startReplaceGroup(1415289848);
                // The method references to setEmail and sendTransferCode, and the IME action built
                // from SendCodeAction, are rebuilt only when the view model instance changes.
                boolean setEmailInvalid = composer.changedInstance(viewModel);
                Object setEmailValue = composer.rememberedValue();
                if (setEmailInvalid || setEmailValue == empty) {
                    MethodRef1 setEmail = new MethodRef1(1, viewModel, PaywallViewModel.class, "setEmail", "setEmail(Ljava/lang/String;)V", 0, 0, 7);
                    composer.updateRememberedValue(setEmail);
                    setEmailValue = setEmail;
                }
                FunctionRef onEmailChange = (FunctionRef) setEmailValue;
                composer.end(false);
                UiModifier emailModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0F), focusRequester);
                KeyboardSettings emailKeyboard = new KeyboardSettings(0, 6, 4, 115);
                composer.startReplaceGroup(1415299333);
                boolean sendInvalid = composer.changedInstance(viewModel);
                Object sendValue = composer.rememberedValue();
                if (sendInvalid || sendValue == empty) {
                    sendValue = new SendCodeAction(7, viewModel);
                    composer.updateRememberedValue(sendValue);
                }
                Action1 onSend = (Action1) sendValue;
                composer.end(false);
                ImeActions imeActions = new ImeActions(null, null, onSend, 31);
                FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
                long containerColor = colors.surface;
                long borderColor = colors.accent;
                long unspecified = Colors.UNSPECIFIED;
                FieldColors defaultColors = FieldDefaults.defaultColors((SchemeColors) composer.consume(LocalSchemeColors.CURRENT), composer);
                long focusedText;
                // Field colours: a slot falls back to the FieldDefaults colour only when its
                // chosen value is 16L. The container slots choose colors.surface and the unfocused
                // indicator chooses colors.accent; every other slot chooses Colors.UNSPECIFIED,
                // and text selection colours come straight from the defaults.
                if (unspecified != 16L) {
                    focusedText = unspecified;
                } else {
                    focusedText = defaultColors.focusedTextColor;
                }
                long unfocusedText = unspecified != 16L ? unspecified : defaultColors.unfocusedTextColor;
                long disabledText = unspecified != 16L ? unspecified : defaultColors.disabledTextColor;
                long errorText = unspecified != 16L ? unspecified : defaultColors.errorTextColor;
                int containerComparison = containerColor < 16L ? -1 : containerColor == 16L ? 0 : 1;
                long focusedContainer;
                if (containerComparison != 0) {
                    focusedContainer = containerColor;
                } else {
                    focusedContainer = defaultColors.focusedContainerColor;
                }
                long unfocusedContainer = containerComparison == 0 ? defaultColors.unfocusedContainerColor : containerColor;
                long disabledContainer = unspecified != 16L ? unspecified : defaultColors.disabledContainerColor;
                long errorContainer = unspecified != 16L ? unspecified : defaultColors.errorContainerColor;
                long cursor = unspecified != 16L ? unspecified : defaultColors.cursorColor;
                long errorCursor = unspecified != 16L ? unspecified : defaultColors.errorCursorColor;
                SelectionColors selectionColors = defaultColors.textSelectionColors;
                long focusedIndicator = unspecified != 16L ? unspecified : defaultColors.focusedIndicatorColor;
                long unfocusedIndicator = borderColor != 16L ? borderColor : defaultColors.unfocusedIndicatorColor;
                long disabledIndicator = unspecified != 16L ? unspecified : defaultColors.disabledIndicatorColor;
                long errorIndicator = unspecified != 16L ? unspecified : defaultColors.errorIndicatorColor;
                long focusedLeadingIcon = unspecified != 16L ? unspecified : defaultColors.focusedLeadingIconColor;
                long unfocusedLeadingIcon = unspecified != 16L ? unspecified : defaultColors.unfocusedLeadingIconColor;
                long disabledLeadingIcon = unspecified != 16L ? unspecified : defaultColors.disabledLeadingIconColor;
                long errorLeadingIcon = unspecified != 16L ? unspecified : defaultColors.errorLeadingIconColor;
                long focusedTrailingIcon = unspecified != 16L ? unspecified : defaultColors.focusedTrailingIconColor;
                long unfocusedTrailingIcon = unspecified != 16L ? unspecified : defaultColors.unfocusedTrailingIconColor;
                long disabledTrailingIcon = unspecified != 16L ? unspecified : defaultColors.disabledTrailingIconColor;
                long errorTrailingIcon = unspecified != 16L ? unspecified : defaultColors.errorTrailingIconColor;
                long focusedLabel = unspecified != 16L ? unspecified : defaultColors.focusedLabelColor;
                long unfocusedLabel = unspecified != 16L ? unspecified : defaultColors.unfocusedLabelColor;
                long disabledLabel = unspecified != 16L ? unspecified : defaultColors.disabledLabelColor;
                long errorLabel = unspecified != 16L ? unspecified : defaultColors.errorLabelColor;
                long focusedPlaceholder = unspecified != 16L ? unspecified : defaultColors.focusedPlaceholderColor;
                long unfocusedPlaceholder = unspecified != 16L ? unspecified : defaultColors.unfocusedPlaceholderColor;
                long disabledPlaceholder = unspecified != 16L ? unspecified : defaultColors.disabledPlaceholderColor;
                long errorPlaceholder = unspecified != 16L ? unspecified : defaultColors.errorPlaceholderColor;
                long focusedSupporting = unspecified != 16L ? unspecified : defaultColors.focusedSupportingTextColor;
                long unfocusedSupporting = unspecified != 16L ? unspecified : defaultColors.unfocusedSupportingTextColor;
                long disabledSupporting = unspecified != 16L ? unspecified : defaultColors.disabledSupportingTextColor;
                long errorSupporting = unspecified != 16L ? unspecified : defaultColors.errorSupportingTextColor;
                long focusedPrefix = unspecified != 16L ? unspecified : defaultColors.focusedPrefixColor;
                long unfocusedPrefix = unspecified != 16L ? unspecified : defaultColors.unfocusedPrefixColor;
                long disabledPrefix = unspecified != 16L ? unspecified : defaultColors.disabledPrefixColor;
                long errorPrefix = unspecified != 16L ? unspecified : defaultColors.errorPrefixColor;
                long focusedSuffix = unspecified != 16L ? unspecified : defaultColors.focusedSuffixColor;
                long unfocusedSuffix = unspecified != 16L ? unspecified : defaultColors.unfocusedSuffixColor;
                long disabledSuffix = unspecified != 16L ? unspecified : defaultColors.disabledSuffixColor;
                long errorSuffix = unspecified != 16L ? unspecified : defaultColors.errorSuffixColor;
                FieldColors emailColors = new FieldColors(focusedText, unfocusedText, disabledText, errorText, focusedContainer, unfocusedContainer,
                        disabledContainer, errorContainer, cursor, errorCursor, selectionColors, focusedIndicator, unfocusedIndicator,
                        disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon,
                        focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon, focusedLabel, unfocusedLabel,
                        disabledLabel, errorLabel, focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
                        focusedSupporting, unfocusedSupporting, disabledSupporting, errorSupporting, focusedPrefix, unfocusedPrefix,
                        disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix);
                TextFields.outlinedTextField(email, (Action1) onEmailChange, emailModifier, false, null, PaywallTexts.EMAIL_LABEL, null, PaywallTexts.EMAIL_ICON, null, null, false, null, emailKeyboard, imeActions,
                        true, 0, 0, null, emailColors, composer, 102236160, 12779520, 3964600);
                String sendText = Helpers.stringResource(R.string.paywall_transfer_send, composer);
                composer.startReplaceGroup(1415317568);
                boolean sendCodeInvalid = composer.changedInstance(viewModel);
                Object sendCodeValue = composer.rememberedValue();
                if (sendCodeInvalid || sendCodeValue == empty) {
                    MethodRef0 sendTransferCode = new MethodRef0(0, viewModel, PaywallViewModel.class, "sendTransferCode", "sendTransferCode()V", 0, 0, 9);
                    composer.updateRememberedValue(sendTransferCode);
                    sendCodeValue = sendTransferCode;
                }
                FunctionRef onSendCode = (FunctionRef) sendCodeValue;
                composer.end(false);
                // The send button is enabled only when no transfer is busy and the email has a
                // non-blank character; the busy flag is also passed on separately.
                app.components.ItemReader.ActionButton(sendText, (Action0) onSendCode, androidx.compose.foundation.layout.c_2.d(base, 1.0F), null, null, null,
                        !busy && !StringChecks.isBlank(email), state.transferBusy, composer, 384, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(925408025);
                UiModifier codeModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                KeyboardSettings codeKeyboard = new KeyboardSettings(0, 8, 0, 123);
                composer.startReplaceGroup(1415327524);
                // The code-change wrapper is rebuilt when onCodeChange changed, its slot value 4
                // read as 2048.
                int changeInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object changeValue = composer.rememberedValue();
                if (changeInvalid != 0 || changeValue == empty) {
                    changeValue = new ValueSinkLambda(0, (h7.c_2) onCodeChange);
                    composer.updateRememberedValue(changeValue);
                }
                Action1 onChange = (Action1) changeValue;
                composer.end(false);
                TextFields.outlinedTextField(code, onChange, codeModifier, false, null, PaywallTexts.CODE_LABEL, null, null, null, null, false, null, codeKeyboard, null, true, 0, 0,
                        null, null, composer, dirty >> 6 & 0xe | 0x180180, 12779520, 8224696);
                String confirmText = Helpers.stringResource(R.string.paywall_transfer_confirm, composer);
                composer.startReplaceGroup(1415342152);
                // Confirm captures the current code, so it is rebuilt when code changed (256) or
                // the view model changed; without that it would hold an earlier code.
                boolean confirmInvalid = (dirty & 0x380) == 256 | composer.changedInstance(viewModel);
                Object confirmValue = composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new DispatchAction(viewModel, 3, code);
                    composer.updateRememberedValue(confirmValue);
                }
                Action0 onConfirm = (Action0) confirmValue;
                composer.end(false);
                // Confirm is enabled only for exactly six characters and while no transfer is
                // busy; no digit check is made here, so 12345 and 1234567 keep it disabled while
                // abcdef enables it.
                app.components.ItemReader.ActionButton(confirmText, onConfirm, androidx.compose.foundation.layout.c_2.d(base, 1.0F), null, null, null,
                        !busy && code.length() == 6, state.transferBusy, composer, 384, 56);
                composer.end(false);
            }
            Number messageRes = state.transferMessage;
            composer.startReplaceGroup(1415349986);
            // The status message is a resource id; it is shown in the error colour when
            // transferError is set and in the secondary text colour otherwise, and nothing is
            // drawn when it is null.
            if (messageRes != null) {
                Labels.text(Helpers.stringResource(messageRes.intValue(), composer), null, state.transferError ? colors.error : colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            composer.startReplaceGroup(1415355613);
            boolean closeInvalid = composer.changedInstance(viewModel);
            Object closeValue = composer.rememberedValue();
            if (closeInvalid || closeValue == empty) {
                MethodRef0 closeTransfer = new MethodRef0(0, viewModel, PaywallViewModel.class, "closeTransfer", "closeTransfer()V", 0, 0, 10);
                composer.updateRememberedValue(closeTransfer);
                closeValue = closeTransfer;
            }
            FunctionRef onClose = (FunctionRef) closeValue;
            composer.end(false);
            // Close calls the view model's closeTransfer through a method reference that is
            // rebuilt only when the view model instance changes.
            Components.textButton((Action0) onClose, null, false, null, null, null, PaywallTexts.CLOSE_TEXT, composer, 805306368, 510);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TransferRestart(state, viewModel, code, onCodeChange, changed, 2);
        }
    }

    // Returns the message for the first candidate error present in the set, or null.
    public static final Integer findValidationErrorRes(Set errors, ValidationError... candidates) {
        // Candidates are checked in argument order, not set order, so the caller's order sets
        // priority: if both the first and third candidates are in the set, the first one's message
        // is returned. With no candidates, or none present in the set, the result is null.
        int length = candidates.length;
        int index = 0;
        ValidationError found;
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }
            found = candidates[index];
            if (errors.contains(found)) {
                break;
            }
            index++;
        }
        if (found != null) {
            int messageRes;
            // Messages are chosen by ordinal, so reordering or inserting ValidationError constants
            // changes which text each error shows. An ordinal above 13 throws.
            switch (found.ordinal()) {
                case 0:
                    messageRes = R.string.pacs_cfg_name_empty;
                    break;
                case 1:
                    messageRes = R.string.pacs_cfg_host_empty;
                    break;
                case 2:
                    messageRes = R.string.pacs_cfg_host_invalid;
                    break;
                case 3:
                    messageRes = R.string.pacs_cfg_port_invalid;
                    break;
                case 4:
                // Several ordinals share a message: 4 and 6 both map to the empty-AE text, and 5,
                // 7 and 11 to the invalid-AE text.
                case 6:
                    messageRes = R.string.pacs_cfg_ae_empty;
                    break;
                case 5:
                case 7:
                case 11:
                    messageRes = R.string.pacs_cfg_ae_invalid;
                    break;
                case 8:
                    messageRes = R.string.pacs_cfg_same_ae;
                    break;
                case 9:
                    messageRes = R.string.pacs_cfg_timeout_invalid;
                    break;
                case 10:
                    messageRes = R.string.pacs_cfg_max_results_invalid;
                    break;
                case 12:
                    messageRes = R.string.pacs_cfg_url_empty;
                    break;
                case 13:
                    messageRes = R.string.pacs_cfg_url_invalid;
                    break;
                default:
                    throw new NoWhenBranchMatched();
            }
            return messageRes;
        }
        return null;
    }

    /**
     * Human-readable size with binary units: at least 1024^3 bytes gives gigabytes with one
     * decimal, at least 1024^2 megabytes with one decimal, at least 1024 kilobytes with none, and
     * anything smaller, zero and negatives included, plain bytes. 1536 gives 2 KB, 1572864 gives
     * 1.5 MB and 500 gives 500 B.
     */
    public static String formatFileSize(long bytes) {
        // Unit labels switch to alternate strings when the default locale's language code is ru;
        // the number format follows String.format's default locale, so the decimal separator may
        // be a comma.
        boolean russian = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ru");
        if (bytes >= 1073741824L) {
            return String.format("%.1f %s",
                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E09), russian ? "\u0413\u0411" : "GB"}, 2));
        }
        if (bytes >= 1048576L) {
            return String.format("%.1f %s",
                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06), russian ? "\u041c\u0411" : "MB"}, 2));
        }
        if (bytes >= 1024L) {
            return String.format("%.0f %s",
                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0), russian ? "\u041a\u0411" : "KB"}, 2));
        }
        return bytes + " " + (russian ? "\u0411" : "B");
    }

    /**
     * Accepts radix values 2 through 36 inclusive and throws IllegalArgumentException otherwise,
     * with a message naming the rejected radix and the accepted range.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(Inlines.builderWithInt("radix ", radix, " was not in valid range ")
                    .append(new IntSpan(2, 36, 1)).toString());
        }
    }

    /**
     * Point-in-rectangle test with all four edges inclusive: for a rect from (0,0) to (10,10), the
     * points (10,10) and (0,5) are inside and (10.1,5) is not. A rect whose right is less than its
     * left contains no point.
     */
    public static final boolean contains(Rect rect, float x, float y) {
        float left = rect.left;
        if (x <= rect.right && left <= x) {
            float top = rect.top;
            if (y <= rect.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    // Turns a DICOM date (YYYYMMDD) into DD.MM.YYYY; other values are returned unchanged.
    public static String formatDicomDate(String value) {
        // All non-digits are stripped first, so 1234-56-78 and 12345678 both reformat as
        // 78.56.1234; the digits are read as year, month and day with no range checks.
        if (value != null) {
            StringBuilder builder = new StringBuilder();
            int length = value.length();
            for (int index = 0; index < length; index++) {
                char charAt = value.charAt(index);
                if (Character.isDigit(charAt)) {
                    builder.append(charAt);
                }
            }
            String digits = builder.toString();
            // Anything that does not reduce to exactly eight digits, such as 123456, is returned
            // as given, separators included.
            if (digits.length() != 8) {
                return value;
            }
            String day = digits.substring(6, 8);
            String month = digits.substring(4, 6);
            String year = digits.substring(0, 4);
            // The result is day, dot, month, dot, year; the year is appended last by
            // Inlines.appendAndBuild.
            return Inlines.appendAndBuild(".", year, new StringBuilder().append(day).append(".").append(month));
        }
        return null;
    }

    /**
     * Chooses the initial display window and inversion for a frame. RGBA frames get a fixed center
     * 127.5 and width 256; greyscale frames use the header's stored center and width when both
     * exist, and otherwise a window from FrameRenderKt.estimateWindow given the frame and the
     * header's scale factor and nominal value.
     */
    public static DisplayParams defaultDisplayParams(PixelDataReader image, Frame frame) {
        DicomFrameInfo attributes = image.header;
        Pair window;
        // With center 127.5 and width 256, renderPixels shifts them to 127 and 255, giving low
        // -0.5 and range 255, so raw channel bytes come out close to their own values.
        if (frame.format == PixelFormat.RGBA8) {
            Double rgbCenter = 127.5;
            Double rgbWidth = 256.0;
            window = new Pair(rgbCenter, rgbWidth);
        } else if (attributes.getFallbackDouble() != null && attributes.getAtLeastOneDouble() != null) {
            Double storedCenter = attributes.getFallbackDouble();
            Intrinsics.checkNotNull(storedCenter);
            Double storedWidth = attributes.getAtLeastOneDouble();
            Intrinsics.checkNotNull(storedWidth);
            window = new Pair(storedCenter, storedWidth);
        } else {
            window = app.viewer.ui.FrameRenderKt.estimateWindow(frame, attributes.getScaleFactor(), attributes.getNominalValue());
        }
        double center = ((Number) window.getFirst()).doubleValue();
        double width = ((Number) window.getSecond()).doubleValue();
        // 542113824 is the Presentation LUT Shape tag (2050,0020).
        boolean invert = Intrinsics.areEqual(image.pixelInfo.photometricInterpretation, "MONOCHROME1") ^ Intrinsics.areEqual(attributes.getStringOrNull(542113824), "INVERSE");
        // Inversion is the exclusive-or of a MONOCHROME1 photometric interpretation and an INVERSE
        // Presentation LUT Shape: either one alone inverts the image, while both together cancel
        // and it displays normally.
        return new DisplayParams(center, width, invert, attributes.getScaleFactor(), attributes.getNominalValue(), 96);
    }
}
