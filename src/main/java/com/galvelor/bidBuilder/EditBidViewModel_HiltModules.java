/*
 * Registers EditBidViewModel with the view-model lookup in two halves. KeyModule adds the class
 * key with a constant true, marking it as injectable, and BindsModule maps the same key to the
 * instance typed as ViewModel. Both must be installed for the factory to create it.
 */
package com.galvelor.bidBuilder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBidViewModel_HiltModules {
  private EditBidViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EditBidViewModel.class)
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
    @LazyClassKey(EditBidViewModel.class)
    public abstract ViewModel binds(EditBidViewModel vm);
  }
}
