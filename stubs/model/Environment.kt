// Stand-in for the outside image library behind AppUtils.AsyncImage (its environment, read from the context
// by platform.fromContext, and the state it starts from): nothing in the tree shows that image, so nothing
// reads what it is made with.
package model

import android.content.Context

class Environment(context: Context) {
    companion object {
        val state: Any? = null
    }
}
