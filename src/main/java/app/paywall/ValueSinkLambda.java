/*
 * One-argument callback that adapts a raw value and hands it to a wrapped sink, in a form chosen
 * by kind. Kinds 0 and 8 keep only digit characters and pass the result through q7.k_2.h0 with 6
 * or 8. Kinds 1 to 6 wrap the text in a StringUpdate with a fixed tag. Kind 9 wraps an Integer in
 * JumpToSlice, and any higher kind wraps a PlaybackSpeed in SetPlaybackSpeed. Kind 7 alone maps a
 * ServerDraft's server through the sink and returns a copy; every other kind returns u6.p_2.a.
 */
package app.paywall;

import app.dicom.report.PacsServer;
import app.commands.JumpToSlice;
import app.viewer.playback.PlaybackSpeed;
import app.commands.SetPlaybackSpeed;
import app.pacs.StringUpdate;
import app.pacs.ui.ServerDraft;

public final class ValueSinkLambda implements h7.c_2 {

    public final int kind;
    /**
     * Receives the adapted value. For kind 7 its return value is used as well, and it must be a
     * PacsServer or the cast on return fails.
     */
    public final h7.c_2 sink;

    public ValueSinkLambda(int n, h7.c_2 function) {
        this.kind = n;
        this.sink = function;
    }

    @Override
    public final Object h(Object arg) {
        Object result;
        switch (this.kind) {
            case 0: {
                String text = (String) arg;
                i7.k_2.f("value", text);
                // Keep only digits, at most 6 of them
                StringBuilder sb = new StringBuilder();
                // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9. For
                // example, "12-34 ab5" becomes "12345".
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                String digits = sb.toString();
                i7.k_2.e("toString(...)", digits);
                // Text with no digits leaves digits empty, and whatever h0 returns for it is still
                // passed to the sink.
                String input = q7.k_2.h0(6, digits);
                this.sink.h(input);
                result = u6.p_2.a;
                return result;
            }
            case 1: {
                String text = (String) arg;
                i7.k_2.f("v", text);
                // Kinds 1 to 6 map to tags 3, 6, 5, 4, 7 and 8 in that order; the mapping is not
                // ascending, so check it before renumbering kinds.
                Object wrapped = new StringUpdate(text, 3);
                this.sink.h(wrapped);
                result = u6.p_2.a;
                return result;
            }
            case 2: {
                String text = (String) arg;
                i7.k_2.f("v", text);
                Object wrapped = new StringUpdate(text, 6);
                this.sink.h(wrapped);
                result = u6.p_2.a;
                return result;
            }
            case 3: {
                String text = (String) arg;
                i7.k_2.f("v", text);
                Object wrapped = new StringUpdate(text, 5);
                this.sink.h(wrapped);
                result = u6.p_2.a;
                return result;
            }
            case 4: {
                String text = (String) arg;
                i7.k_2.f("v", text);
                Object wrapped = new StringUpdate(text, 4);
                this.sink.h(wrapped);
                result = u6.p_2.a;
                return result;
            }
            case 5: {
                String text = (String) arg;
                i7.k_2.f("v", text);
                Object wrapped = new StringUpdate(text, 7);
                this.sink.h(wrapped);
                result = u6.p_2.a;
                return result;
            }
            case 6: {
                String text = (String) arg;
                i7.k_2.f("v", text);
                Object wrapped = new StringUpdate(text, 8);
                this.sink.h(wrapped);
                result = u6.p_2.a;
                return result;
            }
            case 7: {
                ServerDraft draft = (ServerDraft) arg;
                i7.k_2.f("it", draft);
                // Only draft.server goes through the sink. ServerDraft.copy receives the result,
                // four nulls and 30, and that copy is returned instead of u6.p_2.a.
                Object field = this.sink.h(draft.server);
                return ServerDraft.copy(draft, (PacsServer) field, null, null, null, null, 30);
            }
            case 8: {
                String text = (String) arg;
                i7.k_2.f("input", text);
                // Keep only digits, at most 8 of them
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                String digits = sb.toString();
                i7.k_2.e("toString(...)", digits);
                // Same digit filter as kind 0 but with 8 as the h0 argument; for example,
                // "12/34/5678" becomes "12345678" before that call.
                String limited = q7.k_2.h0(8, digits);
                this.sink.h(limited);
                result = u6.p_2.a;
                return result;
            }
            case 9: {
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on a non-Integer one.
                int value = (Integer) arg;
                Object wrapped = new JumpToSlice(value);
                this.sink.h(wrapped);
                result = u6.p_2.a;
                return result;
            }
            default: {
                // Any kind above 9, and any negative kind, arrives here and must receive a
                // PlaybackSpeed.
                PlaybackSpeed data = (PlaybackSpeed) arg;
                i7.k_2.f("it", data);
                Object wrapped = new SetPlaybackSpeed(data);
                this.sink.h(wrapped);
                result = u6.p_2.a;
                return result;
            }
        }
    }
}
