package viewerui;

import launch.Launcher;

/** Kind 1 asks for the certificate file that the server editor imports. */
public final class LaunchAction implements h7.a_2 {
    public final Launcher launcher;
    public final int kind;

    public LaunchAction(Launcher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.launcher.S(new String[] {"application/x-x509-ca-cert", "application/pkix-cert", "application/x-pem-file", "*/*"});
        return kotlin.Unit.INSTANCE;
    }
}
