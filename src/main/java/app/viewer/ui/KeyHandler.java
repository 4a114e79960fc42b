/*
 * Turns a key press into viewer commands: the Android KeyEvent is taken from a KeyPress, its key
 * id is mapped to a KeyCommand, and that command is expanded into a list of ViewerCommand objects
 * that are handed one by one to the $next callback. Escape bypasses the list and instead writes
 * one of two MutableState flags, depending on $consumeEscape and $allowSelect. Shifted left and
 * right read the frame index and frame count from $toolState to compute a ten-frame jump. The
 * Boolean result tells the caller whether the event was used.
 */
package app.viewer.ui;

import android.view.KeyEvent;

import java.util.List;

import collections.CollectionsJvm;
import kotlin.collections.EmptyList;
import app.commands.ViewerCommand;
import app.commands.NextSeries;
import app.commands.ReloadSeries;
import app.commands.JumpToLast;
import app.commands.LoadSelectedImage;
import app.commands.ResetTransform;
import app.commands.ToggleFlip;
import app.commands.JumpToFirst;
import app.commands.ToggleInvert;
import app.commands.KeyCommand;
import app.commands.SpeedDown;
import app.commands.ToggleCommand;
import app.commands.SlowerRate;
import app.commands.StepForward;
import app.commands.FitToView;
import app.commands.FasterRate;
import app.commands.StepBackward;
import app.commands.RotateView;
import app.commands.CancelLoad;
import app.commands.SpeedUp;
import app.commands.SaveOverlay;
import app.commands.JumpToSlice;
import app.commands.TogglePlayback;
import app.commands.PreviousSeries;
import app.commands.UpdateWindowDefault;
import app.commands.ResetWindow;
import keys.KeyCodes;
import keys.KeyEventUtils;
import keys.KeyPress;
import runtime.ComposeState;
import runtime.MutableState;
import util.FragmentCollapse;

/**
 * The captured values are fixed at construction, while the three state holders are read or written
 * on each event, so the handler always sees current state without being rebuilt.
 */
public final class KeyHandler implements functions.Function1.Impl {
    /**
     * When true, Escape is always consumed and sets $clearFlag to false; $allowSelect is then
     * ignored.
     */
    public final boolean $consumeEscape;
    public final MutableState $clearFlag;
    /**
     * Consulted only for Escape when $consumeEscape is false: true sets $selectFlag, false lets
     * the event go unhandled.
     */
    public final boolean $allowSelect;
    /**
     * Receives each produced ViewerCommand in list order; its return value is ignored.
     */
    public final functions.Function1 $next;
    public final MutableState $selectFlag;
    /**
     * Its value must be a ViewerUiState, since the cast in onKeyEvent assumes that type.
     */
    public final ComposeState $toolState;

    /**
     * Parameters come in a different order from the field declarations (the flags and callback
     * before the three states), so callers must follow this signature.
     */
    public KeyHandler(boolean $consumeEscape, boolean $allowSelect, functions.Function1 $next, MutableState $clearFlag, MutableState $selectFlag, MutableState $toolState) {
        this.$consumeEscape = $consumeEscape;
        this.$allowSelect = $allowSelect;
        this.$next = $next;
        this.$clearFlag = $clearFlag;
        this.$selectFlag = $selectFlag;
        this.$toolState = $toolState;
    }

