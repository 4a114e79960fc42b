// Stand-in for kotlin.text.StringsKt under the name q7.StringsKt: the same members as k_2.
package q7;

public final class StringsKt extends k_2 {
}
