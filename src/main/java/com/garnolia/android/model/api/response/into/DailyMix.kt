/*
 * Holds the daily mix settings, parcelled through Parcelize and read from JSON by a
 * Moshi-generated adapter; each schedule pairs a ScheduleType, a name and an hour, minute and
 * second TimeConfig.
 */
package com.garnolia.android.model.api.response.into

import android.os.Parcelable

import com.garnolia.android.model.core.model.Node
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DailyMix(
    val node: Node?,
    val isEnabled: Boolean,
    val title: String?,
    val body: String?,
    val schedules: List<Schedule>,
    val defaultSchedule: Schedule,
    val isPrefetchEnabled: Boolean?
) : Parcelable {

  /**
   * Each type carries its own int code, with gaps between codes, so value is not the ordinal.
   */
  enum class ScheduleType constructor(val value: Int) {
    NEVER(1000),
    DEFAULT(1001),
    MINUTES_15(1006),
    TEN_SECONDS(1007),
    MINUTE(1008),
    HOUR(1009),
    CUSTOM(1010)
  }

  @Parcelize
  data class Schedule(
      var id: ScheduleType = ScheduleType.CUSTOM,

      val name: String,

      val config: TimeConfig
  ) : Parcelable

  @Parcelize
  data class TimeConfig(
      val hour: Int,
      val minute: Int,
      val second: Int
  ) : Parcelable

  companion object {
    const val LOGTAG = "DailyMix"
  }
}
