package app.client.module.user.realname;

/**
 * One face capture's verdict: the comparison score (0-100), the service's verify status and the
 * risk level.
 */
public class FaceResult {
    /**
     * Immutable once read; the score is on the same 0-100 scale as LivenessParams.scoreThreshold.
     */
    public final float score;
    public final int verifyStatus;
    public final String riskLevel;

    public FaceResult(float score, int verifyStatus, String riskLevel) {
        this.score = score;
        this.verifyStatus = verifyStatus;
        this.riskLevel = riskLevel;
    }

    public float getScore() {
        return score;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getRiskLevel() {
        return riskLevel;
    }
}
