/*
 * Supplies KeyModule's constant true marker: get and static provide delegate to KeyModule.provide,
 * while create returns one shared instance that InstanceHolder initialises on first access.
 */
package com.galvelor.bidBuilder;

import dagger.internal.Factory;

public final class EditBidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBidViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditBidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
