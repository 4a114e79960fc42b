/*
 * Fills a lazy column for the PACS screen from the state holders handed to the constructor. Each
 * call appends sections in a fixed order: a header; an error section only while the UI state holds
 * a check error; an entries section; two sections that are always present; and, when results
 * exist, a header, one row per result and a footer for a truncated finished search. Each state's
 * current value is read at call time, so the set of sections follows the state as it is at that
 * moment.
 */
package app.pacs.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.dateinput.ItemRenderer;
import app.dateinput.ItemsProvider;
import app.dateinput.SerialRequestGate;
import app.dicom.PaymentLambda;
import app.dicom.report.PacsException;
import app.dicom.report.PacsServer;
import app.frame.DialogController;
import app.pacs.LoadingState;
import app.paywall.ComposeLambda;
import app.ui3.ComposeContent;
import app.ui3.LazyListLambda;
import app.ui3.ScreenContent;
import app.ui3.ShareMenuContent;

public final class PacsScreen implements h7.c_2 {
    public final PacsServer pacsServer;
    public final StudyViewModel navigator;
    public final v0.b2_2 headerState;
    public final v0.b2_2 headerExtraState;
    public final v0.s0_2 uiState;
    public final h7.c_2 onErrorAction;
    public final v0.b2_2 entriesState;
    public final v0.b2_2 loadingState;
    public final m1.g_2 config;
    public final s.d1_2 coroutineScope;
    public final DialogController dialogController;
    public final w7.c_2 permissionChecker;
    public final Context context;
    public final q0.b8_2 requestGate;

    /**
     * Keeps every collaborator by reference, with no checks, so each one is shared with the
     * caller.
     */
    public PacsScreen(PacsServer pacsServer, StudyViewModel navigator, v0.b2_2 headerState, v0.b2_2 headerExtraState, v0.s0_2 uiState, h7.c_2 onErrorAction, v0.b2_2 entriesState, v0.b2_2 loadingState, m1.g_2 config, s.d1_2 coroutineScope, DialogController dialogController, w7.c_2 permissionChecker, Context context, q0.b8_2 requestGate) {
        this.pacsServer = pacsServer;
        this.navigator = navigator;
        this.headerState = headerState;
        this.headerExtraState = headerExtraState;
        this.uiState = uiState;
        this.onErrorAction = onErrorAction;
        this.entriesState = entriesState;
        this.loadingState = loadingState;
        this.config = config;
        this.coroutineScope = coroutineScope;
        this.dialogController = dialogController;
        this.permissionChecker = permissionChecker;
        this.context = context;
        this.requestGate = requestGate;
    }

    @Override 
    public final Object h(Object obj) {
        y.f_2 lazyColumnScope = (y.f_2) obj;
        i7.k_2.f("$this$LazyColumn", lazyColumnScope);
        PacsServer pacsServer = this.pacsServer;
        StudyViewModel pacsNavigator = this.navigator;
        v0.b2_2 composeState = this.uiState;
        // The top section is added first and in every case, so it always heads the column.
        y.f_2.Y(lazyColumnScope, null, new d1.b_2(1524684558, new ComposeContent(pacsServer, pacsNavigator, this.headerState, this.headerExtraState, this.uiState), true), 3);
        // Reading the field makes sure its class is initialised.
        List list = PacsComposablesKt.items;
        // The error section depends only on checkError; a null value omits it, and the rest of the
        // list is built the same way either way.
        PacsException pacsException = ((PacsUiState) composeState.getValue()).checkError;
        if (pacsException != null) {
            y.f_2.Y(lazyColumnScope, null, new d1.b_2(-2047357865, new ShareMenuContent(pacsException, this.onErrorAction, pacsServer, pacsNavigator, 2), true), 3);
        }
        v0.b2_2 composeState2 = this.entriesState;
        boolean isEmpty = ((List) composeState2.getValue()).isEmpty();
        v0.b2_2 composeState3 = this.loadingState;
        // The entries section is skipped only when the list is empty and loading is false; an
        // empty list with loading true still adds it.
        if (!isEmpty || ((LoadingState) composeState3.getValue()).loading) {
            y.f_2.Y(lazyColumnScope, null, new d1.b_2(-1650726999, new ComposeLambda(pacsNavigator, composeState2, composeState3, 3), true), 3);
        }
        // These two sections are added on every call, whatever the state holds.
        y.f_2.Y(lazyColumnScope, null, new d1.b_2(-1908248955, new ComposeLambda(pacsNavigator, this.config, composeState, 4), true), 3);
        y.f_2.Y(lazyColumnScope, null, new d1.b_2(1549923398, new ScreenContent(pacsNavigator, 4, composeState), true), 3);
        // The results block is added only when results is non-empty, so an empty result list
        // yields neither its header nor its footer.
        if (!((PacsUiState) composeState.getValue()).results.isEmpty()) {
            s.d1_2 coroutineScope = this.coroutineScope;
            d1.b_2 headerLambda = new d1.b_2(-1010188573, new LazyListLambda(2, coroutineScope), true);
            // Remember the header's index, then add it as an item.
            ArrayList headerIndices = lazyColumnScope.m;
            // The index list starts out null and is created on first use; later headers append to
            // the same list instead of replacing it.
            if (headerIndices == null) {
                headerIndices = new ArrayList<>();
                lazyColumnScope.m = headerIndices;
            }
            headerIndices.add(Integer.valueOf(lazyColumnScope.l.d));
            lazyColumnScope.X(null, headerLambda);
            List list2 = ((PacsUiState) composeState.getValue()).results;
            // The same results list gives the item count and feeds each helper, so the count and
            // the rows stay in step. For example, three results give three rows.
            lazyColumnScope.Z(list2.size(), new ItemsProvider(new PaymentLambda(6, (byte) 0), 8, list2), new f1.a_2(list2, 4), new d1.b_2(-1091073711, new ItemRenderer(list2, composeState, coroutineScope, pacsNavigator, this.dialogController, this.permissionChecker, this.context, this.requestGate, 1), true));
            PacsSource pacsSource = ((PacsUiState) composeState.getValue()).phase;
            // The footer needs both conditions: a phase other than PacsDone, or a PacsDone that is
            // not truncated, adds nothing here.
            if ((pacsSource instanceof PacsDone) && ((PacsDone) pacsSource).truncated) {
                y.f_2.Y(lazyColumnScope, null, new d1.b_2(-1435253637, new LazyListLambda(3, composeState), true), 3);
            }
        }
        return u6.p_2.a;
    }
}
