// Stand-in for Compose foundation's TextDragObserver under its shrunk name (a type only: nothing drags here).
package e0;

public interface c1_2 {
}
