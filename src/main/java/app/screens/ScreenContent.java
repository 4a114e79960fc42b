/*
 * Supplies the body for each destination, chosen by kind: 0 home, 1 files, 2 viewer, 3 PACS, 4
 * receiver settings, and any other value the server editor. Each branch builds its navigation
 * callbacks from the shared navigator as NavAction or RouteAction objects, each inside its own R
 * and p(false) pair, then calls the screen function with the shared container. The viewer branch
 * first checks the subscription state from the container's preference store and either starts a
 * ViewerTask or draws a ContentHost of kind 0. Only the server editor branch reads the back stack
 * entry.
 */
package app.screens;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.files.FileScreens;
import app.dicom.DicomAppContainer;
import app.pacs.ViewerTask;
import app.pacs.ui.PacsComposablesKt;
import app.pacs.ui.PacsScreens;
import app.subscription.SubscriptionState;
import app.ui.util.ViewerComponentsKt;
import app.ui3.ViewerScreens;

import telnorio.ThemeKt;

import g4.d0_2;
import g4.k_2;

import h7.a_2;
import h7.c_2;
import h7.e_2;
import h7.g_2;

import u6.p_2;

import v0.b2_2;
import v0.d_2;
import v0.l_2;
import v0.n0;
import v0.o_2;

public final class ScreenContent implements g_2 {
    /**
     * Selects the branch in k; every value above 4 reaches the server editor branch.
     */
    public final int kind;
    public final d0_2 navigator;
    public final DicomAppContainer state;

    public ScreenContent(DicomAppContainer dicomAppContainer, d0_2 navigator, int kind) {
        this.kind = kind;
        this.state = dicomAppContainer;
        this.navigator = navigator;
    }

