// Stand-in for kotlin.collections.CollectionsKt under the name app.util.CollectionsKt: the same
// shrunk members as v6.m_2.
package app.util;

public final class CollectionsKt extends v6.m_2 {
}
