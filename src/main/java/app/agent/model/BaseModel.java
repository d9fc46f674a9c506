/*
 * Empty subclass that adds only a public no-argument constructor to BankCardAddBottomItem.
 */
package app.agent.model;

import app.session.model.BankCardAddBottomItem;

public class BaseModel extends BankCardAddBottomItem {
   public BaseModel() {

   }

}
