/*
 * One class carries six small suspend bodies chosen by caseIndex. Four of them turn an
 * HttpResponse into a parsed object, a status-and-body pair, an href string or plain text, and two
 * test a state value. f is the entry point: it makes a fresh instance for its argument through m,
 * then runs that instance's o, which does the work for its case. The argument is kept in receiver,
 * and m copies caseIndex, so f, m and o take the same branch.
 */
package app.mega;

import app.ui.util.AppUtils;
import v0.h1_2;

/** Suspend lambdas selected by [caseIndex]: HTTP response readers and state checks. */
public final class UrlUtilsContinuation extends a7.i implements h7.e_2 {
    public final int caseIndex;
    /**
     * Set only by m, on the fresh instance it returns, never on the instance f is called on.
     */
    public Object receiver;

    public UrlUtilsContinuation(int arity, y6.d_2 completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Every case builds a new instance, so receiver isn't shared between calls; any index from
        // 5 up takes the default branch and casts obj to h1_2.
        switch (this.caseIndex) {
            case 0:
                return ((UrlUtilsContinuation) m((HttpResponse) obj, (y6.d_2) obj2)).o(u6.p_2.a);
            case 1:
                return ((UrlUtilsContinuation) m((HttpResponse) obj, (y6.d_2) obj2)).o(u6.p_2.a);
            case 2:
                return ((UrlUtilsContinuation) m((HttpResponse) obj, (y6.d_2) obj2)).o(u6.p_2.a);
            case 3:
                return ((UrlUtilsContinuation) m((HttpResponse) obj, (y6.d_2) obj2)).o(u6.p_2.a);
            case 4:
                return ((UrlUtilsContinuation) m((u7.l0) obj, (y6.d_2) obj2)).o(u6.p_2.a);
            default:
                return ((UrlUtilsContinuation) m((h1_2) obj, (y6.d_2) obj2)).o(u6.p_2.a);
        }
    }

    @Override
    public final y6.d_2 m(Object obj, y6.d_2 completion) {
        // Each new instance gets arity 2; the default branch fixes caseIndex at 5, whatever index
        // it was given.
        switch (this.caseIndex) {
            case 0:
                {
                    UrlUtilsContinuation lambda = new UrlUtilsContinuation(2, completion, 0);
                    lambda.receiver = obj;
                    return lambda;
                }
            case 1:
                {
                    UrlUtilsContinuation lambda = new UrlUtilsContinuation(2, completion, 1);
                    lambda.receiver = obj;
                    return lambda;
                }
            case 2:
                {
                    UrlUtilsContinuation lambda = new UrlUtilsContinuation(2, completion, 2);
                    lambda.receiver = obj;
                    return lambda;
                }
            case 3:
                {
                    UrlUtilsContinuation lambda = new UrlUtilsContinuation(2, completion, 3);
                    lambda.receiver = obj;
                    return lambda;
                }
            case 4:
                {
                    UrlUtilsContinuation lambda = new UrlUtilsContinuation(2, completion, 4);
                    lambda.receiver = obj;
                    return lambda;
                }
            default:
                {
                    UrlUtilsContinuation lambda = new UrlUtilsContinuation(2, completion, 5);
                    lambda.receiver = obj;
                    return lambda;
                }
        }
    }

    @Override
    public final Object o(Object result) {
        try {
            switch (this.caseIndex) {
                case 0:
                    {
                        u3.b_2.l(result);
                        HttpResponse response = (HttpResponse) this.receiver;
                        int code = response.code;
                        // Case 0 requires status 200; any other status throws the ArchiveException
                        // from httpError, e.g. 404 gives LINK_NOT_ACCESSIBLE.
                        if (code != 200) {
                            throw UrlUtils.httpError(code);
                        }
                        String text = response.readText(16777216);
                        Object parsed;
                        try {
                            // A body that parseSerialized rejects makes this case return null
                            // instead of throwing.
                            parsed = AppUtils.parseSerialized(text);
                        } catch (Throwable th) {
                            parsed = u3.b_2.f(th);
                        }
                        return parsed instanceof kotlin.Result.Failure ? null : parsed;
                    }
                case 1:
                    {
                        u3.b_2.l(result);
                        HttpResponse response = (HttpResponse) this.receiver;
                        int code = response.code;
                        // Case 1 skips the status check and returns the status paired with the
                        // parsed body, or with null when parsing fails, so error replies reach the
                        // caller with their content.
                        Integer num = new Integer(code);
                        String text = response.readText(16777216);
                        try {
                            result = AppUtils.parseSerialized(text);
                        } catch (Throwable th) {
                            result = u3.b_2.f(th);
                        }
                        Object obj = result instanceof kotlin.Result.Failure ? null : result;
                        return new u6.h_2(num, obj);
                    }
                case 2:
                    {
                        u3.b_2.l(result);
                        HttpResponse response = (HttpResponse) this.receiver;
                        int code = response.code;
                        if (code != 200) {
                            throw UrlUtils.httpError(code);
                        }
                        // Case 2 passes the smaller 65536 (64 × 1024) to readText and returns the
                        // first href string value from extractJsonString, or null when the body
                        // has none.
                        String text = response.readText(65536);
                        q7.h_2 urlPattern = UrlUtils.URL_PATTERN;
                        return UrlUtils.extractJsonString(text, "href");
                    }
                case 3:
                    {
                        u3.b_2.l(result);
                        HttpResponse response = (HttpResponse) this.receiver;
                        // Case 3 never throws on status: anything other than 200 gives null, and
                        // 200 gives the text.
                        return response.code == 200 ? response.readText(65536) : null;
                    }
                case 4:
                    u3.b_2.l(result);
                    // Case 4 is true for every u7.l0 value except START.
                    return ((u7.l0) this.receiver) != u7.l0.START;
                default:
                    {
                        u3.b_2.l(result);
                        // The default case is true only for h1_2.ShutDown.
                        return ((h1_2) this.receiver) == h1_2.ShutDown;
                    }
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the same throwable, so an ArchiveException from httpError
            // reaches the caller as it is, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // This is the same unchecked-cast rethrow as in UrlUtils: o declares no checked
        // exceptions, yet checked ones pass through unchanged.
        throw (T) throwable;
    }
}
