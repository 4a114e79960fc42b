/*
 * Maps each ViewerCommand passed to invoke onto an action of ViewerViewModel and returns Unit.
 * Most commands forward straight to a view-model method. Some first read the current
 * ViewerUiState, such as the playing flag, the frame count or the speed, and a few change the
 * Compose state holders given at construction. A command that matches no branch throws.
 */
package app.viewer.ui;

import app.frames.Frame;
import app.gl.DisplayParams;
import app.gl.ViewTransform;
import tasks.NodeDownloadLambda;
import app.transform.Cursor2;

import kotlin.enums.EnumEntries;

import h7.Function1;

import k2.e_2;

import app.commands.FasterRate;
import app.commands.FitToView;
import app.commands.JumpToFirst;
import app.commands.JumpToLast;
import app.commands.JumpToSlice;
import app.commands.LoadSelectedImage;
import app.commands.NextSeries;
import app.viewer.playback.PlaybackSpeed;
import app.commands.PreviousSeries;
import app.commands.ReloadSeries;
import app.commands.RenderVolume;
import app.commands.ResetTransform;
import app.commands.ResetWindow;
import app.commands.RotateView;
import app.commands.SaveOverlay;
import app.commands.SetPlaybackSpeed;
import app.commands.SlowerRate;
import app.commands.SpeedDown;
import app.commands.SpeedUp;
import app.commands.StepBackward;
import app.commands.StepForward;
import app.commands.ToggleCommand;
import app.commands.ToggleFlip;
import app.commands.ToggleInvert;
import app.commands.TogglePlayback;
import app.commands.ViewerCommand;
import app.commands.CancelLoad;
import app.commands.UpdateWindowDefault;

import r7.a0_2;

import u6.Unit;

import v0.b2_2;
import v0.s0_2;

public final class CommandHandler implements functions.Function1.Impl {
    /**
     * Chooses which of the two boolean states ToggleCommand flips; it is fixed at construction.
     */
    public final boolean useFirstToggle;
    public final ViewerViewModel controller;
    public final s0_2 firstToggle;
    public final s0_2 secondToggle;
    /**
     * Read only by LoadSelectedImage, whose dicomInfo flag gates the load; the other branches read
     * the view model's own uiState.
     */
    public final b2_2 stateFlow;
    /**
     * Set to true right after a selected-image load is started.
     */
    public final s0_2 playbackFlow;

