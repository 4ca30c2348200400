/*
 * Builds ReportViewModel objects for Dagger from two providers. get() reads a ReportService and a
 * CommentsService and passes them to newInstance, which calls the constructor in that order.
 * create wraps the two providers in a new factory.
 */
package com.garnolia.android.ui.screen.report;

import com.garnolia.android.network.api.service.ReportService;
import com.garnolia.android.service.comments.CommentsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  /**
   * Supplies a ReportService for the constructor's repository parameter.
   */
  private final Provider<ReportService> repositoryProvider;

  private final Provider<CommentsService> commentsServiceProvider;

  public ReportViewModel_Factory(Provider<ReportService> repositoryProvider,
      Provider<CommentsService> commentsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commentsServiceProvider = commentsServiceProvider;
  }

  @Override
  public ReportViewModel get() {
    return newInstance(repositoryProvider.get(), commentsServiceProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<ReportService> repositoryProvider,
      Provider<CommentsService> commentsServiceProvider) {
    return new ReportViewModel_Factory(repositoryProvider, commentsServiceProvider);
  }

  /**
   * Lets callers that hold both services build the view model directly, without providers.
   */
  public static ReportViewModel newInstance(ReportService repository,
      CommentsService commentsService) {
    return new ReportViewModel(repository, commentsService);
  }
}
