// Stand-in for the outside image library's environment lookup (see model.Environment).
package platform

import android.content.Context
import model.Environment

fun Environment.Companion.fromContext(context: Context): Environment = Environment(context)
