// Stand-in for Compose text's AnnotatedString under another name the code uses (see o2.f_2).
package text;

public class AnnotatedString extends o2.f_2 {
    public AnnotatedString(String text, Object spanStyles, int mask) {
        super(text, spanStyles, mask);
    }
}
