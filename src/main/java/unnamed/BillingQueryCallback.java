package unnamed;

import com.solvinex.rommania.abc03.abc01.abc02.abc01.abc01.abc04.BillingEasyResult;

/**
 * Answer to one billing query.
 */
public interface BillingQueryCallback<T> {

    void onResult(BillingEasyResult result, T data);
}
