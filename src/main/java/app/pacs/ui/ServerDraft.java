/*
 * Keeps the edit form's values for a PacsServer: the server itself, plus port, timeout and result
 * limit as raw strings, plus a secret held apart from the server. copy builds a new draft with
 * chosen fields replaced according to a bit mask. toServer turns the draft back into a PacsServer
 * with trimmed text and parsed numbers. Equality and hashing cover all five fields, so two drafts
 * that differ only in secret are unequal.
 */
package app.pacs.ui;

import app.dicom.report.PacsServer;

public final class ServerDraft {
    public final PacsServer server;
    public final String port;
    public final String timeout;
    public final String maxResults;
    public final String secret;

    public ServerDraft(PacsServer server, String port, String timeout, String maxResults, String secret) {
        i7.k_2.f("port", port);
        i7.k_2.f("timeout", timeout);
        i7.k_2.f("maxResults", maxResults);
        this.server = server;
        this.port = port;
        this.timeout = timeout;
        this.maxResults = maxResults;
        this.secret = secret;
    }

    /**
     * Each set bit in mask keeps the field from serverDraft and ignores the passed value: 1
     * server, 2 port, 4 timeout, 8 maxResults, 16 secret. For example, mask 15 keeps the first
     * four fields and takes secret from the argument. The view model uses this to compare drafts
     * with the secret blanked.
     */
    public static ServerDraft copy(ServerDraft serverDraft, PacsServer server, String port, String timeout, String maxResults, String secret, int mask) {
        if ((mask & 1) != 0) {
            server = serverDraft.server;
        }
        if ((mask & 2) != 0) {
            port = serverDraft.port;
        }
        if ((mask & 4) != 0) {
            timeout = serverDraft.timeout;
        }
        if ((mask & 8) != 0) {
            maxResults = serverDraft.maxResults;
        }
        if ((mask & 16) != 0) {
            secret = serverDraft.secret;
        }
        // Unlike the constructor, copy also passes server and secret to i7.k_2.f.
        i7.k_2.f("server", server);
        i7.k_2.f("port", port);
        i7.k_2.f("timeout", timeout);
        i7.k_2.f("maxResults", maxResults);
        i7.k_2.f("secret", secret);
        return new ServerDraft(server, port, timeout, maxResults, secret);
    }

    // Trims the text fields; numbers that don't parse become -1
    public final PacsServer toServer() {
        // The draft's port, timeout and maxResults strings replace the server's stored numbers. So
        // port "abc" yields -1 rather than the old value. secret is never copied into the server;
        // the view model stores it separately through savePassword.
        PacsServer pacsServer = this.server;
        String trimmedName = q7.k_2.i0(pacsServer.name).toString();
        String trimmedHost = q7.k_2.i0(pacsServer.host).toString();
        Integer portOrNull = q7.r_2.J(this.port);
        int portValue = portOrNull != null ? portOrNull.intValue() : -1;
        String trimmedRemoteAe = q7.k_2.i0(pacsServer.remoteAeTitle).toString();
        String trimmedLocalAe = q7.k_2.i0(pacsServer.localAeTitle).toString();
        Integer timeoutOrNull = q7.r_2.J(this.timeout);
        int timeoutValue = timeoutOrNull != null ? timeoutOrNull.intValue() : -1;
        Integer maxResultsOrNull = q7.r_2.J(this.maxResults);
        return PacsServer.copy$default(pacsServer, trimmedName, null, trimmedHost, portValue, trimmedRemoteAe, trimmedLocalAe, false, timeoutValue, maxResultsOrNull != null ? maxResultsOrNull.intValue() : -1, null, null, false, null, q7.k_2.i0(pacsServer.moveDestinationAe).toString(), null, q7.k_2.i0(pacsServer.dicomwebUrl).toString(), null, q7.k_2.i0(pacsServer.dicomwebUser).toString(), null, 703621);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerDraft)) {
            return false;
        }
        ServerDraft draft = (ServerDraft) obj;
        if (!i7.k_2.a(this.server, draft.server)) {
            return false;
        }
        if (!i7.k_2.a(this.port, draft.port)) {
            return false;
        }
        if (!i7.k_2.a(this.timeout, draft.timeout)) {
            return false;
        }
        if (!i7.k_2.a(this.maxResults, draft.maxResults)) {
            return false;
        }
        if (!i7.k_2.a(this.secret, draft.secret)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four leading fields are folded with multiplier 31 through a0.u_2.d, and secret's
        // hash is added last.
        return this.secret.hashCode() + a0.u_2.d(a0.u_2.d(a0.u_2.d(this.server.hashCode() * 31, 31, this.port), 31, this.timeout), 31, this.maxResults);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerDraft(server=");
        sb.append(this.server);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", timeout=");
        a0.u_2.u(sb, this.timeout, ", maxResults=", this.maxResults, ", secret=");
        return a0.u_2.l(this.secret, ")", sb);
    }
}
