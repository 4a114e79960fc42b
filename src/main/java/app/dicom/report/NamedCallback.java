/*
 * Pairs a name with an action callback; only the name goes through the constructor's i7.k_2.f
 * call.
 */
package app.dicom.report;

public final class NamedCallback {
    public final h7.a_2 callback;
    public final String name;

    public NamedCallback(String str, h7.a_2 action) {
        i7.k_2.f("name", str);
        this.name = str;
        this.callback = action;
    }
}
