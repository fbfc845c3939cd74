/*
 * Supplies KeyModule's constant true marker: get and the static provide both delegate to
 * KeyModule.provide. create returns one shared instance from InstanceHolder, which the JVM
 * initialises on first access.
 */
package com.galvelor.bidBuilder;

import dagger.internal.Factory;

public final class BidSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BidSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BidSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BidSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
