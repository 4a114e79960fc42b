// Stand-in for Compose foundation's ScrollableContainerNode.TraverseKey type under its shrunk name.
package u;

public final class a_2 {
}
