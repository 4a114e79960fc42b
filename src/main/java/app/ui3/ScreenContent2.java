/*
 * Holds three unrelated one-argument bodies in one class; each constructor stores a fixed kind
 * that selects which body h runs. Kind 0 takes a ColorPalette constant and starts a launcher, runs
 * a callback or sets a dialog or paywall flag. Kind 1 receives a lazy-list scope and passes it
 * keyed blocks for the open section, an optional subscription notice, a recent-items title and
 * either an empty placeholder or one entry per recent item. Kind 2 receives a canvas scope and
 * draws every distance measurement as a line with end handles and a millimetre or pixel label,
 * then a crosshair for the probe marker. The eight Object and b2_2 fields are shared slots whose
 * meaning depends on kind: each constructor fills them in its own order, and h casts them back.
 */
package app.ui3;

import android.content.Context;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import app.subscription.SubscriptionState;
import app.subscription.ActiveSubscription;

import app.theme.AppColors;

import app.viewer.presets.ImagePoint;

import app.download2.ColorPalette;

import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ProbeReadout;
import app.viewer.ui.Measurement;
import imageviewer.MeasurementDrawing;

import lazykeys.IndexedKey;

import lazytypes.IndexedContentType;

import recent.RecentItemContent;

import ru.angiografist.viewer.R;

import selectors.KeySelector;

import app.gl.ViewTransform;

import v0.b2_2;

/**
 * Each constructor must fill the slots in the layout its branch expects, because h casts them
 * without checking. A mismatch surfaces as a ClassCastException when h runs.
 */
