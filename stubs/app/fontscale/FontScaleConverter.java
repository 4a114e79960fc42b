// Stand-in for Compose unit's FontScaleConverter interface under the name the code uses (the table form is
// the tree's fontscale.FontScaleConverter).
package app.fontscale;

public interface FontScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
