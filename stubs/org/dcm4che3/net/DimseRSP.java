// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.DimseRSP: a response handler whose
// responses are read one by one with next(); a close without a final response throws.
package org.dcm4che3.net;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

import org.dcm4che3.data.Attributes;

public class DimseRSP extends DimseRSPHandler {
    private final LinkedBlockingQueue<Object[]> queue = new LinkedBlockingQueue<>();
    private Attributes command;
    private Attributes dataset;
    private boolean finished;

    public DimseRSP(int msgId) {
        super(msgId);
    }

    @Override
    public void onDimseRSP(Association as, Attributes cmd, Attributes data) {
        queue.add(new Object[]{cmd, data});
    }

    @Override
    public void onClose(Association as) {
        queue.add(new Object[]{null, as.getException()});
    }

    public boolean next() throws IOException, InterruptedException {
        if (finished) return false;
        Object[] e = queue.take();
        if (e[0] == null) {
            finished = true;
            throw e[1] != null ? (IOException) e[1] : new EOFException("Association closed before the response");
        }
        command = (Attributes) e[0];
        dataset = (Attributes) e[1];
        finished = !Status.isPending(command.getInt(Commands.STATUS, -1));
        return true;
    }

    public Attributes getCommand() { return command; }
    public Attributes getDataset() { return dataset; }
}
