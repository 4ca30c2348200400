/*
 * Moshi adapter that flattens PageContext into a single string map and rebuilds it. toJson writes
 * the context under snake_case keys and its direct referrer under the same keys with a "referrer_"
 * prefix. fromJson rebuilds both levels and falls back to defaults for missing or unparseable
 * values. Only one level of referrer survives, and extraData is not read back.
 */
package com.garnolia.android.model.api.request.pageContext

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PageContextAdapter {

    @ToJson
    fun toJson(pageContext: PageContext): Map<String, String> =
            hashMapOf<String, String>().apply {
                fun PageContext.destructureRecursively(prefix: String = "") {
                    with(this) {
                        // The referrer slot is ignored here, so a referrer's own referrer is never
                        // written.
                        val (pageName, streamContext, pageSection, _, extraData) = this
                        put("${prefix}page_name", pageName.toString())
                        pageSection?.let { put("${prefix}page_section", it.toString()) }
                        streamContext?.run {
                            val (streamType, streamID, streamKey, pageID, recContext) = this
                            streamKey?.let { put("${prefix}stream_key", it) }
                            // stream_type is written whenever streamContext exists; the other
                            // stream keys are written only when non-null.
                            put("${prefix}stream_type", streamType.toString())
                            streamID?.let { put("${prefix}stream_id", it.toString()) }
                            pageID?.let { put("${prefix}page_id", it.toString()) }
                            recContext?.run {
                                val (recID, recBatchID) = this
                                recID?.let { put("${prefix}rec_id", it) }
                                recBatchID?.let { put("${prefix}rec_batch_id", it) }
                            }
                        }
                        // Extras are put after the standard keys, so an extra named, say,
                        // "page_name" replaces the real one.
                        extraData?.forEach {
                            put("${prefix}${it.key}", it.value)
                        }
                    }
                }
                // A context with a referrer yields keys such as "page_name" and
                // "referrer_page_name" in one map.
                pageContext.destructureRecursively()
                "referrer_".let { prefix ->
                    pageContext.referrer?.destructureRecursively(prefix)
                }
            }

    @FromJson
    fun fromJson(map: Map<String, String>): PageContext {
        fun destructureRecursively(prefix: String): PageContext {
            // An absent key, or a null result from fromStringValue, falls back to UNKNOWN_PAGE.
            val pageName =
                    map["${prefix}page_name"]?.let { PageName.fromStringValue(it) }
                            ?: PageName.UNKNOWN_PAGE
            val pageSection =
                    map["${prefix}page_section"]?.let { PageSection.fromStringValue(it) }

            val streamKey = map["${prefix}stream_key"]

            val streamType =
                    map["${prefix}stream_type"]?.let { StreamType.fromStringValue(it) } ?: StreamType.UNKNOWN
            // A value like "12a" becomes null instead of throwing.
            val streamID = map["${prefix}stream_id"]?.toIntOrNull()

            val pageID = map["${prefix}page_id"]?.toIntOrNull()

            // RecContext and StreamContext are always built, so a null streamContext comes back as
            // one with StreamType.UNKNOWN and null fields.
            val recContext = PageContext.RecContext(
                    recID = map["${prefix}rec_id"],
                    recBatchID = map["${prefix}rec_batch_id"]
            )

            val streamContext = StreamContext(
                    stream = streamType,
                    streamID = streamID,
                    streamKey = streamKey,
                    pageID = pageID,
                    recContext = recContext
            )

            return PageContext(
                    pageName = pageName,
                    streamContext = streamContext,
                    pageSection = pageSection
            )
        }
        val containerContext = destructureRecursively("")
        // The referrer is always non-null after reading, even with no "referrer_" keys, in which
        // case it has UNKNOWN_PAGE.
        containerContext.referrer = destructureRecursively("referrer_")
        return containerContext
    }
}
