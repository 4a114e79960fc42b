package app.state

import app.frames.Frame
import app.gl.FrameStats

/** The smoothed statistics of the auto window and the frame they were last taken from. */
class AutoWindowState {
    var stats: FrameStats? = null

    var lastFrame: Frame? = null
}
