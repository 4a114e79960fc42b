// Stand-in for Compose UI's UriHandler under its shrunk name.
package app.frame;

public interface d1_2 {
}
