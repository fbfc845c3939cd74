/*
 * Builds BidRepository instances: get() pulls a BidDao from the stored provider and hands it to
 * newInstance, which calls the constructor. create wraps a provider, while newInstance serves
 * callers that already hold a BidDao.
 */
package com.galvelor.bidBuilder;

import com.galvelor.bidBuilder.persistence.BidDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidRepository_Factory implements Factory<BidRepository> {
  private final Provider<BidDao> bidDaoProvider;

  public BidRepository_Factory(Provider<BidDao> bidDaoProvider) {
    this.bidDaoProvider = bidDaoProvider;
  }

  @Override
  public BidRepository get() {
    return newInstance(bidDaoProvider.get());
  }

  public static BidRepository_Factory create(Provider<BidDao> bidDaoProvider) {
    return new BidRepository_Factory(bidDaoProvider);
  }

  public static BidRepository newInstance(BidDao bidDao) {
    return new BidRepository(bidDao);
  }
}
