/*
 * Single-argument function whose opcode decides which edit it makes with its string. It can remove
 * a server or set the active id in PacsSettings, set one field in a copy of a PacsForm,
 * ServerDraft or PacsServer, or write the string into a semantics builder. Each case casts its
 * argument to the type that opcode expects and returns either the new copy or p_2.a for the
 * semantics cases. Some cases first keep only digits or pass the string through q7.k_2 helpers,
 * and any throwable leaves through rethrow unchanged.
 */
package app.pacs;

import app.dicom.report.PacsServer;
import app.pacs.ui.PacsForm;
import app.pacs.ui.ServerDraft;
import h7.c_2;
import i7.k_2;
import u6.p_2;
import v6.m_2;

import java.util.ArrayList;

public final class StringUpdate implements c_2 {
    /**
     * Selects the case in h: opcodes 0 to 22 have their own branch, and any other value lands in
     * default.
     */
    public final int opcode;
    /**
     * The input string for every case; cases 12, 14 and 20 call length() on it, so those cases
     * need it non-null.
     */
    public final String value;

    public StringUpdate(String str, int i) {
        this.opcode = i;
        this.value = str;
    }

    @Override
    public final Object h(Object obj) {
        try {
            // The argument must be of the type that the chosen case casts to; a mismatch throws
            // ClassCastException, which the catch passes on unchanged.
            switch (this.opcode) {
                case 0:
                    PacsSettings pacsSettings = (PacsSettings) obj;
                    k_2.f("s", pacsSettings);
                    String str = pacsSettings.activeId;
                    String str2 = this.value;
                    ArrayList arrayList = new ArrayList();
                    // Removes every server whose id equals value, so servers with duplicate ids
                    // all go, while an unknown id leaves a new list with the same contents.
                    for (Object obj2 : pacsSettings.servers) {
                        if (!k_2.a(((PacsServer) obj2).id, str2)) {
                            arrayList.add(obj2);
                        }
                    }
                    // The active id changes only when the removed id was the active one. For
                    // example, with servers a and b, active a and value a, the list becomes [b],
                    // and the new active id is the id of the server m_2.H returns from it, or null
                    // when it returns none.
                    if (k_2.a(str, str2)) {
                        PacsServer pacsServer = (PacsServer) m_2.H(arrayList);
                        if (pacsServer != null) {
                            str = pacsServer.id;
                        } else {
                            str = null;
                        }
                    }
                    // Mask 12 is 4+8, so servers and activeId come from the arguments while
                    // debugLogging and receiver stay as they were, and the false and null passed
                    // here are ignored.
                    return PacsSettings.copy(pacsSettings, arrayList, str, false, null, 12);
                case 1:
                    PacsSettings pacsSettings2 = (PacsSettings) obj;
                    k_2.f("it", pacsSettings2);
                    // Mask 13 is 1+4+8, so only activeId changes, to value, and the new id is not
                    // checked against the server list.
                    return PacsSettings.copy(pacsSettings2, null, this.value, false, null, 13);
                case 2:
                    m2.k_2 semanticsBuilder = (m2.k_2) obj;
                    k_2.f("$this$semantics", semanticsBuilder);
                    // Writes value through m2.u_2.d, the same call that case 22 and default make.
                    m2.u_2.d(semanticsBuilder, this.value);
                    return p_2.a;
                case 3:
                    PacsForm pacsForm = (PacsForm) obj;
                    k_2.f("it", pacsForm);
                    // Cases 3 to 9 each put value, or a string derived from it, into a different
                    // argument slot of PacsForm.copy, and each case has its own mask.
                    return PacsForm.copy(pacsForm, this.value, null, null, null, null, null, null, false, 254);
                case 4:
                    PacsForm pacsForm2 = (PacsForm) obj;
                    k_2.f("it", pacsForm2);
                    return PacsForm.copy(pacsForm2, null, null, null, null, null, null, this.value, false, 191);
                case 5:
                    PacsForm pacsForm3 = (PacsForm) obj;
                    k_2.f("it", pacsForm3);
                    return PacsForm.copy(pacsForm3, null, null, null, null, null, this.value, null, false, 223);
                case 6:
                    PacsForm pacsForm4 = (PacsForm) obj;
                    k_2.f("it", pacsForm4);
                    return PacsForm.copy(pacsForm4, null, null, null, null, this.value, null, null, false, 239);
                case 7:
                    PacsForm pacsForm5 = (PacsForm) obj;
                    k_2.f("it", pacsForm5);
                    return PacsForm.copy(pacsForm5, null, this.value, null, null, null, null, null, false, 253);
                case 8:
                    PacsForm pacsForm6 = (PacsForm) obj;
                    k_2.f("it", pacsForm6);
                    return PacsForm.copy(pacsForm6, null, null, this.value, null, null, null, null, false, 251);
                case 9:
                    PacsForm pacsForm7 = (PacsForm) obj;
                    k_2.f("it", pacsForm7);
                    String str3 = pacsForm7.modality;
                    String str4 = this.value;
                    // Selecting the current modality again clears it.
                    return PacsForm.copy(pacsForm7, null, null, null, str3.equals(str4) ? "" : str4, null, null, null, false, 247);
                case 10:
                    PacsServer pacsServer2 = (PacsServer) obj;
                    k_2.f("it", pacsServer2);
                    // Cases 10 and 17 store q7.k_2.i0(value).toString() rather than value itself,
                    // and each uses a different argument slot of PacsServer.copy.
                    return PacsServer.copy(pacsServer2, null, null, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, q7.k_2.i0(this.value).toString(), null, null, null, 983039);
                case 11:
                    PacsServer pacsServer3 = (PacsServer) obj;
                    k_2.f("it", pacsServer3);
                    // This is the only PacsServer case that puts value, untouched, in the first
                    // field argument.
                    return PacsServer.copy(pacsServer3, this.value, null, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, null, null, null, null, 1048573);
                case 12:
                    ServerDraft serverDraft = (ServerDraft) obj;
                    k_2.f("it", serverDraft);
                    // Keeps only the characters that Character.isDigit accepts, which include
                    // non-ASCII digits; for example "11 1a2" becomes "1112" before it goes to
                    // q7.k_2.h0 with 5.
                    StringBuilder sb = new StringBuilder();
                    int length = this.value.length();
                    for (int index = 0; index < length; index++) {
                        char ch = this.value.charAt(index);
                        if (Character.isDigit(ch)) {
                            sb.append(ch);
                        }
                    }
                    String string = sb.toString();
                    k_2.e("toString(...)", string);
                    return ServerDraft.copy(serverDraft, null, null, null, q7.k_2.h0(5, string), null, 23);
                case 13:
                    ServerDraft serverDraft2 = (ServerDraft) obj;
                    k_2.f("it", serverDraft2);
                    // Case 13 stores value in ServerDraft as given, with no digit filtering,
                    // unlike cases 12, 14 and 20.
                    return ServerDraft.copy(serverDraft2, null, null, null, null, this.value, 15);
                case 14:
                    ServerDraft serverDraft3 = (ServerDraft) obj;
                    k_2.f("it", serverDraft3);
                    // Uses the same digit filter as case 12, but the result goes to another
                    // ServerDraft argument with mask 29.
                    StringBuilder sb2 = new StringBuilder();
                    int length2 = this.value.length();
                    for (int index = 0; index < length2; index++) {
                        char ch = this.value.charAt(index);
                        if (Character.isDigit(ch)) {
                            sb2.append(ch);
                        }
                    }
                    String string2 = sb2.toString();
                    k_2.e("toString(...)", string2);
                    return ServerDraft.copy(serverDraft3, null, q7.k_2.h0(5, string2), null, null, null, 29);
                case 15:
                    PacsServer pacsServer4 = (PacsServer) obj;
                    k_2.f("it", pacsServer4);
                    // Cases 15, 16 and 19 pass value to q7.k_2.h0 with 16, each into a different
                    // PacsServer argument, while case 18 stores value as given.
                    return PacsServer.copy(pacsServer4, null, null, null, 0, q7.k_2.h0(16, this.value), null, false, 0, 0, null, null, false, null, null, null, null, null, null, null, 1048543);
                case 16:
                    PacsServer pacsServer5 = (PacsServer) obj;
                    k_2.f("it", pacsServer5);
                    return PacsServer.copy(pacsServer5, null, null, null, 0, null, null, false, 0, 0, null, null, false, null, q7.k_2.h0(16, this.value), null, null, null, null, null, 1032191);
                case 17:
                    PacsServer pacsServer6 = (PacsServer) obj;
                    k_2.f("it", pacsServer6);
                    return PacsServer.copy(pacsServer6, null, null, q7.k_2.i0(this.value).toString(), 0, null, null, false, 0, 0, null, null, false, null, null, null, null, null, null, null, 1048567);
                case 18:
                    PacsServer pacsServer7 = (PacsServer) obj;
                    k_2.f("it", pacsServer7);
                    return PacsServer.copy(pacsServer7, null, null, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, null, null, this.value, null, 786431);
                case 19:
                    PacsServer pacsServer8 = (PacsServer) obj;
                    k_2.f("it", pacsServer8);
                    return PacsServer.copy(pacsServer8, null, null, null, 0, null, q7.k_2.h0(16, this.value), false, 0, 0, null, null, false, null, null, null, null, null, null, null, 1048511);
                case 20:
                    ServerDraft serverDraft4 = (ServerDraft) obj;
                    k_2.f("it", serverDraft4);
                    // Uses the same digit filter, then passes the result to q7.k_2.h0 with 3
                    // instead of 5.
                    StringBuilder sb3 = new StringBuilder();
                    int length3 = this.value.length();
                    for (int index = 0; index < length3; index++) {
                        char ch = this.value.charAt(index);
                        if (Character.isDigit(ch)) {
                            sb3.append(ch);
                        }
                    }
                    String string3 = sb3.toString();
                    k_2.e("toString(...)", string3);
                    return ServerDraft.copy(serverDraft4, null, null, q7.k_2.h0(3, string3), null, null, 27);
                case 21:
                    m2.k_2 semanticsBuilder2 = (m2.k_2) obj;
                    k_2.f("$this$semantics", semanticsBuilder2);
                    // Writes value under key m2.s_2.b, the same key that FlagUpdate uses for its
                    // check mark.
                    m2.v_2 key = m2.s_2.b;
                    key.a(semanticsBuilder2, this.value);
                    return p_2.a;
                case 22:
                    m2.k_2 semanticsBuilder3 = (m2.k_2) obj;
                    k_2.f("$this$semantics", semanticsBuilder3);
                    // Case 22 and default behave the same as case 2.
                    m2.u_2.d(semanticsBuilder3, this.value);
                    return p_2.a;
                default:
                    m2.k_2 semanticsBuilder4 = (m2.k_2) obj;
                    k_2.f("$this$semantics", semanticsBuilder4);
                    m2.u_2.d(semanticsBuilder4, this.value);
                    return p_2.a;
            }
        } catch (Throwable th) {
            // rethrow never returns; this throw only satisfies the compiler, and the original
            // throwable, checked or not, reaches the caller without wrapping.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
