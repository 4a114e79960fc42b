// Stand-in for a Compose library container under its shrunk name, as its one caller (the restart lambda in
// ui.ContentLambda, kind 2) calls it: d(modifier, state, content) composes the content in one node.
package app.net;

public final class r0_2 {
    private r0_2() {
    }

    public static void d(h1.q_2 modifier, app.dispatch.i0_2 state, d1.b_2 content, androidx.compose.runtime.Composer composer, int changed) {
        leaf.Leaf.node(composer, modifier, () -> leaf.Leaf.content(content, composer));
    }
}
