/*
 * Sets the only injected field of an ImageUploadFragment, its ViewModelProvider.Factory, which
 * comes from a stored Dagger provider. No base-fragment setters are called here, so
 * viewModelFactory is the only field written.
 */
package com.garnolia.android.ui.screen.add.imageupload;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUploadFragment_MembersInjector implements MembersInjector<ImageUploadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ImageUploadFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ImageUploadFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ImageUploadFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ImageUploadFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ImageUploadFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct assignment, so the fragment's field must be visible from this package. A
    // null factory would be stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
