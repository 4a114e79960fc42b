// Stand-in for kotlin.text.StringsKt under the name q7.StringUtils: the same members as k_2.
package q7;

public final class StringUtils extends k_2 {
}
