/*
 * Collects UTM tracking fields from a URL's query string. instance walks each query key once. It
 * copies the five standard keys by exact match and gathers mix_utm_ keys into a map keyed by their
 * suffix. It builds a UTM only if something was found.
 */
package com.garnolia.android.deeplink.model

import android.net.Uri

class UTM(
    var source: String?,
    var campaign: String?,
    var medium: String?,
    var term: String? = null,
    var content: String? = null,
    var mixParams: Map<String, String>? = null
) {
    companion object {
        private const val sourceKey = "utm_source"
        private const val mediumKey = "utm_medium"
        private const val campaignKey = "utm_campaign"
        private const val termKey = "utm_term"
        private const val contentKey = "utm_content"
        /**
         * This prefix is mix_utm_, not the utm_mix_ form read by DeeplinkInfo.parseUTMParams, so
         * the two see different custom keys.
         */
        private const val customParamPrefix = "mix_utm_"

        fun instance(url: Uri): UTM? {
            var source: String? = null
            var medium: String? = null
            var campaign: String? = null
            var term: String? = null
            var content: String? = null

            var mixParamsSuffix: String?

            val mixParams = mutableMapOf<String, String>()

            url.queryParameterNames.forEach {
                when (it) {
                    sourceKey -> source = url.getQueryParameter(it)
                    mediumKey -> medium = url.getQueryParameter(it)
                    campaignKey -> campaign = url.getQueryParameter(it)
                    termKey -> term = url.getQueryParameter(it)
                    contentKey -> content = url.getQueryParameter(it)
                    else -> {
                        if (it.startsWith(customParamPrefix)) {
                            // A custom key is stored only when getQueryParameter returns non-null
                            // for it.
                            url.getQueryParameter(it)?.let { value ->
                                mixParamsSuffix = it.removePrefix(customParamPrefix)
                                mixParams[mixParamsSuffix!!] = value
                            }
                        }
                    }
                }
            }

            return if (source != null || medium != null || campaign != null || term != null
                || content != null || mixParams.isNotEmpty()
            ) {
                // Arguments follow the constructor order source, campaign, medium, and an empty
                // custom map becomes null. For example, ?mix_utm_k=v alone yields null for all
                // five fields and mixParams {k=v}.
                UTM(source, campaign, medium, term, content, mixParams.ifEmpty { null })
            } else null
        }
    }
}
