/*
 * Registers BidSelectionViewModel with the view-model lookup in two halves. KeyModule adds the
 * class key with a constant true, marking the class as injectable, and BindsModule maps the same
 * key to the instance typed as ViewModel. Both must be installed for the factory to create it.
 */
package com.galvelor.bidBuilder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BidSelectionViewModel_HiltModules {
  private BidSelectionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BidSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BidSelectionViewModel.class)
    public abstract ViewModel binds(BidSelectionViewModel vm);
  }
}
