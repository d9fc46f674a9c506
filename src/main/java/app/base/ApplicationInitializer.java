/*
 * Contract for a setup step that receives the Application to initialise.
 */
package app.base;

import android.app.Application;

public interface ApplicationInitializer {
  void init(Application application);
}
