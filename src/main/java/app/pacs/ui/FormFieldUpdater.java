/*
 * Acts as a one-argument callback that turns a new form value into an update and passes it to the
 * ServerDraftViewModel's applyUpdate. The kind set at construction picks both the value type and
 * the integer code given to the update. Kinds 1 and 7 take a Boolean and build FlagUpdate with
 * code 2 or 1. All other kinds take a String and build StringUpdate, using each code from 10 to 20
 * once. Kinds 0, 1, 2, 3, 5, 6, 7, 8 and 9 wrap their update in ValueSinkLambda(7, ...) first,
 * while kinds 4, 10, 11 and the default hand the StringUpdate over directly.
 */
package app.pacs.ui;

import app.paywall.ValueSinkLambda;
import app.pacs.FlagUpdate;
import app.pacs.StringUpdate;

public final class FormFieldUpdater implements functions.Function1.Impl {
    /**
     * Fixed per instance, and it also fixes the value type invoke expects: a callback built for a
     * text kind must never receive a Boolean, or the cast throws ClassCastException.
     */
    public final int kind;
    public final ServerDraftViewModel dispatcher;

    public FormFieldUpdater(ServerDraftViewModel dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // A non-String value makes this cast throw ClassCastException, while a null passes
                // the cast and reaches the Intrinsics.f call.
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 11);
                ValueSinkLambda sink = new ValueSinkLambda(7, update);
                dispatcher.applyUpdate(sink);
                break;
            }
            case 1: {
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Boolean.
                boolean booleanValue = ((Boolean) value).booleanValue();
                FlagUpdate update = new FlagUpdate(booleanValue, 2);
                ValueSinkLambda sink = new ValueSinkLambda(7, update);
                dispatcher.applyUpdate(sink);
                break;
            }
            case 2: {
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 16);
                ValueSinkLambda sink = new ValueSinkLambda(7, update);
                dispatcher.applyUpdate(sink);
                break;
            }
            case 3: {
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 17);
                ValueSinkLambda sink = new ValueSinkLambda(7, update);
                dispatcher.applyUpdate(sink);
                break;
            }
            // Unlike most string kinds, this one passes the StringUpdate to applyUpdate without a
            // ValueSinkLambda wrapper. Kinds 10, 11 and the default do the same.
            case 4: {
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 14);
                dispatcher.applyUpdate(update);
                break;
            }
            case 5: {
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 15);
                ValueSinkLambda sink = new ValueSinkLambda(7, update);
                dispatcher.applyUpdate(sink);
                break;
            }
            case 6: {
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 19);
                ValueSinkLambda sink = new ValueSinkLambda(7, update);
                dispatcher.applyUpdate(sink);
                break;
            }
            case 7: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                FlagUpdate update = new FlagUpdate(booleanValue, 1);
                ValueSinkLambda sink = new ValueSinkLambda(7, update);
                dispatcher.applyUpdate(sink);
                break;
            }
            case 8: {
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 10);
                ValueSinkLambda sink = new ValueSinkLambda(7, update);
                dispatcher.applyUpdate(sink);
                break;
            }
            case 9: {
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 18);
                ValueSinkLambda sink = new ValueSinkLambda(7, update);
                dispatcher.applyUpdate(sink);
                break;
            }
            case 10: {
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 13);
                dispatcher.applyUpdate(update);
                break;
            }
            case 11: {
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 20);
                dispatcher.applyUpdate(update);
                break;
            }
            // Reached by kind 12 and by any other kind outside 0 to 11, including negatives.
            default: {
                String text = (String) value;
                i7.Intrinsics.f("v", text);
                StringUpdate update = new StringUpdate(text, 12);
                dispatcher.applyUpdate(update);
                break;
            }
        }
        // Returns u6.Unit.a in every branch.
        return u6.Unit.a;
    }
}