    public CommandHandler(boolean z, ViewerViewModel controller, s0_2 mutableState, s0_2 mutableState2, s0_2 mutableState3, s0_2 mutableState4) {
        this.useFirstToggle = z;
        this.controller = controller;
        this.firstToggle = mutableState;
        this.secondToggle = mutableState2;
        this.stateFlow = mutableState3;
        this.playbackFlow = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        float nearest;
        Frame frame;
        DisplayParams state;
        ViewerCommand cmd = (ViewerCommand) obj;
        ViewerViewModel controller = this.controller;
        u7.s0_2 transformState = controller.transformState;
        u7.s0_2 uiState = controller.uiState;
        if (cmd.equals(ToggleCommand.INSTANCE)) {
            if (this.useFirstToggle) {
                s0_2 state2 = firstToggle;
                // Reads the stored Boolean and writes its negation back.
                state2.setValue(!Boolean.valueOf(((Boolean) state2.getValue()).booleanValue()).booleanValue());
            } else {
                s0_2 state3 = secondToggle;
                state3.setValue(!Boolean.valueOf(((Boolean) state3.getValue()).booleanValue()).booleanValue());
            }
        } else if (cmd.equals(LoadSelectedImage.INSTANCE)) {
            // When dicomInfo is false, the command does nothing.
            if (((ViewerUiState) this.stateFlow.getValue()).dicomInfo) {
                controller.loadSelectedImage();
                this.playbackFlow.setValue(true);
            }
        } else if (cmd.equals(TogglePlayback.INSTANCE)) {
            // Acts as a switch: a playing viewer stops, and otherwise a volume render is
            // scheduled.
            if (((ViewerUiState) uiState.getValue()).playing) {
                controller.stopPlayback();
            } else {
                controller.scheduleVolumeRender();
            }
        } else if (cmd.equals(RenderVolume.INSTANCE)) {
            controller.scheduleVolumeRender();
        } else if (cmd.equals(CancelLoad.INSTANCE)) {
            controller.stopPlayback();
        } else if (cmd.equals(StepForward.INSTANCE)) {
            controller.stepSlice(1);
        } else if (cmd.equals(StepBackward.INSTANCE)) {
            controller.stepSlice(-1);
        } else if (cmd.equals(JumpToFirst.INSTANCE)) {
            controller.jumpToSlice(0);
        } else if (cmd.equals(JumpToLast.INSTANCE)) {
            // Targets the last slice index; with a frameCount of 0, this passes -1.
            controller.jumpToSlice(((ViewerUiState) uiState.getValue()).frameCount - 1);
        } else if (cmd instanceof JumpToSlice) {
            controller.jumpToSlice(((JumpToSlice) cmd).index);
        } else if (cmd instanceof SetPlaybackSpeed) {
            controller.setPlaybackSpeed(((SetPlaybackSpeed) cmd).speed);
        } else if (cmd.equals(SpeedUp.INSTANCE)) {
            nearest = ((ViewerUiState) uiState.getValue()).speed;
            EnumEntries speeds = PlaybackSpeed.levels;
            // The float speed is first mapped to a PlaybackSpeed level, so the step moves by enum
            // position; for example, ordinal 2 becomes the level at index 3.
            PlaybackSpeed currentSpeed = Cursor2.speedOf(nearest);
            int index = currentSpeed.ordinal() + 1;
            // An index outside 0 until speeds.size() keeps the current level, so speed stops at the
            // top end.
            controller.setPlaybackSpeed((PlaybackSpeed) (index >= 0 && index < speeds.size() ? speeds.get(index) : currentSpeed));
        } else if (cmd.equals(SpeedDown.INSTANCE)) {
            nearest = ((ViewerUiState) uiState.getValue()).speed;
            EnumEntries speeds1 = PlaybackSpeed.levels;
            PlaybackSpeed currentSpeed1 = Cursor2.speedOf(nearest);
            // At the lowest level, ordinal 0 gives -1, so the current level is kept and the speed
            // stops at the bottom end.
            int index2 = currentSpeed1.ordinal() - 1;
            controller.setPlaybackSpeed((PlaybackSpeed) (index2 >= 0 && index2 < speeds1.size() ? speeds1.get(index2) : currentSpeed1));
        } else if (cmd.equals(NextSeries.INSTANCE)) {
            controller.selectAdjacentSeries(1);
        } else if (cmd.equals(PreviousSeries.INSTANCE)) {
            controller.selectAdjacentSeries(-1);
        } else if (cmd.equals(FasterRate.INSTANCE)) {
            // The factors 1.25 and 0.8 are reciprocals of each other.
            controller.setPlaybackRate(1.25f);
        } else if (cmd.equals(SlowerRate.INSTANCE)) {
            controller.setPlaybackRate(0.8f);
        } else if (cmd.equals(ResetTransform.INSTANCE)) {
            controller.resetTransform();
        } else if (cmd.equals(FitToView.INSTANCE)) {
            controller.fitToView();
        } else if (cmd.equals(RotateView.INSTANCE)) {
            controller.rotateView();
        } else if (cmd.equals(ToggleFlip.INSTANCE)) {
            controller.toggleFlip();
        } else if (cmd.equals(ToggleInvert.INSTANCE)) {
            controller.toggleInvert();
        } else if (cmd.equals(UpdateWindowDefault.INSTANCE)) {
            controller.updateWindowFromDefault();
        } else if (cmd.equals(ResetWindow.INSTANCE)) {
            // defaultTransform is passed to transformState before the window is recomputed from
            // its defaults.
            transformState.j(controller.defaultTransform);
            controller.updateWindowFromDefault();
        } else if (cmd.equals(SaveOverlay.INSTANCE)) {
            // A snapshot is saved only when both the current frame and the window state are
            // non-null; otherwise the command is dropped without notice.
            frame = (Frame) controller.currentFrame.getValue();
            if (frame != null) {
                state = (DisplayParams) controller.windowState.getValue();
                if (state != null) {
                    ViewTransform transform2 = (ViewTransform) transformState.getValue();
                    controller.saveSnapshot(frame, state, transform2);
                }
            }
        } else if (cmd.equals(ReloadSeries.INSTANCE)) {
            // This command never reloads a video series.
            if (!controller.isVideo) {
                controller.reloadCurrentSeries(false);
            }
        } else if (!cmd.equals(ToggleCommand.INSTANCE)) {
            if (!cmd.equals(LoadSelectedImage.INSTANCE)) {
                throw new e_2();
            }
        }
        return Unit.INSTANCE;
    }
}
