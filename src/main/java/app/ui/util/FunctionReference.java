/*
 * Each call to h casts the stored receiver and the argument to the types the chosen method
 * expects. A kind that does not match its receiver or argument therefore fails with
 * ClassCastException rather than being skipped. Every branch ends at the same return value.
 */
package app.ui.util;

import app.pacs.IncomingStudy;
import app.pacs.PacsStore;
import app.pacs.ui.StudyViewModel;
import app.paywall.PaywallViewModel;
import app.viewer.ui.ViewerViewModel;

/**
 * The bound one-argument method references of the screens, merged into one class: kind picks the
 * method, the receiver e is cast to its owner. refs.MethodRef1, app.refs.IntMethodReference,
 * references.SetterReference, app.reference.FunctionReferenceAdapter and callbacks.CallbackReference are this
 * class under the names their callers use.
 */
public class FunctionReference extends internal.FunctionRef implements h7.c_2 {
    public final int kind;

    /**
     * The first seven arguments go unchanged to internal.FunctionRef; kind is kept only here, for
     * the switch in h.
     */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int kind) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        // Some kinds share a target: 6 and 7 both call setEmail, and 21 and 22 both call
        // selectSeries.
        switch (kind) {
            case 6:
            case 7:
                ((PaywallViewModel) this.e).setEmail((String) value);
                break;
            case 12:
                ((StudyViewModel) this.e).selectServer((String) value);
                break;
            case 13:
                ((StudyViewModel) this.e).openIncoming((IncomingStudy) value);
                break;
            case 14:
                ((StudyViewModel) this.e).sendIncoming((IncomingStudy) value);
                break;
            case 15:
                ((StudyViewModel) this.e).deleteIncoming((IncomingStudy) value);
                break;
            case 16:
                ((StudyViewModel) this.e).updateForm((kotlin.jvm.functions.Function1) value);
                break;
            case 17:
                ((StudyViewModel) this.e).quickDate(((Number) value).intValue());
                break;
            case 18:
                ((PacsStore) this.e).setDebugLogging((Boolean) value);
                break;
            case 21:
            case 22:
                ((ViewerViewModel) this.e).selectSeries((String) value);
                break;
            // Every kind not listed above falls through to here, such as 0 or 19, and is treated
            // as a slice jump. The receiver must then be a ViewerViewModel and the argument a
            // Number.
            default:
                ((ViewerViewModel) this.e).jumpToSlice(((Number) value).intValue());
                break;
        }
        return u6.p_2.a;
    }
}
