/*
 * Serializable news entry with content, id and title strings, each behind a plain getter and
 * setter; unlike the response classes it does not extend BankCardAddBottomItem.
 */
package app.home.data;

import java.io.Serializable;

public class NewsInfo implements Serializable {

    public String content;
    public String currentId;

    public String title;

    public String getContent() {
        return content;
    }

    public String getCurrentId() {
        return currentId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