public final class ScreenContent2 implements h7.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object subject;
    public final Object source;
    public final Object items;
    public final Object config;
    public final Object target;
    public final b2_2 selection;
    public final Object auxiliary;
    public final b2_2 overlay;

    /**
     * Sets kind 0. The two callbacks go in subject and items, the three launchers go in source,
     * config and target, and the dialog, access and paywall holders go in selection, auxiliary and
     * overlay.
     */
    public ScreenContent2(h7.a_2 onOpenFile, c.l_2 archiveLauncher, h7.a_2 onProtectedAction, c.l_2 videoLauncher,
            c.l_2 anyFileLauncher, v0.s0_2 dialogState, v0.s0_2 accessGranted, v0.s0_2 paywallState) {
        kind = 0;
        this.subject = onOpenFile;
        source = archiveLauncher;
        this.items = onProtectedAction;
        config = videoLauncher;
        this.target = anyFileLauncher;
        selection = dialogState;
        this.auxiliary = accessGranted;
        this.overlay = paywallState;
    }

    @Override
    public final Object h(Object argument) {
        try {
            int kind = this.kind;
            kotlin.Unit unit = u6.p_2.a;
            b2_2 overlay = this.overlay;
            Object auxiliary = this.auxiliary;
            b2_2 selection = this.selection;
            Object target = this.target;
            Object config = this.config;
            Object source = this.source;
            Object items = this.items;
            Object subject = this.subject;
            switch (kind) {
                case 0:
                    {
                        h7.a_2 onOpenFile = (h7.a_2) subject;
                        c.l_2 archiveLauncher = (c.l_2) source;
                        h7.a_2 onProtectedAction = (h7.a_2) items;
                        c.l_2 videoLauncher = (c.l_2) config;
                        c.l_2 anyFileLauncher = (c.l_2) target;
                        v0.s0_2 dialogState = (v0.s0_2) selection;
                        b2_2 accessGranted = (v0.s0_2) auxiliary;
                        v0.s0_2 paywallState = (v0.s0_2) overlay;
                        ColorPalette action = (ColorPalette) argument;
                        i7.k_2.f("action", action);
                        int ordinal = action.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            if (ordinal != 5) {
                                                // Ordinals above 5 have no branch and throw, so a
                                                // new ColorPalette constant needs its own branch here.
                                                throw new k2.e_2();
                                            }
                                            anyFileLauncher.S(new String[]{"*/*"});
                                        } else {
                                            videoLauncher.S(new String[]{"video/*"});
                                        }
                                    } else if ((Boolean) accessGranted.getValue()) {
                                        onProtectedAction.b();
                                    } else {
                                        paywallState.setValue(Boolean.TRUE);
                                    }
                                } else {
                                    dialogState.setValue(Boolean.TRUE);
                                }
                            } else {
                                archiveLauncher.S(ViewerScreens.archiveMimeTypes);
                            }
                        } else {
                            onOpenFile.b();
                        }
                        return unit;
                    }
                case 1:
                    {
                        // For kind 1, subject holds the access state and config holds the recent
                        // list. The remaining slots carry the open and subscription holders, the
                        // colors, the open items, the view model and the item state.
                        b2_2 accessState = (b2_2) subject;
                        v0.s0_2 openState = (v0.s0_2) selection;
                        v0.s0_2 subscriptionState = (v0.s0_2) auxiliary;
                        AppColors content = (AppColors) items;
                        ArrayList openItems = (ArrayList) source;
                        b2_2 recentState = (b2_2) config;
                        HomeViewModel itemActions = (HomeViewModel) target;
                        v0.s0_2 itemState = (v0.s0_2) overlay;
                        y.f_2 listScope = (y.f_2) argument;
                        i7.k_2.f("$this$LazyColumn", listScope);
                        ComposeContent openContent = new ComposeContent(accessState, openState, subscriptionState,
                                content, openItems, 0);
                        // The open block goes first under the key open, so it stays at the top
                        // whatever the later blocks do.
                        y.f_2.Y(listScope, "open", new d1.b_2(-77719113, openContent, true), 2);
                        String[] mimeTypes = ViewerScreens.archiveMimeTypes;
                        // The subscription item is hidden for active access unless it ends within 1 to 7 days.
                        subscription: {
                            // Any access that is not ActiveSubscription skips the day check and always
                            // adds the subscription item.
                            if ((SubscriptionState) accessState.getValue() instanceof ActiveSubscription) {
                                // The access value is read again after the instanceof test. The
                                // day count is taken from today to the until date. For example, an
                                // end date 3 days away gives 3, so the notice is shown. An end
                                // date of today gives 0, 8 days away gives 8, and a past date
                                // gives a negative count; each of these yields null and skips the
                                // notice.
                                SubscriptionState access = (SubscriptionState) accessState.getValue();
                                LocalDate today = LocalDate.now();
                                i7.k_2.e("now(...)", today);
                                i7.k_2.f("access", access);
                                ActiveSubscription activeAccess;
                                if (access instanceof ActiveSubscription) {
                                    activeAccess = (ActiveSubscription) access;
                                } else {
                                    activeAccess = null;
                                }
                                Integer daysLeft;
                                if (activeAccess != null) {
                                    LocalDate expiresOn = activeAccess.until;
                                    long between = ChronoUnit.DAYS.between(today, expiresOn);
                                    // The lower bound is inclusive and the upper bound exclusive,
                                    // so only counts from 1 to 7 keep the notice.
                                    if (1L <= between && between < 8L) {
                                        daysLeft = (int) between;
                                    } else {
                                        daysLeft = null;
                                    }
                                } else {
                                    daysLeft = null;
                                }
                                if (daysLeft == null) {
                                    break subscription;
                                }
                            }
                            ScreenContent subscriptionContent = new ScreenContent(
                                    accessState, 1, subscriptionState);
                            // This block is reached either when access is not an
                            // ActiveSubscription or when daysLeft is non-null. The label break is
                            // the only way to skip it.
                            y.f_2.Y(listScope, "subscription", new d1.b_2(1915900690, subscriptionContent, true), 2);
                        }
                        LazyListLambda titleContent = new LazyListLambda(0, content);
                        y.f_2.Y(listScope, "recent_title", new d1.b_2(358037742, titleContent, true), 2);
                        // The recent holder must contain a List. An empty list gets the single
                        // fixed ComposableSingletons.lambda3 block instead of any entries.
                        if (((List) recentState.getValue()).isEmpty()) {
                            y.f_2.Y(listScope, "recent_empty", ComposableSingletons.lambda3, 2);
                        } else {
                            List recent = (List) recentState.getValue();
                            KeySelector keySelector = new KeySelector(18);
                            int size = recent.size();
                            IndexedKey key = new IndexedKey(keySelector, 2, recent);
                            IndexedContentType contentType = new IndexedContentType(recent, 3);
                            RecentItemContent itemContent = new RecentItemContent(recent, itemActions, itemState);
                            // The count passed is the size of the list captured just before, so
                            // the key, content type and item content all index the same list
                            // snapshot.
                            listScope.Z(size, key, contentType, new d1.b_2(-632812321, itemContent, true));
                        }
                        return unit;
                    }
                default:
                    {
                        // For kind 2, subject holds the image state and items the measurements.
                        // The other slots hold the context, text measurer and text style, with the
                        // selected-id holder in selection, the transform in auxiliary and the
                        // marker holder in overlay.
                        ViewerUiState imageState = (ViewerUiState) subject;
                        List measurements = (List) items;
                        Context context = (Context) source;
                        o2.i0_2 textMeasurer = (o2.i0_2) config;
                        o2.k0 textStyle = (o2.k0) target;
                        ViewTransform transform = (ViewTransform) auxiliary;
                        q1.d_2 drawScope = (q1.d_2) argument;
                        i7.k_2.f("$this$Canvas", drawScope);
                        int width = imageState.imageWidth;
                        int height = imageState.imageHeight;
                        // If either image dimension is 0 or negative, nothing is drawn, not even
                        // the probe marker.
                        if (width > 0 && height > 0) {
                            float two = 2;
                            // The stroke width comes from 2 and the handle radius from 7, each
                            // passed through the scope's x. The same x call turns every later
                            // fixed size into a drawing size.
                            float lineWidth = drawScope.x(two);
                            float handleRadius = drawScope.x(7);
                            for (Measurement measurement : (List<Measurement>) measurements) {
                                long id = measurement.id;
                                ImagePoint end = measurement.planeB;
                                ImagePoint start = measurement.planeA;
                                Long selectedId = (Long) selection.getValue();
                                long color;
                                // Only the measurement whose id equals the selected id gets the
                                // selected color. An empty selection leaves every measurement in
                                // the normal line color.
                                if (selectedId == null || id != selectedId.longValue()) {
                                    color = MeasurementDrawing.lineColor;
                                } else {
                                    color = MeasurementDrawing.selectedLineColor;
                                }
                                float startX = start.x;
                                float startY = start.y;
                                // The start point is always converted. The end point is converted
                                // only when planeB is set, so a measurement without an end draws
                                // no line and no label.
                                long startOffset = MeasurementDrawing.toCanvas(drawScope, width, height, transform,
                                        startX, startY);
                                n1.c_2 endOffset;
                                if (end != null) {
                                    long endPosition = MeasurementDrawing.toCanvas(drawScope, width, height, transform,
                                            end.x, end.y);
                                    endOffset = new n1.c_2(endPosition);
                                } else {
                                    endOffset = null;
                                }
                                if (endOffset != null) {
                                    // The line is drawn twice with the same endpoints. The first,
                                    // wider stroke is lineWidth plus x(2), and the colored stroke
                                    // at lineWidth is issued after it.
                                    q1.d_2.B(drawScope, o1.r_2.b(0.6F, o1.r_2.b), startOffset, endOffset.a,
                                            drawScope.x(two) + lineWidth, 1, 480);
                                    q1.d_2.B(drawScope, color, startOffset, endOffset.a, lineWidth, 1, 480);
                                }
                                n1.c_2[] points = new n1.c_2[2];
                                points[0] = new n1.c_2(startOffset);
                                points[1] = endOffset;
                                // The points array holds the start offset and the end offset,
                                // which may be null. The handle loop walks the list that v6.n_2.q
                                // builds from it.
                                ArrayList handles = v6.n_2.q(points);
                                int handleCount = handles.size();
                                int index = 0;
                                while (index < handleCount) {
                                    Object handle = handles.get(index);
                                    index++;
                                    long center = ((n1.c_2) handle).a;
                                    // Each handle gets three W calls on the same center: one at
                                    // handleRadius plus x(1.5), one at handleRadius with a q1.h_2
                                    // of lineWidth, and one with radius x(2). All but the first
                                    // use the line color.
                                    q1.d_2.W(drawScope, o1.r_2.b(0.6F, o1.r_2.b), drawScope.x((float) 1.5) + handleRadius,
                                            center, null, 120);
                                    q1.d_2.W(drawScope, color, handleRadius, center,
                                            new q1.h_2(lineWidth, 0.0F, 0, 0, 30), 104);
                                    q1.d_2.W(drawScope, color, drawScope.x(two), center, null, 120);
                                }
                                if (endOffset != null) {
                                    long endCenter = endOffset.a;
                                    double pixelDistance = 0.0;
                                    Number millimeters;
                                    if (end != null) {
                                        // A millimetre length needs at least two spacing values,
                                        // both above zero. Index 0 scales the y difference and
                                        // index 1 scales the x difference. For example, start (10,
                                        // 20), end (40, 60) and spacing [0.5, 0.25] give hypot(30
                                        // × 0.25, 40 × 0.5), which is hypot(7.5, 20) ≈ 21.36.
                                        List spacing = measurement.spacing;
                                        double[] spacingValues;
                                        if (spacing != null) {
                                            spacingValues = v6.m_2.c0(spacing);
                                        } else {
                                            spacingValues = null;
                                        }
                                        if (spacingValues != null && spacingValues.length >= 2) {
                                            double rowSpacing = spacingValues[0];
                                            if (!(rowSpacing <= 0.0)) {
                                                double columnSpacing = spacingValues[1];
                                                if (!(columnSpacing <= 0.0)) {
                                                    millimeters = Math.hypot((end.x - startX) * columnSpacing,
                                                            (end.y - startY) * rowSpacing);
                                                } else {
                                                    millimeters = null;
                                                }
                                            } else {
                                                millimeters = null;
                                            }
                                        } else {
                                            millimeters = null;
                                        }
                                    } else {
                                        millimeters = null;
                                    }
                                    String label;
                                    // Without a millimetre length, the label falls back to the raw
                                    // image distance formatted with measure_px. For example, a
                                    // start at (10, 20) and an end at (40, 60) give hypot(30, 40)
                                    // = 50.
                                    if (millimeters == null || (label = context.getString(R.string.measure_mm,
                                            Double.valueOf(millimeters.doubleValue()))) == null) {
                                        Double pixels;
                                        if (end != null) {
                                            pixels = Math.hypot(end.x - startX, end.y - startY);
                                        } else {
                                            pixels = null;
                                        }
                                        if (pixels != null) {
                                            // pixelDistance starts at 0.0 and changes only when an
                                            // end point exists, so the pixel label never reads an
                                            // unset value.
                                            pixelDistance = pixels;
                                        }
                                        label = context.getString(R.string.measure_px, Double.valueOf(pixelDistance));
                                        i7.k_2.e("getString(...)", label);
                                    }
                                    long constraints = q8.j_2.e(0, 0, 15);
                                    a3.k_2 layoutDirection = textMeasurer.c;
                                    a3.b_2 density = textMeasurer.b;
                                    t2.d_2 fontResolver = textMeasurer.a;
                                    o2.f_2 text = new o2.f_2(label, null, 6);
                                    a4.a_2 cache = textMeasurer.d;
                                    v6.u_2 placeholders = v6.u_2.d;
                                    o2.f0_2 layoutInput = new o2.f0_2(text, textStyle, placeholders, Integer.MAX_VALUE,
                                            true, 1, density, layoutDirection, fontResolver, constraints);
                                    o2.g0_2 cachedLayout;
                                    // A cached layout is reused only when a cache exists, the
                                    // lookup for this exact layout input returns a value, and
                                    // cachedLayout.b.a.b() is false. Otherwise the layout is built
                                    // fresh below.
                                    if (cache == null
                                            || (cachedLayout = (o2.g0_2) ((s2.b_2) cache.e).a(new o2.i(layoutInput))) == null
                                            || cachedLayout.b.a.b()) {
                                        cachedLayout = null;
                                    }
                                    o2.g0_2 layout;
                                    if (cachedLayout != null) {
                                        o2.o_2 cachedParagraph = cachedLayout.b;
                                        // The reused paragraph keeps its measured size. Its width
                                        // d and height e are rounded up to whole pixels and passed
                                        // with the constraints to q8.j_2.v to give the stored
                                        // layout size.
                                        long layoutSize = q8.j_2.v(constraints,
                                                q8.j_2.g((int) (float) Math.ceil(cachedParagraph.d),
                                                        (int) (float) Math.ceil(cachedParagraph.e)));
                                        layout = new o2.g0_2(layoutInput, cachedParagraph, layoutSize);
                                    } else {
                                        o2.k0 resolvedStyle = m0.e_2.P(textStyle, layoutDirection);
                                        k5.i intrinsics = new k5.i(text, resolvedStyle, placeholders, density,
                                                fontResolver);
                                        // If the minimum and maximum widths differ, the intrinsic
                                        // width is rounded up and passed with those bounds to
                                        // m0.c_2.q. For example, an intrinsic width of 57.3 with a
                                        // minimum of 0 and no maximum becomes 58.
                                        int minWidth = a3.a_2.j(constraints);
                                        int maxWidth;
                                        if (a3.a_2.d(constraints)) {
                                            maxWidth = a3.a_2.h(constraints);
                                        } else {
                                            maxWidth = Integer.MAX_VALUE;
                                        }
                                        if (minWidth != maxWidth) {
                                            maxWidth = m0.c_2.q((int) (float) Math.ceil(intrinsics.c()), minWidth,
                                                    maxWidth);
                                        }
                                        int maxHeight = a3.a_2.g(constraints);
                                        // lowerWidth is always 0. Any finite width is capped at
                                        // 262142, while an unbounded width stays Integer.MAX_VALUE
                                        // and uses 0 when maxDimension is derived.
                                        int lowerWidth = Math.min(0, 262142);
                                        int boundedWidth;
                                        if (maxWidth == Integer.MAX_VALUE) {
                                            boundedWidth = Integer.MAX_VALUE;
                                        } else {
                                            boundedWidth = Math.min(maxWidth, 262142);
                                        }
                                        int maxDimension = q8.j_2.n(
                                                boundedWidth == Integer.MAX_VALUE ? lowerWidth : boundedWidth);
                                        int boundedHeight = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE
                                                : Math.min(maxDimension, maxHeight);
                                        long paragraphConstraints = q8.j_2.d(lowerWidth, boundedWidth,
                                                Math.min(maxDimension, 0), boundedHeight);
                                        o2.o_2 paragraph = new o2.o_2(intrinsics, paragraphConstraints,
                                                Integer.MAX_VALUE, false);
                                        long layoutSize = q8.j_2.v(constraints,
                                                q8.j_2.g((int) (float) Math.ceil(paragraph.d),
                                                        (int) (float) Math.ceil(paragraph.e)));
                                        layout = new o2.g0_2(layoutInput, paragraph, layoutSize);
                                        // A freshly built layout is stored under the same key that
                                        // the lookup used, so the next frame with identical text
                                        // and style can take the reuse path.
                                        if (cache != null) {
                                            o2.g0_2 previousLayout = (o2.g0_2) ((s2.b_2) cache.e)
                                                    .b(new o2.i(layoutInput), layout);
                                        }
                                    }
                                    float startCanvasX = n1.c_2.e(startOffset);
                                    // The label anchor is the midpoint of the two canvas points.
                                    // It is shifted right by x(10) and placed above the midpoint
                                    // by the text height plus x(6).
                                    float midX = (n1.c_2.e(endCenter) + startCanvasX) / two;
                                    float startCanvasY = n1.c_2.f(startOffset);
                                    long midpoint = m0.e_2.d(midX, (n1.c_2.f(endCenter) + startCanvasY) / two);
                                    float midpointX = n1.c_2.e(midpoint);
                                    float labelX = drawScope.x(10) + midpointX;
                                    float canvasWidth = n1.f_2.d(drawScope.f());
                                    long textSize = layout.c;
                                    // The packed text size keeps the width in the high 32 bits and
                                    // the height in the low 32 bits.
                                    float textWidth = (int) (textSize >> 32);
                                    float maxLabelX = canvasWidth - textWidth;
                                    // Flooring the upper bound at 0 keeps the range from 0 to
                                    // maxLabelX from inverting. For example, a 300-wide canvas and
                                    // 80-wide text give 220, while 350-wide text gives -50, which
                                    // becomes 0.
                                    if (maxLabelX < 0.0F) {
                                        maxLabelX = 0.0F;
                                    }
                                    float clampedX = m0.c_2.p(labelX, 0.0F, maxLabelX);
                                    float midpointY = n1.c_2.f(midpoint);
                                    float textHeight = (int) (textSize & 0xffffffffL);
                                    float labelY = midpointY - textHeight - drawScope.x(6);
                                    // The vertical bound is floored at 0 for the same reason, with
                                    // the canvas height in place of the width.
                                    float maxLabelY = n1.f_2.b(drawScope.f()) - textHeight;
                                    if (maxLabelY < 0.0F) {
                                        maxLabelY = 0.0F;
                                    }
                                    long labelOffset = m0.e_2.d(clampedX, m0.c_2.p(labelY, 0.0F, maxLabelY));
                                    // The background box is textWidth + 8 wide and textHeight + 4
                                    // tall. It is placed from labelOffset through n1.c_2.h with
                                    // (4, 2).
                                    q1.d_2.A(drawScope, o1.r_2.b(0.55F, o1.r_2.b),
                                            n1.c_2.h(labelOffset, m0.e_2.d(4.0F, 2.0F)),
                                            m0.c_2.h(textWidth + 8.0F, 4.0F + textHeight), 0.0F, 120);
                                    long textColor = o1.r_2.g;
                                    o2.f0_2 input = layout.a;
                                    o2.c0_2 spanStyle = input.b.a;
                                    o1.j0 shadow = spanStyle.n;
                                    z2.j_2 decoration = spanStyle.m;
                                    q1.e_2 drawStyle = spanStyle.p;
                                    x5.h_2 drawContext = drawScope.C();
                                    // Every exit from here passes savedSize back to a0.u_2.v,
                                    // whether the label is drawn or an error is rethrown. That
                                    // pairs with the drawContext.i().n() call before any
                                    // translation, which keeps the translation to labelOffset from
                                    // leaking into later drawing.
                                    long savedSize = drawContext.n();
                                    drawContext.i().n();
                                    o2.k0 style;
                                    o1.n_2 brush;
                                    Throwable failure;
                                    try {
                                        a4.a_2 transformHandle = (a4.a_2) drawContext.b;
                                        transformHandle.z(n1.c_2.e(labelOffset), n1.c_2.f(labelOffset));
                                        // The extra d call with the text bounds runs only when
                                        // layout.d() is true and the input's f field is not 3.
                                        if (layout.d() && input.f != 3) {
                                            ((x5.h_2) transformHandle.e).i().d(0.0F, 0.0F, textWidth, textHeight, 1);
                                        }
                                        style = input.b;
                                        brush = style.a.a.b();
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        a0.u_2.v(drawContext, savedSize);
                                        throw failure;
                                    }
                                    o2.o_2 multiParagraph = layout.b;
                                    float alpha = Float.NaN;
                                    drawText: {
                                        if (brush != null) {
                                            try {
                                                // The brush path is taken only when a brush exists
                                                // and textColor equals 16L. Every other case falls
                                                // through to g, which receives textColor, or
                                                // style.b() when textColor equals 16L.
                                                if (textColor == 16L) {
                                                    o1.p_2 canvas = drawScope.C().i();
                                                    // The test checks the NaN constant itself, so alpha
                                                    // is always taken from style.a.a.c() on this path.
                                                    if (Float.isNaN(Float.NaN)) {
                                                        alpha = style.a.a.c();
                                                    }
                                                    multiParagraph.h(canvas, brush, alpha, shadow, decoration, drawStyle);
                                                    break drawText;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                a0.u_2.v(drawContext, savedSize);
                                                throw failure;
                                            }
                                        }
                                        try {
                                            multiParagraph.g(drawScope.C().i(),
                                                    u4.i.g(Float.NaN, textColor != 16L ? textColor : style.b()), shadow,
                                                    decoration, drawStyle);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            a0.u_2.v(drawContext, savedSize);
                                            throw failure;
                                        }
                                    }
                                    a0.u_2.v(drawContext, savedSize);
                                }
                            }
                            // The probe marker is drawn after all measurements and only when its
                            // holder contains a value. Its point is converted with the same size
                            // and transform as the measurement points.
                            ProbeReadout marker = (ProbeReadout) overlay.getValue();
                            if (marker != null) {
                                ImagePoint position = marker.point;
                                long center = MeasurementDrawing.toCanvas(drawScope, width, height, transform,
                                        position.x, position.y);
                                float radius = drawScope.x(14);
                                long shadowColor = o1.r_2.b(0.6F, o1.r_2.b);
                                float outlineWidth = drawScope.x(two) + lineWidth;
                                // The ring is drawn twice on the same circle: first with a stroke
                                // of lineWidth plus x(2) in the darker color, then with lineWidth
                                // in markerColor.
                                q1.d_2.W(drawScope, shadowColor, radius, center,
                                        new q1.h_2(outlineWidth, 0.0F, 0, 0, 30), 104);
                                long markerColor = MeasurementDrawing.markerColor;
                                q1.d_2.W(drawScope, markerColor, radius, center, new q1.h_2(lineWidth, 0.0F, 0, 0, 30),
                                        104);
                                // The crosshair arms run from 1.6 to 0.6 times the radius on each
                                // side of the center, leaving a gap inside the ring. For example,
                                // a radius of 20 gives arms from 32 down to 12.
                                float outer = 1.6F * radius;
                                long leftOuter = n1.c_2.h(center, m0.e_2.d(outer, 0.0F));
                                float inner = 0.6F * radius;
                                q1.d_2.B(drawScope, markerColor, leftOuter, n1.c_2.h(center, m0.e_2.d(inner, 0.0F)),
                                        lineWidth, 0, 496);
                                q1.d_2.B(drawScope, markerColor, n1.c_2.i(center, m0.e_2.d(inner, 0.0F)),
                                        n1.c_2.i(center, m0.e_2.d(outer, 0.0F)), lineWidth, 0, 496);
                                q1.d_2.B(drawScope, markerColor, n1.c_2.h(center, m0.e_2.d(0.0F, outer)),
                                        n1.c_2.h(center, m0.e_2.d(0.0F, inner)), lineWidth, 0, 496);
                                q1.d_2.B(drawScope, markerColor, n1.c_2.i(center, m0.e_2.d(0.0F, inner)),
                                        n1.c_2.i(center, m0.e_2.d(0.0F, outer)), lineWidth, 0, 496);
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables leave h unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets kind 2. The image state, context, text measurer and text style go in subject, source,
     * config and target, the measurement list in items, the transform in auxiliary, and the
     * selected-id and marker holders in selection and overlay.
     */
    public ScreenContent2(ViewerUiState imageState, List measurements, Context context, o2.i0_2 textMeasurer,
            o2.k0 textStyle, v0.s0_2 selectedId, ViewTransform transform, v0.s0_2 markerState) {
        kind = 2;
        this.subject = imageState;
        this.items = measurements;
        source = context;
        config = textMeasurer;
        this.target = textStyle;
        selection = selectedId;
        this.auxiliary = transform;
        this.overlay = markerState;
    }

    /**
     * Sets kind 1. The access state goes in subject, the recent list in config, the colors in
     * items, the open items in source and the view model in target. The open, subscription and
     * item holders go in selection, auxiliary and overlay.
     */
    public ScreenContent2(b2_2 accessState, v0.s0_2 openState, v0.s0_2 subscriptionState, AppColors content,
            ArrayList openItems, b2_2 recentState, HomeViewModel itemActions, v0.s0_2 itemState) {
        kind = 1;
        this.subject = accessState;
        selection = openState;
        this.auxiliary = subscriptionState;
        this.items = content;
        source = openItems;
        config = recentState;
        this.target = itemActions;
        this.overlay = itemState;
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable
        // leaves as is. The method never returns normally; the RuntimeException return type only
        // lets callers write throw before the call.
        throw (T) thrown;
    }
}
