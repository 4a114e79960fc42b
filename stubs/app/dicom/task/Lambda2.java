// Stand-in for the first-match lambda of kotlin.text.Regex.findAll ({ find(input, 0) }) under the
// merged name app.dicom.task.Lambda2; kind 16 is the only kind the code builds.
package app.dicom.task;

public final class Lambda2 implements h7.a_2 {
    private final q7.h_2 regex;
    private final CharSequence input;

    public Lambda2(q7.h_2 regex, int kind, CharSequence input) {
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Object b() {
        return regex.a(input);
    }
}
