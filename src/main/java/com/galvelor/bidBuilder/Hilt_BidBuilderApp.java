/*
 * Gives the application its singleton component and injects the application's members at creation.
 * The component is built by the manager from a supplier, with the application itself as the
 * context module. onCreate injects before handing on to Application.onCreate.
 */
package com.galvelor.bidBuilder;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the root component for BidBuilderApp and injects it in onCreate.
 */
public abstract class Hilt_BidBuilderApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards injection, so a repeated onCreate does not inject a second time.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerBidBuilderApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BidBuilderApp.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so a subclass that calls super first finds its
    // members already set. @CallSuper makes lint flag overrides that skip the call.
    if (!injected) {
      injected = true;
      ((BidBuilderApp_GeneratedInjector) generatedComponent()).injectBidBuilderApp(UnsafeCasts.<BidBuilderApp>unsafeCast(this));
    }
    super.onCreate();
  }
}
