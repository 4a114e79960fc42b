package app.viewer.presets;

/** What the probe reads at a point: a PixelValue, OutsideImage or NoReading. */
public interface Sample {
}
