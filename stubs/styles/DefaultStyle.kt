// Stand-in for the outside image library's default style (see screens.EnvironmentScreen).
package styles

object DefaultStyle
