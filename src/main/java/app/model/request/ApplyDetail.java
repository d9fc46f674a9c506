/*
 * Holds what getApplyDetail returns: applyType, applicant name and phone, askStatus, askCheckIdea,
 * userId and a list of file strings, each with a getter and setter.
 */
package app.model.request;

import app.session.model.BankCardAddBottomItem;

import java.util.List;

public class ApplyDetail  extends BankCardAddBottomItem {
    public String applyType ;
    public String applyUserName ;
    public String applyPhone ;
    /**
     * A string, not a number or enum, so callers must compare it by text.
     */
    public String askStatus ;
    public String askCheckIdea ;
    public String userId ;
    /**
     * Has no default and stays null when the response omits it.
     */
    public List<String> files ;

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getAskCheckIdea() {
        return askCheckIdea;
    }

    public String getAskStatus() {
        return askStatus;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getUserId() {
        return userId;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setAskCheckIdea(String askCheckIdea) {
        this.askCheckIdea = askCheckIdea;
    }

    public void setAskStatus(String askStatus) {
        this.askStatus = askStatus;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
