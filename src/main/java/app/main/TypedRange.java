package app.main;

/**
 * 数值范围类
 *
 */
public class TypedRange {
    /** 数值范围类型类 */
    public Class type;
    /** 数值范围最小值 */
    public int min;
    /** 数值范围最大值 */
    public int max;

    /**
     * Instantiates a new typed range.
     *
     * @param type the type
     * @param min the min
     * @param max the max
     */
    public TypedRange(Class type, int min, int max) {
        // Stores the bounds as given; min is not checked against max.
        this.min = min;
        this.max = max;
        this.type = type;
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    public Class getType() {
        return type;
    }

    /**
     * Sets the type.
     *
     * @param type the new type
     */
    public void setType(Class type) {
        this.type = type;
    }

    /**
     * Gets the min.
     *
     * @return the min
     */
    public int getMin() {
        return min;
    }

    /**
     * Sets the min.
     *
     * @param min the new min
     */
    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Gets the max.
     *
     * @return the max
     */
    public int getMax() {
        return max;
    }

    /**
     * Sets the max.
     *
     * @param max the new max
     */
    public void setMax(int max) {
        this.max = max;
    }
}
