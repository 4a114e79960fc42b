/*
 * Groups several small behaviours in one class. It discards archive data as an output sink, acts
 * as a draw gate that is never ready, maps floats to themselves, wraps links with Defaults, hands
 * out loggers from DicomLogServiceProvider, ignores progress, and applies a gamma curve chosen by
 * mode. Only applyGamma reads mode.
 */
package app.archive;

import color.TransferFunction;

import com.lanrovik.dicomviewer.core.pacs.DicomLogServiceProvider;

import curve.Defaults;
import curve.LinkWrapper;
import curve.WrappedCurve;

import app.splash.DrawGate;

import link.LinkInfo;

import org.slf4j.Logger;
import org.slf4j.ILoggerFactory;

import net.sf.sevenzipjbinding.ISequentialOutStream;

import app.mega.ProgressListener;

import transform.Transform;

public final class TransferCurveStream implements ISequentialOutStream, DrawGate, TransferFunction, ILoggerFactory, Transform, LinkWrapper, ProgressListener {
    public TransferCurveStream(int mode) {
        this.mode = mode;
    }

    /**
     * Selects the applyGamma curve: 8 and 9 pick the two sRGB directions, and any other value
     * returns the input unchanged.
     */
    public final int mode;

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int write(byte[] data) {
        // Reports every byte as written while keeping none. The extract callback uses this for
        // entries that are already cached.
        return data.length;
    }

    @Override
    public float identity(float value) {
        return value;
    }


    @Override
    public WrappedCurve wrap(LinkInfo link) {
        return new WrappedCurve(link, Defaults.INSTANCE);
    }

    // Mode 8 encodes a linear value with the sRGB curve, mode 9 decodes it back to linear.
    @Override
    public double applyGamma(double value) {
        switch (mode) {
            case 8 -> {
                // The curve is applied to the magnitude and copySign restores the sign, so -0.5
                // maps to the negative of the result for 0.5.
                double v = value < 0.0 ? -value : value ;
                final double magnitude;
                // Below the threshold the linear segment is used: 0.001 becomes 0.001 / 0.0774,
                // about 0.0129.
                if (v >= 0.0031308049535603718) {
                    magnitude = (Math.pow(v, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
                } else {
                    magnitude = v / 0.07739938080495357;
                }
                return Math.copySign(magnitude, value);
            }
            case 9 -> {
                double v = value < 0.0 ? -value : value ;
                final double magnitude;
                // Below 0.04045 the linear segment applies: for example, 0.02 gives about 0.00155.
                if (v >= 0.04045) {
                    magnitude = Math.pow(0.9478672985781991 * v + 0.05213270142180095, 2.4);
                } else {
                    magnitude = v * 0.07739938080495357;
                }
                return Math.copySign(magnitude, value);
            }
            default -> {
                double stable = value;
                return stable;
            }
        }
    }

    @Override
    public Logger getLogger(String name) {
        return DicomLogServiceProvider.getLogger(name);
    }

    @Override
    public void onProgress(long total, Long completed) {
    }
}
