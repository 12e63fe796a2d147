/*
 * Reply whose result wraps the balance in a WalletBalanceResult.
 */
package com.telralia.models.response;

public class WalletBalanceResponse extends BaseResponse {

    private WalletBalanceResult result;

    public WalletBalanceResult getResult() {
        return result;
    }
}
