/*
 * SingletonC extends this interface, so the root component can inject a BidBuilderApp instance.
 */
package com.galvelor.bidBuilder;

public interface BidBuilderApp_GeneratedInjector {
  void injectBidBuilderApp(BidBuilderApp bidBuilderApp);
}
