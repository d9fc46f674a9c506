/*
 * Holds one plan: its planned and actually received amount and weight, dates stored as Long
 * values, status, and purchaser details. Several getters return zero in place of null so callers
 * can unbox them without a null check. Four methods derive the received share of the planned
 * amount and weight, as a float and as a percent string with one decimal. planStatus decides
 * isEditStatus, which in turn gates the isEdit flag, so a record in status "1", "2" or "3" never
 * reports itself as being edited.
 */
package app.buygoods.model;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.session.model.BankCardAddBottomItem;

public class PlanRecord extends BankCardAddBottomItem
{
    public String id;

    public Long actrecamt;

    public Double actrecwgt;
    /**
     * actvar, purchNo and purchTitle start as empty strings rather than null, though their setters
     * accept null.
     */
    public String actvar = "";

    public String commnts;
    public Long createDate;
    public String createOper;

    public String headerImgUrl;

    public Long planamt;
    public Double planwgt;

    public Long purcHeDate;
    public String purchBuName;
    public String purchButel;
    public Long purchCreateDate;
    public String purchName;
    public String purchNo = "";
    public String purchTel;
    public String purchTitle = "";
    public String purchType;
    public String purchUnit;
    //商品单价
    public Long unitPrice;
    public Long updateDate;
    public String updateOper;
    public String planStatus;

    /**
     * Set through setEdit. isEdit() reports it only while isEditStatus() is true, so the flag can
     * stay true underneath a status that locks editing.
     */
    public boolean isEdit = false;

    public Long getActrecamt()
    {
        // Returns 0 in place of null but leaves the field itself null.
        return actrecamt == null ? new Long(0L) : actrecamt;
    }

    public Double getActrecwgt()
    {
        return actrecwgt == null ? new Double(0.0) : actrecwgt;
    }

    public String getActvar() {
        return actvar;
    }

