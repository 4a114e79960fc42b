// Stand-in for androidx.core.content.FileProvider under its shrunk name (the app's share provider
// extends it).
package i3;

public class b_2 extends androidx.core.content.FileProvider {
}
