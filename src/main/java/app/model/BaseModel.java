/*
 * Empty class; the other models in these files extend BankCardAddBottomItem, not this.
 */
package app.model;

public class BaseModel {
}
