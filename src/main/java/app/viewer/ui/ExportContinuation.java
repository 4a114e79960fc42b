/*
 * Keeps the working state of VideoEncoder2.encodeSeries between its calls. Its fields are all
 * public so encodeSeries can reach them. o puts the incoming result in payload and calls
 * encodeSeries again with this object, passing null for the four middle arguments.
 */
package app.viewer.ui;

import i7.t_2;
import dicom.pixel.PixelDataReader;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;

public final class ExportContinuation extends a7.c_2 {
    public int retryCount;
    public int retryIndex;
    public int pageCount;
    public int pageIndex;
    public Object payload;
    public int stateFlags;
    public VideoEncoder2 owner;
    public FileDescriptor fileDescriptor;
    public Object objectA;
    public Object objectB;
    public Object objectC;
    public i7.v_2 lockState;
    public i7.u_2 collector;
    public t_2 valueSource;
    public Iterator iteratorRef;
    public Closeable closeable;
    public PixelDataReader sourceData;
    public Object stateA;
    public Object stateB;
    public Serializable serializableA;
    public Serializable serializableB;
    public Object extraValue;
    public Object pendingValue;
    public Object stateValue;
    public i7.v_2 flowA;
    public i7.v_2 flowB;
    public final VideoEncoder2 this$0;

    public ExportContinuation(VideoEncoder2 videoEncoder2, a7.c_2 continuation) {
        super(continuation);
        // Passed as the first argument of encodeSeries on every call made from o.
        this.this$0 = videoEncoder2;
    }

    @Override
    public final Object o(Object result) throws IOException {
        this.payload = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the low bits, so a stateFlags of 3
        // becomes 0x80000003.
        this.stateFlags |= Integer.MIN_VALUE;
        return VideoEncoder2.encodeSeries(this.this$0, null, null, null, null, this);
    }
}