    @Override
    public final Object k(Object scope, Object backStackEntry, Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: {
                o_2 composer = (o_2) composerObj;
                composer.R(1597616150);
                d0_2 navigator = this.navigator;
                boolean navigatorChanged = composer.h(navigator);
                Object cached = composer.H();
                // empty holds l_2.a so the four steps below compare against one local. Each step
                // creates its callback only when h(navigator) returns true or the value from H is
                // that object; otherwise it reuses the value from H.
                n0 empty = l_2.a;
                if (navigatorChanged || cached == empty) {
                    // RouteAction kind 0 takes a Long and opens "viewer/<id>"; the three NavAction
                    // kinds that follow open "viewer/-1", "files" and "pacs".
                    cached = new RouteAction(navigator, 0);
                    composer.b0(cached);
                }
                c_2 onOpenSeries = (c_2) cached;
                composer.p(false);
                composer.R(1597619137);
                boolean navigatorChanged2 = composer.h(navigator);
                Object cached2 = composer.H();
                if (navigatorChanged2 || cached2 == empty) {
                    cached2 = new NavAction(navigator, 0);
                    composer.b0(cached2);
                }
                a_2 onOpenViewer = (a_2) cached2;
                composer.p(false);
                composer.R(1597622431);
                boolean navigatorChanged3 = composer.h(navigator);
                Object cached3 = composer.H();
                if (navigatorChanged3 || cached3 == empty) {
                    cached3 = new NavAction(navigator, 1);
                    composer.b0(cached3);
                }
                a_2 onOpenFiles = (a_2) cached3;
                composer.p(false);
                composer.R(1597624638);
                boolean navigatorChanged4 = composer.h(navigator);
                Object cached4 = composer.H();
                if (navigatorChanged4 || cached4 == empty) {
                    cached4 = new NavAction(navigator, 2);
                    composer.b0(cached4);
                }
                a_2 onOpenPacs = (a_2) cached4;
                composer.p(false);
                // HomeScreen, like FilesScreen, is called without the composer, unlike the PACS,
                // settings and editor screens in later branches.
                ViewerScreens.HomeScreen(this.state, onOpenSeries, onOpenViewer, onOpenFiles, onOpenPacs);
                return p_2.a;
            }
            case 1: {
                o_2 composer = (o_2) composerObj;
                composer.R(1597632087);
                d0_2 navigator = this.navigator;
                boolean navigatorChanged = composer.h(navigator);
                Object cached = composer.H();
                n0 empty = l_2.a;
                if (navigatorChanged || cached == empty) {
                    // NavAction kind 3 calls n() on the navigator; kind 4 below opens "viewer/-1",
                    // the same route as kind 0.
                    cached = new NavAction(navigator, 3);
                    composer.b0(cached);
                }
                a_2 onBack = (a_2) cached;
                composer.p(false);
                composer.R(1597634113);
                boolean navigatorChanged2 = composer.h(navigator);
                Object cached2 = composer.H();
                if (navigatorChanged2 || cached2 == empty) {
                    cached2 = new NavAction(navigator, 4);
                    composer.b0(cached2);
                }
                a_2 onOpenViewer = (a_2) cached2;
                composer.p(false);
                FileScreens.FilesScreen(this.state, onBack, onOpenViewer);
                return p_2.a;
            }
            case 2: {
                o_2 composer = (o_2) composerObj;
                DicomAppContainer dicomAppContainer = this.state;
                // subscription wraps the preference store's stateFlow through d_2.v. Its value is
                // cast to SubscriptionState, so a flow holding any other type makes that cast
                // throw ClassCastException.
                b2_2 subscription = d_2.v((u7.d0_2) dicomAppContainer.preferenceStore.stateFlow, composer);
                composer.R(1597648199);
                boolean active = ((SubscriptionState) subscription.getValue()).isActive();
                kotlin.Unit unit = p_2.a;
                d0_2 navigator = this.navigator;
                // When the subscription is inactive, a ViewerTask built from the navigator and the
                // Context read through k is passed with unit to d_2.e. It is rebuilt only when h
                // returns true for either input or the value from H is l_2.a.
                if (!active) {
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                    composer.R(1597652072);
                    // Using | rather than || keeps both h calls running on every pass.
                    boolean inputsChanged = composer.h(context) | composer.h(navigator);
                    Object cached = composer.H();
                    if (inputsChanged || cached == l_2.a) {
                        cached = new ViewerTask(context, navigator, null, 8);
                        composer.b0(cached);
                    }
                    e_2 task = (e_2) cached;
                    composer.p(false);
                    d_2.e(task, unit, composer);
                    // R and p(false) calls stay balanced on both paths: two of each on this path,
                    // one of each on the active path.
                    composer.p(false);
                } else {
                    composer.p(false);
                    // When active, ThemePreview receives a d1.g_2.b wrapper around a ContentHost
                    // of kind 0, so ViewerScreen is drawn with a back callback that calls n().
                    ThemeKt.ThemePreview(d1.g_2.b(1716774180, new ContentHost(dicomAppContainer, navigator), composer), composer, 6);
                }
                return unit;
            }
            case 3: {
                o_2 composer = (o_2) composerObj;
                composer.R(1597680407);
                d0_2 navigator = this.navigator;
                boolean navigatorChanged = composer.h(navigator);
                Object cached = composer.H();
                n0 empty = l_2.a;
                if (navigatorChanged || cached == empty) {
                    // In this branch NavAction 6 calls n() and NavAction 7 opens "pacs/settings"
                    // with its own options. RouteAction 1 opens "pacs/server/<id or new>" and
                    // RouteAction 2 opens "viewer/<id>".
                    cached = new NavAction(navigator, 6);
                    composer.b0(cached);
                }
                a_2 onBack = (a_2) cached;
                composer.p(false);
                composer.R(1597682530);
                boolean navigatorChanged2 = composer.h(navigator);
                Object cached2 = composer.H();
                if (navigatorChanged2 || cached2 == empty) {
                    cached2 = new NavAction(navigator, 7);
                    composer.b0(cached2);
                }
                a_2 onOpenSettings = (a_2) cached2;
                composer.p(false);
                composer.R(1597685902);
                boolean navigatorChanged3 = composer.h(navigator);
                Object cached3 = composer.H();
                if (navigatorChanged3 || cached3 == empty) {
                    cached3 = new RouteAction(navigator, 1);
                    composer.b0(cached3);
                }
                c_2 onOpenServer = (c_2) cached3;
                composer.p(false);
                composer.R(1597688662);
                boolean navigatorChanged4 = composer.h(navigator);
                Object cached4 = composer.H();
                if (navigatorChanged4 || cached4 == empty) {
                    cached4 = new RouteAction(navigator, 2);
                    composer.b0(cached4);
                }
                c_2 onOpenSeries = (c_2) cached4;
                composer.p(false);
                PacsComposablesKt.PacsScreen(this.state, onBack, onOpenSettings, onOpenServer, onOpenSeries, composer, 0);
                return p_2.a;
            }
            case 4: {
                o_2 composer = (o_2) composerObj;
                composer.R(1597695575);
                d0_2 navigator = this.navigator;
                boolean navigatorChanged = composer.h(navigator);
                Object cached = composer.H();
                n0 empty = l_2.a;
                if (navigatorChanged || cached == empty) {
                    // NavAction 8 calls n(). RouteAction 3 falls to RouteAction's default case,
                    // the same String route as kind 1, so a null id opens "pacs/server/new".
                    cached = new NavAction(navigator, 8);
                    composer.b0(cached);
                }
                a_2 onBack = (a_2) cached;
                composer.p(false);
                composer.R(1597696846);
                boolean navigatorChanged2 = composer.h(navigator);
                Object cached2 = composer.H();
                if (navigatorChanged2 || cached2 == empty) {
                    cached2 = new RouteAction(navigator, 3);
                    composer.b0(cached2);
                }
                c_2 onOpenServer = (c_2) cached2;
                composer.p(false);
                PacsScreens.ReceiverSettingsScreen(this.state, onBack, onOpenServer, composer, 0);
                return p_2.a;
            }
            default: {
                k_2 entry = (k_2) backStackEntry;
                o_2 composer = (o_2) composerObj;
                // arguments may be null, and "serverId" may be missing or "new"; each of these
                // leaves serverId null, while a value such as "abc" is passed on unchanged.
                BaseBundle arguments = entry.g();
                String serverId = null;
                if (arguments != null) {
                    String string = arguments.getString("serverId");
                    // "new" stands for a server that does not exist yet
                    if (string != null && !string.equals("new")) {
                        serverId = string;
                    }
                }
                composer.R(1597710615);
                d0_2 navigator = this.navigator;
                boolean navigatorChanged = composer.h(navigator);
                Object cached = composer.H();
                if (navigatorChanged || cached == l_2.a) {
                    // NavAction has no case for kind 9, so it falls to the default case, which
                    // calls n().
                    cached = new NavAction(navigator, 9);
                    composer.b0(cached);
                }
                a_2 onBack = (a_2) cached;
                composer.p(false);
                ViewerComponentsKt.ServerEditorScreen(this.state, serverId, onBack, composer, 0);
                return p_2.a;
            }
        }
    }
}