    public String getCommnts() {
        return commnts;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getHeaderImgUrl() {
        return headerImgUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * Uses the raw fields, not the zero-defaulting getters. A null actrecamt becomes the text
     * "null", parseFloat throws, and the catch returns 0. Example: actrecamt 50 and planamt 200
     * give 50 / 200 * 100 = 25.0.
     */
    public float getMoneyPercent() {
        // A null or zero planamt returns 0.
        if (planamt == null || planamt == 0)
        {
            return 0f;
        }
        try
        {
            float x = Float.parseFloat(String.valueOf(actrecamt));
            float y = Float.parseFloat(String.valueOf(planamt));
            return x / y * 100;
        } catch (Exception ignored)
        {
            ignored.printStackTrace();
        }
        return 0f;
    }

    /**
     * Applies the same checks as getMoneyPercent but works in double and formats with one decimal.
     * For example, 1 received of 3 planned gives 33.333..., shown as "33.3%".
     */
    public String getMoneyPercentage()
    {
        if (planamt == null || planamt == 0)
        {
            return "0%";
        }
        try
        {
            double v = Double.parseDouble(String.valueOf(actrecamt)) / Double.parseDouble(String.valueOf(planamt)) * 100;
            DecimalFormat df = new DecimalFormat("0.0");
            String p = df.format(v);
            return p + "%";
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return "0%";
    }

    public String getPlanStatus() {
        return planStatus;
    }

    /**
     * Never returns null, so any null test on planamt has to read the field directly, as the
     * percentage methods do.
     */
    public Long getPlanamt()
    {
        return planamt == null ? new Long(0L) : planamt;
    }

    /**
     * Unlike getActrecwgt, this can return null.
     */
    public Double getPlanwgt() {
        return planwgt;
    }

    /**
     * Like purchCreateDate, and unlike createDate and updateDate, this returns 0 for a missing
     * date, so callers cannot tell it apart from a zero timestamp.
     */
    public Long getPurcHeDate()
    {
        return purcHeDate == null ? new Long(0L) : purcHeDate;
    }

    public String getPurchBuName() {
        return purchBuName;
    }

    public String getPurchButel() {
        return purchButel;
    }

    public Long getPurchCreateDate()
    {
        return purchCreateDate == null ? new Long(0L) : purchCreateDate;
    }

    public String getPurchName() {
        return purchName;
    }

    public String getPurchNo() {
        return purchNo;
    }

    public String getPurchTel() {
        return purchTel;
    }

    public String getPurchTitle() {
        return purchTitle;
    }

    public String getPurchType() {
        return purchType;
    }

    public String getPurchUnit() {
        return purchUnit;
    }

    public Long getUnitPrice()
    {
        return unitPrice;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public String getUpdateOper() {
        return updateOper;
    }

    /**
     * The field is tested for null first because unboxing getPlanwgt() in the zero test would
     * throw on null.
     */
    public float getWeightPercent() {
        if (planwgt == null || (getPlanwgt() == 0))
        {
            return 0f;
        }
        try
        {
            // getActrecwgt yields 0.0 when the received weight is null, so a missing value reads
            // as 0 percent.
            BigDecimal bd1 = new BigDecimal(getActrecwgt());
            BigDecimal bd2 = new BigDecimal(getPlanwgt());
            BigDecimal bd100 = new BigDecimal(100);

            // The quotient is rounded to two places before scaling, so results are whole percents:
            // 2 received of 3 planned gives 0.67, then 67.
            BigDecimal percentBigDecimal = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_UP).multiply(bd100);
            float percent = percentBigDecimal.floatValue();
            return percent;

        } catch (Exception e)
        {
            e.printStackTrace();
            return 0f;
        }
    }

    /**
     * Formats getWeightPercent with one decimal, so 67 becomes "67.0%". It needs no guard of its
     * own, since getWeightPercent already returns 0 for a null or zero plan weight and for any
     * caught exception.
     */
    public String getWeightPercentage()
    {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(getWeightPercent()) + "%";
    }

    public boolean isEdit()
    {
        if (isEditStatus())
        {
            return isEdit;
        } else
        {
            return false;
        }
    }

    /**
     * True for null and for every status other than "1", "2" and "3".
     */
    public boolean isEditStatus()
    {
        return !("1".equals(planStatus) || "2".equals(planStatus) || "3".equals(planStatus));
    }

    public void setActrecamt(Long actrecamt)
    {
        this.actrecamt = actrecamt;
    }

    public void setActrecwgt(Double actrecwgt)
    {
        this.actrecwgt = actrecwgt;
    }

    public void setActvar(String actvar) {
        this.actvar = actvar;
    }

    public void setCommnts(String commnts) {
        this.commnts = commnts;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setCreateOper(String createOper) {
        this.createOper = createOper;
    }

    /**
     * Stores the flag even while isEditStatus() is false; isEdit() still returns false in that
     * case.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setHeaderImgUrl(String headerImgUrl) {
        this.headerImgUrl = headerImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public void setPlanamt(Long planamt)
    {
        this.planamt = planamt;
    }

    public void setPlanwgt(Double planwgt) {
        this.planwgt = planwgt;
    }

    public void setPurcHeDate(Long purcHeDate)
    {
        this.purcHeDate = purcHeDate;
    }

    public void setPurchBuName(String purchBuName) {
        this.purchBuName = purchBuName;
    }

    public void setPurchButel(String purchButel) {
        this.purchButel = purchButel;
    }

    public void setPurchCreateDate(Long purchCreateDate)
    {
        this.purchCreateDate = purchCreateDate;
    }

    public void setPurchName(String purchName) {
        this.purchName = purchName;
    }

    public void setPurchNo(String purchNo) {
        this.purchNo = purchNo;
    }

    public void setPurchTel(String purchTel) {
        this.purchTel = purchTel;
    }

    public void setPurchTitle(String purchTitle) {
        this.purchTitle = purchTitle;
    }

    public void setPurchType(String purchType) {
        this.purchType = purchType;
    }

    public void setPurchUnit(String purchUnit) {
        this.purchUnit = purchUnit;
    }

    public void setUnitPrice(Long unitPrice)
    {
        this.unitPrice = unitPrice;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateOper(String updateOper) {
        this.updateOper = updateOper;
    }
}
