/*
 * Parcelable share entry whose isIncoming is true unless SessionService's current user id equals
 * userId.
 */
package com.garnolia.android.model.core.model.share

import android.os.Parcelable

import com.garnolia.android.network.api.service.SessionService

interface UrlShareItem : Parcelable {
  val userId: Int
  val itemLayoutResId: Int

  fun isIncoming() = userId.let { me ->
    SessionService.currentUserId?.run { this != me } ?: true
  }
}
