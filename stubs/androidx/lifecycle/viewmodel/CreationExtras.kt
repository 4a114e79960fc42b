// Stand-in for lifecycle-viewmodel's CreationExtras: what a factory gets besides the class to create.
// The one class of it is app.viewmodel.CreationExtras (d4.c_2 and app.ui.util.CreationExtras are its
// other names). Empty is a companion property, so that no Java field named Empty hides the tree's
// CreationExtras.Empty class.
package androidx.lifecycle.viewmodel

interface CreationExtras {
    companion object {
        val Empty: CreationExtras
            get() = app.viewmodel.CreationExtras.Empty.INSTANCE
    }
}
