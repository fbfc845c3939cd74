/*
 * Builds BidSelectionViewModel instances: get() takes a BidRepository from the stored provider and
 * passes it to newInstance, which calls the constructor. Each get() asks the provider again, so
 * whether instances share one repository depends on how that provider is bound.
 */
package com.galvelor.bidBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidSelectionViewModel_Factory implements Factory<BidSelectionViewModel> {
  private final Provider<BidRepository> bidRepositoryProvider;

  public BidSelectionViewModel_Factory(Provider<BidRepository> bidRepositoryProvider) {
    this.bidRepositoryProvider = bidRepositoryProvider;
  }

  @Override
  public BidSelectionViewModel get() {
    return newInstance(bidRepositoryProvider.get());
  }

  public static BidSelectionViewModel_Factory create(
      Provider<BidRepository> bidRepositoryProvider) {
    return new BidSelectionViewModel_Factory(bidRepositoryProvider);
  }

  public static BidSelectionViewModel newInstance(BidRepository bidRepository) {
    return new BidSelectionViewModel(bidRepository);
  }
}
