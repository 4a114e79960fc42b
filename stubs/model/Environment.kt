// Stand-in for the outside image library behind AppUtils.AsyncImage (its environment, read from the context
// by platform.fromContext, and the state it starts from): nothing in the tree shows that image, so it
// keeps the context only.
package model

import android.content.Context

class Environment(val context: Context) {
    companion object {
        val state: Any? = null
    }
}
