package com.garnolia.android.service.video.extractor

/**
 * All the extractors that will be supported
 */
enum class ExtractorType {
    IMAGE, VIDEO;

    fun extractionMethods(hostName: String): WebHTMLExtractionMethod? = when (this) {
        IMAGE -> imageExtractionMethods(hostName)
        VIDEO -> videoExtractionMethods(hostName)
    }

    /**
     * Every host maps to null here, so IMAGE extraction never yields a method.
     */
    private fun imageExtractionMethods(hostName: String): WebHTMLExtractionMethod? = when (hostName) {
        "instagram.com" -> null
        else -> null
    }

    private fun videoExtractionMethods(hostName: String): WebHTMLExtractionMethod? = when (hostName) {
        "instagram.com" -> WebHTMLExtractionMethod.instagramVideo
        "gfycat.com" -> WebHTMLExtractionMethod.ogVideo
        "outsideonline.com" -> WebHTMLExtractionMethod.twitterPlayer
        "gamespot.com" -> WebHTMLExtractionMethod.gamespotVideo
        "tiktok.com" -> WebHTMLExtractionMethod.tiktokVideo
        "ted.com" -> WebHTMLExtractionMethod.tedVideo
        "vimeo.com" -> WebHTMLExtractionMethod.vimeoVideo
        else -> null
    }
}