    @Override
    public final Object onKeyEvent(Object obj) {
        // A KeyPress is assumed; any other argument type fails at this cast.
        KeyEvent keyEvent = ((KeyPress) obj).event;
        intrinsics.Intrinsics.checkNotNullParameter("event", keyEvent);
        // Only events whose action from KeyEventUtils.actionOf is 2 are processed; every other
        // action returns false at the end.
        if (KeyEventUtils.actionOf(keyEvent) == 2) {
            long keyId = FragmentCollapse.keyIdOf(keyEvent.getKeyCode());
            KeyCommand keyCommand;
            // First match wins; several physical keys share a command, for example three plus keys
            // map to PLUS and the numpad variants map to ONE, ZERO and ENTER.
            if (KeyCodes.matches(keyId, KeyCodes.SPACE)) {
                keyCommand = KeyCommand.SPACE;
            } else if (KeyCodes.matches(keyId, KeyCodes.LEFT)) {
                keyCommand = KeyCommand.LEFT;
            } else if (KeyCodes.matches(keyId, KeyCodes.RIGHT)) {
                keyCommand = KeyCommand.RIGHT;
            } else if (KeyCodes.matches(keyId, KeyCodes.UP)) {
                keyCommand = KeyCommand.UP;
            } else if (KeyCodes.matches(keyId, KeyCodes.DOWN)) {
                keyCommand = KeyCommand.DOWN;
            } else if (KeyCodes.matches(keyId, KeyCodes.HOME)) {
                keyCommand = KeyCommand.HOME;
            } else if (KeyCodes.matches(keyId, KeyCodes.END)) {
                keyCommand = KeyCommand.END;
            } else if (KeyCodes.matches(keyId, KeyCodes.PAGE_UP)) {
                keyCommand = KeyCommand.PAGE_UP;
            } else if (KeyCodes.matches(keyId, KeyCodes.PAGE_DOWN)) {
                keyCommand = KeyCommand.PAGE_DOWN;
            } else if (KeyCodes.matches(keyId, KeyCodes.PLUS) || KeyCodes.matches(keyId, KeyCodes.PLUS_NUMPAD) || KeyCodes.matches(keyId, KeyCodes.PLUS_EQUALS)) {
                keyCommand = KeyCommand.PLUS;
            } else if (KeyCodes.matches(keyId, KeyCodes.MINUS) || KeyCodes.matches(keyId, KeyCodes.MINUS_NUMPAD)) {
                keyCommand = KeyCommand.MINUS;
            } else if (KeyCodes.matches(keyId, KeyCodes.LEFT_BRACKET)) {
                keyCommand = KeyCommand.LEFT_BRACKET;
            } else if (KeyCodes.matches(keyId, KeyCodes.RIGHT_BRACKET)) {
                keyCommand = KeyCommand.RIGHT_BRACKET;
            } else if (KeyCodes.matches(keyId, KeyCodes.KEY_F)) {
                keyCommand = KeyCommand.F;
            } else if (KeyCodes.matches(keyId, KeyCodes.KEY_1) || KeyCodes.matches(keyId, KeyCodes.KEY_1_NUMPAD)) {
                keyCommand = KeyCommand.ONE;
            } else if (KeyCodes.matches(keyId, KeyCodes.KEY_0) || KeyCodes.matches(keyId, KeyCodes.KEY_0_NUMPAD)) {
                keyCommand = KeyCommand.ZERO;
            } else if (KeyCodes.matches(keyId, KeyCodes.KEY_R)) {
                keyCommand = KeyCommand.R;
            } else if (KeyCodes.matches(keyId, KeyCodes.KEY_H)) {
                keyCommand = KeyCommand.H;
            } else if (KeyCodes.matches(keyId, KeyCodes.KEY_I)) {
                keyCommand = KeyCommand.I;
            } else if (KeyCodes.matches(keyId, KeyCodes.KEY_W)) {
                keyCommand = KeyCommand.W;
            } else if (KeyCodes.matches(keyId, KeyCodes.KEY_S)) {
                keyCommand = KeyCommand.S;
            } else if (KeyCodes.matches(keyId, KeyCodes.KEY_E)) {
                keyCommand = KeyCommand.E;
            } else if (KeyCodes.matches(keyId, KeyCodes.KEY_M)) {
                keyCommand = KeyCommand.M;
            } else if (KeyCodes.matches(keyId, KeyCodes.ESCAPE)) {
                keyCommand = KeyCommand.ESCAPE;
            } else if (KeyCodes.matches(keyId, KeyCodes.ENTER) || KeyCodes.matches(keyId, KeyCodes.ENTER_NUMPAD)) {
                keyCommand = KeyCommand.ENTER;
            } else {
                keyCommand = null;
            }
            // Keys with no mapping report the event as unhandled, so it can reach other handlers.
            if (keyCommand == null) {
                return Boolean.FALSE;
            }
            // Escape returns before the switch, so its ordinal never selects a command list.
            if (keyCommand == KeyCommand.ESCAPE) {
                if (this.$consumeEscape) {
                    this.$clearFlag.setValue(Boolean.FALSE);
                } else {
                    if (!this.$allowSelect) {
                        return Boolean.FALSE;
                    }
                    this.$selectFlag.setValue(Boolean.TRUE);
                }
                return Boolean.TRUE;
            }
            // Shift only changes the two cases that build a CancelLoad plus JumpToSlice list.
            boolean shiftPressed = keyEvent.isShiftPressed();
            int frameIndex = ((ViewerUiState) this.$toolState.getValue()).frameIndex;
            // Clamped so an empty series (frameCount 0, raw value -1) still gives lastFrame 0,
            // which keeps the shifted right jump from targeting -1.
            int lastFrame = ((ViewerUiState) this.$toolState.getValue()).frameCount - 1;
            if (lastFrame < 0) {
                lastFrame = 0;
            }
            List commands;
            // cases are KeyCommand ordinals
            switch (keyCommand.ordinal()) {
                case 0:
                    commands = FragmentCollapse.singletonList(TogglePlayback.INSTANCE);
                    break;
                case 1:
                    // Without shift a single StepBackward is sent; with shift the frame index read
                    // above sets an absolute target instead.
                    if (shiftPressed) {
                        // Jump back ten frames, floored at 0: frameIndex 4 gives JumpToSlice(0) and
                        // frameIndex 15 gives JumpToSlice(5). CancelLoad is listed first, so $next
                        // receives it before the JumpToSlice.
                        commands = CollectionsJvm.listOf(new ViewerCommand[]{CancelLoad.INSTANCE, new JumpToSlice(frameIndex - 10 < 0 ? 0 : frameIndex - 10)});
                    } else {
                        commands = FragmentCollapse.singletonList(StepBackward.INSTANCE);
                    }
                    break;
                case 2:
                    if (shiftPressed) {
                        // Jump forward ten frames, capped at lastFrame: with 25 frames and
                        // frameIndex 20, lastFrame is 24 and JumpToSlice(24) is sent.
                        commands = CollectionsJvm.listOf(new ViewerCommand[]{CancelLoad.INSTANCE, new JumpToSlice(frameIndex + 10 <= lastFrame ? frameIndex + 10 : lastFrame)});
                    } else {
                        commands = FragmentCollapse.singletonList(StepForward.INSTANCE);
                    }
                    break;
                case 3:
                case 7:
                    commands = FragmentCollapse.singletonList(PreviousSeries.INSTANCE);
                    break;
                case 4:
                case 8:
                    commands = FragmentCollapse.singletonList(NextSeries.INSTANCE);
                    break;
                case 5:
                    commands = FragmentCollapse.singletonList(JumpToFirst.INSTANCE);
                    break;
                case 6:
                    commands = FragmentCollapse.singletonList(JumpToLast.INSTANCE);
                    break;
                case 9:
                    commands = FragmentCollapse.singletonList(FasterRate.INSTANCE);
                    break;
                case 10:
                    commands = FragmentCollapse.singletonList(SlowerRate.INSTANCE);
                    break;
                case 11:
                    commands = FragmentCollapse.singletonList(SpeedDown.INSTANCE);
                    break;
                case 12:
                    commands = FragmentCollapse.singletonList(SpeedUp.INSTANCE);
                    break;
                case 13:
                    commands = FragmentCollapse.singletonList(ResetTransform.INSTANCE);
                    break;
                case 14:
                    commands = FragmentCollapse.singletonList(FitToView.INSTANCE);
                    break;
                case 15:
                    commands = FragmentCollapse.singletonList(ResetWindow.INSTANCE);
                    break;
                case 16:
                    commands = FragmentCollapse.singletonList(RotateView.INSTANCE);
                    break;
                case 17:
                    commands = FragmentCollapse.singletonList(ToggleFlip.INSTANCE);
                    break;
                case 18:
                    commands = FragmentCollapse.singletonList(ToggleInvert.INSTANCE);
                    break;
                case 19:
                    commands = FragmentCollapse.singletonList(UpdateWindowDefault.INSTANCE);
                    break;
                case 20:
                    commands = FragmentCollapse.singletonList(SaveOverlay.INSTANCE);
                    break;
                case 21:
                    commands = FragmentCollapse.singletonList(ReloadSeries.INSTANCE);
                    break;
                case 22:
                    commands = FragmentCollapse.singletonList(ToggleCommand.INSTANCE);
                    break;
                // This ordinal yields no commands, so the method returns false even though the key
                // was recognised.
                case 23:
                    commands = EmptyList.INSTANCE;
                    break;
                case 24:
                    commands = FragmentCollapse.singletonList(LoadSelectedImage.INSTANCE);
                    break;
                // Reached only for an ordinal above 24; it throws instead of silently ignoring the
                // key.
                default:
                    throw new errors.IllegalStateFailure();
            }
            // Commands are forwarded synchronously in list order, so CancelLoad is seen before
            // JumpToSlice.
            for (Object command : commands) {
                this.$next.onKeyEvent(command);
            }
            // True exactly when at least one command was sent; every case except ordinal 23 sends
            // one or two.
            return Boolean.valueOf(!commands.isEmpty());
        }
        return Boolean.FALSE;
    }
}
