/*
 * Wraps a VerifyResult as the success case of ServerResult. Equality and hashing depend only on
 * that result, and toString prints it as Ok(result=...).
 */
package app.pacs.ui;

import app.dicom.report.VerifyResult;

public final class SuccessResult implements ServerResult {
    public final VerifyResult result;

    public SuccessResult(VerifyResult verifyResult) {
        // The result goes through i7.k_2.f under the name "result" before it is stored, unlike
        // FailedResult, whose constructor stores its error directly.
        i7.k_2.f("result", verifyResult);
        this.result = verifyResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        if (!i7.k_2.a(this.result, successResult.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(result=" + this.result + ")";
    }
}
