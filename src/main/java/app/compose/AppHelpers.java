package app.compose;

import app.pager.PagerContentUpdate;
import app.pager.LayoutInfo;
import app.pager.PageState;
import app.pager.PageList;
import app.pager.PageUpdateLambda;
import app.pager.StringFormat;
import app.pager.PageMeasure;
import app.pager.PagePosition;

import app.ui.ScreenLambda;
import app.ui.MultiSectionLambda;
import app.ui.SelectionLambda;
import app.ui.ComposableCallAdapter;
import app.ui.CardLambda;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.ui.actions.BackPressedDispatcher;
import app.ui.actions.BackPressedDispatcherOwner;

import a3.Density;
import app.unit.DensityImpl;
import app.unit.DpSize;
import app.unit.LinearFontScaleConverter;

import app.fontscale.FontScaleConverter;
import app.fontscale.FontScaleConverterFactory;

import telnorio.ThemeKt;

import app.backpress.BackEffect;
import app.backpress.BackHandlerCallback;
import app.backpress.BackHandlerState;
import app.backpress.BackLocal;
import app.backpress.BackWrapper;

import composables.ComposableLambda;
import d1.ComposableLambdaFactory;

import app.measure.MeasurePolicy;
import app.measure.PagerLocals;

import app.state.RegistryLocals;
import app.state.SaveableStateRegistry;
import app.state.SavedStateHolder;
import app.state.StateSaver;

import app.tracing.ComposerTracing;
import app.tracing.TraceState;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdates;
import app.node.UiNode;

import app.pacs.MappedFlow;

import app.frame.DensityLocalKey;

import app.service.PipelineContext;
import app.service.ServiceEntry;
import app.service.ServiceKeys;
import app.service.ServiceLookup;
import app.service.ServiceValue;

import app.screens.ServiceBuilder;
import app.screens.ServiceRegistry;

import h1.Alignment;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;

import app.func.Action;
import app.func.Function1;

import app.kotlin.Intrinsics;
import app.kotlin.IntRef;

import app.res.ColorStateListCacheEntry;
import app.res.ColorStateListCacheKey;
import app.res.ColorStateListInflaterCompat;
import app.res.ResourcesCompat;

import dicom.pixel.DicomFrameInfo;
import dicom.pixel.HeaderFrames;
import dicom.pixel.DicomTagRow;
import dicom.pixel.TransferSyntaxes;

import app.schema.ForeignKey;
import app.schema.IndexInfo;

import app.drawable.DrawableManager;

import view.lookup.SavedStateOwner;
import view.lookup.ViewLookup;

import app.geometry.Offset;
import app.geometry.Rect2;

import app.data.DatabaseConnection;

import app.ranges.IntProgression;
import app.ranges.IntRange;

import app.color.ColorFactory;
import graphics.SolidColor;
import app.color.Color;

import app.text.TextLayout;
import app.text.TextLayoutInfo;
import o2.TextStyle;

import app.sequences.SequenceKt;

import app.runtime.CollectedState;
import app.runtime.Composer;
import app.runtime.ComposeState;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerHolder;
import app.runtime.CompositionLocal;
import app.runtime.ComposerUpdate;
import app.runtime.ScopeUpdate;
import app.runtime.ComposerEmpty;
import app.runtime.CompositionLocal2;
import app.runtime.MutableState;
import app.runtime.Ref;

import app.dateinput.ColorScheme;
import app.dateinput.IconImage;
import app.dateinput.ItemColorDefaults;
import app.dateinput.ThemeColors;
import app.dateinput.Dimensions;
import app.dateinput.PacsText;
import app.dateinput.Paddings;
import app.dateinput.ShadowEffect;

import app.strings.StringUtils;

import app.sizes.SizeMath;

import app.dicom.db.PathBuilder;

import app.adaptive.HingeInfo;
import app.adaptive.Posture;
import app.adaptive.WindowAdaptiveInfo;

import app.coroutines.CoroutineDispatchers;

import app.selector.Selector;
import app.selector.SelectorColors;
import app.selector.SelectorState;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import app.channels.BufferOverflow;

import app.producer.LayoutInfoProducer;

import app.dimen.Dimension;
import app.dimen.Sizes;
import app.dimen.Elevations;

import app.bounds.ApiVersion;
import app.bounds.Bounds;
import app.bounds.FragmentCollapse;

import app.math.DoublePair;
import app.math.ThrowableHelper;

import app.flow.CallbackFlowBuilder;
import app.flow.Flow;
import app.flow.FlowOperators;

import app.window.WindowHeightSizeClass;
import app.window.WindowWidthSizeClass;
import app.window.WindowSizeClass;

import app.util.ArrayFormat;
import app.util.CollectionsKt;
import app.util.EmptyList;

import kotlin.collections.builders.SetBuilder;

import app.window2.FoldingValue;
import app.window2.FoldingFeature;
import app.window2.MetricsCalculator;
import app.window2.MetricsCalculatorCompat;
import app.window2.WindowInfoHolder;
import app.window2.WindowInfoTracker;

import app.dispatch.MainDispatcher;

import x.Arrangement;
import app.layout.BoxLayouts;
import app.layout.ColumnMeasure;
import layout.ColumnMeasurePolicy;
import app.layout.VerticalArrangement;

import androidx.compose.runtime.collection.MutableVector;

import app.windowbackend.WindowBackend;

import app.context.EmptyCoroutineContext;

import app.scheduler.DefaultDispatcher;

import app.textstyle.TextAlign;
import app.textstyle.TextDirection;

import app.sidecar.SidecarAdapter;
import app.sidecar.SidecarBackend;
import app.sidecar.SidecarVersionReader;

import app.theme.AppColors;
import app.theme.Shapes;
import app.dateinput.Spacing;
import app.theme.TextStyles;

import app.core.MiscHelpersKt;

import app.stream.StreamUtils;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigInteger;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.ElementDictionary;
import org.dcm4che3.data.Sequence;
import org.dcm4che3.data.VR;

/**
 * Multi-purpose helpers.
 */
public final class AppHelpers {
    /**
     * Static icon caches shared by the whole process. Of these, only arrowBackIcon,
     * cloudUploadIcon and historyIcon are written by methods in this class, through their getters;
     * the other fields here are not touched by any method shown.
     */
    public static ImageVector cachedVector;
    public static ImageVector arrowBackIcon;
    public static ImageVector cachedImageVector;
    /**
     * Chooses the branch taken by both createIntent and parseResult, so one instance builds one
     * kind of request and parses the matching answer. Values other than 0 to 3 fall into the
     * permission branch of both methods.
     */
    public final int variant;
    public static ImageVector cloudUploadIcon;
    public static ImageVector cachedGraphic;
    public static ImageVector historyIcon;
    public static ImageVector cachedSymbol;
    public static ImageVector cachedGlyph;
    public static ImageVector cachedPictogram;

    public AppHelpers(int variant) {
        this.variant = variant;
    }

