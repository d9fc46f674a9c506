/*
 * Holds a label, a value, a position and an ImageView reference, with getters and setters that
 * store values unchanged; it is neither Serializable nor a BankCardAddBottomItem subclass.
 */
package app.home.data;

import android.widget.ImageView;

public class ResArrItem {

    public String label;
    public int position;
    public String  value;
    public ImageView imageView;

    public ImageView getImageView() {
        return imageView;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPosition() {
        return position;
    }

    public String getLabel() {

        return label;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
