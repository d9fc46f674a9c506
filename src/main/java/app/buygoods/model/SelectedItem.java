/*
 * Pairs a position with its label, as public fields with getters and setters. index starts at 0
 * and label at null.
 */
package app.buygoods.model;

public class SelectedItem {

    public int index;
    public String label;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
