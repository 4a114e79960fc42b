// Stand-in for Compose text's AndroidParagraphIntrinsics under its shrunk name: e the font family resolver,
// j the typefaces it resolved (nothing is laid out here, so none is made).
package w2;

public class c_2 {
    public Object e;
    public Object j;
}
