// Stand-in for Compose graphics' vector path node RelativeArcTo under the name the code uses (see t1.r_2).
package app.vector;

public class RelativeArcTo extends t1.r_2 {
    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, arcStartX, arcStartY);
    }
}
