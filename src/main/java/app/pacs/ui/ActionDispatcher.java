/*
 * Serves as a no-argument callback that, when run, sends one fixed update object to the
 * ServerDraftViewModel it was built with. The kind given at construction picks the object. Kinds
 * 0, 3 and 9 send a SwitchAdapter built with 27, 28 and 26. Kinds 1, 2, 4 through 8 and 10 send a
 * SelectorFunction, using each value from 0 to 7 once. Every other kind sends SwitchAdapter(29).
 * Each call builds a fresh object.
 */
package app.pacs.ui;

import app.ui.SwitchAdapter;

public final class ActionDispatcher implements h7.Action {
    /**
     * Fixed per instance, so the same instance always takes the same branch.
     */
    public final int kind;
    public final ServerDraftViewModel dispatcher;

    public ActionDispatcher(ServerDraftViewModel dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SwitchAdapter adapter = new SwitchAdapter(27);
                dispatcher.update(adapter);
                break;
            }
            case 1: {
                SelectorFunction selector = new SelectorFunction(1);
                dispatcher.update(selector);
                break;
            }
            case 2: {
                SelectorFunction selector = new SelectorFunction(4);
                dispatcher.update(selector);
                break;
            }
            case 3: {
                SwitchAdapter adapter = new SwitchAdapter(28);
                dispatcher.update(adapter);
                break;
            }
            case 4: {
                SelectorFunction selector = new SelectorFunction(6);
                dispatcher.update(selector);
                break;
            }
            case 5: {
                SelectorFunction selector = new SelectorFunction(3);
                dispatcher.update(selector);
                break;
            }
            case 6: {
                SelectorFunction selector = new SelectorFunction(7);
                dispatcher.update(selector);
                break;
            }
            case 7: {
                SelectorFunction selector = new SelectorFunction(0);
                dispatcher.update(selector);
                break;
            }
            case 8: {
                SelectorFunction selector = new SelectorFunction(5);
                dispatcher.update(selector);
                break;
            }
            case 9: {
                SwitchAdapter adapter = new SwitchAdapter(26);
                dispatcher.update(adapter);
                break;
            }
            case 10: {
                SelectorFunction selector = new SelectorFunction(2);
                dispatcher.update(selector);
                break;
            }
            // Negative kinds and kinds above 10 both land here.
            default: {
                SwitchAdapter adapter = new SwitchAdapter(29);
                dispatcher.update(adapter);
                break;
            }
        }
        // Returns the same u6.Unit.a object whatever the kind.
        return u6.Unit.a;
    }
}
