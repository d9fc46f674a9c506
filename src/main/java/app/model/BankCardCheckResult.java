package app.model;

/**
 * Reply of the card-BIN check: stat "ok" and validated mark a known card, bank is its bank code
 * and key the checked card number.
 */
public class BankCardCheckResult {
    /**
     * Filled from the reply text of CardBinRequest; absent fields stay null or false.
     */
    public String stat;
    public boolean validated;
    public String bank;
    public String key;

    public String getStat() {
        return stat;
    }

    public boolean isValidated() {
        return validated;
    }

    public String getBank() {
        return bank;
    }

    public String getKey() {
        return key;
    }
}
