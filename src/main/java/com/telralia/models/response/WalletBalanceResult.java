/*
 * The balance is held as a string, so callers parse it before doing arithmetic.
 */
package com.telralia.models.response;

public class WalletBalanceResult {

    private String balance;

    public String getBalance() {
        return balance;
    }
}
