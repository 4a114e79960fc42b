// Stand-in for androidx.core ResourcesCompat.FontCallback under its shrunk name (Google Maven
// only); no member of it is called here.
package h8;

public abstract class b_2 {
}
