package com.solvinex.rommania.abc03.abc01.abc02.abc01.abc01.abc04;

/**
 * Outcome of one billing call.
 */
public class BillingEasyResult {

    public boolean isSuccess;

    public BillingEasyResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
