/*
 * ActivityC extends this interface, so each activity component can inject a MainActivity's fields.
 */
package com.galvelor.bidBuilder;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
