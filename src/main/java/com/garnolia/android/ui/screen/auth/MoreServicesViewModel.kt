/*
 * Injected ViewModel whose only content is the SessionService it exposes to its screen.
 */
package com.garnolia.android.ui.screen.auth

import androidx.lifecycle.ViewModel

import com.garnolia.android.network.api.service.SessionService

import javax.inject.Inject

class MoreServicesViewModel @Inject constructor(val sessionService: SessionService) : ViewModel()
