/*
 * Converts integer-plus-JSON callback arguments into values for a subscription flow: a retry log
 * line, the k_2.a outcome for status and "sent", a paid code string, a list of Plan objects, or a
 * PaidCode or RedirectResult. Other branches serve different callers: a divider call on a
 * composer, a StudyRecord's studyInstanceUid, and branches taking a running value plus a y6.g_2
 * element that count, pick or collect t_2 entries into a w_2. The class keeps nothing between
 * calls beyond kind. Branches 2, 3 and 4 return null when the response lacks the fields they need.
 */
package app.dicom;

import i7.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import logging.AppLog;

import org.json.JSONArray;
import org.json.JSONObject;

import app.subscription.PaidCode;
import app.subscription.Plan;
import app.subscription.RedirectResult;

import app.dicom.report.StudyRecord;

import v0.o_2;

import kotlin.collections.IntIterator;

import w7.t_2;
import w7.w_2;

import y6.i;

// Several two-argument lambdas share this class; kind selects the body.
public final class PaymentLambda implements Function2 {
    /**
     * kind picks the branch in invoke; 0 to 12 have their own bodies and any other value runs the
     * default branch.
     */
    public final int kind;

    /**
     * Whatever int is passed, this constructor fixes kind at 5, the divider branch; the other
     * constructor takes kind from its first argument.
     */
    public PaymentLambda(int unused) {
        kind = 5;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Integer count = null;
        Object result = null;
        switch (kind) {
            // Logs under the tag "Link" through AppLog.log with no third argument; attempt 2 with
            // reason "timeout" logs "Attempt 2 failed (timeout), trying again". The reason is
            // first handed to k_2.f with the label "reason".
            case 0:
                {
                    int attempt = (Integer) first;
                    String reason = (String) second;
                    k_2.f("reason", reason);
                    ExecutorService executor = AppLog.executor;
                    AppLog.log("Link", "Attempt " + attempt + " failed (" + reason + "), trying again", null);
                    return unit;
                }
            // The Integer first argument is only unboxed; for a null response the null result
            // value, not a status string, is what reaches k_2.a with "sent".
            case 1:
                {
                    ((Integer) first).intValue();
                    JSONObject response = (JSONObject) second;
                    return k_2.a(response != null ? response.optString("status") : result, "sent");
                }
            case 2:
                {
                    ((Integer) first).intValue();
                    JSONObject response = (JSONObject) second;
                    // A code string is returned only when k_2.a accepts the status against "paid"
                    // and q7.k_2.V(code) is false; every other path returns the initial null.
                    if (k_2.a(response != null ? response.optString("status") : null, "paid")) {
                        String code = response.optString("code");
                        if (!q7.k_2.V(code)) {
                            result = code;
                        }
                    }
                    return result;
                }
            case 3:
                {
                    ((Integer) first).intValue();
                    JSONObject response = (JSONObject) second;
                    if (response != null) {
                        // A missing or non-array "plans" key makes optJSONArray return null, and
                        // the branch then returns null.
                        JSONArray plans = response.optJSONArray("plans");
                        if (plans != null) {
                            // Each index produced by m0.c_2.G(0, plans.length()) is looked up with
                            // optJSONObject, which yields null for an entry that is not a JSON
                            // object, so such entries are dropped.
                            n7.b_2 indices = m0.c_2.G(0, plans.length());
                            ArrayList list = new ArrayList<>();
                            Iterator iterator = indices.iterator();
                            while (((n7.c_2) iterator).hasNext()) {
                                JSONObject item = plans.optJSONObject(((IntIterator) iterator).nextInt());
                                Plan plan;
                                if (item != null) {
                                    String id = item.optString("id");
                                    if (!q7.k_2.V(id)) {
                                        // optInt falls back to 0 when the key is missing or not
                                        // convertible, and zero or negative months or prices drop
                                        // the entry: {"id":"m3","months":3,"priceRub":0} adds
                                        // nothing, while months 3 with priceRub 490 becomes
                                        // Plan("m3", 3, 490).
                                        int months = item.optInt("months", 0);
                                        Integer positiveMonths = months;
                                        if (months <= 0) {
                                            positiveMonths = null;
                                        }
                                        if (positiveMonths != null) {
                                            int monthsValue = positiveMonths;
                                            int price = item.optInt("priceRub", 0);
                                            Integer positivePrice = price;
                                            if (price <= 0) {
                                                positivePrice = null;
                                            }
                                            if (positivePrice != null) {
                                                int priceValue = positivePrice;
                                                plan = new Plan(id, monthsValue, priceValue);
                                            } else {
                                                plan = null;
                                            }
                                        } else {
                                            plan = null;
                                        }
                                    } else {
                                        plan = null;
                                    }
                                } else {
                                    plan = null;
                                }
                                // Rejected entries are skipped one by one, so a single bad item
                                // does not discard the valid plans around it.
                                if (plan != null) {
                                    list.add(plan);
                                }
                            }
                            // An array with no valid entry returns null rather than an empty list,
                            // matching the result for a missing array.
                            if (!list.isEmpty()) {
                                result = list;
                            }
                        }
                    }
                    return result;
                }
            case 4:
                {
                    ((Integer) first).getClass();
                    JSONObject response = (JSONObject) second;
                    String status;
                    if (response != null) {
                        status = response.optString("status");
                    } else {
                        status = null;
                    }
                    if (k_2.a(status, "paid")) {
                        String code = response.optString("code");
                        if (q7.k_2.V(code)) {
                            code = null;
                        }
                        if (code != null) {
                            result = new PaidCode(code);
                        }
                    } else if (k_2.a(status, "waiting")) {
                        String url = response.optString("confirmationUrl");
                        if (q7.k_2.V(url)) {
                            url = null;
                        }
                        if (url != null) {
                            result = new RedirectResult(url);
                        }
                    }
                    return result;
                }
            case 5:
                {
                    // The Integer second argument is only type-checked; AppHelpers.DividerSpacer
                    // gets the flags from v0.d_2.W(1) and this composer.
                    o_2 composer = (o_2) first;
                    ((Integer) second).getClass();
                    app.compose.AppHelpers.DividerSpacer(v0.d_2.W(1), composer);
                    return unit;
                }
            case 6:
                {
                    ((Integer) first).intValue();
                    // The record is passed to k_2.f with label "s" before its studyInstanceUid is
                    // read and returned; the Integer first argument is unused.
                    StudyRecord record = (StudyRecord) second;
                    k_2.f("s", record);
                    return record.studyInstanceUid;
                }
            case 7:
                {
                    // Returns the Boolean first argument unchanged whatever the element;
                    // booleanValue() only makes a null first argument throw NullPointerException.
                    Boolean flag = (Boolean) first;
                    flag.booleanValue();
                    y6.g_2 element = (y6.g_2) second;
                    return flag;
                }
            // Branches 8 and 9 have identical bodies: both return first.p(second).
            case 8:
                return ((i) first).p((y6.g_2) second);
            case 9:
                return ((i) first).p((y6.g_2) second);
            case 10:
                {
                    // Adds one per call whatever the element, so a running value of 0 passed
                    // through three elements ends at 3; a null first argument throws on unboxing.
                    int total = (Integer) first;
                    y6.g_2 element = (y6.g_2) second;
                    return total + 1;
                }
            case 11:
                {
                    // Only t_2 elements change the running value: an Integer 2 becomes 3, an
                    // Integer 0 is replaced by the element itself, and a non-Integer such as an
                    // element stored earlier counts as 1 and becomes 2. Non-t_2 elements return
                    // first unchanged.
                    y6.g_2 element = (y6.g_2) second;
                    if (element instanceof t_2) {
                        if (first instanceof Integer) {
                            count = (Integer) first;
                            result = count;
                        }
                        int countValue;
                        if (result != null) {
                            countValue = count;
                        } else {
                            countValue = 1;
                        }
                        if (countValue == 0) {
                            first = element;
                        } else {
                            first = countValue + 1;
                        }
                    }
                    return first;
                }
            case 12:
                {
                    // Keeps the first non-null t_2 seen: an already found value wins, otherwise
                    // the element is returned if it is a t_2, else null.
                    t_2 found = (t_2) first;
                    y6.g_2 element = (y6.g_2) second;
                    if (found != null) {
                        result = found;
                    } else if (element instanceof t_2) {
                        result = (t_2) element;
                    }
                    return result;
                }
            default:
                {
                    // For each t_2 element, threadElement.g(state.a) goes into state.b and the
                    // element into state.c at the same slot state.d, then state.d advances. The
                    // slot is read before the increment so both arrays share it, and state.b needs
                    // room for every t_2 element passed or the store throws
                    // ArrayIndexOutOfBoundsException.
                    w_2 state = (w_2) first;
                    y6.g_2 element = (y6.g_2) second;
                    if (element instanceof t_2) {
                        t_2 threadElement = (t_2) element;
                        Object oldValue = threadElement.g(state.a);
                        Object[] values = state.b;
                        int index = state.d;
                        values[index] = oldValue;
                        t_2[] elements = state.c;
                        state.d = index + 1;
                        elements[index] = threadElement;
                    }
                    return state;
                }
        }
    }

    /**
     * Sets kind from the first argument; the byte argument is not read.
     */
    public PaymentLambda(int kind, byte marker) {
        this.kind = kind;
    }
}
