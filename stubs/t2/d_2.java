// Stand-in for Compose text's FontFamily.Resolver under its shrunk name (kept, nothing is laid out).
package t2;

public interface d_2 {
}
