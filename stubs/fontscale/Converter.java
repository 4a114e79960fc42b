// Stand-in for Compose unit's FontScaleConverter interface under the name the tree's table converter
// (fontscale.FontScaleConverter) implements: app.fontscale.FontScaleConverter under another name.
package fontscale;

public interface Converter extends app.fontscale.FontScaleConverter {
}
