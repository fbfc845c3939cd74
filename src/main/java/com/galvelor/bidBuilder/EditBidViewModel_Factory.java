/*
 * Builds EditBidViewModel instances: get() takes a BidRepository from the stored provider and
 * passes it to newInstance, which calls the constructor. Each get() asks the provider again, so
 * sharing of the repository depends on the provider's binding.
 */
package com.galvelor.bidBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBidViewModel_Factory implements Factory<EditBidViewModel> {
  private final Provider<BidRepository> bidRepositoryProvider;

  public EditBidViewModel_Factory(Provider<BidRepository> bidRepositoryProvider) {
    this.bidRepositoryProvider = bidRepositoryProvider;
  }

  @Override
  public EditBidViewModel get() {
    return newInstance(bidRepositoryProvider.get());
  }

  public static EditBidViewModel_Factory create(Provider<BidRepository> bidRepositoryProvider) {
    return new EditBidViewModel_Factory(bidRepositoryProvider);
  }

  public static EditBidViewModel newInstance(BidRepository bidRepository) {
    return new EditBidViewModel(bidRepository);
  }
}
