/*
 * Converts OnboardingConfig to and from a nine-key JSON object through Moshi. Each delegate
 * adapter is resolved once from the Moshi instance at construction and reused on every call.
 * fromJson first gathers each key into a nullable local, and only after the object closes does it
 * build the config. At that point seven fields are required, while skip and nodeOnboarding may be
 * absent or null. toJson writes all nine names in the same order as the options list.
 */
package com.garnolia.android.model.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingConfig>() {
  /**
   * selectName returns the position of a key in this list, from 0 for totalItemsToRate to 8 for
   * nodeOnboarding. Reordering or inserting names means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalItemsToRate",
      "readyText",
      "swipeText", "intro", "skip", "slides", "tour", "tourPrompts", "nodeOnboarding")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "totalItemsToRate")

  /**
   * Shared by both readyText and swipeText; the "readyText" label only names the first use.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "readyText")

  private val introAdapter: JsonAdapter<OnboardingConfig.Intro> =
      moshi.adapter<OnboardingConfig.Intro>(OnboardingConfig.Intro::class.java, emptySet(),
      "intro")

  /**
   * The nullable type lets a JSON null for skip be stored as-is instead of failing the parse.
   */
  private val nullableSkipAdapter: JsonAdapter<OnboardingConfig.Skip?> =
      moshi.adapter<OnboardingConfig.Skip?>(OnboardingConfig.Skip::class.java, emptySet(), "skip")

  /**
   * A parameterized List<Slide> type is needed so Moshi picks the Slide adapter for each element
   * rather than treating items as untyped values.
   */
  private val listOfSlideAdapter: JsonAdapter<List<OnboardingConfig.Slide>> =
      moshi.adapter<List<OnboardingConfig.Slide>>(Types.newParameterizedType(List::class.java,
          OnboardingConfig.Slide::class.java), emptySet(), "slides")

  private val nodeAdapter: JsonAdapter<Node> = moshi.adapter<Node>(Node::class.java, emptySet(),
      "tour")

  private val tourPromptsAdapter: JsonAdapter<OnboardingConfig.TourPrompts> =
      moshi.adapter<OnboardingConfig.TourPrompts>(OnboardingConfig.TourPrompts::class.java,
      emptySet(), "tourPrompts")

  private val nullableNodeOnboardingAdapter: JsonAdapter<OnboardingConfig.NodeOnboarding?> =
      moshi.adapter<OnboardingConfig.NodeOnboarding?>(OnboardingConfig.NodeOnboarding::class.java,
      emptySet(), "nodeOnboarding")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OnboardingConfig").append(')') }

  /**
   * Every local starts null, so after the loop a null means the key never appeared (or was an
   * allowed null).
   */
  override fun fromJson(reader: JsonReader): OnboardingConfig {
      var totalItemsToRate: Int? = null
      var readyText: String? = null
      var swipeText: String? = null
      var intro: OnboardingConfig.Intro? = null
      var skip: OnboardingConfig.Skip? = null
      var slides: List<OnboardingConfig.Slide>? = null
      var tour: Node? = null
      var tourPrompts: OnboardingConfig.TourPrompts? = null
      var nodeOnboarding: OnboardingConfig.NodeOnboarding? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          // An explicit null for a required key fails here with unexpectedNull. A missing key
          // fails later with missingProperty. For example, {"totalItemsToRate": null} throws here,
          // while {} reaches the constructor call.
          0 -> totalItemsToRate = this.intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("totalItemsToRate", "totalItemsToRate", reader)
          1 -> readyText = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("readyText", "readyText", reader)
          2 -> swipeText = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("swipeText", "swipeText", reader)
          3 -> intro = this.introAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("intro", "intro", reader)
          // Absent or null skip both leave the local null, which is passed through unchanged.
          4 -> skip = this.nullableSkipAdapter.fromJson(reader)

          5 -> slides = this.listOfSlideAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("slides", "slides", reader)
          // If a key repeats, the later value overwrites the earlier one.
          6 -> tour = this.nodeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tour", "tour", reader)
          7 -> tourPrompts = this.tourPromptsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tourPrompts", "tourPrompts", reader)
          8 -> nodeOnboarding = this.nullableNodeOnboardingAdapter.fromJson(reader)
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }}}
      reader.endObject()
      // Arguments are evaluated in order, so the first missing required field is the one reported.
      // For example, an object holding only intro fails on totalItemsToRate.
      return OnboardingConfig(
          totalItemsToRate = totalItemsToRate ?: throw Util.missingProperty("totalItemsToRate",
              "totalItemsToRate", reader),
          readyText = readyText ?: throw Util.missingProperty("readyText", "readyText", reader),
          swipeText = swipeText ?: throw Util.missingProperty("swipeText", "swipeText", reader),
          intro = intro ?: throw Util.missingProperty("intro", "intro", reader),
          skip = skip,
          slides = slides ?: throw Util.missingProperty("slides", "slides", reader),
          tour = tour ?: throw Util.missingProperty("tour", "tour", reader),
          tourPrompts = tourPrompts ?: throw Util.missingProperty("tourPrompts", "tourPrompts",
          reader),
          nodeOnboarding = nodeOnboarding
          ) }

  /**
   * A null config throws; callers needing null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OnboardingConfig?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("totalItemsToRate")
      this.intAdapter.toJson(writer, value_.totalItemsToRate)
      writer.name("readyText")
      this.stringAdapter.toJson(writer, value_.readyText)
      writer.name("swipeText")
      this.stringAdapter.toJson(writer, value_.swipeText)
      writer.name("intro")
      this.introAdapter.toJson(writer, value_.intro)
      // A null skip is still passed to its adapter, which emits a JSON null. The writer may drop
      // that null together with its name unless it is set to serialize nulls.
      writer.name("skip")
      this.nullableSkipAdapter.toJson(writer, value_.skip)
      writer.name("slides")
      this.listOfSlideAdapter.toJson(writer, value_.slides)
      writer.name("tour")
      this.nodeAdapter.toJson(writer, value_.tour)
      writer.name("tourPrompts")
      this.tourPromptsAdapter.toJson(writer, value_.tourPrompts)
      writer.name("nodeOnboarding")
      this.nullableNodeOnboardingAdapter.toJson(writer, value_.nodeOnboarding)
      writer.endObject()
  }
}