    /**
     * Reads detailed information about an index.
     *
     * <p>Returns `null` if the pragma result lacks a required column.
     *
     * @param connection The connection from which to read the index info.
     * @param indexName  The name of the index to read.
     * @param unique     Whether the index is unique or not.
     * @return An [IndexInfo] or `null`.
     */
    public static IndexInfo readIndexInfo(DatabaseConnection connection, String indexName, boolean unique) throws IOException {
        // The index name is wrapped in backticks, so a name that is an SQL keyword or contains
        // spaces still forms a valid statement. index_xinfo returns one row for each key column of
        // the index and also rows for the auxiliary columns SQLite stores in it.
        Cursor cursor = connection.query("PRAGMA index_xinfo(`" + indexName + "`)");
        IndexInfo indexInfo;
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            int descIndex = cursor.getColumnIndex("desc");
            // All four columns must exist. If any lookup returned -1, the result is null rather
            // than an index with partial data, and the cursor is still closed after the try.
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                // The pragma result lacks a required column.
                indexInfo = null;
            } else {
                // Use TreeMaps to sort columns and orders by their position.
                TreeMap<Integer, String> columnsMap = new TreeMap<>();
                TreeMap<Integer, String> ordersMap = new TreeMap<>();
                while (cursor.moveToNext()) {
                    int cid = cursor.getInt(cidIndex);
                    // SQLite reports the rowid with cid -1 and an expression column with -2. Such
                    // rows therefore leave no entry in either map, and only real table columns
                    // reach IndexInfo.
                    if (cid < 0) {
                        // Skip entries without a table column (negative cid).
                        continue;
                    }
                    int seqno = cursor.getInt(seqnoIndex);
                    String columnName = cursor.getString(nameIndex);
                    // Any positive desc maps to DESC and 0 maps to ASC. Both maps use seqno as
                    // their key, so position k of columns and position k of orders describe the
                    // same index column. A repeated seqno overwrites both entries together.
                    String desc = cursor.getInt(descIndex) > 0 ? "DESC" : "ASC";
                    columnsMap.put(seqno, columnName);
                    ordersMap.put(seqno, desc);
                }
                // Both lists come from the TreeMaps' values, which iterate in ascending seqno
                // order. For example, seqnos arriving as 2, 0, 1 still yield the columns in order
                // 0, 1, 2.
                List<String> columns = CollectionsKt.e0(columnsMap.values());
                List<String> orders = CollectionsKt.e0(ordersMap.values());
                indexInfo = new IndexInfo(indexName, unique, columns, orders);
            }
        } catch (Throwable e) {
            closeSuppressed(cursor, e);
            throw e;
        }
        cursor.close();
        return indexInfo;
    }

    /**
     * Remembers a saveable state holder and links it to the current saveable state registry.
     *
     * @param composer the composer.
     * @return the remembered holder.
     */
    public static SavedStateHolder rememberCompositionState(Composer composer) {
        // The registry is read into parentRegistry on every call, not only when the holder is
        // first created, so a holder that rememberSaveable hands back is linked to the registry of
        // the current composition. The R call here is matched by the p(false) call before
        // returning.
        composer.R(-796080049);
        SavedStateHolder ret = (SavedStateHolder) StreamUtils.rememberSaveable(new Object[0], SavedStateHolder.saver, StateSaver.initializer, composer, 3072, 4);
        ret.parentRegistry = (SaveableStateRegistry) composer.k(RegistryLocals.localRegistry);
        composer.p(false);
        return ret;
    }

    /**
     * Rounds a [Offset] to the closest integer values for [x] and [y] respectively and squashes
     * that into a 64-bit unsigned integer.
     * <p>
     * This is equivalent to
     *
     * <pre>
     *     val x = offset.x.roundToInt().toLong() shl 32
     *     val y = offset.y.roundToInt().toLong()
     *     x or y
     * </pre>
     *
     * @param offset offset to be rounded to closest integer values and packed into a
     *               64-bit integer.
     * @return rounded and packed [x, y] coordinates into a 64-bit integer
     */
    public static long packRoundedOffset(long offset) {
        // x goes into the upper 32 bits and y into the lower 32. Masking y with 0xFFFFFFFF stops a
        // negative y from sign-extending over x. Math.round on a float rounds halves upward, so
        // 2.5 becomes 3 and -2.5 becomes -2. For x = 1 and y = -1 the result is
        // 0x00000001FFFFFFFF.
        int x = Math.round(Offset.e(offset));
        int y = Math.round(Offset.f(offset));
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    /**
     * Rounds to the nearest int, returning Integer.MAX_VALUE or Integer.MIN_VALUE for values
     * beyond the int range instead of wrapping. NaN throws IllegalArgumentException. For 3e9 the
     * result is 2147483647, and -0.5 gives 0 because Math.round rounds halves toward positive
     * infinity.
     */
    public static int roundToIntClamped(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > 2147483647.0) return Integer.MAX_VALUE;
        if (value < -2147483648.0) return Integer.MIN_VALUE;
        // After the two range checks, the long from Math.round always fits in an int, so the
        // narrowing cast cannot wrap. For example, 2147483647.0 rounds to 2147483647, and anything
        // larger was already clamped above.
        return (int) Math.round(value);
    }

    /**
     * Math.round(float) already saturates at the int limits. Only NaN, which Math.round would
     * silently turn into 0, needs the explicit check.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Follows the same NaN rule as the other rounding helpers. Math.round(double) saturates at
     * Long.MIN_VALUE and Long.MAX_VALUE, so positive and negative infinity return those limits.
     */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Load a string resource by ID.
     *
     * @param id The desired string resource via [R.string].
     */
    public static String stringResource(int id, Composer composer) {
        // As with Resources.getString, an id that names no string resource throws
        // Resources.NotFoundException.
        return StreamUtils.resources(composer).getString(id);
    }

    /**
     * Load a string resource and format it with the given arguments.
     *
     * @param id         The desired string resource via [R.string].
     * @param formatArgs The format args to be formatted with the string resource.
     */
    public static String stringResourceFormatted(int id, Object[] formatArgs, Composer composer) {
        // The arguments are copied with Arrays.copyOf before formatting, so the formatter receives
        // its own array rather than the caller's.
        return StreamUtils.resources(composer).getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    /**
     * Shows an icon together with a title and a message.
     *
     * @param icon    The [ImageVector] representing the message icon.
     * @param title   The main title text to display.
     * @param message The supporting message text shown below the title.
     */
    public static void showIconMessage(ImageVector icon, String title, String message, Modifier modifier, Composer composer, int changed) {
        composer.T(2094241860);
        // Each of the first three arguments adds one of two values depending on composer.f: icon 4
        // or 2, title 32 or 16, message 256 or 128. The constant 224256 sets bits 10, 11, 13, 14,
        // 16 and 17, covering the remaining slots. As a result, only these three arguments and the
        // caller's changed bits decide the check below.
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16) | (composer.f(message) ? 256 : 128) | 224256;
        Modifier modifier2;
        // Masking with 74899 keeps bit 0 and bits 1, 4, 7, 10, 13 and 16. The result equals 74898
        // only when all six slot bits are set and bit 0 is clear. Only then, and only with
        // composer.y() true, is the body replaced by composer.M().
        if (((dirty & 74899) != 74898) || !composer.y()) {
            CompositionLocal colorsLocal = ThemeKt.DefaultModeLocal;
            // Both colors come from the same theme local. accentContainer becomes pair.first,
            // which drawHeaderCard uses as the icon box color, and onAccentContainer becomes
            // pair.second, the icon tint.
            long j = ((AppColors) composer.k(colorsLocal)).accentContainer;
            Color color = new Color(j);
            long j2 = ((AppColors) composer.k(colorsLocal)).onAccentContainer;
            Color color2 = new Color(j2);
            // The flags passed on keep this call's bits for icon (14), title (112) and message
            // (896). They add 3072 and 196608, which fill drawHeaderCard's modifier and content
            // slots, so it does not query the composer for those. The pair slot stays 0, so
            // drawHeaderCard checks the freshly built DoublePair every time.
            drawHeaderCard(icon, title, message, new DoublePair(color, color2), ComposableLambdaFactory.composableLambda(469422169, new ScreenLambda(1), composer), composer, dirty & 896 | (dirty & 14 | 196608 | dirty & 112) | 3072);
            // When the body runs, the restart block receives ModifierCompanion.INSTANCE rather
            // than the modifier argument. When the body is skipped, the argument is passed on
            // unchanged.
            modifier2 = ModifierCompanion.INSTANCE;
        } else {
            composer.M();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MultiSectionLambda(icon, title, message, modifier2, changed);
        }
    }

    /**
     * Computes the current window adaptive info and shows a selector with a "None" option.
     */
    public static final void adaptiveSelector(Function1 onSelect, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        EmptyList emptyList = EmptyList.d;
        composer.T(-1936579109);
        // No argument is compared here: the skip depends only on the caller's changed bits, with
        // 24576 supplying bit 13 of the 74898 pattern.
        if (((changed | 24576) & 74899) == 74898 && composer.y()) {
            composer.M();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            AppColors colors = (AppColors) composer.k(ThemeKt.DefaultModeLocal);
            FoldingValue horizontal = FoldingValue.HORIZONTAL;
            FoldingValue vertical = FoldingValue.VERTICAL;
            composer.S(-2003129230);
            composer.S(-1765630114);
            // MetricsCalculatorCompat gives the current window bounds of the local context in
            // pixels. density.w turns that size into the DpSize whose width and height are
            // classified below.
            Density density = (Density) composer.k(DensityLocalKey.localDensity);
            composer.S(-1153163183);
            composer.k(AndroidCompositionLocals_androidKt.a);
            MetricsCalculator.companion.getClass();
            MetricsCalculatorCompat calculator = MetricsCalculatorCompat.instance;
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.b;
            Rect rect = calculator.computeCurrentWindowMetrics((Context) composer.k(localContext)).bounds.toRect();
            long windowSize = SizeMath.intSize(rect.width(), rect.height());
            composer.p(false);
            long dpSize = density.w(SizeMath.toSize(windowSize));
            composer.p(false);
            float width = DpSize.b(dpSize);
            float height = DpSize.a(dpSize);
            // Writing the test as !(width >= 0) makes a NaN width fail and throw, just as a
            // negative width does. The height check below works the same way.
            if (!(width >= 0.0F)) {
                throw new IllegalArgumentException("Width must be positive, received " + width);
            }
            // Widths below 600 give WindowWidthSizeClass.b, below 840 give .c, and anything else
            // gives .d. For example, 700 gives .c and 900 gives .d. Height uses the thresholds 480
            // and 900 in the same way.
            WindowWidthSizeClass widthClass = width < 600.0F ? WindowWidthSizeClass.b : width < 840.0F ? WindowWidthSizeClass.c : WindowWidthSizeClass.d;
            if (!(height >= 0.0F)) {
                throw new IllegalArgumentException("Height must be positive, received " + height);
            }
            WindowHeightSizeClass heightClass = height < 480.0F ? WindowHeightSizeClass.b : height < 900.0F ? WindowHeightSizeClass.c : WindowHeightSizeClass.d;
            WindowSizeClass sizeClass = new WindowSizeClass(widthClass, heightClass);
            composer.S(-883534959);
            Context context = (Context) composer.k(localContext);
            composer.S(793549594);
            boolean contextChanged = composer.f(context);
            Object remembered = composer.H();
            // The layout-info flow is built once per context. It is rebuilt only when
            // composer.f(context) is true or composer.H() still returns the empty marker, and the
            // new flow is handed to composer.b0 so that later calls read it back.
            if (contextChanged || remembered == ComposerCompanion.empty) {
                WindowInfoTracker.a.getClass();
                WindowBackend backend = (WindowBackend) WindowInfoHolder.extensionBackend.getValue();
                // Without an extension backend, one SidecarBackend instance is shared
                // process-wide. The null check is repeated after taking the lock so that two
                // threads cannot both create one. The instance is created even when no usable
                // adapter is found, in which case it holds null.
                if (backend == null) {
                    SidecarBackend existing = SidecarBackend.instance;
                    if (SidecarBackend.instance == null) {
                        ReentrantLock lock = SidecarBackend.lock;
                        lock.lock();
                        try {
                            if (SidecarBackend.instance == null) {
                                SidecarAdapter adapter;
                                try {
                                    // The adapter is kept only when a version can be read, that
                                    // version is at least ApiVersion.MINIMUM by BigInteger
                                    // comparison, and validate() accepts it. Any Throwable during
                                    // these steps leaves the adapter null instead of propagating.
                                    ApiVersion version = SidecarVersionReader.readVersion();
                                    if (version != null) {
                                        ApiVersion minimum = ApiVersion.MINIMUM;
                                        BigInteger versionValue = (BigInteger) version.bigInteger.getValue();
                                        BigInteger minimumValue = (BigInteger) minimum.bigInteger.getValue();
                                        if (versionValue.compareTo(minimumValue) >= 0) {
                                            adapter = new SidecarAdapter(context);
                                            if (!adapter.validate()) {
                                                adapter = null;
                                            }
                                        } else {
                                            adapter = null;
                                        }
                                    } else {
                                        adapter = null;
                                    }
                                } catch (Throwable e) {
                                    adapter = null;
                                }
                                SidecarBackend.instance = new SidecarBackend(adapter);
                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                    backend = SidecarBackend.instance;
                    Intrinsics.c(backend);
                }
                MetricsCalculatorCompat calculatorInstance = MetricsCalculatorCompat.instance;
                FoldingValue tracker = new FoldingValue(backend);
                WindowInfoHolder.decorator.getClass();
                LayoutInfoProducer producer = new LayoutInfoProducer(tracker, context, null, 9);
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.d;
                BufferOverflow overflow = BufferOverflow.SUSPEND;
                // The callback flow gets capacity -2 with BufferOverflow.SUSPEND. flowOn then
                // moves it onto MainDispatcher.main, and MappedFlow with argument 1 wraps the
                // result; only the mapped flow is stored.
                CallbackFlowBuilder flowBuilder = new CallbackFlowBuilder(producer, emptyContext, -2, overflow);
                DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                Flow layoutFlow = FlowOperators.flowOn(flowBuilder, MainDispatcher.main);
                remembered = new MappedFlow(layoutFlow, 1);
                composer.b0(remembered);
            }
            Flow featuresFlow = (Flow) remembered;
            composer.p(false);
            // The flow is collected with an empty list as its initial value. Until the first
            // emission, no folding features are seen, there are no hinges, and the posture is not
            // tabletop.
            CollectedState featuresState = ComposerUpdate.collectAsState(featuresFlow, EmptyList.d, null, composer, 48, 2);
            composer.p(false);
            Iterable features = (List) featuresState.getValue();
            FoldingValue occlusionFull = FoldingValue.OCCLUSION_FULL;
            FoldingValue halfOpened = FoldingValue.HALF_OPENED;
            ArrayList hinges = new ArrayList<>();
            boolean tabletop = false;
            for (FoldingFeature feature : (Iterable<FoldingFeature>) features) {
                Bounds bounds = feature.a;
                // A feature counts as horizontal when its bounds are wider than they are tall. For
                // example, bounds from x 0 to 2000 at y 1000 to 1000 are horizontal, and because
                // the height is 0 the feature also counts as not occluding.
                FoldingValue orientation = bounds.right - bounds.left > bounds.bottom - bounds.top ? horizontal : vertical;
                FoldingValue state = feature.c;
                // Tabletop becomes true if any horizontal feature is HALF_OPENED. One such feature
                // is enough, and later features in the loop cannot clear it.
                if (orientation.equals(horizontal) && state.equals(halfOpened)) {
                    tabletop = true;
                }
                Rect2 hingeBounds = ColorFactory.toComposeRect(bounds.toRect());
                boolean flat = state.equals(FoldingValue.FLAT);
                Bounds featureBounds = feature.a;
                boolean isVertical = (featureBounds.right - featureBounds.left > featureBounds.bottom - featureBounds.top ? horizontal : vertical).equals(vertical);
                FoldingValue type = feature.b;
                // Separating holds for every HINGE, but for a FOLD only while it is HALF_OPENED.
                // Occluding holds when the bounds have both a non-zero width and a non-zero
                // height.
                boolean separating = type.equals(FoldingValue.HINGE) || type.equals(FoldingValue.FOLD) && state.equals(halfOpened);
                boolean occluding = (bounds.right - bounds.left != 0 && bounds.bottom - bounds.top != 0 ? occlusionFull : FoldingValue.OCCLUSION_NONE).equals(occlusionFull);
                hinges.add(new HingeInfo(hingeBounds, flat, isVertical, separating, occluding));
            }
            Posture posture = new Posture(tabletop, hinges);
            WindowAdaptiveInfo adaptiveInfo = new WindowAdaptiveInfo(sizeClass, posture);
            composer.p(false);
            Posture currentPosture = adaptiveInfo.b;
            WindowSizeClass currentSizeClass = adaptiveInfo.a;
            if (!currentPosture.a) {
                WindowHeightSizeClass currentHeight = currentSizeClass.b;
                WindowWidthSizeClass currentWidth = currentSizeClass.a;
                if (!currentHeight.equals(WindowHeightSizeClass.b) && !currentWidth.equals(WindowWidthSizeClass.d)) {
                    currentWidth.equals(WindowWidthSizeClass.c);
                }
            }
            long accentContent = colors.onAccentContainer;
            int unspecified = Color.h;
            CompositionLocal localColorScheme = ThemeColors.localColorScheme;
            ShadowEffect.itemColors((ColorScheme) composer.k(localColorScheme));
            long onSurface = colors.onSurface;
            Color.b(0.38F, onSurface);
            Color.b(0.38F, onSurface);
            ShadowEffect.railItemColors((ColorScheme) composer.k(localColorScheme));
            int itemToken = ItemColorDefaults.token;
            long accentContainer = colors.accentContainer;
            long onAccentContainer = colors.onAccentContainer;
            long textPrimary = colors.textPrimary;
            long onSurfaceColor = colors.onSurface;
            long textSecondary = colors.textSecondary;
            modifier = companion;
            ItemColorDefaults.colors(accentContainer, onAccentContainer, onSurfaceColor, textPrimary, textSecondary, composer, 194);
            SelectorState selectorState = new SelectorState();
            long surface = colors.surface;
            long selectedContainer;
            // 0x2a is 42, which has bits 1, 3 and 5 set, so the tests against 1, 4 and 16 are all
            // false. As a result, the selected, unselected and surface colors all stay
            // colors.surface, and each content color comes from ThemeColors.contentColorFor.
            if ((0x2a & 1) != 0) {
                float size = Dimensions.size;
                float dimension = Dimension.value;
                selectedContainer = ThemeColors.fromToken(37, composer);
            } else {
                selectedContainer = surface;
            }
            long selectedContent = ThemeColors.contentColorFor(selectedContainer, composer);
            long unselectedContainer;
            if ((0x2a & 4) != 0) {
                float level = Elevations.level;
                unselectedContainer = ThemeColors.fromToken(35, composer);
            } else {
                unselectedContainer = surface;
            }
            long unselectedContent = ThemeColors.contentColorFor(unselectedContainer, composer);
            if ((0x2a & 0x10) != 0) {
                float padding = Paddings.value;
                surface = ThemeColors.fromToken(Sizes.token, composer);
            }
            long surfaceContent = ThemeColors.contentColorFor(surface, composer);
            SelectorColors selectorColors = new SelectorColors(selectedContainer, selectedContent, unselectedContainer, unselectedContent, surface, surfaceContent);
            long background = colors.background;
            composer.R(941954655);
            // The selection callback is stored through composer.b0 and read back with
            // composer.H(). It is replaced when either composer.h check, on emptyList or on
            // selectorState, returns true.
            boolean stateChanged = composer.h(emptyList) | composer.h(selectorState);
            Object rememberedAction = composer.H();
            if (stateChanged || rememberedAction == ComposerCompanion.empty) {
                rememberedAction = new SelectionLambda(0);
                composer.b0(rememberedAction);
            }
            Function1 onClick = (Function1) rememberedAction;
            composer.p(false);
            Selector.render(onClick, "None", selectorColors, background, 0L, content, composer, 1572912);
        }
        Modifier currentModifier = modifier;
        ScopeUpdate endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // ComposableCallAdapter kind 0 receives onSelect, the modifier (the companion when the
            // body ran) and content. adaptiveNavigation forwards its own arguments to this
            // function.
            endRestartGroup.block = new ComposableCallAdapter(onSelect, currentModifier, content, changed, 0);
        }
    }

    /**
     * Registers a back callback that invokes onBack while enabled.
     */
    public static final void handleBackPress(boolean enabled, Action onBack, Composer composer, int changed) {
        composer.T(-361453782);
        // enabled adds 4 or 2 through composer.g, and onBack adds 32 or 16 through composer.f.
        // Masking with 19 keeps bits 0, 1 and 4, so the body is skipped only when the result is
        // 18, meaning bits 1 and 4 are set and bit 0 is clear, and composer.y() is true.
        int dirty = (composer.g(enabled) ? 4 : 2) | changed | (composer.f(onBack) ? 32 : 16);
        if (((dirty & 19) != 18) || !composer.y()) {
            // onBack is wrapped in rememberUpdatedState so that the stored BackHandlerState can
            // reach the newest lambda without being recreated when the caller passes a new one.
            MutableState currentOnBack = ComposerUpdate.rememberUpdatedState(onBack, composer);
            composer.S(-971159753);
            Object rememberedValue = composer.H();
            ComposerEmpty empty = ComposerCompanion.empty;
            // The BackHandlerState is created only when composer.H() returns the empty marker,
            // using the enabled value of that moment. Later changes to enabled reach it through
            // the BackHandlerCallback below.
            if (rememberedValue == empty) {
                rememberedValue = new BackHandlerState(currentOnBack, enabled);
                composer.b0(rememberedValue);
            }
            BackHandlerState state = (BackHandlerState) rememberedValue;
            composer.p(false);
            composer.S(-971159481);
            boolean callbackChanged = composer.f(state) | composer.g(enabled);
            Object rememberedCallback = composer.H();
            if (callbackChanged || rememberedCallback == empty) {
                // The callback is rebuilt whenever the state changes or composer.g(enabled) is
                // true. It is then handed to sideEffect, which is how a new enabled value gets
                // applied to the existing state.
                rememberedCallback = new BackHandlerCallback(state, enabled);
                composer.b0(rememberedCallback);
            }
            Action callback = (Action) rememberedCallback;
            composer.p(false);
            ComposerUpdate.sideEffect(callback, composer);
            BackPressedDispatcherOwner findOnBackPressedDispatcherOwner = BackLocal.current(composer);
            // Without a dispatcher owner available through BackLocal, the function throws
            // IllegalStateException, so it can only be used under a provider of that owner.
            if (findOnBackPressedDispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            BackPressedDispatcher backDispatcher = findOnBackPressedDispatcherOwner.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.S(-971159120);
            boolean effectChanged = (composer.f(backDispatcher) | composer.f(lifecycleOwner)) | composer.f(state);
            Object rememberedEffect = composer.H();
            if (effectChanged || rememberedEffect == empty) {
                // BackEffect binds the dispatcher, the lifecycle owner and the state together. It
                // is rebuilt when any of the three changes, and disposableEffect is keyed on the
                // lifecycle owner and the dispatcher.
                rememberedEffect = new BackEffect(backDispatcher, lifecycleOwner, state, 0);
                composer.b0(rememberedEffect);
            }
            Function1 effect = (Function1) rememberedEffect;
            composer.p(false);
            ComposerUpdate.disposableEffect(lifecycleOwner, backDispatcher, effect, composer);
        } else {
            composer.M();
        }
        ScopeUpdate endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart block stores onBack as a method reference, so it invokes the Action that
            // was given to this particular call.
            endRestartGroup.block = new BackWrapper(enabled, onBack::invoke, changed, 0);
        }
    }

    /**
     * Combines the display density with the configuration's font scale. When
     * FontScaleConverterFactory.a returns null for that scale, a LinearFontScaleConverter of the
     * same scale is used instead, so the result always carries a converter.
     */
    public static final DensityImpl createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter = FontScaleConverterFactory.a(fontScale);
        if (converter == null) {
            converter = new LinearFontScaleConverter(fontScale);
        }
        return new DensityImpl(context.getResources().getDisplayMetrics().density, fontScale, converter);
    }

    /**
     * Uses the same layout as packRoundedOffset: first in the upper 32 bits and second masked into
     * the lower 32. For first = 2 and second = -1 the result is 0x00000002FFFFFFFF; without the
     * mask, the sign extension of -1 would give -1 overall.
     */
    public static final long packIntPair(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /**
     * Keeps the page state for key and index linked to the parent pinnable container while
     * content is shown.
     */
    public static final void pagedContent(Object key, int i, PageList pagedState, ComposableLambda content, Composer composer, int changed) {
        int dirty = changed;
        composer.T(-2079116560);
        // Each argument is checked only when the caller left its slot (6, 48, 384 or 3072) at
        // zero. Otherwise the caller's bits for that slot are used as they are.
        if ((changed & 6) == 0) {
            dirty |= composer.h(key) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(i) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(pagedState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low bit of each of the four slots. 1170 means those four bits
        // are set and bit 0 is clear.
        if (((dirty & 1171) == 1170) && composer.y()) {
            composer.M();
        } else {
            boolean keysChanged = composer.f(key) | composer.f(pagedState);
            Object rememberedState = composer.H();
            ComposerEmpty empty = ComposerCompanion.empty;
            // A new PageState is created when key or pagedState changes, so an item with a
            // different key never reuses another item's pin bookkeeping.
            if (keysChanged || rememberedState == empty) {
                rememberedState = new PageState(key, pagedState);
                composer.b0(rememberedState);
            }
            PageState pageState2 = (PageState) rememberedState;
            Ref pageIndex = pageState2.indexState;
            MutableState currentState = pageState2.parentHandle;
            MutableState contentPagedState = pageState2.parentContainer;
            // The index is written on every composition, so the state holds the item's current
            // position even when its key stays the same but the item has moved.
            pageIndex.set(i);
            CompositionLocal2 localContainer = PagerLocals.localPinnableContainer;
            PageState parentState = (PageState) composer.k(localContainer);
            TraceState traceContext = ComposerTracing.current();
            Function1 saveCompositionStack = traceContext != null ? traceContext.readObserver() : null;
            // The parent swap runs between ComposerTracing.enter and ComposerTracing.restore.
            // Because restore is in the finally block, the previous trace state comes back even if
            // release or pin throws.
            TraceState previous = ComposerTracing.enter(traceContext);
            try {
                // When the enclosing pinnable container differs from the one recorded, the new one
                // is recorded. If this item is currently pinned (pinCount above 0), the pin also
                // moves: the old parent handle is released, the new parent is pinned, and
                // parentHandle records it. An unpinned item only records the new parent.
                if (parentState != (PageState) contentPagedState.getValue()) {
                    contentPagedState.setValue(parentState);
                    if (pageState2.pinCount.get() > 0) {
                        PageState status = (PageState) currentState.getValue();
                        if (status != null) {
                            status.release();
                        }
                        if (parentState != null) {
                            parentState.pin();
                        }
                        currentState.setValue(parentState);
                    }
                }
            } finally {
                ComposerTracing.restore(traceContext, previous, saveCompositionStack);
            }
            boolean stateChanged = composer.f(pageState2);
            Object rememberedEffect = composer.H();
            if (stateChanged || rememberedEffect == empty) {
                // PageUpdateLambda(1, pageState2) is the disposable effect for this state. It is
                // rebuilt only when composer.f reports that the state changed.
                rememberedEffect = new PageUpdateLambda(1, pageState2);
                composer.b0(rememberedEffect);
            }
            ComposerUpdate.disposableEffect(pageState2, (Function1) rememberedEffect, composer);
            // This state is provided as the new pinnable-container local, so content nested below
            // finds it as its parent. ((dirty >> 6) & 112) moves the content bits from slot 4 of
            // this function (bits 10 to 12) into slot 2 of provideLocal's flags.
            ComposerUpdate.provideLocal(localContainer.provides(pageState2), content, composer, ((dirty >> 6) & 112) | 8);
        }
        ScopeUpdate endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PagerContentUpdate(key, i, pagedState, content, changed);
        }
    }

    /**
     * Column with a tinted icon box, the centered title and message, and the content below.
     */
    public static final void drawHeaderCard(ImageVector icon, String title, String message, DoublePair pair, ComposableLambda content, Composer composer, int changed) {
        int dirty;
        composer.T(-88713038);
        dirty = changed;
        // Slots follow the parameter order: icon uses bits 1-3 (6), title 4-6 (48), message 7-9
        // (384), modifier 10-12 (3072), pair 13-15 (24576) and content 16-18 (196608). A slot the
        // caller has already set is not queried again.
        if ((changed & 6) == 0) {
            dirty |= composer.f(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(message) ? 256 : 128;
        }
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // The modifier slot checks ModifierCompanion.INSTANCE rather than a parameter, because the
        // card always builds its layout from the companion.
        if ((changed & 3072) == 0) {
            dirty |= composer.f(companion) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(pair) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        if ((dirty & 74899) != 74898 || !composer.y()) {
            AppColors colors = (AppColors) composer.k(ThemeKt.DefaultModeLocal);
            Modifier cardModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                    Spacing.horizontalPadding, Spacing.verticalPadding);
            HorizontalAlignment horizontalAlignment = Alignment.q;
            VerticalArrangement topArrangement = Arrangement.a;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.measurePolicy(Arrangement.g(Spacing.itemSpacing), horizontalAlignment, composer, 54);
            // Each node below is emitted in the same order. First composer.P and composer.m() are
            // read and the modifier is materialized. Then composer.V() is called, followed by
            // composer.l(factory) when composer.O is true or composer.e0() otherwise. Finally the
            // measure policy, local map, key hash and modifier are set. The key-hash setter runs
            // only when composer.O is true or composer.H() differs from the hash.
            int keyHash = composer.P;
            ComposerHolder currentCompositeKeyHash = composer.m();
            Modifier materializeResult = ModifierFactory.materialize(cardModifier, composer);
            UiNode.companion.getClass();
            NodeFactory factory = NodeUpdates.nodeFactory;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            NodeSetter setMeasurePolicy = NodeUpdates.setMeasurePolicy;
            ComposerUpdate.setNodeValue(setMeasurePolicy, columnPolicy, composer);
            NodeSetter setLocalMap = NodeUpdates.setLocalMap;
            ComposerUpdate.setNodeValue(setLocalMap, currentCompositeKeyHash, composer);
            NodeSetter setCompositeKeyHash = NodeUpdates.setCompositeKeyHash;
            if (composer.O || !Intrinsics.a(composer.H(), keyHash)) {
                StringFormat.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeUpdates.setModifier;
            ComposerUpdate.setNodeValue(setModifier, materializeResult, composer);
            // The icon box's modifier is built from size 64, pair.first's color value and
            // Shapes.iconShape, and its single child is placed using Alignment.h. That child is
            // the icon, drawn at size 28 with pair.second as its tint.
            Modifier iconBoxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.m(companion, 64),
                    ((Color) pair.first).a, Shapes.iconShape);
            MeasurePolicy iconBoxPolicy = BoxLayouts.measurePolicy(Alignment.h, false);
            int iconKeyHash = composer.P;
            ComposerHolder composerHolder = composer.m();
            Modifier modifierMaterialize = ModifierFactory.materialize(iconBoxModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            ComposerUpdate.setNodeValue(setMeasurePolicy, iconBoxPolicy, composer);
            ComposerUpdate.setNodeValue(setLocalMap, composerHolder, composer);
            if (composer.O || !Intrinsics.a(composer.H(), iconKeyHash)) {
                StringFormat.updateCompositeKeyHash(iconKeyHash, composer, iconKeyHash, setCompositeKeyHash);
            }
            ComposerUpdate.setNodeValue(setModifier, modifierMaterialize, composer);
            long iconTint = ((Color) pair.second).a;
            // (dirty & 14) passes this call's icon bits as slot 1 of IconImage.draw. 432 sets bits
            // 4, 5, 7 and 8, filling its second and third slots, because those arguments are
            // constants here.
            IconImage.draw(icon, null, androidx.compose.foundation.layout.c_2.m(companion, 28), iconTint, composer, (dirty & 14) | 432, 0);
            // One p(true) follows each node emitted above. This one follows the icon box's child,
            // and the two at the end follow the actions box and the outer column.
            composer.p(true);
            TextStyle titleStyle = TextStyles.title;
            // (dirty >> 3) & 14 moves the title's bits from slot 2 into slot 1 of PacsText.show.
            // The message below uses (dirty >> 6) & 14 to move slot 3 in the same way, and both
            // texts use TextAlign(3).
            PacsText.show(title, null, colors.textPrimary, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, (dirty >> 3) & 14, 0, 65018);
            TextStyle bodyStyle = TextStyles.body;
            long messageColor = colors.textSecondary;
            PacsText.show(message, androidx.compose.foundation.layout.c_2.r(companion, 0.0f, 360, 1), messageColor, 0L, null, null, 0L, new TextAlign(3),
                    0L, 0, false, 0, 0, bodyStyle, composer, ((dirty >> 6) & 14) | 48, 0, 65016);
            // The box that holds content is built from Spacing.sectionSpacing and Alignment.d.
            // content receives (dirty >> 15) & 14, which moves its slot 6 bits into slot 1.
            Modifier actionsModifier = androidx.compose.foundation.layout.b_2.k(companion, 0.0f, Spacing.sectionSpacing, 0.0f, 0.0f, 13);
            MeasurePolicy actionsPolicy = BoxLayouts.measurePolicy(Alignment.d, false);
            int actionsKeyHash = composer.P;
            ComposerHolder composerHolder2 = composer.m();
            Modifier modifierMaterialize2 = ModifierFactory.materialize(actionsModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            ComposerUpdate.setNodeValue(setMeasurePolicy, actionsPolicy, composer);
            ComposerUpdate.setNodeValue(setLocalMap, composerHolder2, composer);
            if (composer.O || !Intrinsics.a(composer.H(), actionsKeyHash)) {
                StringFormat.updateCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, setCompositeKeyHash);
            }
            ComposerUpdate.setNodeValue(setModifier, modifierMaterialize2, composer);
            content.f(composer, (dirty >> 15) & 14);
            composer.p(true);
            composer.p(true);
        } else {
            composer.M();
        }
        ScopeUpdate endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // CardLambda holds all six arguments together with the original changed value, not the
            // computed dirty mask.
            endRestartGroup.block = new CardLambda(icon, title, message, pair, content, changed);
        }
    }

    /**
     * Collects the indices of pinned entries that lie outside the tracked range, followed by
     * every index of that range.
     */
    public static final List visibleItemIndices(LayoutInfo layoutInfo, PageList pagedState, PageMeasure measuredPage) {
        MutableVector intervals = measuredPage.intervals;
        // Returns the shared EmptyList when intervals.l() is false and nothing is pinned. In every
        // other case a new list is built, even if it ends up empty.
        if (!intervals.l() && pagedState.items.isEmpty()) {
            return EmptyList.d;
        }
        ArrayList indices = new ArrayList();
        boolean hasIntervals = intervals.l();
        int index = 0;
        IntProgression range;
        // With intervals present, the range runs from the smallest start to the largest end among
        // them, capped at itemCount() - 1. For example, intervals 3..5 and 4..8 with 7 items give
        // the range 3..6.
        if (hasIntervals) {
            Object emptyRange = IntRange.g;
            if (intervals.k()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] content = intervals.d;
            int minIndex = ((PagePosition) content[0]).start;
            int size = intervals.f;
            if (size > 0) {
                int i = 0;
                do {
                    int start = ((PagePosition) content[i]).start;
                    if (start < minIndex) {
                        minIndex = start;
                    }
                } while (++i < size);
            }
            // A negative smallest start throws IllegalArgumentException. Before either scan,
            // intervals.k() being true throws NoSuchElementException.
            if (minIndex < 0) {
                throw new IllegalArgumentException("negative minIndex");
            }
            if (intervals.k()) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] content2 = intervals.d;
            int maxIndex = ((PagePosition) content2[0]).end;
            int size2 = intervals.f;
            if (size2 > 0) {
                int i = 0;
                do {
                    int end = ((PagePosition) content2[i]).end;
                    if (end > maxIndex) {
                        maxIndex = end;
                    }
                } while (++i < size2);
            }
            int lastIndex = Math.min(maxIndex, layoutInfo.itemCount() - 1);
            range = new IntRange(minIndex, lastIndex, 1);
        } else {
            range = IntRange.g;
        }
        int pinnedCount = pagedState.items.size();
        for (; index < pinnedCount; index++) {
            PageState stableIndex = (PageState) pagedState.get(index);
            Object itemKey = stableIndex.key;
            // The stored index, the key and the layout are all passed to
            // MiscHelpersKt.resolveStableIndex. The position compared below is the one resolved
            // there, not the raw indexState value.
            int position = MiscHelpersKt.resolveStableIndex(stableIndex.indexState.get(), layoutInfo, itemKey);
            int first = range.d;
            // A pinned item is added only when its resolved position lies outside the range and
            // inside 0..itemCount()-1. This keeps it from being listed again alongside the range
            // indices and drops positions past the end. For example, with range 3..6 a pinned item
            // at 1 gives [1, 3, 4, 5, 6].
            if ((position > range.e || first > position) && position >= 0 && position < layoutInfo.itemCount()) {
                indices.add(Integer.valueOf(position));
            }
        }
        int current = range.d;
        int last = range.e;
        // Range indices follow the pinned ones in ascending order, and a range whose first bound
        // exceeds its last adds nothing. The equality test stops the loop at last before
        // incrementing, so a last of Integer.MAX_VALUE cannot overflow.
        if (current <= last) {
            while (true) {
                indices.add(Integer.valueOf(current));
                if (current == last) {
                    return indices;
                }
                current++;
            }
        }
        return indices;
    }

    /**
     * Closes closeable without losing th. With th null, a close failure propagates to the caller.
     * Otherwise the close failure is added to th as suppressed and swallowed, so the caller can
     * rethrow th itself. A null closeable is ignored.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable th) {
        try {
            if (closeable == null) {
                return;
            }
            if (th == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeException) {
                ThrowableHelper.addSuppressed(th, closeException);
            }
        } catch (Throwable e) {
            // rethrow throws the caught Throwable unchanged, including checked exceptions, without
            // wrapping it and without needing a throws clause here.
            throw rethrow(e);
        }
    }

    /**
     * Recursively lists every element of [atts], descending into the first three items of
     * each sequence. Values longer than 256 characters are cut.
     */
    public static void collectDicomElements(Attributes atts, int depth, ArrayList<DicomTagRow> out) {
        // Rows are added depth-first in tag order. A sequence's summary row comes before the rows
        // of its items, and those items are listed with depth one greater than the sequence.
        for (int tag : atts.tags()) {
            VR vr = atts.getVR(tag);
            // A missing VR falls back to UN, which sends the element into the binary branch below.
            // An empty keyword becomes Unknown.
            if (vr == null) vr = VR.UN;
            String keyword = ElementDictionary.keywordOf(tag, atts.getPrivateCreator(tag));
            if (keyword.length() == 0) keyword = "Unknown";
            if (vr == VR.SQ) {
                Sequence sq = atts.getSequence(tag);
                // A null sequence still gets a row reading 0 item(s), with nothing added below it.
                // A sequence of 5 items reads 5 item(s) regardless of how many children are listed
                // beneath it.
                int size = sq != null ? sq.size() : 0;
                String summary = size + " item(s)";
                out.add(new DicomTagRow(tag, depth, keyword, "SQ", summary));
                if (sq != null) {
                    for (Attributes child : (List<Attributes>) CollectionsKt.a0(sq, 3)) {
                        collectDicomElements(child, depth + 1, out);
                    }
                }
                continue;
            }
            String vrStr = vr.name();
            String valueStr;
            try {
                switch (vr) {
                    // Binary VRs never print their content. A byte[] value shows only its length,
                    // for example <1024 bytes>, and any other value shows <binary>.
                    case OB, OW, OF, OD, OL, OV, UN -> {
                        Object raw = atts.getValue(tag);
                        if (raw instanceof byte[]) {
                            valueStr = "<" + ((byte[]) raw).length + " bytes>";
                        } else {
                            valueStr = "<binary>";
                        }
                    }
                    default -> {
                        String[] ss = atts.getStrings(tag);
                        if (ss == null) {
                            valueStr = "";
                        } else {
                            // Joined text longer than 256 characters keeps its first 256 and gets
                            // an ellipsis appended, so a shown value has at most 257 characters. A
                            // null string array yields an empty value.
                            valueStr = ArrayFormat.joinToString(ss, 62);
                            if (valueStr.length() > 256) {
                                valueStr = StringUtils.take(256, valueStr).concat("…");
                            }
                        }
                    }
                }
            } catch (RuntimeException re) {
                valueStr = "<unreadable>";
            }
            out.add(new DicomTagRow(tag, depth, keyword, vrStr, valueStr));
        }
    }

    /**
     * Registers a destination built from the given name, argument list and content.
     *
     * @param uniqueName  The name of the destination.
     * @param regions     The arguments of the destination; ignored when bit 2 of defaultMask is set.
     * @param composable  The content of the destination.
     */
    public static void registerService(PipelineContext context, String uniqueName, List regions, ComposableLambda composable, int defaultMask) {
        List arguments = (defaultMask & 2) != 0 ? EmptyList.d : regions;
        ServiceLookup parent = context.provider;
        parent.getClass();
        // The registry is looked up in context.provider by the key for ServiceRegistry and given
        // to the builder along with the name and content. Each argument is added under its name
        // before build, and the built destination is appended to context.destinations.
        ServiceRegistry registry = (ServiceRegistry) parent.get(ServiceKeys.keyOf(ServiceRegistry.class));
        ServiceBuilder serviceBuilder = new ServiceBuilder(registry, uniqueName, composable);
        for (ServiceEntry element : (List<ServiceEntry>) arguments) {
            String name = element.name;
            ServiceValue argument = element.argument;
            serviceBuilder.arguments.put(name, argument);
        }
        context.destinations.add(serviceBuilder.build());
    }

    /**
     * Returns the first bin in [from, to] where the cumulative count reaches
     * total * percentile, or to when it is never reached.
     */
    public static final int findPercentileBin(IntRef total, IntRef from, IntRef to, int[] histogram, double percentile) {
        // The running sum is a long, so large counts cannot overflow it. With histogram [5, 10,
        // 20, 65], total 100, from 0 and to 3: percentile 0.1 gives target 10, reached at bin 1
        // (sum 15), and percentile 0.5 gives target 50, reached at bin 3 (sum 100). If from
        // exceeds to, the loop does not run and to is returned.
        long cumulative = 0;
        double target = ((double) total.d) * percentile;
        for (int i = from.d; i <= to.d; i++) {
            cumulative += histogram[i];
            if (cumulative >= target) {
                return i;
            }
        }
        return to.d;
    }

    /** Approximate cube root: a bit-level first guess refined by two Newton steps. */
    public static final float fastCbrt(float x) {
        // The integer step derives a first guess from the bit pattern of x. Each of the two
        // following lines is one Newton step for g^3 = x, since g - (g - x/g^2)/3 is g - (g^3 -
        // x)/(3g^2) rearranged.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(x) & 0x1FFFFFFFFL) / 3) + 709952852);
        guess -= (guess - (x / (guess * guess))) * 0.33333334f;
        return guess - (guess - x / (guess * guess)) * 0.33333334f;
    }

    /** Lists the elements of a parsed header, followed by a pixel data summary row. */
    public static HeaderFrames buildDicomInfo(DicomFrameInfo header) {
        ArrayList<DicomTagRow> rows = new ArrayList<>();
        Attributes fmi = header.fileMeta;
        // When file meta is present, its rows come first, followed by the dataset's rows. Both
        // groups start at depth 0.
        if (fmi != null) {
            collectDicomElements(fmi, 0, rows);
        }
        collectDicomElements(header.dataset, 0, rows);
        if (header.pixelInfo != null) {
            long len = header.dataLength;
            String lenStr;
            // A negative data length is treated as encapsulated pixel data and shows the transfer
            // syntax description instead of a size; otherwise the value reads, for example, 524288
            // bytes. The summary row is added only when pixelInfo is present.
            if (len < 0L) {
                lenStr = "encapsulated, ".concat(TransferSyntaxes.describe(header.transferSyntax));
            } else {
                lenStr = len + " bytes";
            }
            rows.add(new DicomTagRow(2145386512, 0, "PixelData", "", lenStr));
        }
        return new HeaderFrames(header, rows);
    }

    /**
     * Returns the first owner found along the sequence that starts at view, or null.
     */
    public static final SavedStateOwner findTreeOwner(View view) {
        // Starts with view itself, then follows ViewLookup.parentOf, mapping each view through
        // ViewLookup.ownerOf and dropping nulls. The first owner found is returned, or null when
        // there is none.
        return (SavedStateOwner) SequenceKt.firstOrNull(SequenceKt.mapNotNull(SequenceKt.generate(view, ViewLookup.parentOf), ViewLookup.ownerOf));
    }

    public static final ImageVector getArrowBackIcon() {
        // The icon is built on the first call and kept in arrowBackIcon. Later calls return that
        // same instance.
        if (AppHelpers.arrowBackIcon != null) {
            ImageVector imageVector = arrowBackIcon;
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = VectorDefaults.fillType;
        SolidColor solidColor = new SolidColor(Color.b);
        PathBuilder pathBuilder = new PathBuilder(1);
        // The outline starts at (20, 11) and runs left to (7.83, 11). It goes up to (13.42, 5.41)
        // and (12, 4), then to the tip at (4, 12), down to (12, 20), across to (13.41, 18.59) and
        // back to (7.83, 13). It then runs right to (20, 13) and up 2 to close, making the shaft 2
        // units tall.
        pathBuilder.moveTo(20.0f, 11.0f);
        pathBuilder.horizontalLineTo(7.83f);
        pathBuilder.lineToRelative(5.59f, -5.59f);
        pathBuilder.lineTo(12.0f, 4.0f);
        pathBuilder.lineToRelative(-8.0f, 8.0f);
        pathBuilder.lineToRelative(8.0f, 8.0f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineTo(7.83f, 13.0f);
        pathBuilder.horizontalLineTo(20.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.d, solidColor);
        AppHelpers.arrowBackIcon = imageVectorBuilder.build();
        return arrowBackIcon;
    }

    public static final ImageVector getCloudUploadIcon() {
        // The icon is built on the first call and kept in cloudUploadIcon. Later calls return that
        // same instance.
        if (AppHelpers.cloudUploadIcon != null) {
            ImageVector imageVector = AppHelpers.cloudUploadIcon;
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.CloudUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.fillType;
        SolidColor solidColor = new SolidColor(Color.b);
        PathBuilder pathBuilder = StringFormat.startPath(19.35f, 10.04f);
        pathBuilder.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
        pathBuilder.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
        pathBuilder.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
        pathBuilder.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(13.0f);
        pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
        pathBuilder.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
        pathBuilder.close();
        // After the cloud outline closes, a second subpath draws the arrow. It runs from (14, 13)
        // down to (14, 17), left to (10, 17), up to (10, 13), out to (7, 13), to the point at (12,
        // 8), to (17, 13), and back to (14, 13).
        pathBuilder.moveTo(14.0f, 13.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.lineToRelative(5.0f, -5.0f);
        pathBuilder.lineToRelative(5.0f, 5.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.d, solidColor);
        AppHelpers.cloudUploadIcon = imageVectorBuilder.build();
        return cloudUploadIcon;
    }

    /**
     * Resolves a color state list through the shared cache, inflating and caching it on a miss.
     */
    public static ColorStateList getColorStateListCompat(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorStateListCacheKey cacheKey = new ColorStateListCacheKey(resources, theme);
        ColorStateList list;
        ColorStateList cached;
        // The lookup runs under the ResourcesCompat.c monitor, in a cache keyed by resources and
        // theme that maps ids to entries. An entry is returned only when entry.b equals the
        // current configuration and entry.c equals the theme's hash code, or 0 for a null theme.
        // An entry failing either test is removed, so the steps below load the list again.
        synchronized (ResourcesCompat.c) {
            SparseArray sparseArray = (SparseArray) ResourcesCompat.b.get(cacheKey);
            list = null;
            cached = null;
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListCacheEntry entry = (ColorStateListCacheEntry) sparseArray.get(id);
                if (entry != null) {
                    if (entry.b.equals(resources.getConfiguration())
                            && ((theme == null && entry.c == 0) || (theme != null && entry.c == theme.hashCode()))) {
                        cached = entry.a;
                    } else {
                        sparseArray.remove(id);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // The TypedValue is reused per thread through ResourcesCompat.a, so this path allocates
        // one only on its first use on each thread.
        ThreadLocal threadLocal = ResourcesCompat.a;
        TypedValue value = (TypedValue) threadLocal.get();
        if (value == null) {
            value = new TypedValue();
            threadLocal.set(value);
        }
        // Passing true resolves references, so an id that points at a color through an alias is
        // seen with the final value's type.
        resources.getValue(id, value, true);
        int type = value.type;
        // Types 28 to 31 are TypedValue's color-int types, and those are left to the framework.
        // Any other value is inflated from XML. An inflation failure is logged, and that case also
        // falls back to Resources.getColorStateList.
        if (type < 28 || type > 31) {
            XmlResourceParser parser = resources.getXml(id);
            try {
                list = ColorStateListInflaterCompat.a(resources, parser, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        // Only lists inflated here are cached, under the same monitor; the lock is not held while
        // inflating. The new entry records cacheKey.a's configuration and the theme, which are
        // exactly the values the lookup above compares against.
        if (list != null) {
            synchronized (ResourcesCompat.c) {
                WeakHashMap weakHashMap2 = ResourcesCompat.b;
                SparseArray sparseArray2 = (SparseArray) weakHashMap2.get(cacheKey);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    weakHashMap2.put(cacheKey, sparseArray2);
                }
                sparseArray2.append(id, new ColorStateListCacheEntry(list, cacheKey.a.getConfiguration(), theme));
            }
        } else {
            list = resources.getColorStateList(id, theme);
        }
        return list;
    }

    public static Drawable getDrawableCompat(Context context, int id) {
        DrawableManager drawableManager = DrawableManager.get();
        return drawableManager.getDrawable(context, id);
    }

    public static final ImageVector getHistoryIcon() {
        // The icon is built on the first call and kept in historyIcon. Later calls return that
        // same instance.
        if (AppHelpers.historyIcon != null) {
            ImageVector imageVector = historyIcon;
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorDefaults.fillType;
        SolidColor solidColor = new SolidColor(Color.b);
        PathBuilder pathBuilder = StringFormat.startPath(13.0f, 3.0f);
        pathBuilder.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        pathBuilder.lineTo(1.0f, 12.0f);
        pathBuilder.lineToRelative(3.89f, 3.89f);
        pathBuilder.lineToRelative(0.07f, 0.14f);
        pathBuilder.lineTo(9.0f, 12.0f);
        pathBuilder.lineTo(6.0f, 12.0f);
        pathBuilder.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
        pathBuilder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
        pathBuilder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
        pathBuilder.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
        pathBuilder.lineToRelative(-1.42f, 1.42f);
        pathBuilder.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
        pathBuilder.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
        pathBuilder.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
        pathBuilder.close();
        // The second subpath runs from (12, 8) down to (12, 13), then to (16.28, 15.54) and (17,
        // 14.33). It steps back by (-3.5, -2.08) to (13.5, 12.25), goes up to (13.5, 8) and
        // finally left to (12, 8).
        pathBuilder.moveTo(12.0f, 8.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.lineToRelative(4.28f, 2.54f);
        pathBuilder.lineToRelative(0.72f, -1.21f);
        pathBuilder.lineToRelative(-3.5f, -2.08f);
        pathBuilder.lineTo(13.5f, 8.0f);
        pathBuilder.lineTo(12.0f, 8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.d, solidColor);
        AppHelpers.historyIcon = imageVectorBuilder.build();
        return historyIcon;
    }

    /**
     * Resolves the text direction at an offset: the bidi run direction when the offset shares
     * its line with a neighbouring offset, the paragraph direction otherwise.
     */
    public static final TextDirection getWordRangeAt(TextLayout layout, int position) {
        TextLayoutInfo info = layout.layoutInput;
        // Empty text always uses the paragraph direction. Otherwise the bidi run direction is used
        // when the previous or the next offset is on the same line. Both ends are guarded: offset
        // 0 tests only offset 1, and offset length tests only length - 1.
        if (!info.text.text.isEmpty()) {
            int line = layout.lineForOffset(position);
            if ((position != 0 && line == layout.lineForOffset(position - 1)) || (position != info.text.text.length() && line == layout.lineForOffset(position + 1))) {
                return layout.bidiRunDirection(position);
            }
        }
        return layout.paragraphDirection(position);
    }

    /**
     * A fraction of 0 gives start and 1 gives stop. For example, 10 to 20 at 0.25 gives 20*0.25 +
     * 10*0.75 = 12.5. Fractions outside 0..1 extrapolate beyond the two values.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return (stop * fraction) + (start * (1 - fraction));
    }

    /**
     * The difference is scaled as a double and rounded half up. For example, 10 to 20 at 0.25
     * gives 10 + round(2.5) = 13, and at 0.24 gives 10 + round(2.4) = 12.
     */
    public static final int lerpInt(int start, int stop, float fraction) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Load a plural string resource and format it.
     * <p>
     * This function takes one required quantity argument, along with optional formatting
     * args to pass to [String.format].
     *
     * @param id           The desired plural string resource via [R.plurals].
     * @param quantity     The number used to get the correct string for the current language's plural
     *                     or ordinal rules.
     * @param formatArgs The format args to be formatted with the string resource.
     */
    public static final String pluralStringResource(int id, int quantity, Object[] formatArgs, Composer composer) {
        // Copies formatArgs just as stringResourceFormatted does. The quantity only selects the
        // plural form, so if the string prints the number, it must also appear in formatArgs.
        return StreamUtils.resources(composer).getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    /**
     * Reads every remaining row of cursor by column name. The cursor is left open; this method
     * does not close it.
     */
    public static final List readForeignKeys(Cursor cursor) {
        int idColumnIndex = cursor.getColumnIndex("id");
        int seqColumnIndex = cursor.getColumnIndex("seq");
        int fromColumnIndex = cursor.getColumnIndex("from");
        int toColumnIndex = cursor.getColumnIndex("to");
        SetBuilder content = FragmentCollapse.newSetBuilder();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idColumnIndex);
            int i = cursor.getInt(seqColumnIndex);
            String string2 = cursor.getString(fromColumnIndex);
            String string3 = cursor.getString(toColumnIndex);
            // ForeignKey takes id, from, seq and to in that order, which differs from the order
            // the columns are read. Each row is added to the set builder from FragmentCollapse
            // before the result is built.
            content.add(new ForeignKey(id, string2, i, string3));
        }
        return CollectionsKt.Y(FragmentCollapse.build(content));
    }

    /**
     * Converts the [ActivityResult] to the output type.
     *
     * @param resultCode The result code from the [ActivityResult].
     * @param intent     The [Intent] from the [ActivityResult].
     */
    public Object parseResult(Intent intent, int resultCode) {
        switch (variant) {
            case 0:
                // -1 is Activity.RESULT_OK. Any other code, such as RESULT_CANCELED (0), is
                // treated as if there were no intent, so the result is null.
                if (resultCode != -1) {
                    intent = null;
                }
                Uri it = intent != null ? intent.getData() : null;
                if (it == null) {
                    return null;
                }
                return it;
            // Variants 1 and 2 read the result exactly like variant 0: the data Uri of an OK
            // result, or null.
            case 1:
                if (resultCode != -1) {
                    intent = null;
                }
                Uri it2 = intent != null ? intent.getData() : null;
                if (it2 == null) {
                    return null;
                }
                return it2;
            case 2:
                if (resultCode != -1) {
                    intent = null;
                }
                Uri it3 = intent != null ? intent.getData() : null;
                if (it3 == null) {
                    return null;
                }
                return it3;
            case 3:
                if (resultCode != -1) {
                    intent = null;
                }
                if (intent != null) {
                    // The LinkedHashSet keeps first-seen order and drops repeats. When the data
                    // Uri is also the first clip item, it appears only once, and the returned list
                    // starts with it.
                    AbstractCollection<Uri> uris = new LinkedHashSet<>();
                    Uri data = intent.getData();
                    if (data != null) {
                        uris.add(data);
                    }
                    ClipData clipData = intent.getClipData();
                    // An OK intent with neither data nor clip data ends in the empty list, as does
                    // any non-OK result.
                    if (clipData != null || !uris.isEmpty()) {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int i = 0; i < itemCount; i++) {
                                Uri uri = clipData.getItemAt(i).getUri();
                                if (uri != null) {
                                    uris.add(uri);
                                }
                            }
                        }
                        return new ArrayList<>(uris);
                    }
                }
                return EmptyList.d;
            default:
                // 0 is PackageManager.PERMISSION_GRANTED. A single granted entry among the results
                // makes the answer true. A missing extra, an empty array or a non-OK result gives
                // false.
                if (intent != null && resultCode == -1) {
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean granted = false;
                    if (grantResults != null) {
                        for (int result : grantResults) {
                            if (result == 0) {
                                granted = true;
                                break;
                            }
                        }
                    }
                    return granted;
                }
                return Boolean.FALSE;
        }
    }

    /**
     * The intent that asks for the result: 0 opens one document of the given MIME types, 1 a
     * folder tree, 2 creates a text document of the given name, 3 opens several documents of the
     * given MIME types; any other variant requests the given permission.
     */
    public Intent createIntent(android.content.Context context, Object input) {
        switch (variant) {
            case 0:
            case 3: {
                // Variants 0 and 3 share one intent, with EXTRA_ALLOW_MULTIPLE true only for 3.
                // The type matches everything, and EXTRA_MIME_TYPES narrows it, so input must be a
                // String[] here. Variant 2 and the default branch expect a String, and variant 1
                // ignores input.
                String[] types = (String[]) input;
                return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, types).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, variant == 3);
            }
            case 1:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            case 2:
                return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain")
                        .putExtra(Intent.EXTRA_TITLE, (String) input);
            default:
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {(String) input});
        }
    }

    // The app's list and settings components: Material3 rows, sheets and dialogs in the app's
    // style, each a row of its icon and texts.

    private static kotlin.jvm.functions.Function2 parts(Runnable parts) {
        // Adapts a Runnable to the two-argument function a composable slot expects. Both arguments
        // passed in are ignored; the Runnable uses the composer it captured.
        return (composer, changed) -> {
            parts.run();
            return kotlin.Unit.INSTANCE;
        };
    }

    private static void text(Object text, androidx.compose.runtime.Composer composer) {
        // Null text draws nothing, so callers can pass optional subtitles and values straight
        // through.
        if (text != null) {
            q0.w8.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        }
    }

    private static void icon(Object icon, androidx.compose.runtime.Composer composer) {
        if (icon != null) {
            q0.f4_2.b(icon, null, null, 0L, composer, 0, 0);
        }
    }

    /** The settings sheet: its title over the page's list. */
    public static final void SettingsSheet(String title, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed) {
        // The sheet body draws the title and then the list from content, both using the outer
        // composer. onDismiss goes to the sheet itself.
        kotlin.jvm.functions.Function3 sheet = (scope, c, ch) -> {
            text(title, composer);
            u4.i.b(null, null, null, null, null, null, true, content, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        q0.p5_2.a(onDismiss, null, null, 0f, null, 0L, 0L, 0f, 0L, null, null, null, sheet, composer, 0, 0);
    }

    /** The line between two rows of a list. */
    public static final void DividerSpacer(int changed, androidx.compose.runtime.Composer composer) {
        q0.y4_2.h(null, 1f, 0L, composer, 0, 0);
    }

    /** A row that does something when tapped. */
    public static final void ClickableListItem(Object icon, String title, String subtitle, boolean danger, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // onClick is the row's click handler. Inside the row, the icon, title and subtitle are
        // drawn in that order, each skipped when null.
        q0.o8_2.c(onClick, null, true, null, 0L, 0L, 0f, null, null, parts(() -> {
            icon(icon, composer);
            text(title, composer);
            text(subtitle, composer);
        }), composer, 0, 0);
    }

    /** A paragraph with its icon. */
    public static final void SectionText(Object icon, String text, androidx.compose.runtime.Composer composer, int changed) {
        q0.o8_2.a(null, null, 0L, 0L, 0f, 0f, null, parts(() -> {
            icon(icon, composer);
            text(text, composer);
        }), composer, 0, 0);
    }

    /** The surface a group of rows sits on. */
    public static final void ContentSurface(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        q0.o8_2.a(null, null, 0L, 0L, 0f, 0f, null, content, composer, 0, 0);
    }

    /** A row that shows a value beside its title. */
    public static final void LabeledValueRow(Object icon, String title, String value, Object subtitle, Object trailing,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Children are drawn in the order icon, title, subtitle, value, trailing. When trailing is
        // not null, it must be a Function2.
        q0.o8_2.a(null, null, 0L, 0L, 0f, 0f, null, parts(() -> {
            icon(icon, composer);
            text(title, composer);
            text(subtitle, composer);
            text(value, composer);
            composeContent(trailing, composer);
        }), composer, 0, 0);
    }

    /** A row with a switch. */
    public static final void SwitchListItem(Object icon, String title, String subtitle, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
            androidx.compose.runtime.Composer composer, int changed) {
        q0.o8_2.a(null, null, 0L, 0L, 0f, 0f, null, parts(() -> {
            icon(icon, composer);
            text(title, composer);
            text(subtitle, composer);
            // checked and onCheckedChange go to the switch, which is drawn after the icon and the
            // two texts.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, true, null, composer, 0, 0);
        }), composer, 0, 0);
    }

    /** A row of the settings with its own modifier (a click) and trailing content. */
    public static final void SettingsItem(Object icon, String title, String summary, long titleColor, long summaryColor, Object modifier,
            kotlin.jvm.functions.Function2 trailing, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // modifier is the only argument that reaches the outer container, so a click or padding
        // given in it applies to the whole row.
        q0.o8_2.a(modifier, null, 0L, 0L, 0f, 0f, null, parts(() -> {
            icon(icon, composer);
            text(title, composer);
            text(summary, composer);
            composeContent(trailing, composer);
        }), composer, 0, 0);
    }

    /** The subscription's row: its state, until when, and the days left; a tap opens the paywall. */
    public static final void SubscriptionRow(Object icon, String title, String until, String daysLeft, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Delegates to ClickableListItem with until as the subtitle and danger false. daysLeft is
        // drawn after that row returns, as a separate text.
        ClickableListItem(icon, title, until, false, onClick, composer, 0, 0);
        text(daysLeft, composer);
    }

    /** What a screen shows while it has nothing to list. */
    public static final void EmptyState(Object icon, String title, String text, Object action, androidx.compose.runtime.Composer composer, int changed) {
        // action is composed last and, when not null, must be a Function2.
        q0.o8_2.a(null, null, 0L, 0L, 0f, 0f, null, parts(() -> {
            icon(icon, composer);
            text(title, composer);
            text(text, composer);
            composeContent(action, composer);
        }), composer, 0, 0);
    }

    /** A dialog that a tap outside or back dismisses. */
    public static final void DismissibleDialog(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        q0.y4_2.a(onDismiss, null, null, null, null, null, content, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
    }

    private static void composeContent(Object content, androidx.compose.runtime.Composer composer) {
        // content must be a Function2 that takes the composer and a changed value; it is invoked
        // with 0. Any other non-null object fails with ClassCastException.
        if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so e is thrown as-is whatever its type. Declaring a
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * The adaptive navigation suite around the app's screens under the name its callers and its
     * restart block (ComposableCallAdapter kind 0) use: adaptiveSelector.
     */
    public static final void adaptiveNavigation(h7.c_2 items, h1.q_2 modifier, d1.b_2 content, androidx.compose.runtime.Composer composer, int changed) {
        // Casts each argument to the types adaptiveSelector expects. An argument of any other type
        // fails with ClassCastException.
        adaptiveSelector(items, (Modifier) modifier, content, (Composer) composer, changed);
    }

    // DICOM JSON (PS3.18 F.2): each attribute is {"vr": ..., "Value": [...]}, keyed by its tag.

    /** A JSON array of objects, as QIDO-RS answers. */
    public static Iterable parseMapList(String json) {
        // The parse result is cast to Iterable, so a result of any other type fails with
        // ClassCastException.
        return (Iterable) app.ui.util.AppUtils.parseSerialized(json);
    }

    /** The first value of the attribute [tag] as text (a person name by its Alphabetic group). */
    public static String getFirstStringValue(java.util.Map object, String tag) {
        // Returns null when the attribute has no values. Otherwise it returns the first value
        // converted by toDisplayString, which may itself be null.
        java.util.Iterator values = getValueList(object, tag).iterator();
        return values.hasNext() ? toDisplayString(values.next()) : null;
    }

    /** The values of the attribute [tag]; empty when it is absent or has none. */
    public static Iterable getValueList(java.util.Map object, String tag) {
        Object attribute = object.get(tag);
        // Both shapes are checked, so a missing attribute, an attribute that is not a map, or a
        // Value that is not a list all give the empty list rather than an exception.
        Object values = attribute instanceof java.util.Map ? ((java.util.Map) attribute).get("Value") : null;
        return values instanceof java.util.List ? (java.util.List) values : java.util.Collections.emptyList();
    }

    public static String toDisplayString(Object value) {
        // A map value is read as a person name, shown by its Alphabetic part, or null when that
        // part is absent.
        if (value instanceof java.util.Map) {
            Object alphabetic = ((java.util.Map) value).get("Alphabetic");
            return alphabetic != null ? alphabetic.toString() : null;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            // Whole doubles print without a fraction, so 3.0 becomes 3 while 2.5 stays 2.5. A
            // Float is widened first, so 0.1f prints as 0.10000000149011612. NaN is not equal to
            // its rint, so it prints as NaN.
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return value != null ? value.toString() : null;
    }

    public static Integer getIntegerValue(java.util.Map object, String tag) {
        java.util.Iterator values = getValueList(object, tag).iterator();
        Object value = values.hasNext() ? values.next() : null;
        // A Number is truncated by intValue, so 3.9 gives 3. Any other value is trimmed and parsed
        // as text, so 42 with surrounding spaces gives 42. Text such as 4.5, or any other
        // non-integer text, gives null.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value != null ? Integer.valueOf(value.toString().trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The number of refused instances of a STOW-RS answer (its FailedSOPSequence). */
    public static Integer parseCount(String json) {
        java.util.Map answer = (java.util.Map) app.ui.util.AppUtils.parseSerialized(json);
        int failed = 0;
        // Counts the items listed under tag 00081198; an answer without that tag counts 0. The
        // cast to Map fails with ClassCastException if the parsed answer is not a map.
        for (Object item : getValueList(answer, "00081198")) {
            failed++;
        }
        return failed;
    }

    public static java.security.cert.X509Certificate parsePemCertificate(String pem) throws java.security.cert.CertificateException {
        return app.tls.PemCertificates.decode(pem);
    }

    /**
     * The system's trust, and with a pinned PEM certificate also that certificate: a chain the
     * system refuses is accepted when it ends in the pinned one.
     */
    public static javax.net.ssl.X509TrustManager createTrustManager(String pem) throws java.security.GeneralSecurityException, java.io.IOException {
        javax.net.ssl.X509TrustManager system = trustManager(null);
        // With no pem, or when q7.k_2.V(pem) is true, only the system trust manager is returned.
        if (pem == null || q7.k_2.V(pem)) {
            return system;
        }
        java.security.KeyStore store = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
        // Loading with a null stream creates an empty key store of the default type. The
        // certificate becomes its only entry, under the alias pinned, and a trust manager built
        // from that store is combined with the system one.
        store.load(null, null);
        store.setCertificateEntry("pinned", parsePemCertificate(pem));
        return new app.dicom.report.CompositeTrustManager(system, trustManager(store));
    }

    private static javax.net.ssl.X509TrustManager trustManager(java.security.KeyStore store) throws java.security.GeneralSecurityException {
        // factory.init with a null store uses the platform's default trust store, which is how
        // trustManager(null) provides system trust. The first X509TrustManager among the factory's
        // managers is returned; if there is none, KeyStoreException is thrown.
        javax.net.ssl.TrustManagerFactory factory = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        for (javax.net.ssl.TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof javax.net.ssl.X509TrustManager) {
                return (javax.net.ssl.X509TrustManager) manager;
            }
        }
        throw new java.security.KeyStoreException("No X509TrustManager");
    }

    /** Appends a log argument; arrays are written element by element, as SLF4J does. */
    public static void appendDeepString(StringBuilder sb, Object value, java.util.Map seen) {
        // Object[] values go through Arrays.deepToString, so nested arrays are expanded and an
        // array that contains itself prints [...] at the repeat. Primitive arrays are not
        // Object[], so they fall through to append and print their default toString.
        if (value instanceof Object[]) {
            sb.append(java.util.Arrays.deepToString((Object[]) value));
            return;
        }
        try {
            // append(Object) turns value into text before adding it, so a throwing toString leaves
            // nothing partial and only the fixed marker is appended. A null value appends null.
            sb.append(value);
        } catch (Throwable t) {
            sb.append("[FAILED toString()]");
        }
    }

    /** Icons the callers build once and keep here (getters elsewhere fill them). */
    public static vector.ImageVector cachedCalendarMonthIcon;
    public static t1.ImageVector cachedIconD;
    public static vector.VectorIcon undoIcon;
    public static vector.ImageVector networkCheckIcon;

    /** Offset(x, y) packed in one long (see n1.c_2). */
    public static long packFloats(float x, float y) {
        return n1.c_2.pack(x, y);
    }

    /** TraceCompat.beginSection: the caller ends it with Trace.endSection. */
    public static void beginTraceSection(String sectionName) {
        // android.os.Trace requires the matching endSection to be called on the same thread that
        // began the section.
        android.os.Trace.beginSection(sectionName);
    }

    /** The Filled.NetworkCheck icon (a placeholder, as the art is missing), built once. */
    public static final vector.ImageVector getNetworkCheckIcon() {
        // The icon is built on the first call and kept in networkCheckIcon for later calls.
        if (networkCheckIcon == null) {
            networkCheckIcon = t1.f_2.placeholder("Filled.NetworkCheck");
        }
        return networkCheckIcon;
    }

    /** rememberScrollState() */
    public static s.d1_2 rememberScrollState(androidx.compose.runtime.Composer composer) {
        return m0.e_2.O(composer);
    }

    /** verticalScroll(state) with scrolling enabled */
    public static ui.UiModifier decorateModifierEnabled(h1.q_2 modifier, Object state) {
        return m0.e_2.W(modifier, state);
    }

    /** The title and message of a PACS error kind. */
    public static app.pacs.ui.PacsErrorInfo errorKindText(app.dicom.report.ErrorKind kind) {
        // Each listed kind maps to a pair of string ids, one for the title and one for the text.
        // Any kind not listed falls to the unknown pair.
        switch (kind) {
            case INVALID_CONFIG:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_invalid_config, ru.angiografist.viewer.R.string.pacs_err_invalid_config_text);
            case NO_NETWORK:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_no_network, ru.angiografist.viewer.R.string.pacs_err_no_network_text);
            case UNKNOWN_HOST:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_unknown_host, ru.angiografist.viewer.R.string.pacs_err_unknown_host_text);
            case CONNECTION_REFUSED:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_connection_refused, ru.angiografist.viewer.R.string.pacs_err_connection_refused_text);
            case HOST_UNREACHABLE:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_host_unreachable, ru.angiografist.viewer.R.string.pacs_err_host_unreachable_text);
            case TIMEOUT:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_timeout, ru.angiografist.viewer.R.string.pacs_err_timeout_text);
            case TLS:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_tls, ru.angiografist.viewer.R.string.pacs_err_tls_text);
            case REJECTED_CALLED_AE:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_rejected_called_ae, ru.angiografist.viewer.R.string.pacs_err_rejected_called_ae_text);
            case REJECTED_CALLING_AE:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_rejected_calling_ae, ru.angiografist.viewer.R.string.pacs_err_rejected_calling_ae_text);
            case ASSOCIATION_REJECTED:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_association_rejected, ru.angiografist.viewer.R.string.pacs_err_association_rejected_text);
            case HANDSHAKE_FAILED:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_handshake_failed, ru.angiografist.viewer.R.string.pacs_err_handshake_failed_text);
            case SERVICE_NOT_SUPPORTED:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_service_not_supported, ru.angiografist.viewer.R.string.pacs_err_service_not_supported_text);
            case ASSOCIATION_ABORTED:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_association_aborted, ru.angiografist.viewer.R.string.pacs_err_association_aborted_text);
            case QUERY_FAILED:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_query_failed, ru.angiografist.viewer.R.string.pacs_err_query_failed_text);
            case RETRIEVE_FAILED:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_retrieve_failed, ru.angiografist.viewer.R.string.pacs_err_retrieve_failed_text);
            case MOVE_DESTINATION_UNKNOWN:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_move_destination_unknown, ru.angiografist.viewer.R.string.pacs_err_move_destination_unknown_text);
            case STORE_FAILED:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_store_failed, ru.angiografist.viewer.R.string.pacs_err_store_failed_text);
            case AUTH_FAILED:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_auth_failed, ru.angiografist.viewer.R.string.pacs_err_auth_failed_text);
            case HTTP_ERROR:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_http_error, ru.angiografist.viewer.R.string.pacs_err_http_error_text);
            case CONNECTION_LOST:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_connection_lost, ru.angiografist.viewer.R.string.pacs_err_connection_lost_text);
            case NOT_SUPPORTED:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_not_supported, ru.angiografist.viewer.R.string.pacs_err_not_supported_text);
            default:
                return new app.pacs.ui.PacsErrorInfo(ru.angiografist.viewer.R.string.pacs_err_unknown, ru.angiografist.viewer.R.string.pacs_err_unknown_text);
        }
    }

    /**
     * A card with the error's icon and title, its message, the technical details (kind and detail)
     * that a tap on their row shows or hides, and the footer below when there is one.
     */
    public static final void ErrorCard(app.dicom.report.PacsException error, h1.q_2 modifier, h7.e_2 footer, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        // A null modifier is replaced by h1.n_2.a.
        h1.q_2 cardModifier = modifier != null ? modifier : h1.n_2.a;
        composer.R(-1447925263);
        // A new toggle state holding false is created only when composer.H() does not return a
        // v0.s0_2. It is then stored through composer.b0, so the same state is read back on later
        // calls.
        Object expanded = composer.H();
        if (!(expanded instanceof v0.s0_2)) {
            expanded = v0.d_2.K(Boolean.FALSE, v0.n0.i);
            composer.b0(expanded);
        }
        composer.p(false);
        // The card's content lambda receives the kind's texts, the error itself, the toggle state
        // and footer.
        q0.y4_2.c(cardModifier, null, null, null, d1.g_2.b(-1171264312,
                new app.ui3.ShareMenuContent(errorKindText(error.kind), error, (v0.s0_2) expanded, footer), composer), composer, 0);
    }

    /** The phone-link setup icon its caller builds once and keeps here. */
    public static t1.f_2 phonelinkSetupIcon;

    /** The icon of a way to open a study (placeholders, as the art is missing). */
    public static t1.ImageVector kindIcon(app.download2.ColorPalette kind) {
        // Each listed kind gets the vector built for its own icon name, and any other kind gets
        // the InsertDriveFile one.
        switch (kind) {
            case PACS:
                return t1.f_2.placeholder("Filled.Lan");
            case ARCHIVE:
                return t1.f_2.placeholder("Rounded.Inventory2");
            case LINK:
                return t1.f_2.placeholder("Filled.Link");
            case FOLDER:
                return t1.f_2.placeholder("Filled.Folder");
            case VIDEO:
                return t1.f_2.placeholder("Filled.Movie");
            default:
                return t1.f_2.placeholder("AutoMirrored.Filled.InsertDriveFile");
        }
    }

    /** The subscription row's icon (a placeholder, as the art is missing). */
    public static t1.ImageVector subscriptionIcon() {
        // A new vector is built on every call; nothing is cached.
        return t1.f_2.placeholder("Filled.WorkspacePremium");
    }

    /** The header card under the name its restart block (DeferredCall kind 0) calls. */
    public static final void infoCard(Object icon, String title, String message, Object pair, Object content, androidx.compose.runtime.Composer composer,
            int changed) {
        // Casts each argument to drawHeaderCard's types. An argument of any other type fails with
        // ClassCastException.
        drawHeaderCard((vector.ImageVector) icon, title, message, (app.math.DoublePair) pair, (composables.ComposableLambda) content,
                (app.runtime.Composer) composer, changed);
    }
}
