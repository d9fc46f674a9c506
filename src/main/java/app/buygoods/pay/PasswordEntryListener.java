/*
 * Callback that receives the full password once the password field reports a completed entry.
 */
package app.buygoods.pay;

public interface PasswordEntryListener {
    void onPasswordComplete(String password);
}
