/*
 * Supplies a dialog button's content as a two-argument function of a composer and change flags.
 * kind chooses which StudyViewModel action the button runs and which PacsComposables text it
 * shows. Every branch follows the same order. First it may take the composer.M() path. Otherwise
 * it reads the remembered action, creates and stores a new one when needed, and passes it with the
 * text to y4_2.n.
 */
package app.pacs.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.dateinput.y4_2;

/** Button content for the screen's dialogs; [kind] picks which action the button runs. */
public final class ErrorDialogs implements Function2 {
    public final int kind;
    public final StudyViewModel viewModel;

    public ErrorDialogs(StudyViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 binds dismissTransferError with its text, kind 1 binds dismissEmptySearch, and
        // any other kind binds NavigatorAction kind 1 with actionText.
        switch (kind) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    // The composer.M() path is taken only when changedArg & 3 equals 2 and
                    // composer.y() returns true. For example, changedArg 6 gives 6 & 3 = 2 and so
                    // depends on composer.y(). Values 0, 1 or 3 always build the button.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // Each branch brackets its lookup between composer.R, with a key unique to
                        // that branch, and composer.p(false). The two calls are kept as a pair.
                        composer.R(-2137956844);
                        StudyViewModel viewModel = this.viewModel;
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.H();
                        // A new ActionTask is built only when composer.h(viewModel) is true or
                        // composer.H() returned v0.l_2.a. The new task is passed to composer.b0,
                        // so later passes read it back instead of building another.
                        if (changed || remembered == v0.l_2.a) {
                            // The ActionTask names dismissTransferError with the JVM descriptor
                            // ()V, meaning no arguments and a void return, bound to this
                            // viewModel.
                            app.ui.actions.ActionTask reference = new app.ui.actions.ActionTask(0, viewModel, StudyViewModel.class,
                                    "dismissTransferError", "dismissTransferError()V", 0, 0, 19);
                            composer.b0(reference);
                            remembered = reference;
                        }
                        i7.i function = (i7.i) remembered;
                        composer.p(false);
                        // The remembered object is cast to i7.i and then to Function0 before it
                        // reaches y4_2.n with transferErrorDismissText.
                        y4_2.n((Function0) function, null, false, null, null, null,
                                PacsComposables.transferErrorDismissText, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        composer.R(-1803140717);
                        StudyViewModel viewModel = this.viewModel;
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.H();
                        if (changed || remembered == v0.l_2.a) {
                            // This branch has the same shape as kind 0 but binds
                            // dismissEmptySearch and shows emptySearchDismissText.
                            app.ui.actions.ActionTask reference = new app.ui.actions.ActionTask(0, viewModel, StudyViewModel.class,
                                    "dismissEmptySearch", "dismissEmptySearch()V", 0, 0, 25);
                            composer.b0(reference);
                            remembered = reference;
                        }
                        i7.i function = (i7.i) remembered;
                        composer.p(false);
                        y4_2.n((Function0) function, null, false, null, null, null,
                                PacsComposables.emptySearchDismissText, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        composer.R(-1803136479);
                        StudyViewModel viewModel = this.viewModel;
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.H();
                        // The action is rebuilt only on a viewModel change or an unset slot, so
                        // one NavigatorAction serves repeated passes.
                        if (changed || remembered == v0.l_2.a) {
                            remembered = new NavigatorAction(viewModel, 1);
                            composer.b0(remembered);
                        }
                        // NavigatorAction is used directly as the Function0, with no ActionTask
                        // around it.
                        Function0 action = (Function0) remembered;
                        composer.p(false);
                        y4_2.n(action, null, false, null, null, null, PacsComposables.actionText, composer, 805306368,
                                510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
