// Stand-in for a Compose text layout value under an invented name: the tree's copy of Compose text's
// indentation-fix span (app.text.span.EllipsisMarginSpan) reads the current one and does not use it (a type only).
package textlayout;

public final class LayoutSetting {
}
